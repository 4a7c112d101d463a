/*
 * Static helpers for a network connection check, GMT timestamps, HMAC-MD5, basic-auth values,
 * screen density names and the app version name.
 */
package ch.xmedia.mobile.xmkit.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("unused")
public class Utils {

    // check if connection to the internet is available
    public static boolean isInternetConnectionAvailable(final Context context) {

        // getSystemService may return null, so the check below guards against it.
        @SuppressLint("MissingPermission") final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isAvailable = false;
        if (connectivityManager != null) {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // The network must be both available and connected to count as usable.
            final boolean isConnected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
            if (isConnected) {
                isAvailable = true;
            }
        }
        return isAvailable;
    }


    public static String getCurrentTimeStamp() {
        return getTimeStamp(new Date());
    }

    public static String getTimeStamp(final Date date) {
        if (date == null) {
            return null;
        }
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads; Locale.US keeps the day and month names in English.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(date);
    }

    public static Date getDateFromString(final String stringDate) {
        if (TextUtils.isEmpty(stringDate)) {
            return null;
        }

        try {
            // Parsing uses the same pattern and time zone as getTimeStamp, so the two methods
            // round-trip.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return simpleDateFormat.parse(stringDate);
        } catch (final Exception ignored) {
        }
        return null;
    }

    // method to calculate an HMAC-MD5
    public static byte[] toHMACMD5(final String value, final String key) {
        try {
            // get and init an HMAC/MD5 Mac instance
            final Mac mac = Mac.getInstance("HMACMD5");
            // A null key or value throws inside the try block and results in an empty array.
            final SecretKeySpec secret = new SecretKeySpec(key.getBytes(), mac.getAlgorithm());
            mac.init(secret);

            // return the HMAC
            return mac.doFinal(value.getBytes());
        } catch (final Exception e) {
            // some error occurred, return zero length array
            return new byte[0];
        }
    }

    // build a basic auth value from user name and password
    public static String getBaseAuthValue(final String userName, final String password) {
        // For example, "user" and "pw" give "dXNlcjpwdw=="; NO_WRAP keeps line breaks out of the
        // value.
        return Base64.encodeToString(String.format("%s:%s", userName, password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }


    public static String getDensityName(final Context context) {

        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final double density = displayMetrics.density;

        // The thresholds are checked from the highest down, so a density of 2.625 returns "XHDPI".
        if (density >= 4.0) {
            return "XXXHDPI";
        }
        if (density >= 3.0) {
            return "XXHDPI";
        }
        if (density >= 2.0) {
            return "XHDPI";
        }
        if (density >= 1.5) {
            return "HDPI";
        }
        if (density >= 1.0) {
            return "MDPI";
        }
        // Densities below 1.0, such as 0.75, fall through to here.
        return "LDPI";
    }


    public static String getVersion(final Context context) {
        String version = null;
        try {
            // If the package lookup fails, the result is null.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (final Exception ignored) {
        }
        return version;
    }


}
