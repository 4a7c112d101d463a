/*
 * Validates user feedback, records tracking events, builds a Feedback record with defaults for
 * missing values and sends it through FeedbackRepo, logging any failure. Validation comes first,
 * so rejected input returns before tracking runs or any request is made.
 */
package ch.pelnebex.pelnebex.domain.interactor.feedback

import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Feedback

import javax.inject.Inject

class FeedbackUseCase @Inject constructor(
    private val feedbackRepo: FeedbackRepo,
    private val trackingManager: TrackingManager,
    private val logManager: LogManager
) {

    companion object {
        private val TAG = FeedbackUseCase::class.java.simpleName
        const val FEEDBACK_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        const val RATING_INITIAL_VALUE = 3.0f
        const val RATING_MIN_VALUE_TRIGGER_PLAY_STORE = 4
        private const val MIN_MESSAGE_CHARACTERS = 4
        /**
         * Fixed channel value written into every Feedback this class builds.
         */
        private const val ANDROID_FEEDBACK_CHANNEL_ID = 4
    }

    /**
     * Validation failures come back as CallResult.Error with code 0 before the repo is called. A
     * comment of "ok" (2 characters) is rejected because the minimum is 4, while "okay" passes. A
     * null rating is sent as 0, and a null apiVersion or created is sent as an empty string.
     */
    suspend fun sendFeedback(rating: Int?, email: String?, comment: String?, userId: Int, apiVersion: String?, created: String?): CallResult<Boolean> {

        if (email.isNullOrEmpty()) {
            return CallResult.Error("Email is null or empty.", 0)
        }

        if (comment.isNullOrEmpty() || comment.length < MIN_MESSAGE_CHARACTERS) {
            // The comment should contain at least MIN_MESSAGE_CHARACTERS characters.
            return CallResult.Error("Comment is null or empty or too short.", 0)
        }

        // Tracking runs before the repo call, so a sent-feedback event is recorded even when the
        // send later fails.
        trackingManager.setEmailHash(email)
        trackingManager.listing.trackFeedbackSent()

        // Validation ok - build params for feedback
        val feedback = Feedback(
            rating ?: 0,
            email,
            comment,
            ANDROID_FEEDBACK_CHANNEL_ID,
            userId,
            apiVersion.orEmpty(),
            created.orEmpty()
        )

        // Send feedback
        val result = feedbackRepo.sendFeedback(feedback)
        // Only failures are logged, and the result is returned unchanged either way.
        if (result is CallResult.Error) {
            logManager.d(TAG, "sendFeedback() failed | error code ${result.httpCode} | ${result.message}")
        }

        return result
    }
}
