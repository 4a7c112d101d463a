/*
 * Result of a block request; blocked is false unless set.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class BlockResult(
    val blocked: Boolean = false
)
