/*
 * Shows the recently viewed listings on the home screen and opens other screens when the view
 * model reports user actions. The layout is inflated into a binding, the view model is attached to
 * the binding and the list adapter, and both of the view model's LiveData streams are observed for
 * the lifetime of the view. One event opens the full history list. A listing click opens the
 * detail screen, starting at that listing, with the whole id list passed along for paging.
 */
package ch.pelnebex.pelnebex.presentation.home.homehistory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.domain.model.detail.DetailOpenedFrom
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeHistoryBinding
import ch.pelnebex.pelnebex.presentation.home.HomeDashboardEvents
import ch.pelnebex.pelnebex.presentation.listing.activity.HistoryListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.MultiListingDetailActivity
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class HomeHistoryFragment : Hilt_HomeHistoryFragment() {
    private var binding by autoCleared<FragmentHomeHistoryBinding>()

    private val viewModel: HistoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentHomeHistoryBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initViews() {
        // The adapter gets the view model itself, so item clicks go straight to it and come back
        // here through listingClicked.
        binding?.rvRecentlyViewed?.adapter = HistoryListAdapter(viewModel)
    }

    private fun initObservers() {
        binding?.viewModel = viewModel
        // Tying the binding to the view lifecycle lets layout expressions observe LiveData and
        // stop when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner

        viewModel.historyEvent.observe(viewLifecycleOwner) {
            // Only AllRecentlyViewed leads anywhere; every other event is ignored.
            when(it) {
                HomeDashboardEvents.AllRecentlyViewed -> {
                    val i = Intent(context, HistoryListingsActivity::class.java)
                    startActivity(i)
                }
                else -> {}
            }
        }

        viewModel.listingClicked.observe(viewLifecycleOwner) {
            val clickedData = it.first
            val news = it.second
            val i = Intent(context, MultiListingDetailActivity::class.java)
            i.putExtra("openedFrom", DetailOpenedFrom.HISTORY)
            i.putExtra("startupListingId", clickedData.id)
            // The Intent API takes an ArrayList, so the ids are copied into one.
            i.putIntegerArrayListExtra("listingIds", ArrayList(news))
            startActivity(i)
        }
    }
}
