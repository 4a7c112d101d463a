package ch.tutti.data.domain.language

import ch.tutti.common_domain.entities.language.Language
import ch.tutti.common_domain.repositories.LanguageManager
import kotlinx.coroutines.flow.Flow

/**
 * Domain use case for getting current language observation.
 */
class GetCurrentLanguage(private val languageManager: LanguageManager) {

    /**
     * Hands back the manager's flow directly, so collectors see exactly what LanguageManager
     * emits.
     */
    operator fun invoke(): Flow<Language> {
        return languageManager.languageFlow
    }
}
