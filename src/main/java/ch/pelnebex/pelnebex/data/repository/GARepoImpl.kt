/*
 * Gives a Google Analytics client ID, read from a tracker created for CONTAINER_ID the first time
 * getClientId needs it.
 */
package ch.pelnebex.pelnebex.data.repository

import android.content.Context
import ch.pelnebex.pelnebex.domain.repository.GARepo
import com.google.android.gms.analytics.GoogleAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GARepoImpl @Inject constructor(
    @param:ApplicationContext private val context: Context
) : GARepo {

    companion object {
        private const val CONTAINER_ID = "GTM-XXXXXXX"
    }

    /**
     * lazy computes this once per instance and caches it. If the tracker has no value under
     * "&cid", the cached result is an empty string.
     */
    private val gaClientId: String by lazy {
        GoogleAnalytics.getInstance(context).newTracker(CONTAINER_ID).get("&cid")?.toString() ?: ""
    }

    override fun getClientId() = gaClientId
}
