/*
 * Holds a closed float interval whose two bounds both count.
 */
package ch.pelnebex.pelnebex.domain.model.ranges

data class FloatRange(
    override val start: Float,
    override val endInclusive: Float
) : ClosedRange<Float>
