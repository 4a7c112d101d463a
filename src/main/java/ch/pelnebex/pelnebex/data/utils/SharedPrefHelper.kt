/*
 * Wraps SharedPreferences for three stores: a private file holding an email hash, a private file
 * named by LOCATION_SRF_NAME for strings, and the app's default preferences for booleans, longs,
 * ints and strings. Every method looks its store up again through the injected application context
 * instead of keeping a reference. Writes go through edit() and apply(), so they change the
 * in-memory values at once and reach disk asynchronously, with no result reported. Reads on a
 * missing key return fixed defaults (false, 0L, 0 or ""), except getEmailHash, which returns null.
 */
package ch.pelnebex.pelnebex.data.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt supplies the application context, so the helper is not tied to any activity's lifetime.
 */
class SharedPrefHelper @Inject constructor(@ApplicationContext private val context: Context) {

    fun getEmailHash(): String? {
        val sharedPref = context.getSharedPreferences(EMAIL_HASH_SRF_NAME, Context.MODE_PRIVATE)
        // Null means no hash has been saved yet through saveEmailHash.
        return sharedPref.getString(EMAIL_HASH_SRF_KEY, null)
    }

    fun saveEmailHash(hash: String) {
        val sharedPref = context.getSharedPreferences(EMAIL_HASH_SRF_NAME, Context.MODE_PRIVATE)
        sharedPref.edit()
            .putString(EMAIL_HASH_SRF_KEY, hash)
            .apply()
    }

    fun checkKeyExistInDefaultSharedPref(key: String): Boolean {
        val sharedPreferences =
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        // Needed because the getters below return the same value for a missing key as for a stored
        // default, such as false or 0.
        return sharedPreferences.contains(key)
    }

    fun getBooleanFromDefaultSharedPref(key: String): Boolean {
        val sharedPreferences =
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key and a stored false both give false; use checkKeyExistInDefaultSharedPref
        // to tell them apart.
        return sharedPreferences.getBoolean(key, false)
    }

    fun saveBooleanToDefaultSharedPref(key: String, value: Boolean) {
        val sharedPreferences =
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit()
            .putBoolean(key, value)
            .apply()
    }

    fun getLongFromDefaultSharedPref(key: String): Long {
        val sharedPreferences =
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        // Returns 0L when the key is absent, so callers that store times read "never" as 0.
        return sharedPreferences.getLong(key, 0L)
    }

    fun saveLongToDefaultSharedPref(key: String, value: Long) {
        val sharedPreferences =
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit()
            .putLong(key, value)
            .apply()
    }

    fun getIntFromDefaultSharedPref(key: String): Int {
        val sharedPreferences =
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPreferences.getInt(key, 0)
    }

    fun saveIntToDefaultSharedPref(key: String, value: Int) {
        val sharedPreferences =
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit()
            .putInt(key, value)
            .apply()
    }

    fun getStringFromDefaultSharedPref(key: String): String {
        val sharedPreferences =
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        // The elvis fallback turns any null result into "", so callers always get a non-null
        // string.
        return sharedPreferences.getString(key, "") ?: ""
    }

    fun getStringFromLocationSharedPref(key: String): String {
        val sharedPreferences = context.getSharedPreferences(LOCATION_SRF_NAME, Context.MODE_PRIVATE)
        // A missing key returns the non-null default "", so the non-null assertion holds in that
        // case.
        return sharedPreferences.getString(key, "")!!
    }

    fun saveStringToLocationSharedPref(key: String, value: String) {
        val sharedPreferences = context.getSharedPreferences(LOCATION_SRF_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString(key, value)
            .apply()
    }

    fun removeStringFromLocationSharedPref(key: String) {
        val sharedPreferences = context.getSharedPreferences(LOCATION_SRF_NAME, Context.MODE_PRIVATE)
        // remove is applied asynchronously like the writes, so a read right after it on the same
        // instance already sees the key as missing.
        sharedPreferences.edit()
            .remove(key)
            .apply()
    }

    fun saveStringToDefaultSharedPref(key: String, value: String) {
        val sharedPreferences =
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit()
            .putString(key, value)
            .apply()
    }

    /**
     * File names and key strings. EMAIL_HASH_SRF_NAME and LOCATION_SRF_NAME name the separate
     * private files used above; the other constants are key names for the key-based methods.
     */
    companion object {
        const val FCM_TOKEN_SHARED_REFERENCE_NAME = "FCMToken"
        const val AZURE_REG_ID_SHARED_REFERENCE_NAME = "registrationID"

        const val ENABLE_ESCROW_TEMP_URL = "enableEscrowTempUrl"
        const val HARDCODE_SMS_VALIDATION_URL = "hardcodeSMSValidationUrl"
        const val SEND_1ST_MSG_FAILED = "send1stMsgFailed"
        const val EMAIL_HASH_SRF_NAME = "email_hash_srf_name"
        const val EMAIL_HASH_SRF_KEY = "email_hash_srf_key"

        const val LAST_OPEN_COOKIE_BANNER_TIME = "lastOpenCookieBannerTime"

        /**
         * Used as the file name for the location store, which is distinct from both the default
         * preferences and the email-hash file.
         */
        const val LOCATION_SRF_NAME = "2"
        const val LOCATION_SRF_KEY_PREFIX = "1"

        const val LAST_TIME_DISMISSED_INFOBOX = "lastTimeDismissedInfoBox"

        const val MESSENGER_CURRENT_SESSION_ID = "messengerCurrentSessionId"
        const val MESSENGER_CURRENT_USER_METADATA = "messengerCurrentUserMetadata"
        const val MESSENGER_CURRENT_USER_BLOCK_LIST = "messengerCurrentUserBlockList"
        const val MESSENGER_IS_CREATE_CHAT_CLIENT_FAILED =
                    "messengerIsCreateChatClientFailed"
        const val MESSENGER_LAST_CLOSE_LIMIT_ALERT = "messengerLastCloseLimitAlert"
        const val MESSENGER_TEST_SET_CREATE_CHAT_CLIENT_FAILED =
                    "messengerTestSetCreateChatClientFailed"
        const val MESSENGER_TEST_REDUCE_GET_CHANNELS_TIMEOUT =
                    "messengerTestReduceGetChannelsTimeout"

        const val HAS_UNREAD_MESSAGE = "hasUnreadMessage"
    }
}
