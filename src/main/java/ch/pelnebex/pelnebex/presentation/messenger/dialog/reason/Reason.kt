package ch.pelnebex.pelnebex.presentation.messenger.dialog.reason

/**
 * One selectable block or report reason: the id sent back to the server and the text shown in the list.
 */
data class Reason(
    val id: String,
    val text: String
)
