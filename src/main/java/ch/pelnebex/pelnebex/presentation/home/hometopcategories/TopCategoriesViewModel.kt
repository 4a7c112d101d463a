/*
 * Turns fetch requests into a stream of top categories for display: loadData pushes a force flag
 * into a shared flow, flatMapLatest switches to the use case's flow for that flag, and map turns
 * each resource into view data while moving the id-1 entry into allCategory. onFetchDataFinished
 * reads topCategories again and passes on only results that are not Loading. The click handlers
 * fire one-shot events and record tracking.
 */
package ch.pelnebex.pelnebex.presentation.home.hometopcategories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.topcategories.HomeTopCategoriesUseCase
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.mapToViewData
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewDataMapper
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class TopCategoriesViewModel @Inject constructor(
    val manager: Manager,
    private val viewDataMapper: HomeTopCategoryViewDataMapper,
    private val homeTopCategoriesUseCase: HomeTopCategoriesUseCase
) : BaseJobViewModel(manager) {

    /**
     * The extra buffer slot with DROP_OLDEST means tryEmit never fails, and a busy collector sees
     * only the newest flag. Replay is zero, so a flag emitted before topCategories has an active
     * observer is not delivered.
     */
    private val _shouldFetchData = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val _topCategories: Flow<Resource<List<HomeTopCategoryViewData?>, Any>> =
        _shouldFetchData.flatMapLatest {
            // Each new flag cancels the previous use case flow and starts a new one.
            homeTopCategoriesUseCase.getHomeTopCategories(it)
        }.map { resource ->
            if (resource.status is Status.Loading && resource.data.isNullOrEmpty()) {
                // placeholder items are shown only while nothing has been loaded yet
                if(topCategories.value == null)
                    // Four null items act as placeholders on the first load only. Once a value
                    // exists, a later Loading emits null data, for example after a success
                    // followed by a forced reload.
                    Resource(resource.status, listOf(null, null, null, null))
                else
                    Resource(resource.status, null)
            } else {
                resource.mapToViewData { data ->
                    val viewData = mutableListOf<HomeTopCategoryViewData>()
                    data?.forEach { category ->
                        // the category with id 1 is the "all categories" entry
                        if(category.id == 1)
                            // The id-1 entry goes to allCategory and not into the list, so ids [1,
                            // 5, 7] yield a two-item list.
                            _allCategory.value = viewDataMapper.mapToItemViewData(category)
                        else
                            viewData.add(viewDataMapper.mapToItemViewData(category))
                    }
                    viewData
                }
            }
        }

    /**
     * A timeout of Long.MAX_VALUE keeps collection alive while no observers are active, until
     * viewModelScope is cancelled.
     */
    private val topCategories: LiveData<Resource<List<HomeTopCategoryViewData?>, Any>> =
        _topCategories.asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)

    private val onFetchDataFinished: LiveData<Resource<List<HomeTopCategoryViewData?>, Any>> = topCategories.asFlow()
        .filter { it.status !is Status.Loading }
        .asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)

    private val _categoryClicked = LiveEvent<HomeTopCategoryViewData>()
    val categoryClicked: LiveData<HomeTopCategoryViewData>
        get() = _categoryClicked

    private val _allCategoryClicked = LiveEvent<Boolean>()
    val allCategoryClicked: LiveData<Boolean>
        get() = _allCategoryClicked

    private val _allCategory = MutableLiveData<HomeTopCategoryViewData?>()
    val allCategory: LiveData<HomeTopCategoryViewData?>
        get() = _allCategory

    fun getTopCategories(): LiveData<Resource<List<HomeTopCategoryViewData?>, Any>> {
        return topCategories
    }

    fun getOnFetchDataFinished(): LiveData<Resource<List<HomeTopCategoryViewData?>, Any>> {
        return onFetchDataFinished
    }

    fun loadData(isForced : Boolean = false) {
        // Without a collector the flag is dropped.
        _shouldFetchData.tryEmit(isForced)
    }

    fun onCategoryClicked(category: HomeTopCategoryViewData) {
        _categoryClicked.value = category
        manager.tracking.home.trackOpenCategory(category.id)
    }

    fun onAllCategoryClicked() {
        _allCategoryClicked.value = true
        manager.tracking.home.trackOpenCatAll()
    }
}
