/*
 * Thin wrappers over SharedPreferences: each call opens the named private preferences file through
 * the application context, then reads, writes or removes one key. When that context is null,
 * writes and removals do nothing and reads return the caller's default. Writes use apply, so the
 * in-memory value changes at once and the disk write happens in the background.
 */
package ch.pelnebex.pelnebex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.PelnebexApplication;

/**
 * Use this class to make anything new saved to the preferences in app except of some exceptional cases (like search param)
 * <p>
 * Don't save array to the key-value pair in app, use string set in android.
 * <p>
 */

public class PreferencesUtils {

    public static final String LOCATION_AND_DISTANCE_IN_LAST_SEARCH = "location_and_distance_in_last_search";
    public static final String IS_LAST_SEARCH_CLEARED = "is_last_search_cleared";
    public static final String LOCATION_AND_DISTANCE = "location_and_distance";

    /**
     * These values are passed as preferencesName. The key constants below reuse the same short
     * strings, so an entry is identified by both its key and the file it is read from.
     */
    public static final String KEYWORD_SRF_NAME = "1";
    public static final String LOCATION_SRF_NAME = "2";
    public static final String SEARCH_PARAM_SRF_NAME = "3";

    /**
     * Both prefixes are "1"; they address different entries only when paired with different file
     * names, such as KEYWORD_SRF_NAME and LOCATION_SRF_NAME.
     */
    public static final String KEYWORD_SRF_KEY_PREFIX = "1";
    public static final String LOCATION_SRF_KEY_PREFIX = "1";

    public static final String SEARCH_PARAM_LAST_SEARCH_SRF_KEY = "0";
    public static final String LOCATION_SRF_EXITS_FLAG = "0";

    public static final String PELNEBEX_APP = "pelnebex_app";

    private static Context getContext() {
        return PelnebexApplication.getAppContext();
    }

    /**
     * Same effect as setSRFStringValue; a null value removes the key, as putString does.
     */
    public static void setSRFValue(final String keyPrefix, final String value, final String preferencesName) {
        if (getContext() != null) {
            final SharedPreferences sharedPref = getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(keyPrefix, value);
            editor.apply();
        }
    }

    /**
     * Returns defaultValue both when the context is missing and when the key is absent, so callers
     * cannot tell the two cases apart.
     */
    public static String getSRFValue(final String keyPrefix, final String defaultValue, final String preferencesName) {
        if (getContext() != null) {
            final SharedPreferences sharedPref = getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            return sharedPref.getString(keyPrefix, defaultValue);
        }
        return defaultValue;

    }

    public static void setSRFBooleanValue(final String keyPrefix, final boolean value,  final String preferencesName) {
        if (getContext() != null) {
            final SharedPreferences sharedPref = getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(keyPrefix, value);
            editor.apply();
        }
    }

    /**
     * getBoolean throws ClassCastException if the key holds a string, so boolean and string keys
     * must not share a name within one file.
     */
    public static boolean getSRFBooleanValue(final String keyPrefix, boolean defaultValue, final String preferencesName) {
        if (getContext() != null) {
            final SharedPreferences sharedPref = getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            return sharedPref.getBoolean(keyPrefix, defaultValue);
        }
        return defaultValue;

    }

    public static void setSRFStringValue(final String keyPrefix, final String value,  final String preferencesName) {
        if (getContext() != null) {
            final SharedPreferences sharedPref = getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(keyPrefix, value);
            editor.apply();
        }
    }

    public static String getSRFStringValue(final String keyPrefix, final String defaultValue, final String preferencesName) {
        if (getContext() != null) {
            final SharedPreferences sharedPref = getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            return sharedPref.getString(keyPrefix, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Removing an absent key does nothing; the next get then yields the caller's default.
     */
    public static void removeSRFStringKey(final String keyPrefix, final String preferencesName) {
        if (getContext() != null) {
            final SharedPreferences sharedPref = getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = sharedPref.edit();
            editor.remove(keyPrefix);
            editor.apply();
        }
    }

}
