/*
 * Saves when the cookie banner was last opened, as epoch milliseconds from
 * System.currentTimeMillis, and reads that time back from default shared preferences.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.repository.GDPRRepo
import javax.inject.Inject

class GDPRRepoImpl @Inject constructor(
        private val sharedPrefHelper: SharedPrefHelper
) : GDPRRepo {

    override fun getLastOpenCookieBannerTime(): Long {
        return sharedPrefHelper.getLongFromDefaultSharedPref("lastOpenCookieBannerTime")
    }

    /**
     * Takes no argument, so the saved value is always the wall-clock time at the moment of the
     * call.
     */
    override fun saveLastOpenCookieBannerTime() {
        sharedPrefHelper.saveLongToDefaultSharedPref("lastOpenCookieBannerTime", System.currentTimeMillis())
    }
}
