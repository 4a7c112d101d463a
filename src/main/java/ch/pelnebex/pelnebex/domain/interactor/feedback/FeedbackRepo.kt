/*
 * Contract for delivering one Feedback record, with success or failure reported as a CallResult of
 * Boolean.
 */
package ch.pelnebex.pelnebex.domain.interactor.feedback

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Feedback

interface FeedbackRepo {
    suspend fun sendFeedback(feedback: Feedback): CallResult<Boolean>
}
