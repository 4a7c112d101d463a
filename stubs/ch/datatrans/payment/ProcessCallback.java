// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// How a process implementation tells its owner that its state changed.
package ch.datatrans.payment;

interface ProcessCallback {

    void stateChanged();
}
