// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Plain stand-in: Google Pay is not rebuilt, so the requests it builds are empty and the client it makes
// answers that Google Pay is not ready.
package ch.datatrans.payment;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentsClient;

import org.json.JSONException;
import org.json.JSONObject;

class GooglePayRequestBuilder {

    private final GooglePayConfig config;

    GooglePayRequestBuilder(GooglePayConfig config) {
        this.config = config;
    }

    PaymentsClient createPaymentsClient(Activity activity, boolean testing) {
        return new PaymentsClient(activity);
    }

    JSONObject createBaseRequest() throws JSONException {
        return new JSONObject();
    }

    JSONObject createPaymentMethod() throws JSONException {
        return new JSONObject();
    }
}
