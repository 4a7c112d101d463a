/*
 * Exposes the home screen's favorite listings and taps on them: cached favorite ids drive a
 * listing search whose results become row view data in LiveData, while row taps and the show-all
 * action go out as one-shot LiveEvents.
 */
package ch.pelnebex.pelnebex.presentation.home.homefavorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager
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
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class FavoritesViewModel @Inject constructor(
        manager: Manager,
        private val favoritesManager: FavoritesManager,
        private val listingsUseCase: HomeListingsUseCase,
        private val viewDataMapper: ListingViewDataMapper,
) : BaseJobViewModel(manager) {

    /**
     * Computed on first read without locking, so concurrent first reads could each call getText.
     */
    val textYourFavorites: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText(TextResource::homefavoriteslabel)
    }

    val textMoreFavorites: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText(TextResource::actionhomemorefavorites)
    }

    private val _favoritesEvent: LiveEvent<HomeDashboardEvents> = LiveEvent()
    /**
     * LiveEvent hands each value to observers once, so an observer that subscribes again does not
     * receive the last tap a second time.
     */
    private val _favoriteClicked: LiveEvent<ListingItemViewData> = LiveEvent()

    /**
     * Null or empty id sets are dropped, so earlier results stay shown. transformLatest cancels a
     * running search when new ids arrive, and null listings stay null after mapping. The maximal
     * timeout keeps the flow collected without observers until viewModelScope ends.
     */
    val favoriteListings: LiveData<Resource<List<ListingItemViewData>, Any?>> = favoritesManager.cachedListingIds
        .filter { !it.isNullOrEmpty() }
        .transformLatest { favorites ->
            emitAll(listingsUseCase.searchListingsFlow(favorites))
        }
        .map { resource ->
            resource.mapToViewData { listings ->
                listings?.map { viewDataMapper.mapToItemViewData(it) }
            }
        }
        .asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)

    val favoritesEvent: LiveData<HomeDashboardEvents>
        get() = _favoritesEvent

    val favoriteClicked: LiveData<ListingItemViewData>
        get() = _favoriteClicked

    /**
     * Called from the adapter's row click listener.
     */
    fun onFavoriteClicked(item: ListingItemViewData) {
        _favoriteClicked.value = item
    }

    fun onAllFavoritesClicked() {
        _favoritesEvent.value = HomeDashboardEvents.AllFavorites
    }
}
