// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Passes each state change of a process on to the listeners added to it.
package ch.datatrans.payment;

class DefaultProcessCallback implements ProcessCallback {

    private final PaymentProcessAndroid process;

    DefaultProcessCallback(PaymentProcessAndroid process) {
        this.process = process;
    }

    @Override
    public void stateChanged() {
        for (Object listener : PaymentProcessAndroid.getStateListeners(process)) {
            ((IPaymentProcessStateListener) listener).paymentProcessStateChanged(process);
        }
    }
}
