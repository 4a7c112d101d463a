/*
 * Decides when a coach mark should appear and records that it was seen. startDelayCheck waits one
 * second in viewModelScope, then posts the info to eventCoachMark only if CoachMarkManager does
 * not report the id as shown. markAsShown writes to the same manager, so later checks for that id
 * post nothing.
 */
package ch.pelnebex.pelnebex.presentation.coachmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import ch.pelnebex.pelnebex.domain.interactor.coachmark.CoachMarkManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.coachmark.CoachMarkInfo
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager

import com.hadilq.liveevent.LiveEvent

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoachMarkViewModel @Inject constructor(
    private val coachMarkManager: CoachMarkManager,
    manager: Manager
) : BaseJobViewModel(manager) {

    /**
     * Resolved from the text manager on first access and reused afterwards.
     */
    val txtGotIt by lazy {
        manager.trm.getText(TextResource::promoteAction)
    }

    private val _eventCoachMark = LiveEvent<CoachMarkInfo>()
    val eventCoachMark: LiveData<CoachMarkInfo> = _eventCoachMark

    fun markAsShown(id: String) {
        coachMarkManager.setShown(id)
    }

    //after one second, posts the coach mark if it has not been shown yet
    fun startDelayCheck(id: String) {
        // Launched in viewModelScope, so the check is cancelled if the view model is cleared
        // before the second passes.
        viewModelScope.launch {
            delay(1000L)
            val info = checkNeedShowCoachMark(id)
            info?.let { _eventCoachMark.postValue(it) }
        }
    }

    /**
     * Returns null for an id already shown; otherwise returns whatever the manager holds for that
     * id.
     */
    private fun checkNeedShowCoachMark(id: String): CoachMarkInfo? {
        return if (!coachMarkManager.isShown(id)) {
            coachMarkManager.getCoachMarkInfo(id)
        } else {
            null
        }
    }
}
