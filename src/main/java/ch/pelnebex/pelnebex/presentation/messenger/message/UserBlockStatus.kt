/*
 * Block state of a user: either not blocked or blocked by admin.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

enum class UserBlockStatus {
    NOT_BLOCKED,
    BLOCKED_BY_ADMIN
}
