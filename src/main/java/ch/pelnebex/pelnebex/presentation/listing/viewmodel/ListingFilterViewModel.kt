/*
 * Drives the listing screen's search state in four modes: search results, one seller's listings,
 * favorites and history. User actions on category, text, sort and attribute filters become new
 * SearchParams through SearchUseCase, and those params are funnelled into searchParamsChanged.
 * Outside draft mode that funnel refetches the category and attribute filters, rebuilds the filter
 * chips, search text, tracking values and subscription status, and asks the attached
 * ListingLoaderViewModel to load listings. In draft mode it only passes the params to
 * updateFilterElementsDraftJobs and refreshes the has-any-filter flag, until stopFilterDraftMode
 * returns the params to keep. The current params, the draft params and the cached SearchCategory
 * live in SearchUseCase, while flags here gate one-time init, forced category reloads and deferred
 * screen-view tracking.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import android.net.Uri
import android.text.Spanned

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ch.pelnebex.pelnebex.domain.ext.toFormattedString
import ch.pelnebex.pelnebex.domain.ext.toMap
import ch.pelnebex.pelnebex.domain.ext.toParamsMap
import ch.pelnebex.pelnebex.domain.ext.toParamsString
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.listing.CategoryUseCase
import ch.pelnebex.pelnebex.domain.interactor.serp.filter.FilterUseCase
import ch.pelnebex.pelnebex.domain.interactor.serp.search.SearchUseCase
import ch.pelnebex.pelnebex.domain.interactor.serp.subscriptions.SubscriptionsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.tracking.layers.TrackingSerpVars
import ch.pelnebex.pelnebex.domain.interactor.users.UsersUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.LocationAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.MultiSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.PriceAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeDecAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeIntAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.SingleSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.StandardAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.TextAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.ToggleSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchParams
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.errorOnDebug
import ch.pelnebex.pelnebex.presentation.ext.extractTrackingVds
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.ext.searchMethod
import ch.pelnebex.pelnebex.presentation.ext.toTrackCatLayers
import ch.pelnebex.pelnebex.presentation.serp.filter.AttrItem
import ch.pelnebex.pelnebex.presentation.serp.filter.AttrItemMapper
import ch.pelnebex.pelnebex.presentation.serp.filter.FilterChipItem
import ch.pelnebex.pelnebex.presentation.serp.filter.FilterChipMapper
import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchType
import ch.pelnebex.pelnebex.presentation.serp.sorting.SortingOptionWrapper
import ch.pelnebex.pelnebex.presentation.utils.ErrorUtil
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper

import com.hadilq.liveevent.LiveEvent

import java.util.Locale
import javax.inject.Inject

import kotlin.LazyThreadSafetyMode.NONE

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no listings itself. Result counts, the search attempt flag and the tracking variables are
 * all read through listingLoader, so they are absent until a loader is attached.
 */
class ListingFilterViewModel @Inject constructor(
    val manager: Manager,
    val urlHelper: UrlHelper,
    internal val searchUseCase: SearchUseCase,
    private val categoryUseCase: CategoryUseCase,
    private val subscriptionsUseCase: SubscriptionsUseCase,
    private val usersUseCase: UsersUseCase,
    internal val filterUseCase: FilterUseCase,
    private val filterChipMapper: FilterChipMapper,
    private val attrItemMapper: AttrItemMapper,
    internal val memberAccountManager: MemberAccountManager,
    private val settingsUseCase: SettingsUseCase,
) : BaseJobViewModel(manager) {

    /**
     * Set when the filters screen is tracked, and cleared after the next listing-screen view is
     * actually sent, so only that one view is reported as coming from filters.
     */
    private var cameFromFiltersScreen = false
    /**
     * Guard for initFilterElements. Every init*Mode method and setTextSearch sets it first, so a
     * later initFilterElements call does not load a second time.
     */
    private var filtersInitialized = false
    /**
     * Set when trackViewListingListScreen lacks enough data. checkPendingScreenViewTracking sends
     * the view later and resets this flag.
     */
    private var isPendingScreenViewTrack = false
    /**
     * Becomes true after the first attribute-filter fetch finishes, whether it succeeded or
     * failed. It is one half of the fallback condition in trackViewListingListScreen.
     */
    private var isTriedToFilters = false

    /**
     * Attached from outside and dropped in onCleared. While it is null, listing loads, result
     * counts and every trackingSerpVars update are silently skipped through the safe calls.
     */
    var listingLoader: ListingLoaderViewModel? = null

    /**
     * Null whenever no loader is attached, which turns each field assignment on it into a no-op.
     */
    val trackingSerpVars: TrackingSerpVars?
        get() = listingLoader?.trackingSerpVars

    /**
     * Rebuilt from the current, non-draft params on every read, so callers get a fresh map each
     * time.
     */
    val searchParamsMap: Map<String, String>
        get() = searchUseCase.searchParams.toMap()

    /**
     * Only the init*Mode methods change this. trackSerpSelectPosition reports positions only while
     * it is Serp.
     */
    var mode: ListingsMode = ListingsMode.Serp
        private set

    private val txtSubscribe by lazy { manager.trm.getText(TextResource::notificationenable) }
    private val txtUnsubscribe by lazy { manager.trm.getText(TextResource::notificationenabled) }
    val txtSearchKeyword by lazy { manager.trm.getText(TextResource::searchkeyword) }
    val txtActionSort by lazy { manager.trm.getText(TextResource::actionsort) }
    val txtFilter by lazy { manager.trm.getText(TextResource::filter) }
    val txtAllFilters by lazy { manager.trm.getText(TextResource::filterallfilters) }
    val txtSellerSmsVerified by lazy { manager.trm.getText(TextResource::smsvalidated) }
    private val txtNoResult by lazy { manager.trm.getText(TextResource::actionShowResultsFromCategories0) }
    private val txtShowResult by lazy { manager.trm.getText(TextResource::showResults) }
    private val txtFormat1Result by lazy { manager.trm.getText(TextResource::actionShowResultsFromCategories1) }
    private val txtFormatResults by lazy { manager.trm.getText(TextResource::actionShowResultsFromCategoriesN) }
    /**
     * The first character is title-cased using the locale of the current app language, not the
     * device default.
     */
    private val txtAllCategories by lazy { manager.trm.getText(TextResource::inallcategories).replaceFirstChar { it.titlecase(Locale(manager.lng.currentLanguageIso)) } }
    private val txtSeller by lazy { manager.trm.getText(TextResource::seller) }
    val txtEditProfile by lazy { manager.trm.getText(TextResource::actioneditprofile) }

    private val _showFilters = MutableLiveData(true)
    private val _showBackButton = MutableLiveData(false)
    private val _toolbarTitle = MutableLiveData("")

    /**
     * Internal so that the draft filter code can post the category chosen while editing. It is
     * also used as a second cache by fetchSearchCategory and getCategoryFilterGroup.
     */
    internal val _searchCategoryDraft: MutableLiveData<SearchCategory> = MutableLiveData()
    /**
     * An empty list stands in for a missing category tree, so callers never see null.
     */
    val categoryTreeIds: List<Int> get() = searchUseCase.getCategoryTreeIds().orEmpty()

    private val _hasAnyFilterDraft = MutableLiveData(false)
    /**
     * Reading txtShowResult here forces that lazy text to resolve when the view model is
     * constructed.
     */
    internal val _searchResultCountText = MutableLiveData(txtShowResult)

    private val _searchText = MutableLiveData("")
    private val _sortingOptions: MutableLiveData<List<SortingOptionWrapper>> = MutableLiveData(emptyList())
    private val _subscriptionActive = MutableLiveData(false)
    private val _subscriptionText = MutableLiveData("")
    private val _filterChipItems = MutableLiveData<List<FilterChipItem>>()
    internal val _filterGroupItems = MutableLiveData<List<List<AttrItem>>>(emptyList())
    /**
     * Seeded from the stored layout setting at construction time. After that it changes only
     * through switchCardStyle.
     */
    private val _cardStyleDrawableId = MutableLiveData<Int>(cardStyleDrawableId())
    private val _eventEditAttrFilter = LiveEvent<AttrFilter>()
    private val _eventEditAttrFilterDraft = LiveEvent<AttrFilter>()

    /**
     * Returns the filter last posted to the edit event that matches the current mode. The draft
     * event is used while SearchUseCase is in draft mode, the normal event otherwise.
     */
    val editingAttrFilter: AttrFilter?
        get() = if (searchUseCase.isDraftMode) {
            _eventEditAttrFilterDraft.value
        } else _eventEditAttrFilter.value

    val showFilters: LiveData<Boolean> get() = _showFilters
    val showBackButton: LiveData<Boolean> get() = _showBackButton
    val toolbarTitle: LiveData<String> get() = _toolbarTitle

    val searchCategoryDraft: LiveData<SearchCategory> get() = _searchCategoryDraft
    val hasAnyFilterDraft: LiveData<Boolean> get() = _hasAnyFilterDraft
    val searchResultCountText: LiveData<String> get() = _searchResultCountText

    val searchText: LiveData<String> get() = _searchText
    val sortingOptions: LiveData<List<SortingOptionWrapper>> get() = _sortingOptions
    val subscriptionActive: LiveData<Boolean> get() = _subscriptionActive
    val subscriptionText: LiveData<String> get() = _subscriptionText
    val filterChipItems: LiveData<List<FilterChipItem>> get() = _filterChipItems
    val filterGroupItems: LiveData<List<List<AttrItem>>> get() = _filterGroupItems
    val cardStyleDrawableId: LiveData<Int> get() = _cardStyleDrawableId
    val eventEditAttrFilter: LiveData<AttrFilter> get() = _eventEditAttrFilter
    val eventEditAttrFilterDraft: LiveData<AttrFilter> get() = _eventEditAttrFilterDraft


    /**
     * Created on first access with no synchronisation (lazy NONE), so it is meant to be read from
     * one thread.
     */
    val errorTitle: LiveData<String> by lazy(NONE) { ErrorUtil.getErrorTitle(manager) }
    val retryTitle: LiveData<Spanned> by lazy(NONE) { ErrorUtil.getRetryTitle(manager) }

    private val _isSellerMode = MutableLiveData(false)
    private val _sellerNameData = MutableLiveData("")
    private val _sellerIsSmsVerified = MutableLiveData(false)
    private val _sellerRegisterDate = MutableLiveData("")
    private val _sellerPhone = MutableLiveData("")
    private val _phoneCallEvent = LiveEvent<Uri>()
    private val _isMyProfile = MutableLiveData(false)
    private val _instagramLink = MutableLiveData("")
    private val _twitterLink = MutableLiveData("")
    private val _facebookLink = MutableLiveData("")
    private val _homepageLink = MutableLiveData("")
    private val _externalLinkEvent = LiveEvent<String>()
    internal val _editProfileEvent = LiveEvent<String>()

    val isSellerMode: LiveData<Boolean> get() = _isSellerMode
    val sellerNameData: LiveData<String> get() = _sellerNameData
    val sellerIsSmsVerified: LiveData<Boolean> get() = _sellerIsSmsVerified
    val sellerRegisterDate: LiveData<String> get() = _sellerRegisterDate
    val sellerPhone: LiveData<String> get() = _sellerPhone
    val phoneCallEvent: LiveData<Uri> get() = _phoneCallEvent
    val isMyProfile: LiveData<Boolean> get() = _isMyProfile
    val instagramLink: LiveData<String> get() = _instagramLink
    val twitterLink: LiveData<String> get() = _twitterLink
    val facebookLink: LiveData<String> get() = _facebookLink
    val homepageLink: LiveData<String> get() = _homepageLink
    val externalLinkEvent: LiveData<String> get() = _externalLinkEvent
    val editProfileEvent: LiveData<String> get() = _editProfileEvent

    /**
     * Does nothing when no phone number is known. The tel Uri is posted before the contact is
     * tracked. Any exception from building the Uri or from tracking is logged and not passed on.
     */
    fun startSellerPhoneCall() {
        if (sellerPhone.value?.isNotEmpty() == true) {
            try {
                val uri = Uri.fromParts("tel", sellerPhone.value, null)
                _phoneCallEvent.postValue(uri)
                manager.tracking.serp.trackContactSellerPhone(trackingSerpVars)
            } catch (e: Exception) {
                manager.log.e(TAG, e.message, e)
            }
        }
    }

    fun callEditProfile() {
        // Hands the work to CallEditProfile, which receives this view model, so it can reach the
        // internal _editProfileEvent.
        launchJobNoResult("fetchTokenEditAccount", CallEditProfile(this))
    }

    fun openExternalLink(link: String?) {
        // A null link is ignored, so observers only ever receive a real string.
        link?.let {
            _externalLinkEvent.postValue(it)
        }
    }

    fun updateKeywordSearchType(type: KeywordSearchType) {
        // Writes only to the tracking variables and does not change the search itself.
        trackingSerpVars?.keywordSearchMethod = type.searchMethod()
    }

    override fun onCleared() {
        // The loader reference is dropped before the base cleanup, so this view model no longer
        // holds onto the other one.
        listingLoader = null
        super.onCleared()
    }

    /**
     * Runs at most once per instance. It refreshes the category and attribute filters, then loads
     * listings for the current params without going through searchParamsChanged.
     */
    fun initFilterElements() {
        if (!filtersInitialized) {
            filtersInitialized = true
            updateFilterElements()
            listingLoader?.loadListings(searchUseCase.searchParams)
        }
    }

    /**
     * Merges the deep-link style inputs into one params map and asks FilterUseCase for matching
     * attribute filters before committing them to SearchUseCase.
     */
    fun initSerpMode(
        categoryId: Int?,
        categoryName: String?,
        language: String?,
        textSearch: String?,
        paramsString: String?,
    ) {
        mode = ListingsMode.Serp
        filtersInitialized = true

        // A name without an id is first resolved to an id. The method then calls itself again with
        // the name set to null, so the second pass always takes the else branch and cannot loop.
        if (!categoryName.isNullOrEmpty() && categoryId == null) {
            launchJobNoResult("getCategoryIdByName") {
                val id = searchUseCase.getCategoryIdByName(categoryName, language)
                initSerpMode(id, null, null, textSearch, paramsString)
            }
        } else {
            // Explicit arguments win over the parsed string. For example, paramsString "cid=5"
            // with categoryId 9 ends up with cid=9. A textSearch value replaces any fts entry in
            // the same way.
            val params = paramsString?.toParamsMap()?.toMutableMap() ?: mutableMapOf()
            if (categoryId != null) {
                params["cid"] = categoryId.toString()
            }
            if (textSearch != null) {
                params["fts"] = textSearch
            }
            launchJobNoResult("getAttrFilters") {
                val result = filterUseCase.getAttrFilters(params)
                if (result is CallResult.Success) {
                    // On success the fetched filters are stored together with the params, and the
                    // returned SearchParams are funnelled through searchParamsChanged.
                    searchParamsChanged(searchUseCase.updateSearchParams(params, result.data))
                } else if (result is CallResult.Error) {
                    processErrorMessageData(result)
                    // On error the message is shown, but the screen still reloads with whatever
                    // params SearchUseCase already holds, so it is not left empty.
                    searchParamsChanged(searchUseCase.searchParams)
                }
            }
        }
    }

    /**
     * Public entry point. It fetches the seller's profile and then hands it to the private
     * overload of the same name.
     */
    fun initSellerMode(sellerId: Int) {
        mode = ListingsMode.Seller
        filtersInitialized = true

        launchJobNoResult("initSellerMode") {
            val result = usersUseCase.getUserInfo(sellerId)

            if (result is CallResult.Success) {
                val user = result.data
                initSellerMode(
                    user.userId,
                    user.displayName,
                    user.isSmsVerified,
                    user.registrationDate,
                    user.phoneNumber,
                    user.instagramLink,
                    user.twitterLink,
                    user.facebookLink,
                    user.homepageLink,
                )
            } else if (result is CallResult.Error) {
                processErrorMessageData(result)
                // If the profile fetch fails, seller mode is still entered using only the id, so
                // the seller's listings still load. Every profile field stays at its default.
                initSellerMode(sellerId, null, null, null, null, null, null, null, null)
            }
        }
    }

    /**
     * Switches the screen into seller layout: filters are hidden, a back button is shown and the
     * seller flag is set. Each profile field is published only when it is present, and the search
     * is then narrowed to this member id.
     */
    private fun initSellerMode(sellerId: Int, sellerName: String?,
                               isSmsVerified: Boolean?, registerDate: String?, phoneNumber: String?,
                               instagramLink: String?, twitterLink: String?,
                               facebookLink: String?, homepageLink: String?
    ) {
        filtersInitialized = true
        _showFilters.value = false
        _showBackButton.value = true
        _isSellerMode.value = true
        // The profile counts as the user's own only when someone is logged in and the account id
        // equals the seller id.
        _isMyProfile.postIfChanged(
            memberAccountManager.run { isLoggedIn() && accountId() == sellerId }
        )
        sellerName?.let {
            _sellerNameData.postIfChanged(it)
            // The toolbar shows the generic seller title, and only when a seller name is known.
            _toolbarTitle.postIfChanged(txtSeller)
        }

        if (isSmsVerified != null) _sellerIsSmsVerified.postIfChanged(isSmsVerified)

        if (registerDate != null) _sellerRegisterDate.postIfChanged(registerDate)

        if (phoneNumber != null) _sellerPhone.postIfChanged(phoneNumber)

        // Each social or home link is published only if urlHelper accepts it. Otherwise the
        // previous value, an empty string at first, stays in place.
        if (instagramLink != null && urlHelper.isValid(instagramLink))
            _instagramLink.postIfChanged(instagramLink)

        if (twitterLink != null && urlHelper.isValid(twitterLink))
            _twitterLink.postIfChanged(twitterLink)

        if (facebookLink != null && urlHelper.isValid(facebookLink))
            _facebookLink.postIfChanged(facebookLink)

        if (homepageLink != null && urlHelper.isValid(homepageLink))
            _homepageLink.postIfChanged(homepageLink)

        // Funnelling the member-id params through searchParamsChanged is what actually triggers
        // the seller's listing load.
        searchParamsChanged(searchUseCase.updateMemberId(sellerId))
    }

    fun getParamsToMap(params: String?): Map<String, String>? {
        // Returns null for a null input. Otherwise the result depends entirely on toParamsMap.
        return params?.toParamsMap()
    }

    fun initFavoritesMode() {
        // Favorites and history mode only change the chrome, meaning the filters are hidden and a
        // titled toolbar with a back button is shown. Neither mode touches search params or loads
        // listings here.
        mode = ListingsMode.Favorites
        filtersInitialized = true
        _showFilters.value = false
        _showBackButton.value = true
        _isSellerMode.value = false
        _toolbarTitle.postIfChanged(manager.trm.getText(TextResource::favorites))
    }

    fun initHistoryMode() {
        mode = ListingsMode.History
        filtersInitialized = true
        _showFilters.value = false
        _showBackButton.value = true
        _isSellerMode.value = false
        _toolbarTitle.postIfChanged(manager.trm.getText(TextResource::history))
    }

    fun setTextSearch(fts: String) {
        // Marks the filters as initialized, so a later initFilterElements call cannot load a
        // second time on top of this search.
        filtersInitialized = true
        searchParamsChanged(searchUseCase.updateSearchText(fts))
    }

    fun setSearchInTitleSwitchStateParam(isActive: Boolean) {
        searchParamsChanged(
            searchUseCase.updateSearchInTitleSwitchStateParam(isActive)
        )
    }

    fun setCategory(category: Category?) {
        // A null category clears the category id. Tracking categories are updated only for a real
        // category and keep their old values when clearing.
        searchParamsChanged(searchUseCase.updateCategoryId(category?.id))
        category?.let {
            updateTrackingCategories(it)
        }
    }

    /**
     * All params and attribute filters are wiped first, then only the category is set. Passing
     * true marks the change as coming from a category suggestion, so updateFilterElements sends
     * that tracking event.
     */
    fun clearAllSearchParamsWithCategory(cid: Int?) {
        searchUseCase.updateSearchParams(mapOf(), emptyList())
        searchParamsChanged(searchUseCase.updateCategoryId(cid), true)
    }

    /**
     * While true, fetchSearchCategory skips both cached categories and always asks the server.
     * Every non-draft params change sets it, and only a successful load in initSearchCategoryDraft
     * clears it.
     */
    private var searchParamsUpdateForceCategoryLoad: Boolean = false
    fun setForceCategoryLoad(forceCategoryLoad: Boolean) {
        searchParamsUpdateForceCategoryLoad = forceCategoryLoad
    }

    /**
     * Central handler for new params. A null value, for example from a sort update that returned
     * nothing, is ignored completely. Draft mode only refreshes draft state. Otherwise filters,
     * search text, tracking, listings and subscription status are all refreshed from the same
     * params.
     */
    private fun searchParamsChanged(params: SearchParams?, isFromCatSuggest: Boolean = false) {
        manager.log.d(TAG, "searchParamsChanged(): $params | Draft mode: ${searchUseCase.isDraftMode}")
        params?.let {
            if (searchUseCase.isDraftMode) {
                launchJobNoResult("updateFilterDraft") { coroutineScope { updateFilterElementsDraftJobs(this, it) } }
                _hasAnyFilterDraft.postIfChanged(hasAnyFilter(it))
            } else {
                // Forces the next category lookup to reach the server, because the cached
                // SearchCategory may not match the new params.
                setForceCategoryLoad(true)
                updateFilterElements(isFromCatSuggest)
                _searchText.postIfChanged(it.paramFilter?.fullTextSearch ?: "")
                updateTrackingSearchParams(it)
                listingLoader?.loadListings(it)
                // The subscription check runs in its own job, so the listing load does not wait
                // for it.
                launchJobNoResult("setSubscriptionStatus") {
                    setSubscriptionStatus(
                        subscriptionsUseCase.isSubscription(it)
                    )
                }
            }
        }
    }

    private fun updateTrackingSearchParams(params: SearchParams) {
        // A missing full-text value is tracked as an empty string rather than left stale.
        trackingSerpVars?.keywordSearchText = params.paramFilter?.fullTextSearch ?: ""
    }

    private fun updateTrackingSearchFilters(attributes: List<AttrFilter>) {
        // Only the first PriceAttrFilter counts. Without one, both price tracking values become
        // null.
        val price = attributes.find { it is PriceAttrFilter } as? PriceAttrFilter
        val priceElement = price?.rangeElement
        trackingSerpVars?.priceFrom = priceElement?.selectedFrom?.toString()
        trackingSerpVars?.priceTo = priceElement?.selectedTo?.toString()
    }

    private fun updateTrackingCategories(category: Category) {
        trackingSerpVars?.catLayers = category.extractTrackingVds().toTrackCatLayers()
        // The has-category flag comes from SearchUseCase's own validity check on the id, not from
        // whether a category object exists.
        trackingSerpVars?.isHasCategory = searchUseCase.isValidSpecificCatId(category.id)
    }

    /**
     * Replays a screen view that trackViewListingListScreen put off. The flag is cleared before
     * the retry, so a retry that is put off again sets it anew.
     */
    fun checkPendingScreenViewTracking() {
        if (isPendingScreenViewTrack) {
            isPendingScreenViewTrack = false
            trackViewListingListScreen()
        }
    }

    private fun isHasEnoughScreenViewInfo(): Boolean {
        val trackCatLayers = trackingSerpVars?.catLayers
        // Enough data means non-empty category layers plus a known search count, which the loader
        // supplies.
        return !trackCatLayers.isNullOrEmpty() && trackingSerpVars?.searchCount != null
    }

    fun clearCategory() {
        setCategory(null)
    }

    private fun updateFilterElements(isFromCatSuggest: Boolean = false) {
        // Always works on the current, non-draft params. The attribute filters are fetched even if
        // the category lookup failed, and a category error is not reported here.
        launchJobNoResult("updateFilterElements") {
            val sParams = searchUseCase.searchParams
            // An unparsable or missing category id becomes null, which fetchSearchCategory then
            // treats as category 1.
            val result = fetchSearchCategory(sParams, sParams.paramFilter.categoryId?.toIntOrNull())
            if (result is CallResult.Success) {
                searchUseCase.searchCategory = result.data
                updateTrackingCategories(result.data.selectedCategory)
                if (isFromCatSuggest) {
                    manager.tracking.serp.trackOpenedFromSerpCategorySuggest(trackingSerpVars)
                }
            }
            fetchAttributeFilters()
        }
    }

    /**
     * Fetches the category and the attribute filters for the given params concurrently, then waits
     * for both before publishing either result.
     */
    private fun updateFilterElementsDraft(params: SearchParams) {
        launchJobNoResult("updateFilterDraft") {
            viewModelScope.launch {
                val categoryId = params.paramFilter?.categoryId
                val fetchSearchCat = async { fetchSearchCategory(params,  categoryId?.toIntOrNull()) }
                val fetchAttrs = async { filterUseCase.getAttrFilters(params.toMap()) }

                // Both results are awaited before either is handled, so a category error still
                // lets the attribute filters be applied.
                val searchCategoryResult = fetchSearchCat.await()
                val attributeFiltersResult = fetchAttrs.await()

                if (searchCategoryResult is CallResult.Success) {
                    _searchCategoryDraft.postValue(searchCategoryResult.data)
                } else if (searchCategoryResult is CallResult.Error) {
                    processErrorMessageData(searchCategoryResult)
                }
                if (attributeFiltersResult is CallResult.Success) {
                    val attributeFilters = attributeFiltersResult.data
                    manager.log.d(TAG, "updateAttributeFilters result: $attributeFilters")
                    // The server filters, fetched with the draft's params, are stored as the draft's.
                    searchUseCase.updateAttributes(attributeFilters)
                    // The groups are built from the params passed in, not from what SearchUseCase
                    // holds after updateAttributes.
                    _filterGroupItems.postIfChanged(
                        getFilterGroupItems(
                            params.paramFilter?.categoryId,
                            params.attrFilters
                        )
                    )
                } else if (attributeFiltersResult is CallResult.Error) {
                    processErrorMessageData(attributeFiltersResult)
                }
            }
        }
    }

    /**
     * Loads attribute filters for the current params, stores them, then rereads the params so the
     * chips reflect the stored filters.
     */
    private suspend fun fetchAttributeFilters() {
        manager.log.d(TAG, "updateAttributeFilters: $searchUseCase.searchParams")
        val result = filterUseCase.getAttrFilters(searchUseCase.searchParams.toMap())
        if (result is CallResult.Success) {
            val attributeFilters = result.data
            manager.log.d(TAG, "updateAttributeFilters result: $attributeFilters")
            searchUseCase.updateAttributes(attributeFilters)
            val sParams = searchUseCase.searchParams
            _filterChipItems.postIfChanged(
                getFilterChipItems(sParams.paramFilter?.categoryId, sParams.attrFilters)
            )
            // Price tracking uses the fetched filter list directly, not the reread params.
            updateTrackingSearchFilters(attributeFilters)
        } else if (result is CallResult.Error) {
            processErrorMessageData(result)
        }
        // Runs after both success and error, so a failed fetch still counts as an attempt and lets
        // a deferred screen view go out.
        isTriedToFilters = true
        checkPendingScreenViewTracking()
    }

    fun initSearchCategoryDraft(defaultCatId: Int) {
        // The draft category id is used while draft mode is active, otherwise the main one.
        val cid = if (searchUseCase.isDraftMode) searchUseCase.searchParamsDraft?.paramFilter?.categoryId
        else searchUseCase.searchParams.paramFilter?.categoryId
        // A missing or unparsable id falls back to defaultCatId. For example, "12" gives 12, while
        // "x" or null gives defaultCatId.
        var catId = if (cid != null) cid.toIntOrNull() ?: defaultCatId else defaultCatId
        // A forced load always asks the server using the main params, and clears the force flag
        // only when that call succeeds.
        if (searchParamsUpdateForceCategoryLoad) {
            launchJobNoResult("fetchSearchCategoryDraft") {
                val result = searchUseCase.getSearchCategory(searchUseCase.searchParams, catId)
                if (result is CallResult.Success) {
                    setForceCategoryLoad(false)
                    _searchCategoryDraft.postValue(result.data)
                } else if (result is CallResult.Error) {
                    processErrorMessageData(result)
                }
            }
        } else if (searchCategoryDraft.value?.selectedCategoryId == catId) {
            // Do nothing
        } else if (searchUseCase.searchCategory?.selectedCategoryId == catId) {
            // Reuses the main search category when it already matches, avoiding a request.
            _searchCategoryDraft.postValue(searchUseCase.searchCategory!!)
        } else {
            fetchSearchCategoryDraft(catId)
        }
    }

    fun fetchSearchCategoryDraft(categoryId: Int) {
        launchJobWithResult("fetchSearchCategoryDraft", {
            // Prefers the draft params and falls back to the main ones outside draft mode.
            val sParams = searchUseCase.searchParamsDraft ?: searchUseCase.searchParams
            fetchSearchCategory(sParams, categoryId)
        }, _searchCategoryDraft)
    }

    /**
     * A null id means category 1. Unless a reload is forced, a cached main or draft category with
     * the same selected id is returned as a success without any request.
     */
    internal suspend fun fetchSearchCategory(sParams: SearchParams, categoryId: Int?): CallResult<SearchCategory> {
        val catId = categoryId ?: 1
        if (!searchParamsUpdateForceCategoryLoad) {
            if (searchUseCase.searchCategory?.selectedCategoryId == catId) {
                return CallResult.Success(searchUseCase.searchCategory!!)
            } else if (searchCategoryDraft.value?.selectedCategoryId == catId) {
                return CallResult.Success(searchCategoryDraft.value!!)
            }
        }
        return searchUseCase.getSearchCategory(sParams, catId)
    }

    fun startFilterDraftMode() {
        // The filter groups below are built from the main params, which the newly started draft is
        // expected to mirror.
        searchUseCase.startDraftMode()
        _filterGroupItems.postIfChanged(
            getFilterGroupItems(
                searchUseCase.searchParams.paramFilter?.categoryId,
                searchUseCase.searchParams.attrFilters
            )
        )
        _hasAnyFilterDraft.postIfChanged(
            hasAnyFilter(searchUseCase.searchParams)
        )
        // The button text starts from the last loaded result count, or the generic text when no
        // count is known yet.
        _searchResultCountText.postIfChanged(
            getFilterResultText(totalItemsCount)
        )
    }

    fun stopFilterDraftMode(acceptChanges: Boolean = false) {
        // Whatever stopDraftMode returns is funnelled on. If that is null, nothing is reloaded.
        searchParamsChanged(searchUseCase.stopDraftMode(acceptChanges))
    }

    /**
     * Zero when there is no loader or no count yet.
     */
    val totalItemsCountOrDefault: Int get() = totalItemsCount ?: 0
    private val totalItemsCount: Int? get() = listingLoader?.totalItemsCount?.value

    /**
     * Returns false without subscribing when there are more than 1000 results. An unknown count
     * counts as 0 and is allowed. The attempt is tracked either way.
     */
    fun addSubscription(): Boolean {
        manager.tracking.subscription.trackAddAttempt(trackingSerpVars)
        // Ignore more than 1000 search results
        if (totalItemsCountOrDefault > 1000) return false
        if (isSellerMode.value == true) {
            manager.tracking.subscription.trackSellerAdded(trackingSerpVars)
        } else {
            manager.tracking.subscription.trackAdded(trackingSerpVars)
        }
        // The status is flipped before the save job runs, and the job name includes the params
        // string so saves for different searches get distinct names.
        setSubscriptionStatus(true)
        launchJobNoResult("addSubscription_${searchUseCase.searchParams.toParamsString()}") {
            subscriptionsUseCase.saveSubscription(searchUseCase.searchParams)
        }
        return true
    }

    fun removeSubscription() {
        // The delete is called directly, not inside a job, and the status is flipped right after
        // it.
        subscriptionsUseCase.deleteSubscription(searchUseCase.searchParams)
        setSubscriptionStatus(false)
        if (isSellerMode.value == true) {
            manager.tracking.subscription.trackSellerRemoved(trackingSerpVars)
        } else {
            manager.tracking.subscription.trackRemoved(trackingSerpVars)
        }
    }

    private fun setSubscriptionStatus(active: Boolean) {
        _subscriptionText.postIfChanged(
            when {
                // In seller mode the subscribe text is always empty, whatever the subscription
                // state.
                isSellerMode.value == true -> ""
                active -> txtUnsubscribe
                else -> txtSubscribe
            }
        )
        _subscriptionActive.postIfChanged(active)
    }

    fun fetchSortingOptions() {
        launchJobNoResult("fetchSortingOptions") {
            val sortingOptions = searchUseCase.getSortingOptions()
            val sParams = searchUseCase.searchParams
            // The active option is the one whose field and direction both match the current
            // params.
            val activeOption = sortingOptions?.find { it.field == sParams.paramFilter.sortField && it.direction == sParams.paramFilter.sortOrder }
            val defaultOption = sortingOptions?.find { it.default }
            val sortOptionWrappers = mutableListOf<SortingOptionWrapper>()
            sortingOptions?.forEach { option ->
                val isSelected = option == activeOption || activeOption == null && option == defaultOption
                sortOptionWrappers.add(SortingOptionWrapper(isSelected, option))
            }
            _sortingOptions.postIfChanged(sortOptionWrappers)

        }
    }

    /**
     * Changes the selection flag on the existing wrapper objects in place. Only the option at
     * position asks SearchUseCase for new sort params. An out-of-range position leaves
     * updatedSearchParams null, which searchParamsChanged ignores.
     */
    fun setSortOption(position: Int) {
        var updatedSearchParams: SearchParams? = null
        _sortingOptions.value?.forEachIndexed { i, option ->
            val isSelected = i == position
            option.isSelected = isSelected
            if (isSelected) {
                option.option?.let {
                    updatedSearchParams =
                        searchUseCase.updateSorting(it.field, it.direction)
                    if (updatedSearchParams != null) {
                        // Tracking happens only when SearchUseCase actually returned new params.
                        trackSortingOptionSelected(it.name)
                    }
                }
            }
        }
        searchParamsChanged(updatedSearchParams)
    }

    fun switchCardStyle() {
        // Tracking receives the new layout value before it is saved, then the tracked list type is
        // refreshed from the saved setting.
        val sCardStandard = !settingsUseCase.listItemStandardLayout
        manager.tracking.serp.trackSwitchCardStyle(sCardStandard, trackingSerpVars)
        settingsUseCase.listItemStandardLayout = sCardStandard
        manager.tracking.refreshListType()
        _cardStyleDrawableId.postValue(cardStyleDrawableId())
    }

    private fun cardStyleDrawableId(): Int =
        if (settingsUseCase.listItemStandardLayout) {
            R.drawable.p_ic_card_style_standard
        } else {
            R.drawable.p_ic_card_style_compact
        }

    fun editFilter(attr: AttrFilter) {
        // Looks the filter up by equality in the params for the current mode and posts the stored
        // instance. A filter that is not found posts nothing.
        if (!searchUseCase.isDraftMode) {
            val filter = searchUseCase.searchParams.attrFilters.find { it == attr }
            filter?.let { _eventEditAttrFilter.postValue(it) }
        } else {
            val filter = searchUseCase.searchParamsDraft?.attrFilters?.find { it == attr }
            filter?.let { _eventEditAttrFilterDraft.postValue(it) }
        }
    }

    /**
     * Replaces originFilter by equality in the draft params, or in the main params when no draft
     * exists. If the filter is not found, nothing happens. Otherwise the edited list goes to
     * SearchUseCase and the result is funnelled on.
     */
    fun updateFilter(originFilter: AttrFilter, updatedFilter: AttrFilter) {
        val sParams = searchUseCase.searchParamsDraft ?: searchUseCase.searchParams
        val attrList = ArrayList(sParams.attrFilters)
        val index = attrList.indexOf(originFilter)
        if (index >= 0) {
            attrList[index] = updatedFilter
            searchParamsChanged(searchUseCase.updateAttributes(attrList))
        }
    }

    private fun getFilterChipItems(
        categoryId: String?,
        attributeFilters: List<AttrFilter>,
    ): List<FilterChipItem> {
        val chipItems = mutableListOf<FilterChipItem>()
        // The category chip always comes first, followed by one chip for each attribute filter the
        // mapper does not drop.
        chipItems.add(getCategoryFilterChip(categoryId))
        chipItems.addAll(attributeFilters.mapNotNull { filterChipMapper.mapFilter(it) })
        return chipItems
    }

    private fun getCategoryFilterChip(categoryId: String?): FilterChipItem {
        // Like the group version, a null or unparsable id means 1, the all-categories level.
        val catId = if (categoryId != null) categoryId.toIntOrNull() ?: 1 else 1
        val searchCategory = searchUseCase.searchCategory
        // The cached category is used only if its selected id matches. Otherwise id 1 or lower
        // gets the all-categories label and any other id is labelled with its own number, so "42"
        // shows as "42".
        return searchCategory
            ?.takeUnless { it.selectedCategoryId != catId }
            ?.run { filterChipMapper.mapCategory(selectedCategoryId, selectedCategoryName) }
            ?: if (catId <= 1) {
                filterChipMapper.mapCategory(1, txtAllCategories)
            } else {
                filterChipMapper.mapCategory(catId, catId.toString())
            }
    }

    internal fun getFilterGroupItems(
        categoryId: String?,
        attributeFilters: List<AttrFilter>,
    ): List<List<AttrItem>> {
        // Groups come from FilterUseCase. Each group keeps only the items the mapper can build,
        // and the category group is inserted at index 0 as a list with one item.
        val groupItems = filterUseCase.groupAttrFilter(attributeFilters).map { group ->
            group.mapNotNull { attrItemMapper.mapFilter(it) }
        }.toMutableList()
        groupItems.add(0, listOf(getCategoryFilterGroup(categoryId)))
        return groupItems
    }

    private fun getCategoryFilterGroup(categoryId: String?): AttrItem {
        val catId = if (categoryId != null) categoryId.toIntOrNull() ?: 1 else 1
        val searchCategoryDraft = searchCategoryDraft.value
        // The draft category is preferred over the main one, and each is used only if its selected
        // id matches catId.
        val searchCategory = searchCategoryDraft?.takeUnless { it.selectedCategoryId != catId }
            ?: searchUseCase.searchCategory?.takeUnless { it.selectedCategoryId != catId }
        return searchCategory
            ?.run { attrItemMapper.mapCategory(categoryId, selectedCategoryName) }
            ?: if (catId <= 1) {
                // At the all-categories level the item carries a null id rather than "1".
                attrItemMapper.mapCategory(null, txtAllCategories)
            } else {
                attrItemMapper.mapCategory(catId.toString(), catId.toString())
            }
    }

    fun updateToggleAttr(filter: StandardAttrFilter, element: ToggleSelectAttrFilterElement, isSelected: Boolean) {
        // Each update*Attr method copies the element with the new selection, wraps it in a copy of
        // the filter, and lets updateFilter swap it in by equality with the original.
        val updatedAttrElement = element.copy(isSelected = isSelected)
        val updatedAttr = filter.copy(element = updatedAttrElement)
        updateFilter(filter, updatedAttr)
    }

    fun updateRangeIntAttr(filter: StandardAttrFilter, element: RangeIntAttrFilterElement,
                        valueFrom: Int?, valueTo: Int?) {
        val updatedAttrElement = element.copy(selectedFrom = valueFrom, selectedTo = valueTo)
        val updatedAttr = filter.copy(element = updatedAttrElement)
        updateFilter(filter, updatedAttr)
    }

    fun updateRangeDecAttr(filter: StandardAttrFilter, element: RangeDecAttrFilterElement,
                        valueFrom: Float?, valueTo: Float?) {
        val updatedAttrElement = element.copy(selectedFrom = valueFrom, selectedTo = valueTo)
        val updatedAttr = filter.copy(element = updatedAttrElement)
        updateFilter(filter, updatedAttr)
    }

    fun updateTextAttr(filter: StandardAttrFilter, element: TextAttrFilterElement, value: String) {
        val updatedAttrElement = element.copy(text = value)
        val updatedAttr = filter.copy(element = updatedAttrElement)
        updateFilter(filter, updatedAttr)
    }

    fun updateSingleSelectAttr(filter: StandardAttrFilter, element: SingleSelectAttrFilterElement, value: String?) {
        val updatedAttrElement = element.copy(selectedValue = value)
        val updatedAttr = filter.copy(element = updatedAttrElement)
        updateFilter(filter, updatedAttr)
    }

    fun updateMultiSelectAttr(filter: StandardAttrFilter, element: MultiSelectAttrFilterElement, values: List<String>) {
        val updatedAttrElement = element.copy(selectedValueList = values)
        val updatedAttr = filter.copy(element = updatedAttrElement)
        updateFilter(filter, updatedAttr)
    }

    private fun hasAnyFilter(params: SearchParams?): Boolean {
        if (params != null) {
            // Any non-empty category id counts as a filter on its own, before any attribute is
            // checked.
            if (!params.paramFilter?.categoryId.isNullOrEmpty()) return true

            val attrElements = mutableListOf<AttrFilterElement>().apply {
                params.attrFilters.forEach {
                    addAll(it.filterElements())
                }
            }
            for (element in attrElements) {
                // Disabled elements never count. A cleared location radius is disabled, so it does
                // not mark the search as filtered.
                if (!element.isDisabled) {
                    when (element) {
                        is TextAttrFilterElement -> {
                            if (!element.text.isNullOrEmpty()) return true
                        }
                        is ToggleSelectAttrFilterElement -> {
                            if (element.isSelected) return true
                        }
                        is SingleSelectAttrFilterElement -> {
                            if (!element.selectedValue.isNullOrEmpty()) return true
                        }
                        is MultiSelectAttrFilterElement -> {
                            if (!element.selectedValueList.isNullOrEmpty()) return true
                        }
                        is RangeIntAttrFilterElement -> {
                            // A range counts if either end is set. For example, from=100 with
                            // to=null is a filter.
                            if (element.selectedFrom != null || element.selectedTo != null) return true
                        }
                        is RangeDecAttrFilterElement -> {
                            if (element.selectedFrom != null || element.selectedTo != null) return true
                        }
                    }
                }
            }
        }
        return false
    }

    fun clearAllFilters() {
        manager.tracking.serp.trackClearFilters(trackingSerpVars)
        val sParams = searchUseCase.searchParamsDraft ?: searchUseCase.searchParams
        // Iterates over the list taken at this point. Each cleared filter goes through
        // updateFilter separately, so N filters cause N params updates.
        sParams.attrFilters.forEach { clearFilter(it) }
    }

    fun clearFilter(attrFilter: AttrFilter) {
        when (attrFilter) {
            is PriceAttrFilter -> { clearPriceFilter(attrFilter) }
            is LocationAttrFilter -> { clearLocationFilter(attrFilter) }
            is StandardAttrFilter -> { clearStandardFilter(attrFilter) }
        }
    }

    private fun clearPriceFilter(attrFilter: PriceAttrFilter) {
        val updatedAttr = attrFilter.copy(
            rangeElement = attrFilter.rangeElement.copy(selectedFrom = null, selectedTo = null),
            freeOnlyElement = attrFilter.freeOnlyElement.copy(isSelected = false),
        )
        updateFilter(attrFilter, updatedAttr)
    }

    private fun clearLocationFilter(attrFilter: LocationAttrFilter) {
        val updatedAttr = attrFilter.copy(
            zipCityElement = attrFilter.zipCityElement.copy(text = null),
            radiusElement = attrFilter.radiusElement.copy(isDisabled = true, selectedValue = null),
        )
        updateFilter(attrFilter, updatedAttr)
    }

    private fun clearStandardFilter(attrFilter: StandardAttrFilter) {
        val attrElement = when (val attrElement = attrFilter.element) {
            is TextAttrFilterElement -> attrElement.copy(text = null)
            is ToggleSelectAttrFilterElement -> attrElement.copy(isSelected = false)
            is SingleSelectAttrFilterElement -> attrElement.copy(selectedValue = null)
            is MultiSelectAttrFilterElement -> attrElement.copy(selectedValueList = null)
            is RangeIntAttrFilterElement -> attrElement.copy(selectedFrom = null, selectedTo = null)
            is RangeDecAttrFilterElement -> attrElement.copy(selectedFrom = null, selectedTo = null)
            else -> errorOnDebug("Undefined attr element: $attrElement")
        }
        if (attrElement != null) {
            val updatedAttr = attrFilter.copy(element = attrElement)
            updateFilter(attrFilter, updatedAttr)
        }
    }

    /**
     * Null gives the neutral "show results" text, 1 uses the singular format with "1", larger
     * counts use the plural format with the formatted number, and 0 or below gives the no-results
     * text.
     */
    internal fun getFilterResultText(itemsCount: Int?): String =
        if (itemsCount == null) txtShowResult
        else {
            when {
                itemsCount == 1 -> txtFormat1Result.format("1")
                itemsCount > 1 -> txtFormatResults.format(itemsCount.toFormattedString())
                else -> txtNoResult
            }
        }

    fun trackSerpSelectPosition(pos: Int) {
        // Positions are reported only on the search results screen, not in seller, favorites or
        // history mode.
        if (mode == ListingsMode.Serp) {
            manager.tracking.serp.trackSelectPosition(pos, trackingSerpVars)
        }
    }

    private fun trackSortingOptionSelected(sortOption: String) {
        manager.tracking.serp.trackSortingOptionSelected(sortOption, trackingSerpVars)
    }

    fun trackViewFiltersScreen() {
        // Marks the next listing-screen view as coming from the filters screen.
        cameFromFiltersScreen = true
        manager.tracking.filter.trackViewFiltersScreen(trackingSerpVars?.catLayers)
    }

    fun trackViewListingListScreen() {
        // The fallback needs both a finished filter fetch and a search attempt by the loader. A
        // missing loader counts as no attempt.
        val triedToSearch =
            isTriedToFilters && listingLoader?.isTriedToSearch ?: false
        if (isHasEnoughScreenViewInfo() || triedToSearch) {
            manager.tracking.serp.trackViewListingListScreen(
                isSellerMode.value == true,
                cameFromFiltersScreen,
                trackingSerpVars,
            )
            if (cameFromFiltersScreen) {
                cameFromFiltersScreen = false
            }
        } else {
            // Deferred until fetchAttributeFilters finishes and calls
            // checkPendingScreenViewTracking.
            isPendingScreenViewTrack = true
        }
    }

    fun trackCategorySearchHome() {
        manager.tracking.home.trackCategorySearchHome()
    }

    fun saveHistoryCategory(category: Category) {
        launchJobNoResult("saveHistoryCategory") {
            // apply sets the current language on the caller's Category object itself before it is
            // saved.
            categoryUseCase.saveHistoryCategory(category.apply {
                lngIso = manager.lng.currentLanguageIso
            })
        }
    }

    /**
     * Chosen by the matching init*Mode method. Only Serp enables the position tracking above.
     */
    enum class ListingsMode {
        Serp, Seller, Favorites, History
    }
}
