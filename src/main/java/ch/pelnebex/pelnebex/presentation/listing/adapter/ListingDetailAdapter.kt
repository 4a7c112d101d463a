/*
 * Drives a paged listing-detail screen: each page is a data-bound holder that observes one
 * listing's view data and turns button presses into tracking calls, navigation, activity starts or
 * web links. The adapter asks the listing loader for item count, ids and per-position view data,
 * and records which holder is bound to which position so that loaded banners and map lifecycle
 * calls reach the right page. Each holder owns a lite-mode map, an image pager and two small
 * lists, and removes its observers when recycled. Hosts are expected to forward pause, stop,
 * low-memory, destroy, activity-result and list-change events to the adapter.
 */
package ch.pelnebex.pelnebex.presentation.listing.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeConfig
import ch.pelnebex.pelnebex.domain.model.ListChangeEvent
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.detail.DetailOpenedFrom
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountActivity
import ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel
import ch.pelnebex.pelnebex.presentation.advertising.DetailPlacementAdapter
import ch.pelnebex.pelnebex.presentation.advertising.DetailPlacementAdapter.PlacementViewHolder
import ch.pelnebex.pelnebex.presentation.advertising.DetailPlacementViewModel
import ch.pelnebex.pelnebex.presentation.databinding.ListingDetailBinding
import ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormActivity
import ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormArgs
import ch.pelnebex.pelnebex.presentation.escrow.view.EscrowModalDialog
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.listing.activity.ReportListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.ReportListingsArgs
import ch.pelnebex.pelnebex.presentation.listing.activity.SellerListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.gallery.GalleryActivity
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel
import ch.pelnebex.pelnebex.presentation.messenger.message.MessageFragment
import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Every collaborator is nullable, and onDestroy nulls the fragment and view models, so every later
 * call checks them with safe calls and does nothing once the adapter is released.
 */
class ListingDetailAdapter constructor(
    var fragment: Fragment?,
    var listingLoader: ListingLoaderViewModel?,
    private var detailPlacementViewModel: DetailPlacementViewModel?,
    private var accountStatusViewModel: AccountStatusViewModel?,
    private val snackbarHelper: SnackbarHelper?
) : DetailPlacementAdapter<ListingDetailAdapter.ListingDetailHolder>() {

    companion object {
        private val TAG: String = ListingDetailAdapter::class.java.simpleName
        /**
         * Zoom level passed to the camera when a listing's coordinates are shown on the map.
         */
        const val MAP_ZOOM = 9f
    }

    /**
     * The logger and text manager are read once at construction, so they stay available after
     * onDestroy has nulled listingLoader.
     */
    private val log: LogManager? = listingLoader?.manager?.log
    private val trm: TextResourceManager? = listingLoader?.manager?.trm
    /**
     * Keyed by adapter position; an entry is added on bind and removed on recycle, so it holds
     * only holders that are showing data.
     */
    private val boundViewHolders = mutableMapOf<Int, ListingDetailHolder>()
    /**
     * Every holder ever inflated, bound or not, so onDestroy can release maps and image adapters
     * of holders sitting in the recycled pool too.
     */
    private val createdViewHolders = mutableListOf<ListingDetailHolder>()
    /**
     * Listing whose messenger was requested while logged out; it is kept until the login activity
     * returns with request code 22.
     */
    private var pendingMessageListing: Listing? = null
    val tracking = listingLoader?.manager?.tracking

    init {
        // The first element of each loaded-banner pair is looked up as an adapter position, so a
        // banner reaches a page only while a holder is bound at that position; otherwise it is
        // dropped.
        fragment?.let { fragment ->
            detailPlacementViewModel?.let { vm ->
                vm.bannerLoaded?.observe(fragment.viewLifecycleOwner, { placementIdToAd ->
                    boundViewHolders[placementIdToAd.first]?.setPlacement(placementIdToAd.second)
                })
            }
        }
    }

    /**
     * Map pause and stop are forwarded only to bound holders, because recycled holders have
     * already stopped their maps in recycle.
     */
    fun onPause() {
        boundViewHolders.values.forEach { it.mapView?.onPause() }
    }

    fun onStop() {
        boundViewHolders.values.forEach { it.mapView?.onStop() }
    }

    /**
     * Holders are destroyed before the fragment and view models are cleared, because holder
     * teardown may still go through the adapter's references.
     */
    fun onDestroy() {
        createdViewHolders.forEach { it.onDestroy() }
        createdViewHolders.clear()
        boundViewHolders.clear()
        fragment = null
        listingLoader = null
        detailPlacementViewModel = null
        accountStatusViewModel = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingDetailHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding takes the fragment's view lifecycle owner so layout expressions on the
        // holder's LiveData update only while the view exists.
        val view = DataBindingUtil.inflate<ListingDetailBinding>(
            inflater,
            R.layout.listing_detail,
            parent,
            false
        ).apply {
            lifecycleOwner = fragment?.viewLifecycleOwner
        }
        return ListingDetailHolder(view).also { createdViewHolders.add(it) }
    }

    /**
     * The position is recorded before binding so a banner that arrives during bindData already
     * finds this holder; the loader is then told which position is bound so it can fetch further
     * listings ahead of the user.
     */
    override fun onBindViewHolder(holder: ListingDetailHolder, position: Int) {
        log?.d(TAG, "binding position $position")
        boundViewHolders[position] = holder
        holder.bindData(position)
        listingLoader?.predictiveLoadMoreListings(position, 3)
    }

    /**
     * With no loader the pager is empty; the count grows only as the loader reports more loaded
     * items.
     */
    override fun getItemCount(): Int = listingLoader?.loadedItemCount ?: 0

    /**
     * The listing id is used as a stable id once the listing is loaded, and the superclass id is
     * used otherwise.
     */
    override fun getItemId(position: Int): Long {
        return listingLoader?.getListing(position)?.id?.toLong() ?: super.getItemId(position)
    }

    override fun onViewRecycled(holder: ListingDetailHolder) {
        // Entries are matched by holder identity rather than by position key, since the position
        // the holder was stored under may no longer be the one it shows.
        boundViewHolders.entries.removeAll { it.value === holder }
        holder.recycle()
        super.onViewRecycled(holder)
    }

    /**
     * The map resumes and pauses with the page's attachment, so only attached pages keep a running
     * map.
     */
    override fun onViewAttachedToWindow(holder: ListingDetailHolder) {
        holder.mapView?.onResume()
    }

    override fun onViewDetachedFromWindow(holder: ListingDetailHolder) {
        holder.mapView?.onPause()
    }

    fun onLowMemory() {
        log?.d(TAG, "onLowMemory()")
        boundViewHolders.values.forEach { it.mapView?.onLowMemory() }
    }

    /**
     * Only an insertion that carries a position is applied as a single insert; an insertion
     * without a position does nothing, and every other event type refreshes the whole list.
     */
    fun dataChanged(event: ListChangeEvent) {
        log?.d(TAG, "$event, loaded items: $itemCount")
        when (event.eventType) {
            ListChangeEvent.EventType.ItemInserted -> event.position?.let { position ->
                notifyItemInserted(position)
            }
            else -> notifyDataSetChanged()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            // Request code 22 is the one used by openMessengerHotLogin when it starts the login
            // activity.
            22 -> {
                handleResultHotLogin(resultCode = resultCode)
            }
            else -> log?.d(TAG, "#onActivityResult: Not handle requestCode $requestCode")
        }
    }

    private fun handleResultHotLogin(resultCode: Int) {
        // After a successful login the stored listing goes through the own-listing check before
        // the messenger is opened.
        if (resultCode == Activity.RESULT_OK) {
            pendingMessageListing?.let { checkSelfListingAndOpenMessenger(it) }
        }
        // Cleared on every result, including a cancelled login, so a later unrelated result cannot
        // reopen the messenger.
        pendingMessageListing = null
    }

    private fun openMessengerHotLogin(listing: Listing) {
        pendingMessageListing = listing
        // The two extras tell the account activity to run a quick login started from the
        // messenger; its result comes back through onActivityResult.
        Intent(fragment?.requireContext(), AccountActivity::class.java).also { intent ->
            intent.putExtra("request_hot_login", true)
            intent.putExtra("login_from_messenger", true)
            fragment?.startActivityForResult(intent, 22)
        }
    }

    /**
     * Contacting one's own listing is refused with a snackbar instead of opening a conversation.
     */
    private fun checkSelfListingAndOpenMessenger(listing: Listing) = when {
        listingLoader?.isSelfListing(listing) == true -> showSelfListingAlert()
        else -> startMessenger(listing)
    }

    private fun startMessenger(listing: Listing) {
        // When the detail was opened from a messenger conversation, going back returns to that
        // conversation instead of stacking a second message screen.
        if (fragment?.arguments?.getSerializable("openedFrom") == DetailOpenedFrom.MESSENGER_CONVERSATION) {
            fragment?.activity?.onBackPressed()
        } else {
            // An empty string is passed when no thumbnail is known, so the message screen always
            // receives a non-null URL.
            val imageUrl = listingLoader?.getListingThumbnail(listing) ?: ""
            fragment?.findNavController()?.navigate(
                R.id.action_serpPagerFragment_to_messageFragment,
                MessageFragment.getMessengerArgs(listing, imageUrl, listingLoader?.locationVDMapper)
            )
        }
    }

    /**
     * Needs the fragment's view as the snackbar anchor; without a view no alert is shown.
     */
    private fun showSelfListingAlert() {
        fragment?.view?.let { view ->
            snackbarHelper?.showPrimaryColor(
                view,
                trm?.getText(TextResource::listingContactFormOwnListingContent) ?: ""
            )
        }
    }

    /**
     * Inner class, so it reads the adapter's current fragment, loader and tracking, and sees them
     * become null after onDestroy.
     */
    inner class ListingDetailHolder(val binding: ListingDetailBinding) :
        PlacementViewHolder(binding.root, detailPlacementViewModel) {

        /**
         * Captured once per holder; later changes to the loader's resources do not reach an
         * existing holder.
         */
        private val detailResources: ListingDetailResources? = listingLoader?.detailResources
        private var imageAdapter: ImagePagerAdapter? =
            ImagePagerAdapter(binding.imagePager, binding.llImageCounter).also { adapter ->
                adapter.setPageEventListener(object : ImagePagerAdapter.PageEventListener {
                    override fun onItemClicked(imagePosition: Int) {
                        // Large image URLs are fetched for the page this holder currently shows,
                        // so a tap opens the gallery of that listing at the tapped image index;
                        // with no URLs nothing is tracked or opened.
                        listingLoader?.getImageUrls(adapterPosition, ImageSizeConfig.LARGE_HIGH)?.let { imageUrls ->
                            if (imageUrls.isNotEmpty()) {
                                tracking?.listing?.trackOpenGallery(viewData?.getTrackCategoryLayers())
                                fragment?.let { fragment ->
                                    fragment.startActivity(
                                        Intent(fragment.context, GalleryActivity::class.java).also { intent ->
                                            intent.putExtra("imageUrls", imageUrls.toTypedArray())
                                            intent.putExtra("imageIndex", imagePosition)
                                        }
                                    )
                                }
                            }
                        }
                    }

                    // Page changes inside the image pager need no action here.
                    override fun onPositionChanged(imagePosition: Int) = Unit
                })
            }
        private val attributeAdapter: ListingAttributeAdapter = ListingAttributeAdapter()
        private val serviceAdapter = ListingServiceAdapter()
        /**
         * The observers are kept as fields so recycle can remove the exact instances bindData
         * registered.
         */
        private val imageListObserver: Observer<List<String>> = Observer { urls ->
            imageAdapter?.bindData(urls)
        }
        private val attributesObserver: Observer<List<String>?> = Observer { attributes ->
            attributeAdapter.bindData(attributes)
        }
        private val servicesObserver: Observer<List<Pair<String, String>>?> = Observer { services ->
            serviceAdapter.bindData(services)
        }
        /**
         * A new coordinate may arrive before the asynchronous map is ready; updateGoogleMap then
         * keeps it as pending.
         */
        private val coordinatesObserver: Observer<Pair<Double, Double>?> = Observer { coordinates ->
            updateGoogleMap(coordinates)
        }
        /**
         * The category tree decides which placements are loaded for this page.
         */
        private val categoriesObserver: Observer<List<Pair<Int, String>>?> = Observer { categories ->
            loadPlacements(categories)
        }
        /**
         * Each permalink change re-evaluates whether the escrow transaction section is shown.
         */
        private val escrowPermaLinkObserver: Observer<String> = Observer { escrowPermaLink ->
            updateEscrowLaunchTransVisibility(escrowPermaLink)
        }
        /**
         * True when the description is short enough to show fully with no expand or collapse
         * toggle.
         */
        private var isMinimalText: Boolean = false
        private var descriptionCollapsed = true

        /**
         * Toggle label, collapsed and expanded visibility are exposed as LiveData because the
         * layout binds to this holder through binding.holder.
         */
        private val _descriptionToggleText = MutableLiveData<String>("")
        val descriptionToggleText: LiveData<String> = _descriptionToggleText

        private val _textDescriptionCollapsedVisible = MutableLiveData(true)
        val textDescriptionCollapsedVisible: LiveData<Boolean> = _textDescriptionCollapsedVisible

        private val _textDescriptionExpandedVisible = MutableLiveData(true)
        val textDescriptionExpandedVisible: LiveData<Boolean> = _textDescriptionExpandedVisible

        /**
         * Collapsed descriptions show 5 lines; texts of at most 7 lines count as minimal and are
         * always shown expanded.
         */
        private val descriptionTextMaxLinesCollapsed: Int = 5
        private val descriptionTextMinimalMaxLinesExpanded: Int = 7

        /**
         * Null when the map is disabled by settings or the fragment had no activity at
         * construction.
         */
        var mapView: MapView? = null
        private var googleMap: GoogleMap? = null
        /**
         * Coordinates received before getMapAsync delivered the map; they are applied once the map
         * arrives.
         */
        private var pendingCoordinate: Pair<Double, Double>? = null

        /**
         * The listing data currently bound, or null between recycle and the next bind.
         */
        var viewData: ListingDetailViewData? = null

        init {
            // The layout calls back into this holder for clicks and reads its description
            // LiveData.
            binding.holder = this
            binding.resources = detailResources
            // The map is created once per holder, not per bind, so recycled holders reuse the same
            // MapView.
            initGoogleMap()
            // Attributes are laid out in two columns and services in a single vertical list.
            binding.rvAttributes.layoutManager = GridLayoutManager(binding.rvAttributes.context, 2)
            binding.rvAttributes.adapter = attributeAdapter
            binding.rvServices.layoutManager = LinearLayoutManager(binding.rvServices.context)
            binding.rvServices.adapter = serviceAdapter

            fragment?.viewLifecycleOwner?.let {
                // Registers the text, section and banner containers with the placement base class
                // so loaded ads are placed into this page.
                initialize(it, binding.containerTextPlacement, binding.containerSectionPlacement, binding.bannerContainer)
            }

            // Attach scroll listener to display/hide the contact form
            binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                val scrollBounds = Rect()
                // The scroll view's hit rectangle is used as the area in which the contact
                // section's visibility is tested.
                binding.scrollView.getHitRect(scrollBounds)
                if (binding.llContact.getLocalVisibleRect(scrollBounds)) { // Contact info is displayed
                    // Visibility is checked first so the slide animation starts only when the
                    // form's state actually changes, not on every scroll event.
                    if (binding.llContactForm.visibility != View.GONE)
                        toggleContactForm(false)
                } else if (binding.llContactForm.visibility != View.VISIBLE) {
                    toggleContactForm(true)
                }
            }
        }

        fun bindData(position: Int) {
            // Without a view lifecycle owner there is nothing safe to observe against, so binding
            // is skipped entirely.
            val owner = fragment?.viewLifecycleOwner ?: return
            // The minimal flag is reset and the description collapsed before new data arrives, so
            // a short text on the previous listing does not carry over; the layout later reports
            // the new line count.
            isMinimalText = false
            collapseDescription()
            viewData = listingLoader?.getListingDetailViewData(position)
            viewData?.let { data ->
                mapView?.onStart()
                binding.viewData = data
                data.imageUrls.observe(owner, imageListObserver)
                data.attributes.observe(owner, attributesObserver)
                data.services.observe(owner, servicesObserver)
                data.coordinates.observe(owner, coordinatesObserver)
                data.categories.observe(owner, categoriesObserver)
                data.escrowPermalink.observe(owner, escrowPermaLinkObserver)
            }
            // A reused holder would otherwise keep the scroll offset of the previous listing.
            binding.scrollView.scrollTo(0, 0)
        }

        /**
         * Undoes bindData: observers are removed from the old view data so updates for that
         * listing stop reaching this holder.
         */
        fun recycle() {
            binding.viewData = null
            viewData?.apply {
                imageUrls.removeObserver(imageListObserver)
                attributes.removeObserver(attributesObserver)
                services.removeObserver(servicesObserver)
                coordinates.removeObserver(coordinatesObserver)
                categories.removeObserver(categoriesObserver)
                escrowPermalink.removeObserver(escrowPermaLinkObserver)
            }
            viewData = null
            imageAdapter?.recycle()
            // Clearing the map removes the previous listing's marker before the holder shows
            // another listing.
            googleMap?.clear()
            mapView?.onStop()
        }

        fun showContact() {
            // When writing a message is the only contact route, the button goes straight to the
            // message flow instead of scrolling.
            if (contactWritableOnly()) {
                sendMessage()
            } else {
                tracking?.listing?.trackShowContact(viewData?.getTrackCategoryLayers())
                // The app bar is collapsed first so the scroll to the seller section is not offset
                // by the expanded header.
                binding.appBar.setExpanded(false)
                binding.scrollView.scrollTo(0, binding.tvSellerTitle.top)
            }
        }

        fun processBtnEscrowLaunchNextClicked() {
            // With the temporary-address flag on, a fixed address is opened; otherwise the
            // listing's decoded permalink is used.
            var escrowPermalink: String = if (listingLoader?.enableEscrowTempUrl == true)
                "https://www.tripartie.com"
            else
                getEscrowPermalink()
            // A blank permalink opens nothing and records no tracking event.
            if (escrowPermalink.isNotBlank()) {
                openWebLink(escrowPermalink)
                tracking?.listing?.trackLaunchEscrow(viewData?.getTrackCategoryLayers())
            }
        }

        fun processLinkForModalPressed() {
            // The early return is what allows the non-null assertion on the loader when the dialog
            // is built below.
            if (listingLoader == null) {
                return
            }
            fragment?.let { fragment ->
                tracking?.listing?.trackInformEscrow(viewData?.getTrackCategoryLayers())
                // The loader's close-action text is passed as the dialog title, or an empty string
                // without it.
                val textResourceClose = listingLoader?.txtActionClose ?: ""
                EscrowModalDialog.newInstance(
                    title = textResourceClose,
                    data = listingLoader!!.cardViewData
                )
                    .show(fragment.childFragmentManager, EscrowModalDialog.TAG)
            }
        }

        fun openWebsiteLink() {
            viewData?.websiteLinkUrl?.value?.let { url ->
                tracking?.listing?.trackOpenWebsiteLink(url, viewData?.getTrackCategoryLayers())
                openWebLink(url)
            }
        }

        fun openAttributeAdUrl() {
            viewData?.attributeAdUrl?.let { url ->
                tracking?.listing?.trackOpenAttributeAdUrl(viewData?.getTrackCategoryLayers())
                openWebLink(url)
            }
        }

        fun openMap() {
            viewData?.mapsUrl?.let { url ->
                tracking?.listing?.trackOpenMap(viewData?.getTrackCategoryLayers())
                openWebLink(url)
            }
        }

        /**
         * Tracking needs a seller id, but the open-or-back decision runs even when the id is
         * missing.
         */
        fun openMoreListingsOfSellerBySellerName() {
            val data = viewData ?: return
            data.sellerId?.let {
                tracking?.listing?.trackMoreListingsFromSellerByUsername(it, viewData?.getTrackCategoryLayers())
            }
            // When the loader hides the seller's other listings, the action navigates up instead
            // of opening a new seller list.
            if (listingLoader?.hideMoreListingsOfSeller == true)
                fragment?.findNavController()?.navigateUp()
            else
                openMoreListingsOfSeller()
        }

        /**
         * Same flow as the seller-name entry point, with a different tracking event; without view
         * data, openMoreListingsOfSeller does nothing.
         */
        fun openMoreListingsOfSellerByAllListingsLink() {
            viewData?.sellerId?.let {
                tracking?.listing?.trackMoreListingsFromSellerByAllListingsLink(it, viewData?.getTrackCategoryLayers())
            }
            if (listingLoader?.hideMoreListingsOfSeller == true)
                fragment?.findNavController()?.navigateUp()
            else
                openMoreListingsOfSeller()
        }

        /**
         * Shows or hides the sticky contact bar that slides up from the bottom while the contact
         * section is off screen.
         */
        private fun toggleContactForm(isShow: Boolean) {
            // A contact bar is worth showing when writing is enabled or a non-blank phone number
            // exists.
            val hasContactForm =
                viewData?.contactWriteEnabled?.value == true || !viewData?.contactPhone?.value.isNullOrBlank()
            val resources = binding.llContactForm.context.resources
            // Showing also requires the sticky-contact A/B flag; every other case takes the hide
            // branch.
            if (isShow && hasContactForm && viewData?.abTestStickyContactEnabled?.value == true) {
                binding.llContactForm.visibility = View.VISIBLE
                binding.llContactForm.apply {
                    val slideInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom)
                    slideInAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) = Unit
                        override fun onAnimationStart(animation: Animation?) = Unit
                        // Padding is applied only when the animation ends, because the bar's
                        // measured height is needed for it.
                        override fun onAnimationEnd(animation: Animation?) {
                            // Add bottom padding to the content layout so the contact form is not visually overflowing the text
                            val bottomPadding = binding.llContactForm.height +
                                    resources.getDimensionPixelOffset(R.dimen.margin_small)
                            binding.llContent.setPadding(
                                0,
                                resources.getDimensionPixelOffset(R.dimen.margin_xsmall),
                                0,
                                bottomPadding
                            )
                        }
                    })
                    startAnimation(slideInAnim)
                }
            } else {
                // The bar is made gone before its slide-out animation starts.
                binding.llContactForm.visibility = View.GONE
                binding.llContactForm.apply {
                    val slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom)
                    slideOutAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) = Unit
                        override fun onAnimationStart(animation: Animation?) = Unit
                        override fun onAnimationEnd(animation: Animation?) {
                            // When there is a contact bar, the larger bottom padding is kept after
                            // hiding so the layout does not jump when it slides back in.
                            if (!hasContactForm) { // Reset bottom padding when there is no contact form
                                val bottomPadding = resources.getDimensionPixelOffset(R.dimen.margin_small)
                                binding.llContent.setPadding(
                                    0,
                                    resources.getDimensionPixelOffset(R.dimen.margin_xsmall),
                                    0,
                                    bottomPadding
                                )
                            }
                        }
                    })
                    startAnimation(slideOutAnim)
                }
            }
        }

        private fun updateEscrowLaunchTransVisibility(escrowPermaLink: String) {
            // Nothing changes until the loader has a listing at this holder's position.
            listingLoader?.getListing(adapterPosition)?.let {
                // The temporary-address flag shows the section regardless of the permalink; only
                // the permalink branch also picks the A/B layout variant.
                if (listingLoader?.enableEscrowTempUrl == true)
                    binding.transDetailWrapper.root.visibility = View.VISIBLE
                else if (escrowPermaLink.isNotBlank()) {
                    binding.transDetailWrapper.root.visibility = View.VISIBLE
                    updateABTestEscrowBuyReqVis()
                } else
                    binding.transDetailWrapper.root.visibility = View.GONE
            }
        }

        private fun updateABTestEscrowBuyReqVis() {
            // A null loader or null answer counts as the default variant: the full launch row is
            // shown and the short row hidden.
            if (listingLoader?.showDefaultEscrowBuyingRequest() != false) {
                binding.transDetailWrapper.rlLaunchTransaction.visibility = View.VISIBLE
                binding.transDetailWrapper.rlLaunchTransactionSort.visibility = View.GONE
            } else {
                binding.transDetailWrapper.rlLaunchTransaction.visibility = View.GONE
                binding.transDetailWrapper.rlLaunchTransactionSort.visibility = View.VISIBLE
            }
        }

        private fun getEscrowPermalink(): String {
            // Reads the loader's current listing rather than this holder's position; a missing
            // permalink becomes an empty string.
            val escrowPermalink: String = listingLoader?.getCurrentListing()?.escrowPermalink ?: ""
            return try {
                // Percent-escapes are decoded as UTF-8, for example "a%20b" becomes "a b", and a
                // plus sign becomes a space.
                URLDecoder.decode(escrowPermalink, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                "https://www.tripartie.com"
            }
        }

        /**
         * The seller id is passed under the "mid" extra; without a seller id or fragment nothing
         * opens.
         */
        private fun openMoreListingsOfSeller() {
            viewData?.sellerId?.let { sellerId ->
                fragment?.let { fragment ->
                    fragment.startActivity(
                        Intent(fragment.context, SellerListingsActivity::class.java).also { intent ->
                            intent.putExtra("mid", sellerId)
                        }
                    )
                }
            }
        }

        fun openExternalListing() {
            viewData?.contactExternalLink?.value?.let { url ->
                tracking?.listing?.trackOpenExternalListing(viewData?.getTrackCategoryLayers())
                openWebLink(url)
            }
        }

        fun startPhoneCall() {
            // The origin of the call is tracked before checking for a phone number, so it is
            // recorded even when none exists.
            listingLoader?.trackCallOrSmsToOrigin(adapterPosition)
            viewData?.let { data ->
                data.contactPhone?.value?.let { phoneNumber ->
                    listingLoader?.trackPhoneCall(data)
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.fromParts("tel", phoneNumber, null)
                    fragment?.startActivity(intent)
                }
            }
        }

        fun sendSms() {
            listingLoader?.trackCallOrSmsToOrigin(adapterPosition)
            viewData?.let { data ->
                data.contactPhone?.value?.let { phoneNumber ->
                    listingLoader?.trackSendSms(data)
                    // ACTION_SENDTO with an smsto URI opens a messaging app addressed to the phone
                    // number.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.fromParts("smsto", phoneNumber, null)
                    fragment?.startActivity(intent)
                }
            }
        }

        fun sendMessage() {
            viewData?.let { data ->
                if (data.contactWriteEnabled?.value == true) {
                    // Sending requires writing to be enabled; the in-app messenger is preferred
                    // and the email form is the fallback.
                    when {
                        data.contactMessengerEnabled?.value == true -> openMessenger()
                        else -> openEmailContactForm()
                    }
                }
            }
        }

        fun openReportSuspiciousListing() {
            viewData?.let { data ->
                tracking?.listing?.trackReportSuspiciousListing(data.id, viewData?.getTrackCategoryLayers())
                // The report screen needs the category tree; without it nothing opens, and the
                // last entry's id is sent as the category.
                data.categories?.value?.let { fullCategoriesTree: List<Pair<Int, String>> ->
                    fragment?.let { fragment ->
                        fragment.startActivityForResult(
                            Intent(fragment.requireContext(), ReportListingsActivity::class.java)
                                .also { intent ->
                                    intent.putExtra(
                                        "report_listings_args",
                                        ReportListingsArgs(
                                            listingId = data.id,
                                            categoryId = fullCategoriesTree.last().first,
                                            trackCategories = data.trackCategories?.value ?: emptyList()
                                        )
                                    )
                                },
                            1001
                        )
                    }
                }
            }
        }

        fun openAboutSafety() {
            viewData?.let { data ->
                tracking?.listing?.trackAboutSafety(data.id, viewData?.getTrackCategoryLayers())
            }
            // The safety page opens even when no view data is bound; only tracking needs the
            // listing id.
            openWebLink(detailResources?.aboutSafetyUrl)
        }

        fun toggleFavorite() {
            val listingDetailViewData = viewData ?: return
            val listingLoader = listingLoader ?: return
            // A favourite status of 0 turns the favourite on; any other value, or no value, turns
            // it off.
            val newState = listingDetailViewData.favoriteStatus?.value == 0
            listingLoader.toggleIsFavoriteInDetail(
                listingId = listingDetailViewData.id,
                newValue = newState,
                catLayers = viewData?.getTrackCategoryLayers()
            )
        }

        /**
         * Links go through the loader's URL helper with the fragment's context; without either,
         * nothing opens.
         */
        private fun openWebLink(url: String?) {
            fragment?.context?.let { context ->
                listingLoader?.urlHelper?.openWebLink(context, url)
            }
        }

        /**
         * A missing listing id is sent as 0 and missing track categories as an empty list.
         */
        private fun openEmailContactForm() {
            fragment?.let { fragment ->
                fragment.startActivity(
                    Intent(fragment.requireContext(), EmailContactFormActivity::class.java)
                        .also { intent ->
                            intent.putExtra(
                                "email_contact_form_args",
                                EmailContactFormArgs(
                                    listingId = viewData?.id ?: 0,
                                    trackCategories = viewData?.trackCategories?.value ?: emptyList()
                                )
                            )
                        }
                )
            }
        }

        private fun openMessenger() {
            listingLoader?.getListing(adapterPosition)?.let { listing ->
                when {
                    // A missing account view model counts as logged out and leads to the login
                    // flow.
                    accountStatusViewModel?.isAccountLoggedIn() ?: false -> checkSelfListingAndOpenMessenger(listing)
                    else -> openMessengerHotLogin(listing)
                }
            }
        }

        /**
         * True only when writing is enabled and there is neither a phone number nor an external
         * link; a null write flag counts as false.
         */
        private fun contactWritableOnly(): Boolean =
            viewData?.contactWriteEnabled?.value ?: false &&
                    viewData?.contactPhone?.value.isNullOrBlank() &&
                    viewData?.contactExternalLink?.value.isNullOrBlank()

        fun getDescriptionTextMaxLinesCollapsed(): Int = descriptionTextMaxLinesCollapsed

        fun updateCollapsibleTextLineCount(lineCount: Int) {
            // Called with the rendered line count; for example 6 lines is minimal and shown fully
            // without a toggle, while 8 lines is collapsed to 5 with a more label.
            isMinimalText = lineCount <= descriptionTextMinimalMaxLinesExpanded
            if (isMinimalText) {
                // If there is little text, remove the collapse/expand toggle text
                _descriptionToggleText.postIfChanged("")
                expandDescription()
            } else {
                collapseDescription()
            }
        }

        /**
         * Flips between the two states using descriptionCollapsed, which expandDescription and
         * collapseDescription keep up to date.
         */
        fun toggleDescription() {
            if (descriptionCollapsed) { expandDescription() } else { collapseDescription() }
        }

        /**
         * The toggle label is changed only for long texts, so minimal texts keep the empty label
         * set in updateCollapsibleTextLineCount.
         */
        private fun expandDescription() {
            if (!isMinimalText)
                _descriptionToggleText.postIfChanged(detailResources?.actionLessDescription ?: "-")
            // postValue delivers the change on the main thread later, while descriptionCollapsed
            // changes at once.
            _textDescriptionCollapsedVisible.postValue(false)
            _textDescriptionExpandedVisible.postValue(true)
            descriptionCollapsed = false
        }

        private fun collapseDescription() {
            if (!isMinimalText)
                _descriptionToggleText.postIfChanged(detailResources?.actionMoreDescription ?: "+")
            _textDescriptionCollapsedVisible.postValue(true)
            _textDescriptionExpandedVisible.postValue(false)
            descriptionCollapsed = true
        }

        private fun initGoogleMap() {
            // The map needs an activity context; without it the holder has no map.
            val lifecycleActivity = fragment?.activity ?: return
            log?.d(TAG, "initGoogleMap() on holder ${this.hashCode()}")
            val googleMapDisabled = listingLoader?.manager?.settings?.getDisableGoogleMap() ?: false
            // The map view is built only once per holder and not at all when settings disable the
            // map.
            if (!googleMapDisabled && mapView == null) {
                // Lite mode with all gestures, controls and the toolbar turned off gives a static,
                // non-interactive map image.
                mapView = MapView(
                    lifecycleActivity,
                    GoogleMapOptions()
                        .liteMode(true)
                        .zoomControlsEnabled(false)
                        .rotateGesturesEnabled(false)
                        .scrollGesturesEnabled(false)
                        .mapToolbarEnabled(false)
                        .compassEnabled(false)
                ).apply {
                    // The MapView lifecycle starts with onCreate before it is added to the card;
                    // the adapter's attach, detach and bind methods drive its later lifecycle
                    // calls.
                    onCreate(null)
                    isClickable = false
                    binding.mapCardView.addView(this)
                    // The map arrives asynchronously; coordinates that came earlier are applied as
                    // soon as it does.
                    getMapAsync {
                        log?.d(TAG, "GoogleMap.getMapAsync()")
                        googleMap = it
                        pendingCoordinate?.let { coordinateToBeBound ->
                            updateGoogleMap(coordinateToBeBound)
                        }
                    }
                }
            }
        }

        /**
         * Binds coordinates to the map, or keeps them as pending when the map is not ready yet.
         */
        private fun updateGoogleMap(coordinates: Pair<Double, Double>?) {
            log?.d(TAG, "updateGoogleMap(): bind listing ${viewData?.id}, $coordinates")
            // Stays false only when no map exists yet, which makes the coordinates pending for the
            // getMapAsync callback.
            var isBound = false
            googleMap?.let { masterMap ->
                pendingCoordinate = null
                try {
                    // The previous marker is removed before any new marker is added.
                    masterMap.clear()
                    // Null coordinates hide the map card instead of showing an empty map.
                    if (coordinates == null) {
                        binding.mapCardView.visibility = View.GONE
                    } else {
                        val latLng = LatLng(coordinates.first, coordinates.second)
                        binding.mapCardView.visibility = View.VISIBLE
                        // The camera is centred on the listing at zoom level 9 and a single marker
                        // is placed at the same point.
                        masterMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM))
                        masterMap.addMarker(MarkerOptions().position(latLng).flat(false))
                    }
                    isBound = true
                } catch (exception: Exception) {
                    // On any map error the card is hidden and the error logged, so a faulty map
                    // does not stay visible.
                    binding.mapCardView.visibility = View.GONE
                    log?.apply {
                        e(TAG, "updateGoogleMap(): ${exception.message}", exception)
                        isBound = true
                    }
                }
            }

            // Only the most recent coordinates are kept; a newer value replaces an older pending
            // one.
            if (!isBound) {
                pendingCoordinate = coordinates
            }
        }

        /**
         * Called from the adapter's onDestroy for every created holder; it destroys the map and
         * releases the image adapter before the placement base class cleans up.
         */
        internal override fun onDestroy() {
            mapView?.onDestroy()
            mapView = null
            googleMap = null
            imageAdapter?.onDestroy()
            imageAdapter = null
            viewData = null
            super.onDestroy()
        }
    }
}
