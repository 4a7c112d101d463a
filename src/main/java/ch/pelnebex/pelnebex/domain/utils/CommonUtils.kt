/*
 * True only for three exact cancellation texts; null or anything else gives false.
 */
package ch.pelnebex.pelnebex.domain.utils

fun isJobCancelled(message: String?): Boolean {
    return message == "Job was cancelled" || message == "Child of the scoped flow was cancelled" || message == "StandaloneCoroutine was cancelled"
}
