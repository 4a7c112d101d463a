/*
 * Hosts the home gallery of listings and reloads its data on every resume and whenever the parent
 * home screen asks for a refresh. The adapter is created before the observers so that status
 * updates have a target. The listings LiveData is used here only for its status, which toggles the
 * adapter's loading row. A clicked listing opens its detail screen. When a fetch finishes, the
 * parent fragment is told that the refresh is done.
 */
package ch.pelnebex.pelnebex.presentation.home.homegallery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeGalleryBinding
import ch.pelnebex.pelnebex.presentation.home.OnHomeChildRefreshListener
import ch.pelnebex.pelnebex.presentation.home.OnHomeParentRefreshListener
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeGalleryFragment : Hilt_HomeGalleryFragment(), OnHomeChildRefreshListener {
    private val viewModel: GalleryViewModel by viewModels()
    private var binding: FragmentHomeGalleryBinding? by autoCleared()
    /**
     * Kept as a field so the listings observer can pass network status to the same adapter the
     * RecyclerView uses.
     */
    private var adapter: GalleryListAdapter? by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeGalleryBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from a detail screen.
        viewModel.loadData()
    }

    /**
     * Called by the parent home screen; its completion is reported back through
     * onFetchDataFinished below.
     */
    override fun onRefresh() {
        viewModel.loadData()
    }

    private fun initViews() {
        binding?.rvItems?.let {
            val galleryAdapter = GalleryListAdapter(viewModel)
            adapter = galleryAdapter
            it.adapter = galleryAdapter
        }
    }

    private fun initObservers() {
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        viewModel.listings.observe(viewLifecycleOwner) {
            // Only the status is read here; the listing items are not handed to the adapter in
            // this observer.
            adapter?.setNetworkStatus(it.status)
        }
        viewModel.listingClicked.observe(viewLifecycleOwner) {
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.putExtra("listingId", it.id.toString())
            startActivity(intent)
        }
        // The safe cast makes this a no-op when there is no parent or it does not implement
        // OnHomeParentRefreshListener.
        viewModel.onFetchDataFinished.observe(viewLifecycleOwner) {
            (parentFragment as? OnHomeParentRefreshListener)?.onRefreshFinished()
        }
    }
}
