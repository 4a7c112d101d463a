// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// The payment service is not rebuilt: a started process ends unpaid (CANCELED) on the main thread,
// unless a test has set another end state with setEndStateForTests(...).
package ch.datatrans.payment;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class PaymentProcessImpl {

    private static volatile PaymentProcessState endState = PaymentProcessState.CANCELED;

    /**
     * For tests only: the state every process started from now on ends in. COMPLETED makes a payment
     * end paid; the default CANCELED ends it unpaid.
     */
    public static void setEndStateForTests(PaymentProcessState state) {
        endState = state;
    }

    private final DisplayContext displayContext;

    private final ProcessCallback callback;

    private final List<PaymentMethod> paymentMethods;

    private final PaymentOptions paymentOptions = new PaymentOptions();

    private PaymentProcessState state;

    private PaymentMethodType paymentMethodType;

    private String transactionId;

    private Exception exception;

    private boolean manualCompletionEnabled;

    private boolean testingEnabled;

    PaymentProcessImpl(DisplayContext displayContext, ProcessCallback callback, AliasRequest aliasRequest) {
        this(displayContext, callback, Collections.<PaymentMethod>emptyList());
    }

    PaymentProcessImpl(DisplayContext displayContext, ProcessCallback callback, String merchantId,
                       PaymentMethodCreditCard paymentMethodCreditCard) {
        this(displayContext, callback, Collections.<PaymentMethod>singletonList(paymentMethodCreditCard));
    }

    PaymentProcessImpl(DisplayContext displayContext, ProcessCallback callback,
                       PaymentAuthorizationRequest paymentAuthorizationRequest) {
        this(displayContext, callback, Collections.<PaymentMethod>emptyList());
    }

    PaymentProcessImpl(DisplayContext displayContext, ProcessCallback callback, Payment payment,
                       Collection<PaymentMethod> paymentMethods) {
        this(displayContext, callback, new ArrayList<PaymentMethod>(paymentMethods));
    }

    PaymentProcessImpl(DisplayContext displayContext, ProcessCallback callback, Payment payment,
                       PaymentMethod paymentMethod) {
        this(displayContext, callback, Collections.singletonList(paymentMethod));
    }

    PaymentProcessImpl(DisplayContext displayContext, ProcessCallback callback, String merchantId) {
        this(displayContext, callback, Collections.<PaymentMethod>emptyList());
    }

    private PaymentProcessImpl(DisplayContext displayContext, ProcessCallback callback,
                               List<PaymentMethod> paymentMethods) {
        this.displayContext = displayContext;
        this.callback = callback;
        this.paymentMethods = paymentMethods;
    }

    synchronized Exception getException() {
        return exception;
    }

    AliasPaymentMethod getAliasPaymentMethod() {
        return null;
    }

    synchronized PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    PaymentOptions getPaymentOptions() {
        return paymentOptions;
    }

    synchronized String getTransactionId() {
        return transactionId;
    }

    synchronized PaymentProcessState getState() {
        return state;
    }

    void start() {
        synchronized (this) {
            if (state != null) {
                throw new IllegalStateException("process already started");
            }
            state = PaymentProcessState.STARTED;
        }
        callback.stateChanged();
        final PaymentProcessState end = endState;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                end(end);
            }
        });
    }

    void complete() {
        if (getState() != PaymentProcessState.IN_COMPLETION) {
            throw new IllegalStateException("process is not waiting for completion");
        }
        finish(PaymentProcessState.COMPLETED);
    }

    void cancelCompletion() {
        if (getState() != PaymentProcessState.IN_COMPLETION) {
            throw new IllegalStateException("process is not waiting for completion");
        }
        finish(PaymentProcessState.CANCELED);
    }

    void cancel() {
        if (getState() == PaymentProcessState.STARTED) {
            finish(PaymentProcessState.CANCELED);
        }
    }

    void setManualCompletionEnabled(boolean manualCompletionEnabled) {
        this.manualCompletionEnabled = manualCompletionEnabled;
    }

    void setTestingEnabled(boolean testingEnabled) {
        this.testingEnabled = testingEnabled;
    }

    private void end(PaymentProcessState end) {
        // A process cancelled meanwhile keeps its state.
        if (getState() != PaymentProcessState.STARTED) {
            return;
        }
        if (end == PaymentProcessState.COMPLETED && manualCompletionEnabled) {
            end = PaymentProcessState.IN_COMPLETION;
        }
        finish(end);
    }

    private void finish(PaymentProcessState end) {
        synchronized (this) {
            if (end == PaymentProcessState.COMPLETED || end == PaymentProcessState.IN_COMPLETION) {
                paymentMethodType = paymentMethods.isEmpty() ? null : paymentMethods.get(0).getType();
                // This stub makes a new random UUID as the transaction id for each process. The
                // real SDK takes the id from the payment service, so any code that looks the id up
                // on a server will not find it.
                transactionId = UUID.randomUUID().toString();
            } else if (end == PaymentProcessState.ERROR) {
                exception = new BusinessException("payment service not available", paymentMethodType, 0);
            }
            state = end;
        }
        callback.stateChanged();
    }
}
