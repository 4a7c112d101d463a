/*
 * Decides whether the cookie banner is due again, based on the last time saved in GDPRRepo.
 */
package ch.pelnebex.pelnebex.domain.interactor.gdpr

import ch.pelnebex.pelnebex.domain.repository.GDPRRepo

import javax.inject.Inject

class GdprUseCase @Inject constructor(
    private val gdprRepo: GDPRRepo
) {

    companion object {
        /**
         * Sixty days in milliseconds: 60 × 86,400,000 = 5,184,000,000.
         */
        private const val SIXTY_DAY = 5184000000L
    }

    fun shouldDisplayCookieBanner(): Boolean {
        return System.currentTimeMillis() - gdprRepo.getLastOpenCookieBannerTime() >= SIXTY_DAY
    }

    fun saveLastOpenCookieBannerTime() {
        gdprRepo.saveLastOpenCookieBannerTime()
    }

}
