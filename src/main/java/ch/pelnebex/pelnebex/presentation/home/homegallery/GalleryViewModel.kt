/*
 * Serves the home gallery's listings as LiveData. Each time _shouldFetchData is set, switchMap
 * builds a new MediatorLiveData that merges the first-page flow with a load-more flow driven by a
 * fresh _shouldLoadMore. Both paths pass paging info through updatePageInfo, and the stored page
 * index and total then steer predictiveLoadMoreListings and the next page request. loadData starts
 * a refresh unless the previous action was a listing click. One-shot LiveEvents report when a
 * first-page result finishes and when a listing is clicked.
 */
package ch.pelnebex.pelnebex.presentation.home.homegallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.switchMap
import ch.pelnebex.pelnebex.domain.interactor.listing.HomeListingsUseCase
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.mapToViewData
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingViewDataMapper
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class GalleryViewModel @Inject constructor(
    val manager: Manager,
    private val listingsUseCase: HomeListingsUseCase,
    private val viewDataMapper: ListingViewDataMapper
) : BaseJobViewModel(manager) {

    /**
     * Set by onListingClicked and cleared by the next loadData, so coming back from an opened
     * listing skips exactly one refresh.
     */
    private var _isListingClicked = false
    private val _shouldFetchData = MutableLiveData<Boolean>()
    private var _shouldLoadMore = MutableLiveData<Boolean>()
    private val _onFetchDataFinished = LiveEvent<Boolean>()
    private val _listingClicked = LiveEvent<ListingItemViewData>()

    /**
     * Starts unbounded so load-more is allowed before any paging info arrives; updatePageInfo
     * replaces it.
     */
    private var _totalItems = Int.MAX_VALUE
    private var _pageIndex = DEFAULT_PAGE_INDEX

    private val _listings: LiveData<Resource<List<ListingItemViewData?>, Any?>> =
        _shouldFetchData.switchMap {
            MediatorLiveData<Resource<List<ListingItemViewData?>, Any?>>().apply {
                // The repository writes the fetched page to Room, which refuses the main thread.
                val freshData = listingsUseCase.loadGalleryListings(DEFAULT_PAGE_INDEX, DEFAULT_PAGE_SIZE).flowOn(Dispatchers.IO)
                // The Long.MAX_VALUE timeout keeps the upstream collection running while the
                // LiveData has no observers, until viewModelScope ends.
                addSource(
                    freshData.transform {
                        updatePageInfo(it.data?.pagingInfo)
                        emit(
                            when {
                                // Every result except a Loading one without listings is mapped, so
                                // Loading results that already carry listings show them. An empty
                                // Loading result gets three null placeholders only if nothing has
                                // been shown yet; otherwise it emits null data.
                                !(it.status is Status.Loading && (it.data?.listings.isNullOrEmpty())) ->
                                    it.mapToViewData { serp ->
                                        serp?.listings?.map { listing ->
                                            viewDataMapper.mapToItemViewData(listing)
                                        }
                                    }
                                // Placeholder items while the first page is loading
                                listings.value == null -> Resource(it.status, listOf(null, null, null))
                                else -> Resource(it.status, null)
                            }
                        )
                    }.asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE),
                    {
                        // Loading emissions are not treated as finished, so the event fires for
                        // each non-Loading result of the first-page flow.
                        if (it.status !is Status.Loading) _onFetchDataFinished.value = true
                        value = it
                    }
                )

                // A new trigger is created for each fetch, so load-more requests reach only the
                // latest mediator, and a value stored in an earlier trigger is not replayed by
                // asFlow into this one.
                _shouldLoadMore = MutableLiveData()
                addSource(
                    _shouldLoadMore.asFlow().transformLatest {
                        // transformLatest cancels an in-flight page when another request arrives.
                        // The page asked for is the last reported index plus one, so after page 1
                        // it requests page 2.
                        emitAll(listingsUseCase.loadMoreGalleryListings(_pageIndex + 1, DEFAULT_PAGE_SIZE).flowOn(Dispatchers.IO))
                    }.transform {
                        updatePageInfo(it.data?.pagingInfo)
                        // Appends the mapped page to the list already shown; if nothing is shown
                        // yet, the combined data becomes null.
                        emit(it.mapToViewData { serp ->
                            value?.data?.plus(serp?.listings?.map { listing ->
                                viewDataMapper.mapToItemViewData(listing)
                            }.orEmpty())
                        })
                    }.asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE),
                    { postValue(it) }
                )
            }
        }

    val listings = _listings

    val textGallery: String by lazy(LazyThreadSafetyMode.NONE) { manager.trm.getText(TextResource::homegallerylabel) }

    val onFetchDataFinished: LiveData<Boolean> get() = _onFetchDataFinished
    val listingClicked: LiveData<ListingItemViewData> get() = _listingClicked

    fun loadData() {
        if (!_isListingClicked) _shouldFetchData.value = true
        _isListingClicked = false
    }

    fun onListingClicked(position: Int, item: ListingItemViewData) {
        _isListingClicked = true
        _listingClicked.value = item
        // Tracking receives a one-based position.
        manager.tracking.home.trackOpenFromGallery(position + 1)
    }

    /**
     * Load more of the data when surpassing a certain threshold to the end of the list. Given an item position and
     * an extra offset, it predictively loads more listings if it is close enough to the end.
     * @param position item position to check against the list.
     * @param offset offset to regulate the predictive threshold to load more data closer to the startLimit or
     * the end limit of the list.
     */
    fun predictiveLoadMoreListings(position: Int, offset: Int = 5) {
        val loadedListings = listings.value?.data?.size ?: 0
        // For example, with 30 loaded, a total of 90 and offset 5, position 26 gives 30 - 26 = 4 ≤
        // 5 and requests more, while at position 20 the gap of 10 is too large. A Loading status
        // blocks duplicate requests.
        if (listings.value?.status !is Status.Loading &&
            loadedListings < _totalItems &&
            (loadedListings - position) <= offset
        ) {
            _shouldLoadMore.value = true
        }
    }

    private fun updatePageInfo(pagingInfo: Serp.PagingInfo?) {
        pagingInfo?.let {
            // A null total becomes 0, which stops further load-more because no loaded count is
            // below 0. A null pagingInfo keeps the previous values.
            _totalItems = it.totalItems ?: 0
            _pageIndex = it.pageIndex ?: DEFAULT_PAGE_INDEX
        }
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 1
        const val DEFAULT_PAGE_SIZE = 30
    }
}
