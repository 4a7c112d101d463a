/*
 * Pairs a language enum value with a mutable selection flag that starts unselected.
 */
package ch.pelnebex.pelnebex.domain.model

data class Language(
    val id: LanguageEnum,
    var selected: Boolean = false
)
