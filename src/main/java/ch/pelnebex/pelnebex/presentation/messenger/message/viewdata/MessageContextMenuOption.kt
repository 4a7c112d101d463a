/*
 * Actions a message's context menu can offer: block user, report, delete.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message.viewdata

enum class MessageContextMenuOption {
    BLOCK_USER,
    REPORT,
    DELETE
}
