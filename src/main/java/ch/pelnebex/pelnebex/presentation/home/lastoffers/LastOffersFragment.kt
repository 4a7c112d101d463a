/*
 * Hosts the last-offers list on the home screen. It inflates the binding, wires the adapter and
 * view model to it, and reloads data on every resume and on each refresh from the parent. Click
 * events observed from the view model open the listing detail screen. When a fetch finishes, the
 * parent fragment is notified through onRefreshFinished.
 */
package ch.pelnebex.pelnebex.presentation.home.lastoffers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeLastOffersBinding
import ch.pelnebex.pelnebex.presentation.home.OnHomeChildRefreshListener
import ch.pelnebex.pelnebex.presentation.home.OnHomeParentRefreshListener
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LastOffersFragment : Hilt_LastOffersFragment(), OnHomeChildRefreshListener {

    private val viewModel: LastOffersViewModel by viewModels()

    /**
     * The binding is held through the autoCleared delegate and is nullable, so every access uses
     * ?.
     */
    private var binding: FragmentHomeLastOffersBinding? by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeLastOffersBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the detail screen, so the list
        // reloads each time the fragment comes back.
        viewModel.loadData()
    }

    override fun onRefresh() {
        // Called when the home parent refreshes; it passes true, unlike the plain load in
        // onResume.
        viewModel.loadData(true)
    }

    private fun initViews() {
        binding?.rvLastOffers?.adapter = LastOffersAdapter(viewModel)
    }

    private fun initObservers() {
        binding?.viewModel = viewModel
        // The view lifecycle, not the fragment's, is used so binding and LiveData observers stop
        // with the view and are not doubled when the view is recreated.
        binding?.lifecycleOwner = viewLifecycleOwner

        viewModel.lastOfferClicked.observe(viewLifecycleOwner, { data ->
            startActivity(
                Intent(context, ListingDetailActivity::class.java).apply {
                    // The id goes under the listingId key as a string, so the detail screen has to
                    // read it as a string extra.
                    putExtra("listingId", data.id.toString())
                }
            )
        })

        // The parent is notified only if it implements OnHomeParentRefreshListener; otherwise the
        // event is dropped.
        viewModel.onFetchDataFinished.observe(viewLifecycleOwner, {
            (parentFragment as? OnHomeParentRefreshListener)?.onRefreshFinished()
        })
    }
}
