package ch.pelnebex.pelnebex.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import ch.xmedia.mobile.xmkit.common.Log;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * System Helper Functions: Phone calls, SMS and URL requests.
 */
public class SystemHelper {
    private static final String TAG = SystemHelper.class.getSimpleName();

    /**
     * Dials the telephone number or, if telephony is not available, shows the contact editor with it preset.
     *
     * @param context       Context
     * @param telephoneNbr  Telephone Number
     */
    public static void makeCall(final @NonNull Context context, final String telephoneNbr) {
        // A null number does nothing.
        if (telephoneNbr != null) {
            final String safeNbr = telephoneNbr.contains("//") ? telephoneNbr.replace("//", "") : telephoneNbr;
            if (checkCallable(context)) {
                // Make phone call
                //noinspection SpellCheckingInspection
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(safeNbr.startsWith("tel:") ? safeNbr : "tel:" + safeNbr)));
            }
            else {
                // Without telephony, the number is offered to the contacts app instead.
                final Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, safeNbr);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens the SMS app for the given number.
     *
     * @param context Context
     * @param telephoneNbr Tel Number
     */
    public static void sendSMS(final @NonNull Context context, final @NonNull String telephoneNbr) {
        try {
            // Spaces are removed, so "079 123" becomes "sms:079123".
            final String formattedNr = telephoneNbr.replace(" ", "");
            @SuppressLint({"SpellCheckingInspection", "DefaultLocale"}) final Uri uri = Uri.parse(String.format("sms:%s", formattedNr));
            //noinspection SpellCheckingInspection
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        catch (final RuntimeException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
    }

    /**
     * Is telephony is possible.
     *
     * @param context Context
     * @return true if telephony API available.
     */
    public static boolean checkCallable(final @NonNull Context context) {
        final TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // PHONE_TYPE_NONE means the device has no telephony radio.
        return manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * make URL request in the background.
     *
     * @param webServiceName Name of API
     * @param params Query parameters
     */
    public static void makeURLRequest(final @NonNull String webServiceName, final @NonNull String params) {
        // params are appended as given, so they must already be an encoded query string.
        makeURLRequest(webServiceName + "?" + params);
    }

    /**
     * make URL request in the background.
     *
     * @param url URL to call
     */
    @SuppressWarnings("deprecation")
    public static void makeURLRequest(final @NonNull String url) {
        // Fire and forget: each call starts a new thread, the response is ignored, and errors are
        // only logged.
        final Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    Log.v(TAG, "makeURLRequest() " + url);

                    final DefaultHttpClient hClient = new DefaultHttpClient();
                    try {
                        final HttpGet hGet = new HttpGet(url);
                        final HttpResponse response = FirebasePerfHttpClient.execute(hClient, hGet);
                        final HttpEntity entity = response.getEntity();
                        if (entity != null) {
                            entity.consumeContent();
                        }
                    }
                    finally {
                        hClient.getConnectionManager().shutdown();
                    }
                }
                catch (final Exception ex) {
                    Log.e(TAG, "makeURLRequest() " + url + ": " + ex.getMessage(), ex);
                }
            }
        };
        thread.start();
    }

    /**
     * Converts pixels to dp.
     * @param px value in pixels
     * @return value in dp
     */
    public static float convertPixelsToDp(final float px){
        // Uses the system display density: with density 2.0, 100 px gives 50 dp.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
