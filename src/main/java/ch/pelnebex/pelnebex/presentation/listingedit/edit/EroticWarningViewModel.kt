/*
 * Backs an erotic content warning screen. Four display strings are read from manager.trm text
 * resources on first access and wrapped in LiveData that never changes afterwards. The accept
 * button emits a one-shot event that the view can observe.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager

import com.hadilq.liveevent.LiveEvent

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class EroticWarningViewModel @Inject constructor(val manager: Manager) :
    BaseJobViewModel(manager) {

    /**
     * LiveEvent delivers each value to an observer once, so a rotation does not replay an earlier
     * acceptance.
     */
    private val _acceptedEvent = LiveEvent<Boolean>()
    val acceptedEvent: LiveData<Boolean> get() = _acceptedEvent

    /**
     * NONE skips locking, and each text is looked up only once, on first read.
     */
    val screenTitle: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(manager.trm.getText(TextResource::eroticWarningScreenTitle)) }
    val textTitle: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(manager.trm.getText(TextResource::eroticWarningTitle)) }
    val textContent: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(manager.trm.getText(TextResource::eroticWarningContent)) }
    val textAccept: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(manager.trm.getText(TextResource::actionaccept)) }

    fun onAcceptButtonClicked() {
        _acceptedEvent.value = true
    }
}
