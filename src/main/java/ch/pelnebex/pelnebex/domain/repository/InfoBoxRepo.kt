/*
 * Declares saving and reading the time the info box was last dismissed, as a Long.
 */
package ch.pelnebex.pelnebex.domain.repository

interface InfoBoxRepo {
    fun saveLastTimeDismissedInfoBox()
    fun getLastTimeDismissedInfoBox(): Long
}
