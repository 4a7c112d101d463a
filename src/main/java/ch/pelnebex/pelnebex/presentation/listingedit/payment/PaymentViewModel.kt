/*
 * Prepares the settings for a Datatrans payment screen from the `PaymentInputArgs` a caller stores
 * here. It supplies the `Payment` itself, the offered methods, the TWINT environment, dialog texts
 * and user-facing error messages. `paymentInputArgs` must be set before `payment`,
 * `paysafecardMerchantClientId` or `twintEnvironment` are read. Texts come from the manager's
 * `trm`.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.payment

import android.content.Context
import ch.pelnebex.pelnebex.domain.interactor.device.DeviceUseCase
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.datatrans.payment.BusinessException
import ch.datatrans.payment.IResourceProvider
import ch.datatrans.payment.Payment
import ch.datatrans.payment.PaymentMethod
import ch.datatrans.payment.PaymentMethodType
import ch.datatrans.payment.TWINTNotInstalledException
import ch.twint.payment.sdk.TwintEnvironment
import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    val manager: Manager,
    private val deviceUseCase: DeviceUseCase
) : BaseJobViewModel(manager) {

    val trm: TextResourceManager = manager.trm

    /**
     * Until this is assigned, reading `payment` throws `IllegalStateException` through `error`,
     * and `paysafecardMerchantClientId` returns null.
     */
    var paymentInputArgs: PaymentInputArgs? = null


    val appPackageName by lazy { deviceUseCase.appPackageName }

    /**
     * Lazy, so the live check runs once, on first access. If `paymentInputArgs` is assigned later
     * with `isProdEnvironment` true, this stays `TEST`.
     */
    val twintEnvironment: TwintEnvironment by lazy { if (useLiveEnvironment) TwintEnvironment.PROD else TwintEnvironment.TEST }

    /**
     * Built once in this fixed order, giving six methods with TWINT last.
     */
    val paymentMethods: List<PaymentMethod> by lazy {
        val payMethods = mutableListOf<PaymentMethod>()
        payMethods.add(PaymentMethod(PaymentMethodType.VISA))
        payMethods.add(PaymentMethod(PaymentMethodType.MASTERCARD))
        payMethods.add(PaymentMethod(PaymentMethodType.PFCARD))
        payMethods.add(PaymentMethod(PaymentMethodType.PFEFINANCE))
        payMethods.add(PaymentMethod(PaymentMethodType.PAYSAFECARD))
        payMethods.add(PaymentMethod(PaymentMethodType.TWINT))
        payMethods
    }

    /**
     * The numeric user id turned to text, for example 42 becomes "42". It is null when there are
     * no args or no `userId`.
     */
    val paysafecardMerchantClientId: String?
        get() = paymentInputArgs?.userId?.toString()

    /**
     * Live if any of three checks holds. A null args object or a null flag counts as not live.
     */
    val useLiveEnvironment: Boolean
        get() = if (manager.buildType.isLive()
            || manager.hostManager.selectedHostIsLive
            || paymentInputArgs?.isProdEnvironment == true
        ) true else false

    /**
     * Builds a new `Payment` on every read.
     */
    val payment: Payment
        get() = paymentInputArgs
            ?.let { Payment(it.merchantId, it.refNo, it.currency, it.amount, it.sign) }
            ?: error("Payment arguments are missing")

    /**
     * Each read returns a new object. The `context` argument is ignored.
     */
    val resourceProvider: IResourceProvider
        get() = object : IResourceProvider {
                override fun getNWErrorDialogTitleText(context: Context?) =
                    trm.getText(TextResource::datatransErrorDialogTitle)

                override fun getNWErrorDialogMessageText(context: Context?) =
                    trm.getText(TextResource::datatransErrorDialogMessage)

                override fun getNWErrorButtonRetryText(context: Context?) =
                    trm.getText(TextResource::actionRetry)

                override fun getNWErrorButtonCancelText(context: Context?) =
                    trm.getText(TextResource::actioncancel)

                override fun getNWIndicatorMessageText(context: Context?) =
                    trm.getText(TextResource::loading)

            }


    /**
     * A missing TWINT app gets its own localized text. For any other exception, including null,
     * the exception message is used. If that message is null or empty, the generic failure text is
     * used instead. Method type and code are logged only for `BusinessException`, and are null
     * otherwise.
     */
    fun getErrorMessage(ex: Exception?): String? {
        var detailedError: String?
        val paymentMethod = (ex as? BusinessException)?.paymentMethodType
        val errorCode = (ex as? BusinessException)?.errorCode
        when (ex) {
            is TWINTNotInstalledException -> detailedError = trm.getText(TextResource::datatransTwintNotInstalled)
            else -> {
                detailedError = ex?.message
                if (detailedError.isNullOrEmpty()) {
                    detailedError = trm.getText(TextResource::messageOtherFail)
                }
            }
        }

        manager.log.e(TAG,"DataTrans Error: method: $paymentMethod; code = $errorCode; msg = $detailedError", ex)

        return detailedError
    }


    companion object {
        const val RESULT_COMPLETED = 1
        const val RESULT_CANCELED = 2
        const val RESULT_ERROR = 3
    }
}
