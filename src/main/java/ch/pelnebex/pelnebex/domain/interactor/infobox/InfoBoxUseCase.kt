/*
 * Decides whether the info box is shown again, based on the dismissal time kept in InfoBoxRepo.
 */
package ch.pelnebex.pelnebex.domain.interactor.infobox

import ch.pelnebex.pelnebex.domain.repository.InfoBoxRepo

import javax.inject.Inject

class InfoBoxUseCase @Inject constructor(
    private val repo: InfoBoxRepo
) {

    companion object {
        /**
         * Sixty days in milliseconds: 60 × 86,400,000.
         */
        private const val SHOW_AGAIN_AFTER_MS = 5184000000L
    }

    fun shouldDisplayInfoBox(): Boolean {
        return System.currentTimeMillis() - repo.getLastTimeDismissedInfoBox() >= SHOW_AGAIN_AFTER_MS
    }

    fun wasInfoBoxDismissed(): Boolean {
        // A stored time of 0 counts as never dismissed, and any other value counts as dismissed.
        return repo.getLastTimeDismissedInfoBox() != 0L
    }

    fun saveLastTimeDismissedInfoBox() {
        repo.saveLastTimeDismissedInfoBox()
    }
}
