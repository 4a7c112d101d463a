/*
 * Plain pair of display text and an integer value; two instances are equal only when both fields
 * match.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class TopFrequencyMinsOption(
    val text: String,
    val value: Int
)
