/*
 * Shows trending categories in a grid inside a parent home screen and loads them through the view
 * model on every resume and whenever the parent asks for a refresh. Data binding gives the layout
 * the view model, and the adapter is given the same view model. A categoryClicked event opens the
 * listings activity with that category's id, and onFetchDataFinished tells a listening parent that
 * loading ended. Observers are set up before the views in onViewCreated.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingcategories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeTrendingCategoriesBinding
import ch.pelnebex.pelnebex.presentation.home.OnHomeChildRefreshListener
import ch.pelnebex.pelnebex.presentation.home.OnHomeParentRefreshListener
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeTrendingCategoriesFragment: Hilt_HomeTrendingCategoriesFragment(), OnHomeChildRefreshListener {

    private val viewModel: HomeTrendingCategoriesViewModel by viewModels()

    private var binding: FragmentHomeTrendingCategoriesBinding? by autoCleared()

    companion object {
        private const val SPAN_COUNT_LARGE = 2
        private const val SPAN_COUNT_NORMAL = 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeTrendingCategoriesBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
        initViews()
    }

    override fun onResume() {
        super.onResume()

        // Each resume starts a load with the default isForced value, so whether data is fetched
        // again is up to the view model.
        viewModel.loadData()
    }

    override fun onRefresh() {
        // Unlike the onResume load, a load started by the parent's refresh passes isForced =
        // true.
        viewModel.loadData(isForced = true)
    }

    private fun initViews(){
        // With two spans, position 0 takes both and every later item takes one, so five items form
        // one full-width row and then two rows of two.
        binding?.rvTrendingCategories?.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT_LARGE).apply {
            // The first item takes the full row width
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) SPAN_COUNT_LARGE else SPAN_COUNT_NORMAL
                }
            }
        }
        binding?.rvTrendingCategories?.adapter = TrendingCategoriesAdapter(viewModel)
    }

    private fun initObservers() {
        binding?.viewModel = viewModel
        // Tying bindings to the view lifecycle keeps the layout's LiveData from updating a view
        // that has been destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner

        viewModel.categoryClicked.observe(viewLifecycleOwner) { serpTrendingCategoryDataItem ->
            val serpListingsActivityIntent = Intent(context, SerpListingsActivity::class.java)
            serpListingsActivityIntent.putExtra("categoryId", serpTrendingCategoryDataItem.id)
            startActivity(serpListingsActivityIntent)
        }

        viewModel.onFetchDataFinished.observe(viewLifecycleOwner) {
            val parentFragment = parentFragment
            // A parent that does not implement the listener is not notified, and the event is
            // dropped.
            if(parentFragment is OnHomeParentRefreshListener){
                parentFragment.onRefreshFinished()
            }
        }
    }
}
