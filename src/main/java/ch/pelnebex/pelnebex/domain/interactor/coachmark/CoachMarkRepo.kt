/*
 * Storage contract for which coach marks were shown and for each mark's animation id.
 */
package ch.pelnebex.pelnebex.domain.interactor.coachmark

interface CoachMarkRepo {

    fun setShown(coachMarkId: String)

    fun reset(coachMarkId: String)

    fun isShown(coachMarkId: String): Boolean

    fun getShownList(): List<String>

    fun getCoachMarkAnimId(coachMarkId: String): Int

}
