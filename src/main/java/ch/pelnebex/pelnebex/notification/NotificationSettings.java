/*
 * Holds constants for push setup. It chooses the hub name and listen connection string for the
 * current build variant once, when the class loads.
 */
package ch.pelnebex.pelnebex.notification;

import ch.pelnebex.pelnebex.utils.BuildUtils;

public class NotificationSettings
{
    public static final int SEARCH_RESULT_COUNT_MAX = 1000;

    public static final String SENDER_ID = "<SENDER_ID>";

    static final String CHANNEL_ID_SJ = "notification_channel";
    static final String CHANNEL_ID_MESSENGER = "sendbird_notification_id";

    static final String TOKEN_SECRET = "<TOKEN_SECRET>";

    // Azure Push notification connection data
    static final String HUB_NAME;
    static final String HUB_LISTEN_CONNECTION_STRING;
    /**
     * Prefix shared by every listen connection string; each variant appends its own shared access
     * key.
     */
    private static final String SB = "Endpoint=sb://pushhub.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=";

    static {
        // Choose the right Azure Push notification hub depending on the build variant
        HUB_NAME = BuildUtils.isAlpha() ? "pelnebex-alpha" :
                BuildUtils.isBeta() ? "pelnebex-beta" :
                BuildUtils.isGold() ? "pelnebex-gold" :
                BuildUtils.isLive() ? "pelnebex-live" : "";

        // The checks run in the same order as for HUB_NAME (alpha, beta, gold, live) and the first
        // true one wins. When no variant matches, both values are empty.
        HUB_LISTEN_CONNECTION_STRING = BuildUtils.isAlpha() ? SB + "<SHARED_ACCESS_KEY_ALPHA>" :
                BuildUtils.isBeta() ? SB + "<SHARED_ACCESS_KEY_BETA>" :
                        BuildUtils.isGold() ? SB + "<SHARED_ACCESS_KEY_GOLD>" :
                                BuildUtils.isLive() ? SB + "<SHARED_ACCESS_KEY_LIVE>" : "";
    }
}
