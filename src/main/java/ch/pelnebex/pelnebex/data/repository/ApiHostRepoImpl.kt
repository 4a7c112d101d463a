/*
 * Keeps the chosen API host key and a flag for using the proxy in the SharedPreferences injected
 * under the name "development", each stored under its own companion key.
 */
package ch.pelnebex.pelnebex.data.repository

import android.content.SharedPreferences

import androidx.core.content.edit

import ch.pelnebex.pelnebex.domain.repository.ApiHostRepo

import javax.inject.Inject
import javax.inject.Named

class ApiHostRepoImpl @Inject constructor(
    @Named("development") private val devSharedPrefs: SharedPreferences
) : ApiHostRepo {

    /**
     * Returns null until setApiHostKey has stored a value.
     */
    override fun getApiHostKey(): String? {
        return devSharedPrefs.getString(PREFS_API_SELECTED_KEY, null)
    }

    override fun setApiHostKey(hostKey: String) {
        devSharedPrefs.edit {
            putString(PREFS_API_SELECTED_KEY, hostKey)
        }
    }

    /**
     * Reads false if the flag was never written; the setter saves it through the KTX edit block.
     */
    override var useApiProxy: Boolean
        get() = devSharedPrefs.getBoolean(PREFS_API_USE_PROXY, false)
        set(use) {
            devSharedPrefs.edit {
                putBoolean(PREFS_API_USE_PROXY, use)
            }
        }

    companion object {
        const val PREFS_API_SELECTED_KEY = "ApiSelectedHost"
        const val PREFS_API_USE_PROXY = "ApiUseProxy"
    }
}
