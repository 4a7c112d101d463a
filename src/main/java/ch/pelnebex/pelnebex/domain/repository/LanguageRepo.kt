/*
 * Declares reading and writing the language preference and the app language, plus a check for
 * whether the app version changed.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.LanguageEnum

interface LanguageRepo {

    fun getLanguagePreference(): String?

    fun getLanguagePreferenceOrDefault(): String

    fun checkAppVersionChanged(): Boolean

    fun getAppLanguage(): String

    fun setAppLanguage(language: String)

    fun setLanguagePreference(language: String)

    companion object {
        // The default language is LanguageEnum.FR, shared through the companion.
        val defaultLng = LanguageEnum.FR
    }
}
