/*
 * Pairs a string reason id with its description; both are required and non-null.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class ReportReason(
    val reasonId: String,
        val description: String)
