/*
 * Backs the favourites listing screen. It exposes the favourites manager's cached listing ids as
 * LiveData and builds the empty-screen arguments from translated texts. Calling loadData sets the
 * fetch flag that observers of shouldFetchData receive.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.listing.CachedListingId
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listing.ListingsEmptyFragment
import ch.pelnebex.pelnebex.presentation.utils.Manager
import javax.inject.Inject

class FavoritesListingsViewModel @Inject constructor(
        favoritesManager: FavoritesManager,
        manager: Manager
) : BaseJobViewModel(manager) {

    /**
     * Built once, on first read. showRetry keeps the favourites state from that moment, and later
     * changes to the cached ids don't update it.
     */
    val emptyListArgs by lazy {
        ListingsEmptyFragment.ListingsEmptyArgs(
                screenTitle = manager.trm.getText(TextResource::favorites),
                title = manager.trm.getText(TextResource::nofavorites),
                description = manager.trm.getText(TextResource::nofavoritesdescription),
                action = manager.trm.getText(TextResource::actionRetry),
                showRetry = !favoritesManager.cachedListingIds.value.isNullOrEmpty()
        )
    }

    /**
     * With a Long.MAX_VALUE timeout, collection of the upstream flow is not stopped when the last
     * observer leaves. It ends only when the viewModelScope context is cancelled.
     */
    val listingIds: LiveData<List<CachedListingId>> = favoritesManager.cachedListingIds.asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)

    private val _shouldFetchData = MutableLiveData<Boolean>()
    val shouldFetchData: MutableLiveData<Boolean> get() = _shouldFetchData

    fun loadData() {
        // Each call assigns true even when the flag already holds true, and LiveData dispatches
        // every assignment. Active observers are therefore notified on each call.
        _shouldFetchData.value = true
    }

}
