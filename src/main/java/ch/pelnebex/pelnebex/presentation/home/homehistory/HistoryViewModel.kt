/*
 * Exposes the recently viewed listings and the navigation events for the home history section.
 * Cached listing ids from HistoryManager become a listing search, and each search result is mapped
 * to row view data. The LiveData uses a Long.MAX_VALUE timeout, so the flow keeps being collected
 * while observers are away, until viewModelScope ends. Clicks read the last emitted result, so the
 * click event carries every shown id.
 */
package ch.pelnebex.pelnebex.presentation.home.homehistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.listing.HistoryManager
import ch.pelnebex.pelnebex.domain.interactor.listing.HomeListingsUseCase
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.mapToViewData
import ch.pelnebex.pelnebex.presentation.home.HomeDashboardEvents
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingViewDataMapper
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class HistoryViewModel @Inject constructor(
        manager: Manager,
        private val historyManager: HistoryManager,
        private val listingsUseCase: HomeListingsUseCase,
        private val viewDataMapper: ListingViewDataMapper
) : BaseJobViewModel(manager) {

    /**
     * NONE skips locking, so these texts are resolved on first read and should be read from one
     * thread.
     */
    val textRecentlyViewed: String by lazy(LazyThreadSafetyMode.NONE) { manager.trm.getText(TextResource::homelastviewedlabel) }
    val textMore: String by lazy(LazyThreadSafetyMode.NONE) { manager.trm.getText(TextResource::actionhomemorelastsearch) }

    private val _historyEvent = LiveEvent<HomeDashboardEvents>()
    private val _listingClicked = LiveEvent<Pair<ListingItemViewData, List<Int>>>()

    // Only non-empty history triggers a listings search
    val listingsViewData: LiveData<Resource<List<ListingItemViewData>, Any?>> =
            historyManager.cachedListingIds
                    .filter { !it.isNullOrEmpty() }
                    .flatMapLatest { listingIds ->
                        listingsUseCase.searchListingsFlow(listingIds)
                    }
                    .map {
                        // flatMapLatest cancels a search still running when a newer id list
                        // arrives. mapToViewData converts the data part, mapping each listing to
                        // item view data; a null list stays null through the safe call.
                        it.mapToViewData {
                            it?.map { listingItem -> viewDataMapper.mapToItemViewData(listingItem) }
                        }
                    }.asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)

    val historyEvent: LiveData<HomeDashboardEvents>
        get() = _historyEvent

    val listingClicked: LiveData<Pair<ListingItemViewData, List<Int>>>
        get() = _listingClicked

    /**
     * Before any result, or when data is null, the id list is empty. Example: with rows 4 and 9
     * shown, tapping 9 emits (item 9, [4, 9]).
     */
    fun onListingClicked(item: ListingItemViewData) {
        _listingClicked.value =
                item to (listingsViewData.value?.data?.map { listingItem -> listingItem.id }
                        ?: emptyList())
    }

    /**
     * Because this is a LiveEvent, an observer that subscribes again later does not receive the
     * same event.
     */
    fun onMoreClicked() {
        _historyEvent.value = HomeDashboardEvents.AllRecentlyViewed
    }

}
