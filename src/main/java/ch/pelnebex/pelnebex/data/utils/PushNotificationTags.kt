/*
 * Builds the push-notification tags for this device: a fixed OS tag, a language tag, a token tag
 * and two push-type tags. The token tag carries a hex HMAC-MD5 of the FCM token, keyed with
 * NotificationHelper.TOKEN_SECRET, rather than the raw token. getTags formats the tags and calls
 * toHMACMD5String, which hex-encodes the bytes that toHMACMD5 returns.
 */
package ch.pelnebex.pelnebex.data.utils

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object PushNotificationTags {
    private const val PUSH_TAG_TOKEN = "token:%s"
    private const val PUSH_TAG_LANGUAGE = "lng:%s"
    private const val PUSH_TAG_OSTYPE = "ostype:android"
    private const val PUSH_TAG_TYPE_SYSTEM = "pushtype:system"
    private const val PUSH_TAG_TYPE_SJ = "pushtype:searchjob"

    fun getTags(FCM_token: String, currentLanguageIso: String): Array<String> {
        val formattedTagLanguage = String.format(PUSH_TAG_LANGUAGE, currentLanguageIso)
        val formattedTokenTag = String.format(PUSH_TAG_TOKEN, toHMACMD5String(FCM_token, NotificationHelper.TOKEN_SECRET))
        return arrayOf(
            PUSH_TAG_OSTYPE,
            formattedTagLanguage,
            formattedTokenTag,
            PUSH_TAG_TYPE_SYSTEM,
            PUSH_TAG_TYPE_SJ
        )
    }

    private fun toHMACMD5String(message: String, keyString: String): String {
        // Each byte becomes two lowercase hex digits, so a 16-byte MD5 MAC gives a 32-character
        // string; a byte of -1 formats as "ff".
        return toHMACMD5(message, keyString)
            .fold("", { str, it -> str + "%02x".format(it) })
    }

    private fun toHMACMD5(message: String, keyString: String): ByteArray {
        return try {
            val mac = Mac.getInstance("HMACMD5")
            mac.init(SecretKeySpec(keyString.toByteArray(Charsets.UTF_8), mac.algorithm))
            mac.doFinal(message.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            // Any exception yields an empty array, so the token tag ends up as "token:" with
            // nothing after it.
            byteArrayOf()
        }
    }
}
