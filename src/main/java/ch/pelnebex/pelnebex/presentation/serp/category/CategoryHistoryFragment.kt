/*
 * Shows the category history list and handles picks from it. In onViewCreated it builds the
 * adapter first. It then observes viewModel.categories for as long as the view lives and pushes
 * each emitted list into the adapter. Selecting a category saves it to history through the view
 * model and opens SerpListingsActivity with that category's id. It then finishes the hosting
 * activity.
 */
package ch.pelnebex.pelnebex.presentation.serp.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.presentation.databinding.FragmentCategoryHistoryBinding
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.presentation.serp.viewmodel.CategoryHistoryViewModel
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryHistoryFragment : Hilt_CategoryHistoryFragment() {

    /**
     * Both references are nullable and always reached through safe calls, so code running without
     * a view does nothing.
     */
    private var binding: FragmentCategoryHistoryBinding? by autoCleared()
    private var adapter: CategoryHistoryAdapter? by autoCleared()

    /**
     * Scoped to this fragment, so the view model survives view recreation.
     */
    private val viewModel by viewModels<CategoryHistoryViewModel>()

    /*
    ****************************************************************************************************
    * Lifecycle
    ****************************************************************************************************
    */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoryHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        subscribeUi()
    }

    /*
    ****************************************************************************************************
    * Setup
    ****************************************************************************************************
    */

    private fun setupViews(){
        // Must run before subscribeUi; otherwise the first emission would hit a null adapter and
        // be dropped by the safe call.
        adapter = CategoryHistoryAdapter(fragment = this)

        binding?.rvHistoryCategories?.apply {
            // The qualified this is needed because inside apply, adapter refers to the
            // RecyclerView's own property.
            adapter = this@CategoryHistoryFragment.adapter
        }
    }

    private fun subscribeUi(){
        // Gives layout expressions access to the view model and ties their LiveData updates to the
        // view lifecycle.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // stale binding is updated.
        viewModel.categories.observe(viewLifecycleOwner) { categories: List<Category> ->
            adapter?.setData(list = categories)
        }
    }

    /*
    ****************************************************************************************************
    * Helper
    ****************************************************************************************************
    */

    fun selectCategory(category: Category) {
        // History is saved before navigating away, so the pick is recorded even though the
        // activity then finishes.
        viewModel.saveHistoryCategory(category = category)

        startActivity(Intent(activity, SerpListingsActivity::class.java).apply {
            // Only the category id is passed to the listings screen.
            putExtra("categoryId", category.id)
        })

        // Finishing removes the host activity, so going back from the listings does not return
        // here; if the fragment has no activity, nothing is finished.
        activity?.finish()
    }
}
