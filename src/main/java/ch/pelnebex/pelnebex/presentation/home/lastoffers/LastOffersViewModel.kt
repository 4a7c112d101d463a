/*
 * Turns load requests into a stream of last-offer resources mapped to item view data, exposed as
 * LiveData, and passes offer clicks on as events. Each loadData call emits its flag into a shared
 * flow. flatMapLatest hands the flag to the use case, and the map step converts each result,
 * adding placeholders for loading states. onFetchDataFinished replays lastOffers without loading
 * states. A click sets a flag that makes the next loadData call skip its fetch.
 */
package ch.pelnebex.pelnebex.presentation.home.lastoffers

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import ch.pelnebex.pelnebex.domain.interactor.listing.HomeListingsUseCase
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.mapToViewData
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingViewDataMapper
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class LastOffersViewModel @Inject constructor(
        internal val manager: Manager,
        internal val listingsUseCase: HomeListingsUseCase,
        internal val viewDataMapper: ListingViewDataMapper
) : BaseJobViewModel(manager) {

    /**
     * Set by onListingClicked and cleared by every loadData call, so each click suppresses exactly
     * one fetch.
     */
    private var _isListingClicked: Boolean = false

    // Text resources
    val textLastOffers by lazy(LazyThreadSafetyMode.NONE) { manager.trm.getText(TextResource::homeLastOfferLabel) }

    // Use Cases data Flows
    private val _shouldFetchData = MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val _lastOfferClicked = LiveEvent<ListingItemViewData>()

    private val _lastOffers: Flow<Resource<List<ListingItemViewData?>, Any?>> =
            _shouldFetchData
                    .flatMapLatest {
                        // flatMapLatest cancels an unfinished load when a new request arrives.
                        // The repository writes the fetched offers to Room, which refuses the main thread.
                        listingsUseCase.loadLastOffers(it).flowOn(Dispatchers.IO) }
                    .map { data ->
                        if (data.status is Status.Loading) {
                            if (data.data.isNullOrEmpty()) {
                                // Three placeholder items on the first load, nothing on reloads
                                if (lastOffers.value == null) {
                                    // lastOffers is declared below, but this lambda only runs once
                                    // collection starts after construction, so the property is
                                    // already set.
                                    Resource(
                                            data.status,
                                            listOf(null, null, null),
                                    )
                                } else {
                                    // Data is null rather than an empty list.
                                    Resource(
                                            data.status,
                                            null,
                                    )
                                }
                            } else {
                                // A Loading result that already carries offers is mapped the same
                                // way as a finished one.
                                data.mapToViewData {
                                    it?.map { viewData ->
                                        viewDataMapper.mapToItemViewData(viewData)
                                    }
                                }
                            }
                        } else {
                            // Non-loading results map each listing through viewDataMapper, and a
                            // null list stays null.
                            data.mapToViewData {
                                it?.map { viewData ->
                                    viewDataMapper.mapToItemViewData(viewData)
                                }
                            }
                        }
                    }

    // LiveData flows
    val lastOffers: LiveData<Resource<List<ListingItemViewData?>, Any?>> =
            _lastOffers.asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)

    /**
     * Only non-Loading resources pass. The Long.MAX_VALUE timeout means upstream collection is not
     * cancelled when observers go inactive, only when viewModelScope ends.
     */
    val onFetchDataFinished: LiveData<Resource<List<ListingItemViewData?>, Any?>> =
            lastOffers.asFlow()
                    .filter { it.status !is Status.Loading }
                    .asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)

    val lastOfferClicked: LiveData<ListingItemViewData>
        get() = _lastOfferClicked

    // onEvent events
    fun loadData(isForced: Boolean = false) {
        if (!_isListingClicked) {
            // tryEmit never suspends. With one buffer slot and DROP_OLDEST, a burst of calls keeps
            // only the latest flag. The flow has no replay, so a flag emitted while nothing
            // collects lastOffers is lost.
            _shouldFetchData.tryEmit(isForced)
        }
        // The reset happens whether or not a fetch was requested, so only one call is skipped.
        _isListingClicked = false
    }

    fun onListingClicked(position: Int, item: ListingItemViewData) {
        _isListingClicked = true
        _lastOfferClicked.value = item
        // The tracked position is one-based, so tapping position 0 tracks 1.
        manager.tracking.home.trackOpenFromLastOffers(position+1)
    }
}
