package ch.datatrans.payment;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Handles a payment process on Android clients.
 * 
 */
public final class PaymentProcessAndroid {

    private static final String encodedStrings = decode("");

    /**
     * The listeners that are added to this payment process.
     * 
     */
    private CopyOnWriteArrayList<IPaymentProcessStateListener> stateListeners = new CopyOnWriteArrayList<IPaymentProcessStateListener>();

    /**
     * The callback that is passed to the payment process.
     * 
     */
    private ProcessCallback callback = new DefaultProcessCallback(this);

    /**
     * The underlying implementation of the payment process.
     * 
     */
    private PaymentProcessImpl process;

    /**
     * Creates an instance of {@link PaymentProcessAndroid}.
     * 
     * @param aliasRequest The alias request containing the info to create an alias.
     * @throws IllegalStateException
     *             <ul>
     *             <li>If no activity is available from <code>displayContext</code>.</li>
     *             </ul>
     */
    public PaymentProcessAndroid(DisplayContext displayContext, AliasRequest aliasRequest)
        throws IllegalStateException {
        requireActivity(displayContext);

        this.process = new PaymentProcessImpl(displayContext, this.callback, aliasRequest);
    }

    /**
     * Creates an instance of {@link PaymentProcessAndroid}.
     * 
     * @param merchantId The assigned merchant id of the payment.
     * @param paymentMethodCreditCard The credit card containing the info to validate an alias.
     * @throws IllegalStateException
     *             <ul>
     *             <li>If no activity is available from <code>displayContext</code>.</li>
     *             </ul>
     */
    public PaymentProcessAndroid(DisplayContext displayContext,
                                 String merchantId,
                                 PaymentMethodCreditCard paymentMethodCreditCard)
        throws IllegalArgumentException,
               IllegalStateException {
        requireActivity(displayContext);

        this.process = new PaymentProcessImpl(displayContext, this.callback, merchantId, paymentMethodCreditCard);
    }

    /**
     * Creates an instance of {@link PaymentProcessAndroid}.
     * 
     * @param paymentAuthorizationRequest The payment request containing the info to authorize a payment.
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If <code>paymentAuthorizationRequest.getAmount()</code> is not greater than 0.</li>
     *             </ul>
     * @throws IllegalStateException
     *             <ul>
     *             <li>If no activity is available from <code>displayContext</code>.</li>
     *             </ul>
     */
    public PaymentProcessAndroid(DisplayContext displayContext, PaymentAuthorizationRequest paymentAuthorizationRequest)
        throws IllegalArgumentException,
               IllegalStateException {
        checkPositive(paymentAuthorizationRequest.getAmount().intValue());

        requireActivity(displayContext);

        this.process = new PaymentProcessImpl(displayContext, this.callback, paymentAuthorizationRequest);
    }

    /**
     * Creates an instance of {@link PaymentProcessAndroid}.
     * 
     * @param payment The payment to process.
     * @param paymentMethods The payment methods offered for the payment.
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If <code>payment.getType()</code> is not greater than 0.</li>
     *             </ul>
     * @throws IllegalStateException
     *             <ul>
     *             <li>If no activity is available from <code>displayContext</code>.</li>
     *             </ul>
     */
    public PaymentProcessAndroid(DisplayContext displayContext,
                                 Payment payment,
                                 Collection<PaymentMethod> paymentMethods)
        throws IllegalArgumentException,
               IllegalStateException {
        checkPositive(payment.getType());

        requireActivity(displayContext);

        this.process = new PaymentProcessImpl(displayContext, this.callback, payment, paymentMethods);
    }

    /**
     * Creates an instance of {@link PaymentProcessAndroid}.
     * 
     * @param payment The payment to process.
     * @param paymentMethodCreditCard The payment method used for the payment.
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If <code>payment.getType()</code> is not greater than 0.</li>
     *             </ul>
     * @throws IllegalStateException
     *             <ul>
     *             <li>If no activity is available from <code>displayContext</code>.</li>
     *             </ul>
     */
    public PaymentProcessAndroid(DisplayContext displayContext,
                                 Payment payment,
                                 PaymentMethod paymentMethodCreditCard)
        throws IllegalArgumentException,
        IllegalStateException {
        checkPositive(payment.getType());

        requireActivity(displayContext);

        this.process = new PaymentProcessImpl(displayContext, this.callback, payment, paymentMethodCreditCard);
    }

    /**
     * Creates an instance of {@link PaymentProcessAndroid}.
     * 
     * @param merchantId The assigned merchant id of the payment.
     * @throws IllegalStateException
     *             <ul>
     *             <li>If no activity is available from <code>displayContext</code>.</li>
     *             </ul>
     */
    public PaymentProcessAndroid(DisplayContext displayContext, String merchantId)
        throws IllegalArgumentException,
               IllegalStateException {
        requireActivity(displayContext);

        this.process = new PaymentProcessImpl(displayContext, this.callback, merchantId);
    }

    private void checkPositive(int type) throws IllegalArgumentException {
        if (type <= 0) {
            throw new IllegalArgumentException(encodedStrings);
        }
    }

    private void requireActivity(DisplayContext displayContext) throws IllegalStateException {
        displayContext.getActivity();
    }

    /**
     * Returns the last exception that occurred within this process.
     * 
     * @return The last exception that occurred within this process.
     * @throws IllegalStateException
     */
    public Exception getException() throws IllegalStateException {
        return this.process.getException();
    }

    /**
     * Returns the alias payment method of this process.
     * 
     * @return The alias payment method of this process.
     * @throws IllegalStateException
     * @see #getState()
     */
    public AliasPaymentMethod getAliasPaymentMethod() throws IllegalStateException {
        return this.process.getAliasPaymentMethod();
    }

    /**
     * Returns the payment method type of this process.
     * 
     * @return The payment method type of this process.
     */
    public PaymentMethodType getPaymentMethodType() {
        return this.process.getPaymentMethodType();
    }

    /**
     * Returns the {@link PaymentOptions} of this process.
     * 
     * @return The {@link PaymentOptions} of this process.
     */
    public PaymentOptions getPaymentOptions() {
        return this.process.getPaymentOptions();
    }

    /**
     * Returns the id of the transaction of this process.
     * 
     * @return The id of the transaction of this process.
     */
    public String getTransactionId() {
        return this.process.getTransactionId();
    }

    /**
     * Starts the payment process.
     * 
     * @throws IllegalStateException
     */
    public void start() throws IllegalStateException {
        this.process.start();
    }

    /**
     * Completes the payment process.
     * 
     * @throws IllegalStateException
     * @see #getState()
     * @see PaymentProcessState#IN_COMPLETION
     */
    public void complete() throws IllegalStateException {
        this.process.complete();
    }

    /**
     * Cancels this process.
     * 
     * @throws IllegalStateException
     * @see #getState()
     */
    public void cancel() throws IllegalStateException {
        PaymentProcessState state = this.process.getState();

        if (state == PaymentProcessState.IN_COMPLETION) {
            this.process.cancelCompletion();
        }
        else {
            this.process.cancel();
        }
    }

    /**
     * Returns the state of this process.
     * 
     * @return The state of this process.
     */
    public PaymentProcessState getState() {
        return this.process.getState();
    }

    /**
     * Sets whether the transaction is completed manually.
     * 
     * @param manualCompletionEnabled Whether the transaction is completed manually.
     * @throws IllegalStateException
     */
    public void setManualCompletionEnabled(boolean manualCompletionEnabled) throws IllegalStateException {
        this.process.setManualCompletionEnabled(manualCompletionEnabled);
    }

    /**
     * Adds the specified state listener to this process.
     * 
     * @param listener The listener which will be notified of state events for this process.
     */
    public void addStateListener(IPaymentProcessStateListener listener) {
        stateListeners.add(listener);
    }

    /**
     * Remove the specified state listener from this process.
     * 
     * @param listener The listener which is removed.
     */
    public void removeStateListener(IPaymentProcessStateListener listener) {
        stateListeners.remove(listener);
    }

    /**
     * Sets whether the testing endpoint is used.
     * 
     * @param testingEnabled Whether the testing endpoint is used.
     */
    public void setTestingEnabled(boolean testingEnabled) {
        this.process.setTestingEnabled(testingEnabled);
    }

    static CopyOnWriteArrayList getStateListeners(PaymentProcessAndroid paymentProcess) {
        return paymentProcess.stateListeners;
    }

    // XORs each character with a key that repeats every five characters
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 31;
                    break;
                case 1:
                    mask = 9;
                    break;
                case 2:
                    mask = 26;
                    break;
                case 3:
                    mask = 104;
                    break;
                default:
                    mask = 3;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
