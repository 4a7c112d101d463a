/*
 * Turns load requests into LiveData of trending category view data: loadData pushes an invalidate
 * flag into a shared flow, flatMapLatest swaps in the use case's flow for it, and each result is
 * mapped to view data. onFetchDataFinished repeats that stream minus loading states, and taps go
 * out as one-shot events plus a tracking call.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingcategories

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.trendingcategories.HomeTrendingCategoriesUseCase
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.mapToViewData
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewData
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewDataMapper
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class HomeTrendingCategoriesViewModel @Inject constructor(
    val manager: Manager,
    private val viewDataMapper: HomeTrendingCategoryViewDataMapper,
    homeTrendingCategoriesUseCase: HomeTrendingCategoriesUseCase
) : BaseJobViewModel(manager) {

    /**
     * With no replay, a request sent before trendingCategories is observed is lost; one buffer
     * slot with DROP_OLDEST lets tryEmit always succeed and keeps only the newest request.
     */
    private val _shouldFetchData = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * A newer request cancels the use-case flow of the previous one.
     */
    private val _trendingCategories = _shouldFetchData.flatMapLatest { invalidate ->
        homeTrendingCategoriesUseCase.getHomeTrendingCategories(invalidate)
    }.map { dataRes ->
        if (dataRes.status is Status.Loading && dataRes.data.isNullOrEmpty()) {
            // If loading and no data cached yet, show a loading placeholder list
            if (trendingCategories.value == null) {
                Resource(dataRes.status, listOf(null, null, null))
            } else {
                Resource(dataRes.status, null)
            }
        } else {
            dataRes.mapToViewData { categories ->
                categories?.map { viewDataMapper.mapToItemViewData(it) }
            }
        }
    }
    /**
     * Long.MAX_VALUE keeps collection running without observers until viewModelScope ends.
     */
    val trendingCategories: LiveData<Resource<List<HomeTrendingCategoryViewData?>, Any>> = _trendingCategories.asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)
    val onFetchDataFinished = trendingCategories
        .asFlow()
        .filter { it.status !is Status.Loading }
        .asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)

    fun loadData(isForced: Boolean = false) {
        _shouldFetchData.tryEmit(isForced)
    }

    private val _categoryClicked = LiveEvent<HomeTrendingCategoryViewData>()
    val categoryClicked: LiveData<HomeTrendingCategoryViewData> get() = _categoryClicked

    fun onCategoryClicked(category: HomeTrendingCategoryViewData) {
        _categoryClicked.value = category
        manager.tracking.home.trackOpenTrendingCategory(category.catLayers)
    }
}
