/*
 * Holds a closed integer interval; start and endInclusive both count.
 */
package ch.pelnebex.pelnebex.domain.model.ranges

data class IntegerRange(
    override val start: Int,
    override val endInclusive: Int
) : ClosedRange<Int>
