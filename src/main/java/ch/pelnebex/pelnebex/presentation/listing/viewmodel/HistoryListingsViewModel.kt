/*
 * Exposes the viewing history to the UI: HistoryManager's cached entries, reduced to their listing
 * ids as LiveData, plus the texts for the empty-list screen.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import ch.pelnebex.pelnebex.domain.interactor.listing.HistoryManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listing.ListingsEmptyFragment
import ch.pelnebex.pelnebex.presentation.utils.Manager
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class HistoryListingsViewModel @Inject constructor(
    private val historyManager: HistoryManager,
    manager: Manager
) : BaseJobViewModel(manager) {

    /**
     * Built on first access; each emission of cachedListingIds becomes the list of its listingId
     * values in the same order, and asLiveData collects the flow only while observed.
     */
    val listingIds: LiveData<List<Int>> by lazy {
        historyManager.cachedListingIds
            .map { cachedListingIds -> cachedListingIds.map { it.listingId } }.asLiveData()
    }

    /**
     * The three texts are looked up once, on first access, and then reused.
     */
    val emptyListArgs by lazy {
        ListingsEmptyFragment.ListingsEmptyArgs(
            manager.trm.getText(TextResource::history),
            manager.trm.getText(TextResource::noHistory),
            manager.trm.getText(TextResource::noHistoryDescription)
        )
    }

}
