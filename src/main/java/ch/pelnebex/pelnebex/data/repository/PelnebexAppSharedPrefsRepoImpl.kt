/*
 * Stores one flag that tells whether the last search was cleared, in the SharedPreferences
 * injected under the name "pelnebex_app".
 */
package ch.pelnebex.pelnebex.data.repository

import android.content.SharedPreferences

import ch.pelnebex.pelnebex.domain.repository.PelnebexAppSharedPrefsRepo

import javax.inject.Inject
import javax.inject.Named

class PelnebexAppSharedPrefsRepoImpl @Inject constructor(
    @Named("pelnebex_app") private val pelnebexApp: SharedPreferences
) : PelnebexAppSharedPrefsRepo {

    /**
     * Defaults to false when the flag was never written.
     */
    override fun getIsLastSearchCleared(): Boolean {
        return pelnebexApp.getBoolean(IS_LAST_SEARCH_CLEARED, false)
    }

    override fun setIsLastSearchCleared(isLastSearchCleared: Boolean) {
        // apply() writes to disk asynchronously, but a read right after it already returns the new
        // value from memory.
        pelnebexApp.edit().putBoolean(IS_LAST_SEARCH_CLEARED, isLastSearchCleared).apply()
    }

    companion object {
        const val IS_LAST_SEARCH_CLEARED = "is_last_search_cleared"
    }
}
