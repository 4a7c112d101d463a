/*
 * Turns fetch requests into a live list of trending-search items and reports clicks on them.
 * loadData pushes a forced flag into a shared flow, and flatMapLatest runs the use case for the
 * newest request while cancelling any earlier one. Each Resource is then mapped to view data, with
 * placeholders on the first load, and trendingSearches exposes the result as LiveData.
 * onFetchDataFinished repeats its non-loading results, and clicks go to a one-shot event plus
 * tracking.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingsearches

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.trendingsearches.HomeTrendingSearchesUseCase
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.mapToViewData
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewData
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewDataMapper
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class HomeTrendingSearchesViewModel @Inject constructor(
    val manager: Manager,
    private val viewDataMapper: HomeTrendingSearchViewDataMapper,
    homeTrendingSearchesUseCase: HomeTrendingSearchesUseCase
) : BaseJobViewModel(manager) {

    /**
     * Built on first read without synchronization, so it should be read from one thread.
     */
    val textTrendingSearches by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText(TextResource::homeTrendingSearchesLabel) + FLAME_ICON
    }

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails, and a burst keeps only the newest
     * flag; with replay zero, a request made while nothing collects is discarded.
     */
    private val _shouldFetchData = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val _searchClicked = LiveEvent<HomeTrendingSearchViewData>()

    private val _trendingSearches = _shouldFetchData
        .flatMapLatest(homeTrendingSearchesUseCase::getHomeTrendingSearches)
        .map { resource ->
            // While loading without data: three placeholders on the first load,
            // afterwards no data so the current items stay as they are
            if (resource.status is Status.Loading && (resource.data == null || resource.data.isEmpty())) {
                // The value is null only until the first emission, so placeholders appear on the
                // first load alone.
                if (trendingSearches.value != null) {
                    Resource(resource.status, null)
                } else {
                    Resource(resource.status, listOf(null, null, null))
                }
            } else {
                resource.mapToViewData { data ->
                    data?.map { viewDataMapper.mapToItemViewData(it) }
                }
            }
        }
    /**
     * The huge timeout keeps the upstream running after observers leave, until viewModelScope
     * ends.
     */
    val trendingSearches: LiveData<Resource<List<HomeTrendingSearchViewData?>, Any>> = _trendingSearches
        .asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)

    // Emits each result of a fetch once it is no longer loading
    val onFetchDataFinished = trendingSearches
        .asFlow()
        .filter { it.status !is Status.Loading }
        .asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)

    val searchClicked: LiveData<HomeTrendingSearchViewData>
        get() = _searchClicked

    fun loadData(isForced: Boolean = false) {
        // The flag is handed straight to the use case as its argument.
        _shouldFetchData.tryEmit(isForced)
    }

    fun onSearchClicked(search: HomeTrendingSearchViewData) {
        // Uses setValue, so this must run on the main thread.
        _searchClicked.value = search
        manager.tracking.home.trackTrendingSearch(search.keyword)
    }

    companion object {
        private const val FLAME_ICON = " \uD83D\uDD25"
    }
}
