/*
 * Pairs a block reason's identifier with its readable description.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class BlockReason(
    val reasonId: String,
    val description: String
)
