/*
 * Stamps user feedback with the device's Android ID and user agent from ContextHelper, then posts
 * it. The outcome comes back through safeCallForEmptyContentResponse as a CallResult<Boolean>.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.feedback.FeedbackRepo
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Feedback
import javax.inject.Inject

class FeedbackRepoImpl @Inject constructor(
    private val api: PelnebexApi,
    private val apiHelper: ApiHelper,
    private val contextHelper: ContextHelper
) : FeedbackRepo {
    override suspend fun sendFeedback(feedback: Feedback): CallResult<Boolean> {
        return apiHelper.safeCallForEmptyContentResponse {
            val androidId = contextHelper.androidId
            val userAgent = contextHelper.userAgent
            // copy leaves the caller's Feedback unchanged and overwrites any userAgent or deviceId
            // it already held. Both values are read inside the block on each send.
            val feedbackWithIds = feedback.copy(userAgent = userAgent, deviceId = androidId)
            api.sendFeedback(feedbackWithIds)
        }
    }
}
