/*
 * Holds coach-mark display info and tracks which marks were shown. The info map is filled once in
 * the constructor with the single report-conversation entry, which combines the repo's animation
 * id with title and content texts from TextResourceManager. Calls about shown state go straight to
 * CoachMarkRepo.
 */
package ch.pelnebex.pelnebex.domain.interactor.coachmark

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.coachmark.CoachMarkInfo
import javax.inject.Inject

class CoachMarkManager @Inject constructor(private val repo: CoachMarkRepo, trm: TextResourceManager) {
    companion object {
        const val CONVERSATIONDETAIL_REPORTCONVERSATION = "6.14.0_conversationdetail_reportconversation"
    }

    /**
     * getCoachMarkInfo reads only this map, so any id other than
     * CONVERSATIONDETAIL_REPORTCONVERSATION gives null.
     */
    private val coachMarks: MutableMap<String, CoachMarkInfo> = mutableMapOf()

    init {
        coachMarks[CONVERSATIONDETAIL_REPORTCONVERSATION] = CoachMarkInfo(CONVERSATIONDETAIL_REPORTCONVERSATION,
            repo.getCoachMarkAnimId(CONVERSATIONDETAIL_REPORTCONVERSATION),
            trm.getText(TextResource::promoteMessengerReportConversationTitle),
            trm.getText(TextResource::promoteMessengerReportConversationContent))
    }

    fun setShown(coachMarkId: String) {
        repo.setShown(coachMarkId)
    }

    fun reset(coachMarkId: String) {
        repo.reset(coachMarkId)
    }

    fun isShown(coachMarkId: String) = repo.isShown(coachMarkId)

    fun getShownList() = repo.getShownList()

    fun getCoachMarkInfo(coachMarkId: String) = coachMarks[coachMarkId]
}
