/*
 * Shows trending searches inside a parent home screen, reloading through the view model on every
 * resume and on a parent-triggered refresh. The adapter gets the view model itself, so item clicks
 * return as the searchClicked event, which opens SerpListingsActivity; finished fetches go to the
 * parent when it implements OnHomeParentRefreshListener.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingsearches

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeTrendingSearchesBinding
import ch.pelnebex.pelnebex.presentation.home.OnHomeChildRefreshListener
import ch.pelnebex.pelnebex.presentation.home.OnHomeParentRefreshListener
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeTrendingSearchesFragment : Hilt_HomeTrendingSearchesFragment(), OnHomeChildRefreshListener {

    private var binding: FragmentHomeTrendingSearchesBinding? by autoCleared()
    private val viewModel: HomeTrendingSearchesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeTrendingSearchesBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the listings screen loads again.
        viewModel.loadData()
    }

    override fun onRefresh() {
        viewModel.loadData(true)
    }

    private fun initViews() {
        binding?.rvTrendingSearches?.adapter = TrendingSearchesListAdapter(viewModel)
    }

    private fun initObservers() {
        binding?.viewModel = viewModel
        // Layout binding expressions observe view model LiveData only when an owner is set.
        binding?.lifecycleOwner = viewLifecycleOwner
        viewModel.searchClicked.observe(viewLifecycleOwner) { data ->
            val intent = Intent(context, SerpListingsActivity::class.java)
            // Plain string keys, so any rename must match where the activity reads them.
            intent.putExtra("searchText", data.keyword)
            intent.putExtra("categoryId", data.categoryId)
            startActivity(intent)
        }

        // The safe cast skips the notice when the parent is null or lacks the listener.
        viewModel.onFetchDataFinished.observe(viewLifecycleOwner) {
            (parentFragment as? OnHomeParentRefreshListener)?.onRefreshFinished()
        }
    }
}
