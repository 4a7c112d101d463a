/*
 * Keeps the app's language choice, backed by LanguageRepo, which holds a stored preference and an
 * app language. Construction reconciles the two once. The current language is then read lazily
 * from the preference and cached in currentLng, falling back to LanguageRepo.defaultLng.
 * getLanguageList builds its list once, and setCurrentLanguage keeps its selected flags in step.
 */
package ch.pelnebex.pelnebex.domain.interactor.localisation

import ch.pelnebex.pelnebex.domain.model.Language
import ch.pelnebex.pelnebex.domain.model.LanguageEnum
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageManager @Inject constructor(private val languageRepo: LanguageRepo) {
    private var currentLng: LanguageEnum? = null
    private val supportedLng = ArrayList<Language>()

    /**
     * A supported preference wins and is pushed to the app language; otherwise a supported app
     * language is stored as the preference; if neither is supported, nothing changes.
     */
    init {
        //sync preferred lng with app lng
        val pLanguage = languageRepo.getLanguagePreference()
        if (pLanguage != null && isSupportedLanguage(pLanguage)) {
            languageRepo.setAppLanguage(pLanguage)
        } else {
            val aLanguage = languageRepo.getAppLanguage()
            if (aLanguage != null && isSupportedLanguage(aLanguage)) {
                languageRepo.setLanguagePreference(aLanguage)
            }
        }
    }

    /**
     * The list is built on the first call only; later calls return the same list, whose flags only
     * setCurrentLanguage updates.
     */
    fun getLanguageList(): List<Language> {
        if (supportedLng.isEmpty()) {
            val language = languageRepo.getLanguagePreference()

            LanguageEnum.values().forEach {
                supportedLng.add( Language(it, it.lngIso == language))
            }
        }
        return supportedLng
    }

    /**
     * Returns false for an empty or unknown ISO code.
     */
    fun setCurrentLanguage(lngIso: String): Boolean {
        if (lngIso.isNotEmpty()) {
            LanguageEnum.values().forEach {
                if (it.lngIso == lngIso)
                   return setCurrentLanguage(it)
            }
        }
        return false
    }

    /**
     * The preference is written whenever it differs, but true is returned only when the cached
     * language changes, so the first call returns true even if the preference already matched.
     */
    fun setCurrentLanguage(lng: LanguageEnum): Boolean {
        val lngStored = languageRepo.getLanguagePreference()
        if (lngStored != lng.lngIso) {
            languageRepo.setLanguagePreference(lng.lngIso)
        }
        if (currentLng != lng) {
            currentLng = lng
            supportedLng.forEach { it.selected = it.id == currentLng}
            return true
        }
        return false
    }

    fun getCurrentLanguage(): LanguageEnum {
        if (currentLng == null) {
            val lngStored = languageRepo.getLanguagePreference()
            if (!lngStored.isNullOrEmpty()) {
                LanguageEnum.values().forEach {
                    if (it.lngIso == lngStored)
                        currentLng = it
                }
            }
        }
        return currentLng ?: LanguageRepo.defaultLng
    }

    val currentLanguageIso get() = getCurrentLanguage().lngIso

    fun hasSelectedLanguage(): Boolean {
        return isSupportedLanguage(languageRepo.getLanguagePreference())
    }

    fun checkAppVersionChanged() : Boolean {
        return languageRepo.checkAppVersionChanged()
    }

    fun isSupportedLanguage(lngIso: String?): Boolean {
        return !lngIso.isNullOrEmpty() && LanguageEnum.values().any { it.lngIso == lngIso }
    }

}
