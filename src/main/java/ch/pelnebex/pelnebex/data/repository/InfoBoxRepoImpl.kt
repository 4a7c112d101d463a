/*
 * Stores the time the info box was last dismissed, in epoch milliseconds, in the default shared
 * preferences under one fixed key, and reads it back.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.repository.InfoBoxRepo
import javax.inject.Inject

class InfoBoxRepoImpl @Inject constructor(private val sharedPrefHelper: SharedPrefHelper): InfoBoxRepo {

    override fun getLastTimeDismissedInfoBox(): Long {
        return sharedPrefHelper.getLongFromDefaultSharedPref(LAST_TIME_DISMISSED_INFO_BOX)
    }

    override fun saveLastTimeDismissedInfoBox() {
        // Uses the current wall-clock time, so changing the device clock shifts the stored value.
        sharedPrefHelper.saveLongToDefaultSharedPref(
            LAST_TIME_DISMISSED_INFO_BOX,
            System.currentTimeMillis()
        )
    }

    companion object{
        private const val LAST_TIME_DISMISSED_INFO_BOX = "lastTimeDismissedInfoBox"
    }
}
