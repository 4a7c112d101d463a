/*
 * Backs an email contact form. Localized labels and messages are fetched lazily from manager.trm,
 * and the name and email from the last saved contact are offered for prefill. The form is sent
 * through EmailContactUseCase. Callers observe status, which starts at NONE, is set to LOADING on
 * each contactSeller call and becomes SUCCESS or ERROR when the send completes. Name and email are
 * stored only after a send whose result reports success.
 */
package ch.pelnebex.pelnebex.presentation.emailcontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.listing.EmailContactUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.toTrackCatLayers
import ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryTrackViewData
import ch.pelnebex.pelnebex.presentation.utils.Manager
import javax.inject.Inject

class EmailContactFormViewModel @Inject constructor(private val emailContactUseCase: EmailContactUseCase, private val manager: Manager) : BaseJobViewModel(manager) {

    val contactByEmail: String by lazy { manager.trm.getText(TextResource::contactbyemail) }
    val name: String by lazy { manager.trm.getText(TextResource::name) }
    val actionShareEmail: String by lazy { manager.trm.getText(TextResource::actionsharemail) }
    val message: String by lazy { manager.trm.getText(TextResource::message) }
    val actionEmailToSelf: String by lazy { manager.trm.getText(TextResource::actionemailtoself) }
    val actionSend: String by lazy { manager.trm.getText(TextResource::actionsend) }
    val contactEmailDisclaimerText: String by lazy { manager.trm.getText(TextResource::contactemaildisclaimertext) }

    /**
     * Unlike the other labels, this lazy uses LazyThreadSafetyMode.NONE, so concurrent first reads
     * from several threads may compute the text more than once.
     */
    val dataProtectionText: String by lazy(LazyThreadSafetyMode.NONE) { manager.trm.getText(TextResource::dataProtectionText)  }

    val messageMissingName: String by lazy { manager.trm.getText(TextResource::messagemissingname) }
    val messageMissingEmail: String by lazy { manager.trm.getText(TextResource::messagemissingemail) }
    val messageMissingComment: String by lazy { manager.trm.getText(TextResource::messagemissingcomment) }
    val sending: String by lazy { manager.trm.getText(TextResource::sending) }
    val messageSendFailNew: String by lazy { manager.trm.getText(TextResource::messagesendfailnew) }
    val messageSendSuccess: String by lazy { manager.trm.getText(TextResource::messagesendsuccess) }

    /**
     * Loaded on first access and then cached by lazy, so a successful send later in the same
     * instance does not refresh these values.
     */
    val lastContactNameInfo: String? by lazy { emailContactUseCase.loadLastContactNameInfo() }
    val lastContactEmailInfo: String? by lazy { emailContactUseCase.loadLastContactEmailInfo() }

    /**
     * Private mutable holder; status exposes the same object read-only.
     */
    private val statusData = MutableLiveData<Status>(Status.NONE)
    val status: LiveData<Status>
            get() = statusData

    fun contactSeller(
        listingId: Int,
        name: String,
        email: String,
        message: String,
        copy: Boolean,
        trackCategories: List<CategoryTrackViewData>
    ) {
        // postValue lets this be called from any thread, and LOADING is queued before the job is
        // launched.
        statusData.postValue(Status.LOADING)
        launchJobNoResult("contactSeller") {
            when(val result = emailContactUseCase.contactSeller(listingId, name, email, message, copy)) {
                is CallResult.Success -> {
                    // A completed call can still carry success = false, which maps to ERROR just
                    // as CallResult.Error does.
                    statusData.postValue(if (result.data.success) {
                        emailContactUseCase.saveLastContactNameInfo(name)
                        emailContactUseCase.saveLastContactEmailInfo(email)
                        Status.SUCCESS
                    } else {
                        Status.ERROR
                    })
                }

                is CallResult.Error -> {
                    statusData.postValue(Status.ERROR)
                }
            }
        }
        // This runs after launchJobNoResult returns and does not depend on the send's outcome, so
        // failed attempts are tracked too.
        manager.tracking.listing.trackContactEmail(trackCategories.toTrackCatLayers())
    }

    enum class Status { NONE, LOADING, SUCCESS, ERROR }
}
