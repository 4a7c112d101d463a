/*
 * Keeps the chosen app language in a named SharedPreferences store. It applies a language by
 * setting the default Locale and the configuration held by the context helper. Saving a preference
 * writes it asynchronously and applies the language at once. The same store keeps the last seen
 * app version code, so the version check reports a change once and then stores the new code.
 */
package ch.pelnebex.pelnebex.data.repository

import android.content.SharedPreferences

import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

class LanguageRepoImpl @Inject constructor(
    private val contextHelper: ContextHelper,
    @Named("languageSelection") private val sharedPrefs: SharedPreferences
) : LanguageRepo {
    companion object {
        /**
         * Despite its name, this key holds the chosen ISO language code.
         */
        const val LNG_INITIALIZED_KEY = "_language_initialized_"
        const val INITIALIZED_APP_VERSION = "_initialized_app_version"
    }

    override fun getAppLanguage(): String {
        return Locale.getDefault().language
    }

    override fun setAppLanguage(lngIso: String) {
        val locale = Locale(lngIso)
        Locale.setDefault(locale)
        val config = contextHelper.configuration
        config.setLocale(locale)
        contextHelper.configuration = config
    }

    override fun getLanguagePreference(): String? {
        return sharedPrefs.getString(LNG_INITIALIZED_KEY, null)
    }

    override fun getLanguagePreferenceOrDefault(): String {
        return getLanguagePreference() ?: LanguageRepo.defaultLng.lngIso
    }

    override fun setLanguagePreference(lngIso: String) {
        sharedPrefs.edit().apply {
            putString(LNG_INITIALIZED_KEY, lngIso)
            apply()
        }
        setAppLanguage(lngIso)
    }

    override fun checkAppVersionChanged(): Boolean {
        // On first run the stored value defaults to 0, so the first check reports a change unless
        // the version code is 0.
        val changed: Boolean = sharedPrefs.getInt(
            INITIALIZED_APP_VERSION, 0
        ) != contextHelper.appVersionCode

        if(changed) {
            sharedPrefs.edit().apply {
                putInt(INITIALIZED_APP_VERSION, contextHelper.appVersionCode)
                apply()
            }
        }
        return changed
    }
}
