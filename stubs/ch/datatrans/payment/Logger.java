// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Writes the SDK's messages to the Android log.
package ch.datatrans.payment;

import android.util.Log;

class Logger {

    private static final String TAG = "ch.datatrans.payment";

    static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
