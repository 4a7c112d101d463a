/*
 * Holds the texts and reason options that the reason selection dialog shows.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.reason

data class ReasonDes(
    val title: String = "",
    val description: String = "",
    val noteHint: String = "",
    val submit: String = "",
    val error: String = "",
    val reasons: List<Reason> = emptyList()
)
