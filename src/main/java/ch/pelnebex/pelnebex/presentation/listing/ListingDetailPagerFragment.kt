/*
 * Shows listing details in a swipeable pager whose data, current position and ads come from view
 * models shared with the host activity. Each page change is reported to the loader and the ad
 * placement model. The loader's LiveData pushes data changes into the adapter and asks for jumps
 * to given positions. Lifecycle events and activity results are passed on to the adapter. The
 * fragment also installs its own toolbar as the activity's action bar, with a share action built
 * from the loader's current listing.
 */
package ch.pelnebex.pelnebex.presentation.listing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel
import ch.pelnebex.pelnebex.presentation.advertising.DetailPlacementViewModel
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingDetailPagerBinding
import ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListingDetailPagerFragment : Hilt_ListingDetailPagerFragment() {

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    // our list adapter
    private var detailAdapter: ListingDetailAdapter? = null

    // data
    private val listingLoader by activityViewModels<ListingLoaderViewModel>()
    /**
     * All four view models are scoped to the activity, so their state outlives this fragment's
     * view and is shared with other fragments of the same activity.
     */
    private val listingFilter by activityViewModels<ListingFilterViewModel>()
    private val placementViewModel by activityViewModels<DetailPlacementViewModel>()
    private val accountStatusViewModel by activityViewModels<AccountStatusViewModel>()

    // binding
    private var viewBinding: FragmentListingDetailPagerBinding? by autoCleared()

    // listener
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? by autoCleared()

    companion object {
        val TAG: String = ListingDetailPagerFragment::class.java.simpleName

        const val REPORT_LISTING_REQUEST_CODE = 1001
        const val REPORT_LISTING_SUCCESS_MESSAGE = "REPORT_LISTING_SUCCESS_MESSAGE"

        // The new fragment starts with no arguments, so an empty Bundle is created and every entry
        // of args is copied into it.
        fun newInstance(args: Bundle) =
            ListingDetailPagerFragment().apply {
                arguments = Bundle(this.arguments ?: Bundle()).apply {
                    putAll(args)
                }
            }
    }

    // -----------------------------------------------------------------------------
    // Region : App Override
    // -----------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_listing_detail_pager, container, false
        )
        // Gives the layout's data-binding expressions a lifecycle for observing LiveData, tied to
        // this view rather than to the fragment.
        viewBinding?.lifecycleOwner = viewLifecycleOwner

        // -----------------------------------------------------------------------------
        // Region : Toolbar management, which is in the activity
        // -----------------------------------------------------------------------------

        (activity as? AppCompatActivity)
            ?.apply {
                // The toolbar comes from this fragment's layout, so it replaces the activity's
                // action bar. The options-menu flag is what makes onCreateOptionsMenu and
                // onOptionsItemSelected get called.
                setSupportActionBar(viewBinding?.toolbar)
                setHasOptionsMenu(true)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        // remove the default action bar title
        activity?.title = ""

        // -----------------------------------------------------------------------------

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // The loader learns the new position first, and only then is the ad for that same
            // position consumed.
            override fun onPageSelected(position: Int) {
                // communicate the current position
                listingLoader.onPositionChanged(position)
                // consume the advertising
                placementViewModel.consumeAd(position)
            }
        }
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes the loader to the layout as a binding variable.
        viewBinding?.listingLoader = listingLoader

        // adapter
        detailAdapter = ListingDetailAdapter(
            this, listingLoader, placementViewModel, accountStatusViewModel, snackbarHelper
        )

        viewBinding?.vpListingDetail?.apply {
            // receive swipe events
            offscreenPageLimit = 1
            pageChangeCallback?.let { registerOnPageChangeCallback(it) }

            detailAdapter?.let { adapter ->
                // forward data changes to the adapter
                listingLoader.dataChanged.observe(viewLifecycleOwner) { needUpdate ->
                    adapter.dataChanged(needUpdate)
                }
                // Jumps without a smooth scroll, so intermediate pages are not passed through.
                listingLoader.moveToListingAtPos.observe(viewLifecycleOwner) { destinationPosition ->
                    setCurrentItem(destinationPosition, false)
                }
            }
            // The observers above are tied to the view lifecycle and are removed when the view is
            // destroyed, so a recreated view registers fresh ones.
            this.adapter = detailAdapter

            // move to current position
            listingLoader.currentPosition?.let {
                setCurrentItem(it, false)
            }
        }
    }

    /**
     * The adapter is notified before the fragment's own lifecycle handling runs, and the same
     * order applies for onStop and onLowMemory.
     */
    override fun onPause() {
        detailAdapter?.onPause()
        super.onPause()
    }

    override fun onStop() {
        detailAdapter?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        detailAdapter?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * The adapter is destroyed and dropped, the page callback is unregistered, and the pager's
     * adapter is cleared, all before super. This leaves the destroyed view holding no reference to
     * the old adapter or callback.
     */
    override fun onDestroyView() {
        detailAdapter?.onDestroy()
        detailAdapter = null
        pageChangeCallback?.let {
            viewBinding?.vpListingDetail?.unregisterOnPageChangeCallback(it)
        }
        viewBinding?.vpListingDetail?.adapter = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.detail_activity, menu)

        // findItem returns null when the inflated menu lacks this id, and the title is set only if
        // the item exists.
        val itemMenuShare = menu.findItem(R.id.action_share)
        itemMenuShare?.let {
            itemMenuShare.title = "Share"
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only share is consumed here. Returning false for every other item lets the activity
        // handle it, including the up button enabled above.
        when (item.itemId) {
            R.id.action_share -> {
                share()
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The adapter receives every result regardless of request code, before the report-specific
        // check below.
        detailAdapter?.onActivityResult(requestCode, resultCode)

        // once the listing is reported, we show a message
        if (requestCode == REPORT_LISTING_REQUEST_CODE
            && resultCode == Activity.RESULT_OK
            && data != null
            && data.hasExtra(REPORT_LISTING_SUCCESS_MESSAGE)
        ) {
            data.getStringExtra(REPORT_LISTING_SUCCESS_MESSAGE)
                ?.let {
                    snackbarHelper.showGreenColorLong(viewBinding!!.root, it)
                }
        }
    }

    // endregion

    /**
     * share the current listing
     */
    private fun share() {
        // If there is no current listing, nothing happens. Any exception thrown while building or
        // starting the chooser, or while tracking the share, is logged under TAG instead of
        // propagating. Tracking runs only after startActivity returns normally.
        try {
            listingLoader.getCurrentListing()?.let {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, it.title)
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                    listingLoader.getShareMessageContent(it))
                startActivity(Intent.createChooser(sendIntent, ""))
                listingLoader.trackShareListing(it)
            }
        } catch (e: Exception) {
            listingLoader.manager.log.e(TAG, e.message, e)
        }
    }

}
