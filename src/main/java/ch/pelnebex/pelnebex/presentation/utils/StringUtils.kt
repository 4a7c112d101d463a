/*
 * Turns optional dates into display strings, using the app's current language code alone as the
 * locale; a null date gives an empty string.
 */
package ch.pelnebex.pelnebex.presentation.utils

import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object StringUtils {

    const val SEMI_BOLD_FONT = "sans-serif-medium"

    fun format(date: Date?, languageManager: LanguageManager): String {
        date ?: return ""
        // Only the language is set, with no country, so the date pattern stays fixed and only
        // locale-dependent digits could differ.
        val locale = Locale(languageManager.currentLanguageIso)
        return SimpleDateFormat("dd.MM.yyyy", locale).format(date)
    }

    fun getMessageDateTime(date: Date?, textResourceManager: TextResourceManager): String {
        val locale = Locale(textResourceManager.languageManager.currentLanguageIso)
        val calendar = Calendar.getInstance()
        date ?: return ""
        calendar.time = date
        // Returns just the 24-hour time, for example 14:05; the calendar round-trip keeps the same
        // instant.
        return SimpleDateFormat("HH:mm", locale).format(calendar.time)
    }
}
