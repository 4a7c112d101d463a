package ch.datatrans.payment;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for checking whether Google Pay is available on the current device and whether the
 * requirements stated in {@link GooglePayConfig} are met.
 */
public class GooglePayAvailabilityChecker {
    private static final String[] encodedStrings = { decode(""), decode("") };

    private final GooglePayRequestBuilder paymentsClient;
    private final Activity activity;
    private final boolean testing;

    /**
     * Creates a new instance of {@link GooglePayAvailabilityChecker}.
     *
     * @param googlePayConfig the {@link GooglePayConfig} object customizing the features required to consider Google
     *                        Pay as available on the device
     * @param activity        the hosting {@link Activity} of the Google Pay payment process, used to retrieve the
     *                        payments client
     * @param testing         whether the payment process is done in testing or production environment.
     */
    public GooglePayAvailabilityChecker(GooglePayConfig googlePayConfig, Activity activity, boolean testing) {
        this.paymentsClient = new GooglePayRequestBuilder(googlePayConfig);
        this.activity = activity;
        this.testing = testing;
    }

    /**
     * Determines whether Google Pay is ready on the current device and calls the specified
     * {@code onGooglePayAvailable(...)} method with either {@code true} or {@code false} in the
     * parameter.
     *
     * @param onGooglePayAvailable Called with true if Google Pay is ready on the device,
     *                             otherwise called with false. If an error occurs, <code>false</code> is given.
     */
    public void isGooglePayAvailable(final GooglePayAvailabilityListener onGooglePayAvailable) {
        try {
            IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(buildRequestJson().toString());
            if (request == null) {
                onGooglePayAvailable.onGooglePayAvailable(false);
                return;
            }

            // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
            // OnCompleteListener to be triggered when the result of the call is known.
            Task<Boolean> task = paymentsClient.createPaymentsClient(activity, testing).isReadyToPay(request);
            task.addOnCompleteListener(task1 -> handleResult(task1, onGooglePayAvailable));
        }
        catch (JSONException e) {
            e.printStackTrace();
            onGooglePayAvailable.onGooglePayAvailable(false);
        }
    }

    private JSONObject buildRequestJson() throws JSONException {
        JSONObject isReadyToPayRequestJson = paymentsClient.createBaseRequest();
        isReadyToPayRequestJson.put(
                encodedStrings[0],
                new JSONArray().put(paymentsClient.createPaymentMethod()));
        return isReadyToPayRequestJson;
    }

    private void handleResult(Task<Boolean> task, GooglePayAvailabilityListener onGooglePayAvailable) {
        try {
            onGooglePayAvailable.onGooglePayAvailable(task.getResult(ApiException.class));
        }
        catch (ApiException e) {
            Logger.warn(encodedStrings[1] + e.getStatusCode() + "");
            onGooglePayAvailable.onGooglePayAvailable(false);
        }
    }

    // XORs each character with a key that repeats every five characters
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 84;
                    break;
                case 1:
                    mask = 50;
                    break;
                case 2:
                    mask = 88;
                    break;
                case 3:
                    mask = 95;
                    break;
                default:
                    mask = 87;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
