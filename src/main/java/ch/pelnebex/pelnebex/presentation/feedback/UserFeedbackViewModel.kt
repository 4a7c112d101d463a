/*
 * Holds the state of a feedback form: a star rating, an email and a comment, plus localized labels
 * loaded lazily from manager.trm. Each input setter stores the value in its LiveData, recomputes
 * whether the send button is enabled, and posts an error text for its field. sendFeedback runs as
 * a named background job. It passes the current rating, email, comment, account id, API version
 * and a creation timestamp to FeedbackUseCase, then emits an event telling the screen whether the
 * rating counted as favorable.
 */
package ch.pelnebex.pelnebex.presentation.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.feedback.FeedbackUseCase
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.utils.EmailAddressUtils
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class UserFeedbackViewModel @Inject constructor(
    val manager: Manager,
    private val accountManager: MemberAccountManager,
    private val feedbackUseCase: FeedbackUseCase,
) : BaseJobViewModel(manager) {

    // region Text content

    val textRating by lazy { manager.trm.getText(TextResource::rating) }
    val textRatingDescription by lazy { manager.trm.getText(TextResource::ratingdescription) }
    val textFeedback by lazy { manager.trm.getText(TextResource::feedback) }
    val textEmail by lazy { manager.trm.getText(TextResource::email) }
    val textComment by lazy { manager.trm.getText(TextResource::yourfeedback) }
    val textSend by lazy { manager.trm.getText(TextResource::actionsend) }

    private val textInvalidEmail by lazy { manager.trm.getText(TextResource::messagemissingemail) }
    private val textInvalidComment by lazy { manager.trm.getText(TextResource::messagemissingcomment) }

    val textFeedbackPlaystore by lazy { manager.trm.getText(TextResource::feedbackplaystore) }
    val textFeedbackPlaystoreDescription by lazy { manager.trm.getText(TextResource::feedbackplaystoredescription) }
    val textLinkAndroidApp by lazy { manager.trm.getText(TextResource::linksandroidapp) }
    val textFeedbackThanks by lazy { manager.trm.getText(TextResource::feedbackthanks) }
    val textFeedbackThanksDescription by lazy { manager.trm.getText(TextResource::feedbackthanksdescription) }
    val textOk by lazy { manager.trm.getText(TextResource::actionok) }
    val textCancel by lazy { manager.trm.getText(TextResource::actioncancel) }

    val textDone by lazy { manager.trm.getText(TextResource::actiondone) }

    // endregion

    // region Live data & events

    private val _inputEmail = MutableLiveData(accountManager.accountEmail() ?: "")
    private val _inputComment = MutableLiveData("")

    private val _eventFeedbackSent = LiveEvent<Boolean>()

    /**
     * The rating starts at the value from getRatingInitialValue, so 3F becomes 3; setCurrentRating
     * replaces it with whatever the UI passes, without any range check.
     */
    private val currentRating = MutableLiveData(getRatingInitialValue().toInt())

    /**
     * An empty string means the field is acceptable. These are exposed as MutableLiveData, so any
     * holder of the view model can also write them.
     */
    val emailErrorText = MutableLiveData("")
    val commentErrorText = MutableLiveData("")

    /**
     * Starts disabled. Because the comment starts empty, this matches what
     * updateButtonSendEnabledStatus would compute even when an account email is prefilled.
     */
    private val _isButtonSendEnabled = MutableLiveData(false)

    val inputEmail: LiveData<String>
        get() = _inputEmail
    val inputComment: LiveData<String>
        get() = _inputComment
    val eventFeedbackSent: LiveData<Boolean>
        get() = _eventFeedbackSent

    // endregion

    // region methods

    fun getRatingInitialValue(): Float = 3F

    // region Update live data with user input

    fun setInputEmail(email: String?) {
        // The value is assigned synchronously, and so on the main thread, before the check below.
        // updateButtonSendEnabledStatus reads it back through inputEmail; posting here instead
        // would leave that check seeing the previous email.
        _inputEmail.value = email
        updateButtonSendEnabledStatus()

        emailErrorText.postIfChanged(
            if (!EmailAddressUtils.isValidEmail(inputEmail.value.orEmpty())) textInvalidEmail else ""
        )
    }

    fun setInputComment(comment: String?) {
        _inputComment.value = comment
        updateButtonSendEnabledStatus()

        // A null or empty comment shows the missing-comment text; any other text, even only
        // spaces, clears it.
        commentErrorText.postIfChanged(
            if (comment.isNullOrEmpty()) textInvalidComment else ""
        )
    }

    fun setCurrentRating(rating: Int) {
        currentRating.value = rating
    }

    fun isButtonSendEnabled(): LiveData<Boolean> {
        return _isButtonSendEnabled
    }

    /**
     * Both conditions must hold. For example, a valid email with comment "" gives false, and a
     * null email is checked as "".
     */
    private fun updateButtonSendEnabledStatus() {
        _isButtonSendEnabled.postIfChanged(
            EmailAddressUtils.isValidEmail(inputEmail.value.orEmpty()) // Check if email is valid
                    && inputComment.value?.isNotEmpty() == true // Check if comment is not empty
        )
    }

    // endregion

    // region Feedback call

    fun sendFeedback() {
        launchJobNoResult("sendFeedback") {
            // A missing account id is sent as 0.
            val accountId = accountManager.accountId()
            val pelnebexApiVersion = manager.hostManager.pelnebexApiVersion
            // The pattern gives local time with milliseconds and a numeric zone offset such as
            // +0100.
            val created = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                Locale.getDefault()
            )
                .format(Date().time)

            feedbackUseCase.sendFeedback(
                currentRating.value,
                inputEmail.value,
                inputComment.value,
                accountId ?: 0,
                pelnebexApiVersion,
                created,
            )

            // Ratings of 4 and above are favorable; the default of 3 gives false. The event is
            // posted only after sendFeedback returns without throwing.
            val isFavorable = (currentRating.value ?: 0) >= 4
            _eventFeedbackSent.postValue(isFavorable)
        }
    }

    // endregion

    // endregion
}
