// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Plain stand-in: no payment page is ever opened in an external app, so a relayed result has no process
// to go to and is only logged.
package ch.datatrans.payment;

class RelayResultHandler {

    static void handleResult(String resultUrl) {
        Logger.debug("relayed result without a waiting process: " + resultUrl);
    }

    static void handleCancel() {
        Logger.debug("relay closed without a result");
    }

    static void handleMissingUrl() {
        Logger.debug("relay started without a URL");
    }
}
