/*
 * Backs the voucher entry screen: it exposes localized labels, holds the typed code and, on apply,
 * sends the trimmed code to the insertion use case inside a named job. Success fires a one-shot
 * event. A field error with a readable message becomes an inline error, which clears whenever the
 * text changes. Any other failure fires a one-shot generic message.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.ext.runIfNotEmpty
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class InputVoucherViewModel @Inject constructor(
    private val insertionUseCase: InsertionUseCase,
    manager: Manager
) : BaseJobViewModel(manager) {
    private val trm: TextResourceManager = manager.trm

    /**
     * NONE skips locking, so these labels must first be read from one thread.
     */
    val txtScreenTitle: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(trm.getText(TextResource::paymentVoucherTitle)) }
    val txtEnterVoucher: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(trm.getText(TextResource::paymentVoucherInputCode)) }
    val txtApplyVoucher: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(trm.getText(TextResource::paymentVoucherApply)) }
    /**
     * Uses the default synchronized lazy because it may first be read inside the job.
     */
    private val txtErrorOther by lazy { trm.getText(TextResource::messageOtherFail) }

    val voucherText = MutableLiveData<String>()

    // Clears the invalid-voucher error whenever the entered text changes
    private val _errorInvalid = MediatorLiveData<String>().apply { addSource(voucherText) { value = "" } }
    val errorInvalid: LiveData<String> = _errorInvalid

    /**
     * LiveEvent hands each value to an observer once, so a recreated view does not replay old
     * errors.
     */
    private val _errorOther = LiveEvent<String>()
    val errorOther: LiveData<String> = _errorOther

    private val _successEvent = LiveEvent<Boolean>()
    val successEvent: LiveData<Boolean> = _successEvent

    fun onApplyClicked() {
        voucherText.value?.runIfNotEmpty {
            launchJobNoResult("applyVoucher") {
                when (val result = insertionUseCase.applyPaymentVoucher(it.trim())) {
                    is CallResult.Success -> _successEvent.postValue(true)
                    is CallResult.ModelFieldError -> {
                        // Only the first entry counts; a null, empty or blank message, such as "
                        // ", falls back to the generic error.
                        val error = result.errorData?.getOrNull(0)?.errorDisplayMessage?.takeIf { it.isNotBlank() }
                        // postValue works from any thread the job runs on.
                        if (error != null) _errorInvalid.postValue(error)
                        else _errorOther.postValue(txtErrorOther)
                    }
                    is CallResult.Error -> _errorOther.postValue(txtErrorOther)
                }
            }
        }
    }
}
