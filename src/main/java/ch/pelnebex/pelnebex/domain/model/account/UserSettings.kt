/*
 * Holds a single display-name pattern kept as a string.
 */
package ch.pelnebex.pelnebex.domain.model.account

data class UserSettings(
    val displayNameRegex: String
)
