/*
 * Runs a Datatrans payment for the arguments passed in the launching intent, which are stored on
 * PaymentViewModel. The first onStart builds a PaymentProcessAndroid from view model values,
 * registers a state listener and starts it. Each state change is logged. Completed, canceled and
 * error states become activity results with extras, and the activity finishes. onDestroy detaches
 * the listener and drops the process.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.payment

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.datatrans.payment.DisplayContext
import ch.datatrans.payment.IPaymentProcessStateListener
import ch.datatrans.payment.PaymentProcessAndroid
import ch.datatrans.payment.PaymentProcessState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity() {

    private val viewModel: PaymentViewModel by viewModels()

    private var paymentProcess: PaymentProcessAndroid? = null

    /**
     * lazy gives one listener instance, so the same object is both added and removed, and null
     * states are ignored.
     */
    private val paymentListener by lazy { IPaymentProcessStateListener { it?.let { paymentStateChanged(it) } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            // The args stay null if the extra is missing, which is why refNo is later read with
            // safe calls.
            viewModel.paymentInputArgs = this.getParcelableExtra(EXTRA_PAYMENT_INPUT_ARGS)
        }
    }

    override fun onStart() {
        super.onStart()
        // The null check means only the first onStart starts a payment, and later ones, such as
        // after returning from another app, don't restart it.
        if (paymentProcess == null) startPayment()
    }

    override fun onDestroy() {
        // The listener is removed before the reference is dropped, so the process stops calling
        // back into this activity.
        paymentProcess?.removeStateListener(paymentListener)
        paymentProcess = null
        super.onDestroy()
    }

    private fun startPayment() {
        paymentProcess = PaymentProcessAndroid(
            DisplayContext(viewModel.resourceProvider, this),
            viewModel.payment,
            viewModel.paymentMethods
        ).apply {
            // All options are set before the listener is added and before start is called.
            paymentOptions.autoSettlement = true
            paymentOptions.paysafecardMerchantClientId = viewModel.paysafecardMerchantClientId
            paymentOptions.appCallbackScheme = viewModel.appPackageName
            paymentOptions.setTWINTEnvironment(viewModel.twintEnvironment)
            // Testing mode is the inverse of the view model's live-environment flag.
            setTestingEnabled(!viewModel.useLiveEnvironment)
            addStateListener(paymentListener)
        }

        paymentProcess?.start()
    }

    private fun paymentStateChanged(process: PaymentProcessAndroid) {
        val log: LogManager = viewModel.manager.log
        log.d(
            TAG,
            "Datatrans state changed: ${process.state} | refNo = ${viewModel.paymentInputArgs?.refNo}"
        )

        when (process.state) {
            PaymentProcessState.COMPLETED -> {
                Intent().apply {
                    this.putExtra(EXTRA_RESULT_REF_NO, viewModel.paymentInputArgs?.refNo)
                    // The payment option extra is added only when the method type is known.
                    process.paymentMethodType?.name?.let { this.putExtra(EXTRA_RESULT_PAYMENT_OPTION, it) }
                    setResult(PaymentViewModel.RESULT_COMPLETED, this)
                }
                finish()
            }
            PaymentProcessState.CANCELED -> {
                setResult(PaymentViewModel.RESULT_CANCELED)
                finish()
            }
            // The error message comes from the view model, built from the exception the process
            // holds.
            PaymentProcessState.ERROR -> {
                Intent().apply {
                    this.putExtra(EXTRA_RESULT_ERROR_MSG, viewModel.getErrorMessage(process.exception))
                    setResult(PaymentViewModel.RESULT_ERROR, this)
                }
                finish()
            }
            else -> {
                // Do nothing
            }
        }
    }

    companion object {
        private val TAG = PaymentActivity::class.java.simpleName
        /**
         * These keys are shared with the code that launches this activity and reads its result.
         */
        const val EXTRA_PAYMENT_INPUT_ARGS = "paymentInputArgs"
        const val EXTRA_RESULT_REF_NO = "resultRefNo"
        const val EXTRA_RESULT_PAYMENT_OPTION = "resultPaymentOption"
        const val EXTRA_RESULT_ERROR_MSG = "resultErrorMsg"
    }
}
