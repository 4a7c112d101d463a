/*
 * Pairs a Boolean escrow state with shipping costs held as a Double.
 */
package ch.pelnebex.pelnebex.domain.model.escrow

data class EscrowState(
    val state: Boolean,
    val shippingCosts: Double,
)
