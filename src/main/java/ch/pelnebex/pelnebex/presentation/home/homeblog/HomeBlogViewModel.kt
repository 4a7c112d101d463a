/*
 * Fetches a blog for the home screen on request and exposes it as LiveData of view data. Each
 * loadData flag starts a use-case fetch whose results are filtered, mapped through viewDataMapper
 * and published as blog. Clicking sends the current blog as a one-shot event and records tracking.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import ch.pelnebex.pelnebex.domain.interactor.blog.HomeBlogUseCase
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.mapToViewData
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeBlogViewData
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeBlogViewDataMapper
import ch.pelnebex.pelnebex.presentation.utils.Manager

import com.hadilq.liveevent.LiveEvent

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class HomeBlogViewModel @Inject constructor(
  val manager: Manager,
  internal val viewDataMapper: HomeBlogViewDataMapper,
  homeBlogUseCase: HomeBlogUseCase,
) : BaseJobViewModel(manager) {

  /**
   * With one extra buffer slot and DROP_OLDEST, tryEmit never fails, and rapid calls keep only the
   * newest flag.
   */
  private val _shouldFetchData = MutableSharedFlow<Boolean>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  private val _onBlogClicked = LiveEvent<HomeBlogViewData>()

  // Skips empty loading states once a blog has already been shown
  private val _blog: Flow<Resource<HomeBlogViewData, Any>> = _shouldFetchData.transformLatest {
    // transformLatest cancels a running fetch when a new flag arrives.
    emitAll(homeBlogUseCase.getBlog(it))
  }.filterNot {
    // Reads the blog LiveData declared below at filter time, so it sees the last published value.
    it.status is Status.Loading && it.data == null && blog.value != null
  }.map { resource ->
    resource.mapToViewData { blog ->
      blog?.let { viewDataMapper.toHomeBlogVd(it) }
    }
  }

  /**
   * A Long.MAX_VALUE timeout keeps collection alive while observers are inactive, so the fetch is
   * not cancelled and restarted.
   */
  val blog = _blog.asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)
  val onFetchDataFinished = blog.asFlow()
    .filterNot { it.status is Status.Loading }
    .asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)
  val onBlogClicked: LiveData<HomeBlogViewData>
    get() = _onBlogClicked

  fun loadData(isForced: Boolean = false) {
    // The flag is passed to getBlog as its force argument.
    _shouldFetchData.tryEmit(isForced)
  }

  fun onBlogClicked() {
    // Emits nothing when no blog has loaded yet.
    blog.value?.data?.let { _onBlogClicked.value = it }
    manager.tracking.home.trackOpenBlog()
  }
}
