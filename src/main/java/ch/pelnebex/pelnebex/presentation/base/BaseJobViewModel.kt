/*
 * Runs named coroutine jobs in viewModelScope and reports their loading state and errors through
 * one-shot LiveEvent streams that fragments observe. Each launch helper cancels any running job of
 * the same name and registers the new job in the shared jobs map before starting it. When a job
 * finishes, it removes its map entry and turns loading off only if it is still the job stored
 * under its name. Result jobs post success data to a caller-supplied LiveData and send errors
 * through processErrorMessageData, which turns status or HTTP codes into user text that depends on
 * the build type.
 */
package ch.pelnebex.pelnebex.presentation.base

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.ErrorConst
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.utils.isJobCancelled
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseJobViewModel(private val manager: Manager) : ViewModel() {

    companion object {
        private val BASE_TAG = BaseJobViewModel::class.java.simpleName
    }

    /**
     * Set at once by setIsLoading, whereas the posted LiveData value arrives later on the main
     * thread.
     */
    var isLoadingStatus = false
        private set

    internal val TAG = this.javaClass.simpleName

    /**
     * Maps each job name to the one job currently registered for it.
     */
    protected val jobs = hashMapOf<String, Job>()

    private val _isLoading = LiveEvent<Boolean>()
     val isLoading: LiveData<Boolean> = _isLoading

    protected val errorMessageData = LiveEvent<String>()
     val errorMessage = errorMessageData as LiveData<String>

    init {
        manager.log.d(BASE_TAG, "$TAG created")
    }

    @CallSuper
    override fun onCleared() {
        // Only the map is emptied here; the jobs themselves stop when viewModelScope is cancelled
        // on clear.
        jobs.clear()
        super.onCleared()
        manager.log.d(BASE_TAG, "$TAG cleared")
    }

    fun setIsLoading(isLoading: Boolean) {
        isLoadingStatus = isLoading
        _isLoading.postValue(isLoading)
    }

    protected fun launchJobNoResult(name: String, call: suspend () -> Unit) {
        manager.log.d(TAG, "launchJobNoResult() $name")
        // The cancelled job's finally block then finds the new job in the map and leaves the
        // loading state alone.
        jobs[name]?.cancel()
        // A lazy start makes sure the map holds this job before its body runs, so the identity
        // check in finally compares against the right entry.
        jobs[name] = viewModelScope.launch(start = CoroutineStart.LAZY) {
            try {
                setIsLoading(true)
                errorMessageData.postValue(null)
                call()

            } catch (e: Exception) {
                manager.log.e(TAG, "launchJobNoResult() $name: ${e.message}", e)
                // Exception text reaches the UI only in alpha builds; other builds only log it.
                if (manager.buildType.isAlpha()) errorMessageData.postValue(e.message)
            } finally {
                // For example, if job A "load" is replaced by job B "load", A's finally finds B in
                // the map and does nothing, so the indicator stays on until B ends.
                if (jobs[name] === coroutineContext[Job]) {
                    jobs.remove(name)
                    setIsLoading(false)
                }
            }
        }
        jobs[name]?.start()
    }

    protected fun <T> launchJobWithResult(name: String, call: suspend () -> CallResult<T>,successLiveData: MutableLiveData<T>) {
        manager.log.d(TAG, "launchJob() $name")
        jobs[name]?.cancel()
        jobs[name] = viewModelScope.launch(start = CoroutineStart.LAZY) {
            try {
                setIsLoading(true)
                errorMessageData.postValue(null)
                val res = call()
                when (res) {
                    is CallResult.Success -> {
                        successLiveData.postValue(res.data)
                    }
                    is CallResult.Error -> {
                        processErrorMessageData(res)
                    }
                }
            } catch (e: Exception) {
                manager.log.e(TAG, "launchJobWithResult() $name: ${e.message}", e)
            } finally {
                if (jobs[name] === coroutineContext[Job]) {
                    jobs.remove(name)
                    setIsLoading(false)
                }
            }
        }
        jobs[name]?.start()
    }

    fun <E> processErrorMessageData(errorStatus: Status<E>) {
        // A cancelled job, as judged from its message, is only logged as a warning, so a job
        // replaced by a newer one shows no error.
        if (isJobCancelled(errorStatus.message)) {
            manager.log.w(TAG, "${errorStatus.message} ${errorStatus.code}")
            return
        }
        // NoNetwork shows the localized no-internet text and CHAT_ERROR_UNKNOWN is only logged;
        // any other code shows a generic text on live builds and the raw message elsewhere.
        when (errorStatus.code) {
            StatusCode.NoNetwork -> {
                errorMessageData.postValue(
                    manager.trm.getText(TextResource::messageNoInternet)
                )
            }
            StatusCode.CHAT_ERROR_UNKNOWN -> {
                manager.log.e(TAG, "${errorStatus.message} ${errorStatus.code}")
            }
            else -> {
                if (manager.buildType.isLive()) {
                    errorMessageData.postValue(
                        manager.trm.getText(TextResource::messageOtherFail)
                    )
                } else {
                    errorMessageData.postValue(errorStatus.message)
                }
                manager.log.e(TAG, "${errorStatus.message} ${errorStatus.code}")
            }
        }
    }

    /**
     * Applies the same rules as the Status overload, but keyed by httpCode.
     */
    fun processErrorMessageData(result: CallResult.Error) {
        if (isJobCancelled(result.message)) {
            manager.log.w(TAG, "${result.message} ${result.httpCode}")
            return
        }
        when (result.httpCode) {

            // The code treats an httpCode of 0 as having no internet connection.
            0 -> {
                errorMessageData.postValue(
                    manager.trm.getText(TextResource::messageNoInternet)
                )
            }

            ErrorConst.CHAT_ERROR_UNKNOWN -> manager.log.e(TAG, "${result.message} ${result.httpCode}")
            else -> {
                if (manager.buildType.isLive()) {
                    errorMessageData.postValue(
                        manager.trm.getText(TextResource::messageOtherFail)
                    )
                } else {
                    errorMessageData.postValue(result.message)
                }
                manager.log.e(TAG, "${result.message} ${result.httpCode}")
            }
        }
    }
}
