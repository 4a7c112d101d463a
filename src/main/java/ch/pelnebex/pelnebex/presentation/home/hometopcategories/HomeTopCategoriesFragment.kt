/*
 * Shows the top categories on the home screen and takes part in the home screen's pull to refresh.
 * Data is loaded on each resume, and reloaded with a true flag when the parent asks for a refresh
 * through OnHomeChildRefreshListener. Clicks on a category or on the all-categories entry reach
 * the view model through the adapter. They come back as LiveData events that start the listings or
 * category filter activity. When the view model reports that a fetch has finished, the parent
 * fragment is told so it can end its refresh.
 */
package ch.pelnebex.pelnebex.presentation.home.hometopcategories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeTopCategoriesBinding
import ch.pelnebex.pelnebex.presentation.home.OnHomeChildRefreshListener
import ch.pelnebex.pelnebex.presentation.home.OnHomeParentRefreshListener
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.presentation.serp.activity.CategoryFilterActivity
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeTopCategoriesFragment : Hilt_HomeTopCategoriesFragment(), OnHomeChildRefreshListener {
    private var binding by autoCleared<FragmentHomeTopCategoriesBinding>()

    private val viewModel: TopCategoriesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentHomeTopCategoriesBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not just the first, so the categories are reloaded
        // each time.
        viewModel.loadData()
    }

    override fun onRefresh() {
        // The true argument separates a user refresh from the plain load in onResume.
        viewModel.loadData(true)
    }

    private fun initViews() {
        // The adapter needs a Context to read the screen width when it sizes items.
        binding?.rvItems?.adapter = TopCategoriesListAdapter(requireContext(), viewModel)
    }

    private fun initObservers() {
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        viewModel.categoryClicked.observe(viewLifecycleOwner) {
            val i = Intent(context, SerpListingsActivity::class.java)
            // The detail screen gets only the category id; the rest is loaded there.
            i.putExtra("categoryId", it.id)
            startActivity(i)
        }

        viewModel.allCategoryClicked.observe(viewLifecycleOwner) {
            startActivity(Intent(context, CategoryFilterActivity::class.java))
        }

        viewModel.getOnFetchDataFinished().observe(viewLifecycleOwner) {
            val parent = parentFragment
            // A parent that does not implement the listener gets no call, so the finished signal
            // is dropped.
            if (parent is OnHomeParentRefreshListener) {
                parent.onRefreshFinished()
            }
        }
    }
}
