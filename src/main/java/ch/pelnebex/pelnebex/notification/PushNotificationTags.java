/*
 * Builds the tags the device registers with on the hub: OS type, current language, a hashed token
 * and both push types.
 */
package ch.pelnebex.pelnebex.notification;

import ch.xmedia.mobile.xmkit.common.Utils;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

public class PushNotificationTags
{
    private static final String PUSH_TAG_OSTYPE = "ostype:android";
    private static final String PUSH_TAG_LANGUAGE = "lng:%s";
    private static final String PUSH_TAG_TOKEN = "token:%s";
    private static final String PUSH_TAG_TYPE_SYSTEM = "pushtype:system";
    private static final String PUSH_TAG_TYPE_SJ = "pushtype:searchjob";

    /**
     * For example, with language "de" the second tag is "lng:de". The token tag holds the hex
     * HMAC-MD5 of the token keyed with TOKEN_SECRET, so the raw token never appears in a tag.
     */
    public static String[] getTags(String token) {
        return new String[]{
                PUSH_TAG_OSTYPE,
                String.format(PUSH_TAG_LANGUAGE, LocalizationManager.instance().getCurrentLanguageIsoCode()),
                String.format(PUSH_TAG_TOKEN, toHMACMD5String(token)),
                PUSH_TAG_TYPE_SYSTEM,
                PUSH_TAG_TYPE_SJ
        };
    }

    private static String toHMACMD5String(String data) {
        byte[] result = Utils.toHMACMD5(data, NotificationSettings.TOKEN_SECRET);
        StringBuilder hash = new StringBuilder();

        for (byte b : result) {
            // Masking with 0xFF maps negative bytes to 0..255, so byte -1 gives "ff". A single
            // digit such as "a" gets a leading zero, so each byte yields exactly two hex
            // characters.
            String digit = Integer.toHexString(b & 0xFF);
            if (digit.length() == 1) {
                hash.append('0');
            }
            hash.append(digit);
        }

        return hash.toString();
    }
}
