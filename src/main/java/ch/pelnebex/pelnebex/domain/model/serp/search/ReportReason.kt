/*
 * Immutable value holding a report reason's two numeric ids, its name and message fields.
 */
package ch.pelnebex.pelnebex.domain.model.serp.search

data class ReportReason(
    val reasonId: Int,
    val attributeId: Int,
    val name: String,
    val messageDescription: String,
    val messageType: String
)
