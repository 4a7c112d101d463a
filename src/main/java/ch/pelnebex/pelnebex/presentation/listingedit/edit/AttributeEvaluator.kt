/*
 * Pairs the result of checking a value against attribute view data with that same view data.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData

internal class AttributeEvaluator : suspend (Pair<Any?, AttributeViewData?>) -> Pair<Boolean, AttributeViewData?> {
    /**
     * A null attribute makes !! throw.
     */
    override suspend fun invoke(data: Pair<Any?, AttributeViewData?>): Pair<Boolean, AttributeViewData?> = Pair(data.second!!.evaluate(data.first), data.second)
}
