/*
 * Loads listings through ListingsUseCase, maps each one to list-item and detail view data, and
 * exposes counts, titles and single-shot events to the screens. The load methods run a job, post
 * the returned ListChangeEvent to dataChanged and then refresh the count LiveData through
 * setTotalItemsCount. The UI asks for view data by position. Both caches are keyed by listing id,
 * filled on first request and cleared on an AllChanged load or when the ViewModel is cleared.
 * onPositionChanged updates currentPosition, tracks the detail view, marks the listing visited and
 * may load the next page. Hit posting and detail screen tracking wait in pendingHits and
 * pendingTrackDetailView until executePendingHits or checkPendingTrackDetailView is called for
 * that listing.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import androidx.core.text.parseAsHtml
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.ext.toFormattedString
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager
import ch.pelnebex.pelnebex.domain.interactor.listing.HistoryManager
import ch.pelnebex.pelnebex.domain.interactor.listing.ListingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeConfig
import ch.pelnebex.pelnebex.domain.interactor.tracking.layers.TrackingDetailVars
import ch.pelnebex.pelnebex.domain.interactor.tracking.layers.TrackingSerpVars
import ch.pelnebex.pelnebex.domain.model.LanguageEnum
import ch.pelnebex.pelnebex.domain.model.ListChangeEvent
import ch.pelnebex.pelnebex.domain.model.detail.DetailOpenedFrom
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchParams
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.escrow.viewdata.CardViewData
import ch.pelnebex.pelnebex.presentation.escrow.viewdata.CardViewDatum
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.ext.setIfChanged
import ch.pelnebex.pelnebex.presentation.ext.toTrackCatLayers
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingLocationDataMapper
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingViewDataMapper
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper
import com.hadilq.liveevent.LiveEvent
import java.util.Collections
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListingLoaderViewModel @Inject constructor(
        val manager: Manager,
        val urlHelper: UrlHelper,
        internal val listingsUseCase: ListingsUseCase,
        internal val favoritesManager: FavoritesManager,
        internal val historyManager: HistoryManager,
        internal val viewDataMapper: ListingViewDataMapper,
        val locationVDMapper: ListingLocationDataMapper,
        private val memberAccountManager: MemberAccountManager,
        devSettingsUseCase: DevSettingsUseCase,
        private val settingsUseCase: SettingsUseCase
) : BaseJobViewModel(manager) {

    /**
     * Both are read from the use case on every access, so they always match the data it currently
     * holds.
     */
    val loadedItemCount: Int get() = listingsUseCase.loadedItemCount
    val hasMore: Boolean get() = listingsUseCase.hasMore
    /**
     * Written only by setCurrentPosition, which keeps it null or inside 0 until loadedItemCount -
     * 1.
     */
    var currentPosition: Int? = null
        private set
    var hideMoreListingsOfSeller = false
    /**
     * Becomes true once a loadListings(params) job body has run, even when the use case returned
     * no change event.
     */
    var isTriedToSearch = false
    /**
     * Stored by loadListings(params) before its job starts, so it already holds the newest request
     * while that load is still running.
     */
    var searchParams: SearchParams? = null
        set

    /**
     * Read by trackViewDetail. Null sends the open to the list or detail tracking path.
     * SEARCHBAR_SUGGESTION_SERP uses the suggestion path, and every other value skips open
     * tracking.
     */
    var detailOpenedFrom: DetailOpenedFrom? = null

    /**
     * Holds the ids of listings that were viewed before their detail was loaded. Ids may repeat,
     * and executePendingHits takes out one entry per call.
     */
    private val pendingHits = Collections.synchronizedList(mutableListOf<Int>())
    internal val trm: TextResourceManager = manager.trm
    /**
     * Being lazy, the layout choice is read only at the first item mapping. Later changes in
     * useStandardListItemLayout do not change the image size of new items.
     */
    private val imageSizeListItem by lazy {
        if (useStandardListItemLayout()) ImageSizeConfig.SMALL else ImageSizeConfig.SMALLER_LOW
    }

    val txtDeleteFavorite: String by lazy { trm.getText(TextResource::deletedfavorite) }
    val txtUndo: String by lazy { trm.getText(TextResource::actioncancel) }
    val txtActionClose: String by lazy { trm.getText(TextResource::actionclose) }

    /**
     * These texts are lazy, but init reads all of them, so they are all resolved while the
     * ViewModel is being built.
     */
    private val txtEscrowBuyerModalHowItWorksDes by lazy { trm.getText(TextResource::escrowBuyerModalHowItWorksDes) }
    private val txtEscrowBuyerModalHowItWorks by lazy { trm.getText(TextResource::escrowBuyerModalHowItWorks) }
    private val txtEscrowBuyerModalPricing by lazy { trm.getText(TextResource::escrowBuyerModalPricing) }
    private val txtEscrowBuyerModalPricingDes by lazy { trm.getText(TextResource::escrowBuyerModalPricingDes) }
    private val txtEscrowBuyerModalShipping by lazy { trm.getText(TextResource::escrowBuyerModalShipping) }
    private val txtEscrowBuyerModalShippingDes by lazy { trm.getText(TextResource::escrowBuyerModalShippingDes) }
    private val txtEscrowBuyerModalPayment by lazy { trm.getText(TextResource::escrowBuyerModalPayment) }
    private val txtEscrowBuyerModalPaymentDes by lazy { trm.getText(TextResource::escrowBuyerModalPaymentDes) }

    private val txtEscrowBuyerModalMoreInfo by lazy { trm.getText(TextResource::escrowBuyerModalMoreInfo) }
    private val txtEscrowBuyerModalMoreInfoDes by lazy { trm.getText(TextResource::escrowBuyerModalMoreInfoDes) }
    private val txtEscrowBuyerModalMoreInfoUrl by lazy { trm.getText(TextResource::escrowBuyerModalMoreInfoUrl) }

    /**
     * Keyed by listing id, not by position, so a listing keeps its view data when its position
     * shifts. This plain map has no locking.
     */
    private val itemViewDataCache = mutableMapOf<Int, ListingItemViewData>()
    /**
     * Same keying and clearing rules as itemViewDataCache. Cached entries keep the showStickyCTA
     * value that applied when they were first mapped.
     */
    internal val detailViewDataCache = mutableMapOf<Int, ListingDetailViewData>()

    /**
     * Ids whose detail screen view is waiting for the detail to load. Because it is a set,
     * repeated views before loading produce only one event once forced.
     */
    private val pendingTrackDetailView = mutableSetOf<Int>()

    /**
     * Each LiveEvent delivers a value once rather than replaying it to new observers, so list
     * changes and focus or move requests are not re-run when an observer attaches again.
     */
    val dataChanged = LiveEvent<ListChangeEvent>()
    val onNewItemFocused = LiveEvent<Int>()
    private val _moveToListingAtPos = LiveEvent<Int>()
    val moveToListingAtPos: LiveData<Int> = _moveToListingAtPos

    /**
     * Starts from the use case's current total. setTotalItemsCount keeps it updated after each
     * load.
     */
    private val _totalItemsCount = MutableLiveData<Int>(listingsUseCase.totalItems)
    val totalItemsCount: LiveData<Int> = _totalItemsCount
    /**
     * Starts as "0" plus the hits text, whatever the use case holds. Only setTotalItemsCount
     * replaces it.
     */
    private val _totalItemsCountText = MutableLiveData<String>(
        "0 ${manager.trm.getText(TextResource::hits)}"
    )
    val totalItemsCountText: LiveData<String> = _totalItemsCountText
    private val _noItemsFound = MutableLiveData<Boolean>(false)
    val noItemsFound: LiveData<Boolean> = _noItemsFound
    private val _detailToolbarTitle = MutableLiveData<String>("")
    val detailToolbarTitle: LiveData<String> get() = _detailToolbarTitle

    /**
     * A total of 0 gives the noresults text, and any other total gives the empty-SERP title. Mode
     * NONE means first access must happen on a single thread.
     */
    val textEmptyTitle: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        totalItemsCount.map {
            trm.getText(if (it == 0) TextResource::noresults else TextResource::listingEmptySerpResultTitle)
        }
    }
    /**
     * For a total of 0 the description is empty. For 12 the empty-SERP description text is
     * formatted with 12.
     */
    val textEmptyDescription: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        totalItemsCount.map {
            if (it == 0) "" else trm.getText(TextResource::listingEmptySerpResultDescription).format(it)
        }
    }

    /**
     * Resolved on first access into one bundle, so the detail screen does not look up each text
     * again.
     */
    val detailResources: ListingDetailResources by lazy { getListingDetailResources() }


    val cardViewData: CardViewData = CardViewData(mutableListOf())


    /**
     * Read once at construction, so a dev setting changed later only applies to a new ViewModel.
     */
    val enableEscrowTempUrl: Boolean = devSettingsUseCase.enableEscrowTempUrl()

    /**
     * Shared, mutable tracking state. setTotalItemsCount writes searchCount, and every tracking
     * call here reads its fields at the moment it is made.
     */
    val trackingSerpVars = TrackingSerpVars()

    /**
     * Four cards in fixed order. The first also carries the pricing texts in its third and fourth
     * slots, the last carries the more-info URL in its fifth slot, and all use the same colour
     * resource.
     */
    init {
        // Escrow info cards shown to buyers
        cardViewData.data.addAll(
            listOf(
                CardViewDatum(
                    txtEscrowBuyerModalHowItWorks,
                    txtEscrowBuyerModalHowItWorksDes,
                    txtEscrowBuyerModalPricing,
                    txtEscrowBuyerModalPricingDes,
                    "",
                    R.color.designWhite
                ),
                CardViewDatum(
                    txtEscrowBuyerModalShipping,
                    txtEscrowBuyerModalShippingDes,
                    "",
                    "",
                    "",
                    R.color.designWhite
                ),
                CardViewDatum(
                    txtEscrowBuyerModalPayment,
                    txtEscrowBuyerModalPaymentDes,
                    "",
                    "",
                    "",
                    R.color.designWhite
                ),
                CardViewDatum(
                    txtEscrowBuyerModalMoreInfo,
                    txtEscrowBuyerModalMoreInfoDes,
                    "",
                    "",
                    txtEscrowBuyerModalMoreInfoUrl,
                    R.color.designWhite
                )
            )
        )
    }

    private fun addListingIdToPendingHitList(listingsId: Int) {
        pendingHits.add(listingsId)
    }

    /**
     * Only the newest pending entry for this listing is consumed per call, so the list is scanned
     * from the end. Other entries with the same id stay queued. The whole scan holds the list's
     * own lock, because a synchronized list does not guard iteration. The hit post (not for the
     * seller's own view) runs on Dispatchers.Default, outside that lock.
     */
    internal fun executePendingHits(listing: Listing) {
        synchronized(pendingHits) {
            var index = pendingHits.size - 1
            // The account and seller ids are read once, before the scan, and the launched job
            // captures those values.
            val hostUserId = memberAccountManager.accountId()
            val listingSellerId = listing.seller?.id
            while (index >= 0) {
                val itemVisitedId = pendingHits[index]
                if (listing.id == itemVisitedId) {
                    viewModelScope.launch(Dispatchers.Default) {
                        postPendingHit(listingsUseCase, listingSellerId, hostUserId, itemVisitedId)
                    }
                    pendingHits.removeAt(index)
                    break
                }
                index--
            }
        }
    }

    /**
     * The caches are emptied before the base cleanup, so the view data and the LiveData inside it
     * are released with the ViewModel.
     */
    override fun onCleared() {
        itemViewDataCache.clear()
        detailViewDataCache.clear()
        super.onCleared()
    }

    @Synchronized
    fun loadListings(params: SearchParams) {
        manager.log.d(TAG, "loadListings(): $params")
        searchParams = params

        launchJobNoResult("loadListings") {
            val changeEvent = listingsUseCase.loadListings(params)
            // A null change event means nothing is posted and counts and tracking are skipped, but
            // isTriedToSearch below is still set.
            changeEvent?.let {
                manager.log.d(TAG, "${it.itemCount} listings loaded. ${it.eventType}")

                // A full replacement makes the cached view data for the old result set stale, so
                // both caches are dropped before observers rebind.
                if (it.eventType == ListChangeEvent.EventType.AllChanged) {
                    itemViewDataCache.clear()
                    detailViewDataCache.clear()
                }

                dataChanged.postValue(changeEvent)

                // This must run before the tracking call, because it writes
                // trackingSerpVars.searchCount, which trackOnListResult then sends along with the
                // page index.
                setTotalItemsCount()

                manager.tracking.listing.trackOnListResult(
                    page = listingsUseCase.pageIndex,
                    serpVars = trackingSerpVars
                )
            }

            isTriedToSearch = true
        }
    }


    /**
     * Unlike the params variant, this does not clear the caches on AllChanged and does not track
     * the result.
     */
    @Synchronized
    fun loadListings(listingIds: List<Int>) {
        manager.log.d(TAG, "loadListings(): $listingIds")
        launchJobNoResult("loadListings(): $listingIds") {
            val changeEvent = listingsUseCase.loadListings(listingIds)
            // A null result still posts an empty AllChanged event (0, 0), so observers refresh.
            // The count LiveData keep their previous values.
            if (changeEvent == null) {
                dataChanged.postValue(ListChangeEvent(ListChangeEvent.EventType.AllChanged, 0, 0))
            } else {
                dataChanged.postValue(changeEvent)
                setTotalItemsCount()
            }
        }
    }

    /**
     * Works only when the use case reports more pages and no job is loading. An isLoading value of
     * null counts as not loading.
     */
    @Synchronized
    fun loadMoreListings() {
        if (hasMore && isLoading.value != true) {
            launchJobNoResult("loadListings") {
                val change = listingsUseCase.loadMoreListings()
                change?.let {
                    manager.log.d(TAG, "${it.itemCount} more listings loaded")
                    dataChanged.postValue(change)

                    setTotalItemsCount()

                    manager.tracking.listing.trackOnListResult(
                        page = listingsUseCase.pageIndex,
                        serpVars = trackingSerpVars
                    )

                }
            }
        }
    }

    fun loadAllListings(listingIds: List<Int>) {
        launchJobNoResult("loadAllListings()") {
            val changeEvent = listingsUseCase.loadAllListings(listingIds)
            if (changeEvent == null) {
                dataChanged.postValue(ListChangeEvent(ListChangeEvent.EventType.AllChanged, 0, 0))
            } else {
                dataChanged.postValue(changeEvent)
                setTotalItemsCount()
            }
        }
    }

    /**
     * Always posts the use case result and refreshes the counts, without a null check or cache
     * clearing.
     */
    fun loadSingleListing(listingId: Int, isOnlyActive: Boolean) {
        launchJobNoResult("loadSingleListing(): $listingId") {
            val changeEvent = listingsUseCase.loadSingleListing(listingId, isOnlyActive)
            dataChanged.postValue(changeEvent)
            setTotalItemsCount()
        }
    }

    /**
     * Loads the next page when few loaded items remain ahead. With 40 loaded, position 36 and
     * offset 5, 40 - 36 = 4 ≤ 5, so loadMoreListings runs. Position 30 gives 10 and does nothing.
     */
    fun predictiveLoadMoreListings(currentPosition: Int, offset: Int = 5) {
        if (loadedItemCount - currentPosition <= offset) {
            loadMoreListings()
        }
    }

    fun getListing(position: Int): Listing? {
        return listingsUseCase.getListingByPos(position)
    }

    fun showDefaultEscrowBuyingRequest(): Boolean {
        return settingsUseCase.showDefaultEscrowBuyingRequest()
    }


    /**
     * Removes the listing at that position from the use case list and returns it, so the caller
     * can put it back with addFavoriteListing. No change event is posted and the caches are not
     * touched.
     */
    fun removeFavoriteListing(position: Int): Listing? {
        return listingsUseCase.removeListingByPos(position)
    }

    fun addFavoriteListing(listing: Listing, position: Int) {
        listingsUseCase.addListingByPos(listing, position)
    }

    fun getCurrentListing(): Listing? {
        return currentPosition?.let { getListing(it) }
    }

    /**
     * Maps a listing only once per id. Only at creation are the favourite and visited flags
     * refreshed from the managers in background coroutines. Later calls return the cached object
     * unchanged.
     */
    fun getListingItemViewData(position: Int): ListingItemViewData? {
        val listing = getListing(position) ?: return null
        if (!itemViewDataCache.containsKey(listing.id)) {
            itemViewDataCache[listing.id] =
                viewDataMapper.mapToItemViewData(listing, imageSizeListItem)
            itemViewDataCache[listing.id]?.let {
                initIsFavorite(it.id, it.favoriteStatus)
                initIsVisited(it.id, it.visited)
            }
        }
        return itemViewDataCache[listing.id]
    }

    fun getListingDetailViewData(position: Int): ListingDetailViewData? {
        // The A/B flag is read on every call, but it only affects data mapped here for the first
        // time or the detail load started below.
        val showStickyCTA = settingsUseCase.abTestListingDetailStickyContactEnabled()
        val listing = getListing(position) ?: return null
        val imageSizeDetail = ImageSizeConfig.NORMAL_HIGH

        var data: ListingDetailViewData? = detailViewDataCache[listing.id]
        if (data == null) {
            data = viewDataMapper.mapToDetailViewData(listing, showStickyCTA, imageSizeDetail)
            initIsFavorite(data.id, data.favoriteStatus)
            initIsVisited(data.id, data.visited)
            detailViewDataCache[listing.id] = data
        }

        // Listing is either loaded or is currently loading
        if (!listing.isDetailLoaded) {
            val jobId = "loadListingDetail_${listing.id}"

            launchJobNoResult(jobId) {
                updateListingDetailViewData(Ref.ObjectRef<ListingDetailViewData>().apply { element = data }, listing, showStickyCTA, imageSizeDetail)
            }
        }

        // Non-null here because data was either found in the cache or assigned by the mapper
        // above.
        return data!!
    }

    /**
     * Null when no listing exists at that position. Otherwise the mapper chooses the URLs for the
     * requested size.
     */
    fun getImageUrls(position: Int, imageSize: ImageSizeConfig): List<String>? {
        val listing = getListing(position) ?: return null
        return viewDataMapper.getImageUrls(listing, imageSize)
    }

    /**
     * The first thumbnail-size URL, or null when the mapper returns none.
     */
    fun getListingThumbnail(listing: Listing): String? {
        return viewDataMapper.getImageUrls(listing, ImageSizeConfig.THUMB).firstOrNull()
    }

    /**
     * True only when the seller id and the account id are both non-null and equal. If either one
     * is missing, the result is false.
     */
    fun isSelfListing(listing: Listing): Boolean {
        return listing.seller?.id?.let { item ->
            memberAccountManager.accountId()?.let { it == item }
        } == true
    }

    @Synchronized
    fun setCurrentPosition(position: Int?): Boolean {
        if (currentPosition == position) {
            return false
        } else {
            currentPosition = when {
                position == null || loadedItemCount == 0 -> null
                position < 0 -> null
                position < loadedItemCount -> position
                else -> loadedItemCount - 1
            }
        }
        return true
    }

    /**
     * The position is set first, so the toolbar title and the changed flag used by trackViewDetail
     * reflect this call. The next page is then requested when 3 or fewer loaded items remain
     * ahead.
     */
    fun onPositionChanged(position: Int) {
        val isPositionChanged = setCurrentPosition(position)
        trackViewDetail(position, isPositionChanged)

        _detailToolbarTitle.postIfChanged(buildDetailToolbarTitle())
        setVisited(position)
        predictiveLoadMoreListings(position, 3)
    }

    /**
     * Updates the favourite state, then tracks the toggle with the list's SERP variables.
     */
    fun toggleIsFavoriteInList(
        listingId: Int,
        newValue: Boolean,
        serpVars: TrackingSerpVars?
    ) {
        toggleIsFavorite(listingId, newValue)
        manager.tracking.listing.trackListFavoriteToggled(newValue, serpVars)
    }

    /**
     * Same as the list variant, but tracks with category layers. A null list is sent as empty.
     */
    fun toggleIsFavoriteInDetail(
        listingId: Int,
        newValue: Boolean,
        catLayers: List<LayerVariable>?
    ) {
        toggleIsFavorite(listingId, newValue)
        manager.tracking.listing.trackDetailFavoriteToggled(newValue, catLayers ?: emptyList())
    }

    /**
     * Both cached entries are set to 2 at once. After toggleFavorite finishes or throws, the
     * finally block posts 1 for newValue true or 0 for false, even if the request failed.
     */
    private fun toggleIsFavorite(listingId: Int, newValue: Boolean) {
        itemViewDataCache[listingId]?.favoriteStatus?.setIfChanged(2)
        detailViewDataCache[listingId]?.favoriteStatus?.setIfChanged(2)
        viewModelScope.launch {
            try {
                favoritesManager.toggleFavorite(listingId)
            } finally {
                itemViewDataCache[listingId]?.favoriteStatus?.postIfChanged(if (newValue) 1 else 0)
                detailViewDataCache[listingId]?.favoriteStatus?.postIfChanged(if (newValue) 1 else 0)
            }
        }
    }

    /**
     * A negative position means the id is not in the loaded list, and then no move event is
     * posted.
     */
    fun moveToListing(id: Int) {
        val pos = listingsUseCase.getListingPos(id)
        if (pos > -1) {
            _moveToListingAtPos.postValue(pos)
        }
    }

    /**
     * A hit is posted right away when the detail is loaded, unless the seller id and the account id
     * are both known and equal. If the detail is not loaded yet, the id is queued.
     * executePendingHits then handles it after getListingDetailViewData finishes loading that
     * listing.
     */
    private fun setVisited(position: Int) {
        // Runs on Dispatchers.Default. It switches to Main for the setIfChanged calls on the
        // cached LiveData, then continues on Default for the hit and the tracking URLs.
        viewModelScope.launch(Dispatchers.Default) {
            val listing = getListing(position) ?: return@launch
            historyManager.addListingId(listing.id)
            withContext(Dispatchers.Main) {
                itemViewDataCache[listing.id]?.visited?.setIfChanged(true)
                detailViewDataCache[listing.id]?.visited?.setIfChanged(true)
            }

            if (listing.isDetailLoaded) {
                val hostUserId = memberAccountManager.accountId()
                val listingSellerId = listing.seller?.id
                if (listingSellerId != null && hostUserId != null) {
                    if (listingSellerId != hostUserId) {
                        listingsUseCase.postListingHit(listing.id)
                    }
                } else {
                    postPendingHit(listingsUseCase, listingSellerId, hostUserId, listing.id)
                }
            }
            // listing is not loaded
            else {
                addListingIdToPendingHitList(listing.id)
            }

            // The stats and pixel URLs are called whenever present, whether the hit was posted now
            // or queued.
            if (listing.as24StatsTrackingUrl != null) {
                urlHelper.callUrl(listing.as24StatsTrackingUrl!!)
            }

            if (listing.is24PixelUrl != null) {
                urlHelper.callUrl(listing.is24PixelUrl!!)
            }
        }
    }

    /**
     * Calls the phone tracking URL only when the listing at that position has one. A missing
     * listing does nothing.
     */
    fun trackCallOrSmsToOrigin(position: Int) {
        val listing = getListing(position) ?: return

        if (listing.is24PhoneTrackingUrl != null) {
            urlHelper.callUrl(listing.is24PhoneTrackingUrl!!)
        }
    }

    fun useStandardListItemLayout(): Boolean {
        return listingsUseCase.useStandardListItemLayout()
    }

    /**
     * The description is cut to 150 characters, with "..." added only when longer. 200 characters
     * give 150 + "...", and exactly 150 give no ellipsis. The link follows the current app
     * language and falls back to empty, leaving only the web host.
     */
    fun getShareMessageContent(listing: Listing?): String {
        listing ?: return ""
        val description = listing.description?.let {
            val maxLength = 150
            var text = it.substring(0, minOf(maxLength, it.length))
            if (it.length > maxLength) {
                text += "..."
            }
            text
        } ?: ""
        val link = when (manager.lng.getCurrentLanguage()) {
            LanguageEnum.DE -> listing.languageUrls?.de
            LanguageEnum.FR -> listing.languageUrls?.fr
            LanguageEnum.IT -> listing.languageUrls?.it
        } ?: ""
        return "${listing.formattedPrice}\n" +
                "${description.parseAsHtml()}\n\n" +
                "${manager.hostManager.webHost}$link"
    }

    /**
     * Publishes one snapshot of totalItems. 0 sets noItemsFound to true, and 1250 gives the
     * formatted number followed by the hits text. searchCount is written for tracking first.
     */
    private fun setTotalItemsCount() {
        trackingSerpVars.searchCount = listingsUseCase.totalItems
        _noItemsFound.postIfChanged(listingsUseCase.totalItems < 1)
        _totalItemsCount.postIfChanged(listingsUseCase.totalItems)
        _totalItemsCountText.postIfChanged("${listingsUseCase.totalItems.toFormattedString()} ${manager.trm.getText(TextResource::hits)}")
    }

    /**
     * Posts 1 if the listing is a favourite, otherwise 0. postIfChanged avoids notifying observers
     * when the mapper's value already matches.
     */
    private fun initIsFavorite(listingId: Int, flag: MutableLiveData<Int>) {
        viewModelScope.launch {
            val isFavorite = favoritesManager.containsListing(listingId)
            flag.postIfChanged(if (isFavorite) 1 else 0)
        }
    }

    /**
     * Posts the history state in the background, with no update when the value is unchanged.
     */
    private fun initIsVisited(listingId: Int, flag: MutableLiveData<Boolean>) {
        viewModelScope.launch {
            val isVisited = historyManager.containsListing(listingId)
            manager.log.d(TAG, "${listingId}, visited: $isVisited")
            flag.postIfChanged(isVisited)
        }
    }

    /**
     * The arguments are positional, so their order must stay in step with the
     * ListingDetailResources constructor.
     */
    private fun getListingDetailResources(): ListingDetailResources {
        return ListingDetailResources(
            trm.getText(TextResource::aboutsafetyurl),
            trm.getText(TextResource::actionmoredescription),
            trm.getText(TextResource::actionlessdescription),
            trm.getText(TextResource::description),
            trm.getText(TextResource::detailmapstitle),
            trm.getText(TextResource::seller),
            trm.getText(TextResource::smsvalidated),
            trm.getText(TextResource::listingpaymentaccepttwint),
            trm.getText(TextResource::actioncontactexternal),
            trm.getText(TextResource::actioncontactemail),
            trm.getText(TextResource::actionsharesms),
            trm.getText(TextResource::suspiciouslisting),
            trm.getText(TextResource::actionreportfraud),
            trm.getText(TextResource::safety),
            trm.getText(TextResource::detailmapsopenmaps),
            trm.getText(TextResource::actioncontactseller),
            trm.getText(TextResource::actionshowmorelistings),
            trm.getText(TextResource::escrowLaunchDes),
            trm.getText(TextResource::escrowBuyerModal),
            trm.getText(TextResource::escrowBuyerModalShort),
            trm.getText(TextResource::escrowLaunchNext),
            trm.getText(TextResource::escrowLaunchNextShort)
        )
    }

    /**
     * Empty when the total is 0, 1 or not yet known. Otherwise index 2 of 25 gives "3 / 25" as
     * formatted by toFormattedString, and a null position shows 1.
     */
    private fun buildDetailToolbarTitle(): String {
        if ((totalItemsCount.value ?: 0) <= 1) return ""
        return buildString {
            append(currentPosition?.plus(1)?.toFormattedString() ?: 1)
            append(" / ")
            append(totalItemsCount.value?.toFormattedString())
        }
    }

    /**
     * Tracks the SMS action with the contact host or language marker, external flag and category
     * layers of the shown detail.
     */
    fun trackSendSms(listingDetailViewData: ListingDetailViewData) {
        manager.tracking.listing.trackSendSms(
            listingId = listingDetailViewData.id,
            variable = getContactVariablesForTracking(listingDetailViewData),
            isExternal = listingDetailViewData.contactIsExternalLink,
            catLayers = listingDetailViewData.getTrackCategoryLayers()
        )
    }

    /**
     * Same variables as trackSendSms, but sent as a phone call event.
     */
    fun trackPhoneCall(listingDetailViewData: ListingDetailViewData) {
        manager.tracking.listing.trackPhoneCall(
            listingId = listingDetailViewData.id,
            variable = getContactVariablesForTracking(listingDetailViewData),
            isExternal = listingDetailViewData.contactIsExternalLink,
            catLayers = listingDetailViewData.getTrackCategoryLayers()
        )
    }

    fun trackViewNotificationScreenFromDetail() {
        manager.tracking.notifications.trackViewNotificationScreenFromDetail()
    }

    /**
     * Sends the detail variables built from the current trackingSerpVars.
     */
    fun trackShareListing(listing: Listing) {
        val variables = listing.toTrackingDetailVars()
        manager.tracking.listing.trackShareListing(variables)
    }



    /**
     * For an external contact this is the host of its link, or empty when no host is found.
     * Otherwise it is the current language ISO code followed by "_?".
     */
    private fun getContactVariablesForTracking(listingDetailViewData: ListingDetailViewData): String {
        return if (listingDetailViewData.contactIsExternalLink) {
            urlHelper.getUrlHost(listingDetailViewData.contactExternalLink.value).orEmpty()
        } else {
            manager.lng.currentLanguageIso + "_?"
        }
    }

    /**
     * With detailOpenedFrom null, a changed position is tracked as From_Detail and an unchanged
     * one as From_List. The screen view is always attempted, and it is deferred if the detail is
     * not loaded.
     */
    private fun trackViewDetail(position: Int, isPositionChanged: Boolean) {
        val listing = getListing(position) ?: return

        when (detailOpenedFrom) {
            null -> {
                if (isPositionChanged) {
                    trackDetailOpenedFromDetail(listing, position)
                } else {
                    trackDetailOpenedFromList(listing, position)
                }
            }
            DetailOpenedFrom.SEARCHBAR_SUGGESTION_SERP -> {
                trackDetailOpenedFromSuggestionSerp(listing)
            }
            else -> {}
        }

        trackDetailScreenView(listing, false)
    }

    private fun trackDetailOpenedFromSuggestionSerp(listing: Listing) {
        manager.tracking.listing.trackDetailOpenedFromSearchbarSerpSuggestion(
            listingId = "${listing.id}",
            externalDomain = urlHelper.getUrlHost(listing.contact?.url),
            price = "${listing.formattedPrice}",
            catLayers = listing.categories?.toTrackCatLayers()
        )
    }

    /**
     * Category layers fall back to the SERP ones when the listing has none.
     */
    private fun trackDetailOpenedFromList(listing: Listing, position: Int) {
        manager.tracking.listing.trackDetailView(
            listingId = "${listing.id}",
            externalDomain = urlHelper.getUrlHost(listing.contact?.url),
            keywordSearchMethod = trackingSerpVars.keywordSearchMethod,
            price = "${listing.formattedPrice}",
            listingLanguage = null,
            itemSelection = null,
            itemIndex = "${position + 1}",
            actionFrom = "From_List",
            catLayers = listing.categories?.toTrackCatLayers() ?: trackingSerpVars.catLayers
        )
    }

    /**
     * Like trackDetailOpenedFromList, but with no keyword search method and actionFrom set to
     * From_Detail.
     */
    private fun trackDetailOpenedFromDetail(listing: Listing, position: Int) {
        manager.tracking.listing.trackDetailView(
            listingId = "${listing.id}",
            externalDomain = urlHelper.getUrlHost(listing.contact?.url),
            keywordSearchMethod = null,
            price = "${listing.formattedPrice}",
            listingLanguage = null,
            itemSelection = null,
            itemIndex = "${position + 1}",
            actionFrom = "From_Detail",
            catLayers = listing.categories?.toTrackCatLayers() ?: trackingSerpVars.catLayers
        )
    }

    /**
     * Without isForce, a listing whose detail is not loaded is only queued and nothing is sent
     * yet.
     */
    private fun trackDetailScreenView(listing: Listing, isForce: Boolean) {
        if (!isForce && !listing.isDetailLoaded) {
            pendingTrackDetailView.add(listing.id)
            return
        }

        val variables = listing.toTrackingDetailVars()
        manager.tracking.listing.trackDetailScreenView(variables)
    }

    /**
     * Removes the id before forcing the event, so each queued view is tracked at most once.
     */
    internal fun checkPendingTrackDetailView(listing: Listing) {
        if (pendingTrackDetailView.contains(listing.id)) {
            pendingTrackDetailView.remove(listing.id)
            trackDetailScreenView(listing, true)
        }
    }

    /**
     * Takes the search fields from trackingSerpVars at the time of the call, so the latest search
     * state is sent with the listing's own price, location and categories.
     */
    private fun Listing.toTrackingDetailVars(): TrackingDetailVars {
        return TrackingDetailVars(
            listingId = id,
            keywordSearchText = trackingSerpVars.keywordSearchText,
            keywordSearchMethod = trackingSerpVars.keywordSearchMethod,
            searchCount = trackingSerpVars.searchCount,
            searchType = trackingSerpVars.searchType,
            price = formattedPrice,
            cityName = location?.zipCity,
            stateName = location?.state,
            catLayers = categories?.toTrackCatLayers()
        )
    }
}
