/*
 * Callback the parent fragment implements to receive the chosen reason and note.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.reason

interface SelectReasonListener {
    fun onReasonSelected(requestCode: Int, reasonId: String, note: String)
}
