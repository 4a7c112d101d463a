package ch.pelnebex.pelnebex.data.utils

import ch.pelnebex.pelnebex.utils.BuildUtils

/**
 * The push settings of the data layer: the same channel, token secret and Azure hub per build
 * variant as notification/NotificationSettings, whose fields are package-private.
 */
object NotificationHelper {
    const val CHANNEL_ID = "notification_channel"
    const val TOKEN_SECRET = "<TOKEN_SECRET>"

    private const val SB = "Endpoint=sb://pushhub.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey="

    val HUB_NAME: String = when {
        BuildUtils.isAlpha() -> "pelnebex-alpha"
        BuildUtils.isBeta() -> "pelnebex-beta"
        BuildUtils.isGold() -> "pelnebex-gold"
        BuildUtils.isLive() -> "pelnebex-live"
        else -> ""
    }

    val HUB_LISTEN_CONNECTION_STRING: String = when {
        BuildUtils.isAlpha() -> SB + "<SHARED_ACCESS_KEY_ALPHA>"
        BuildUtils.isBeta() -> SB + "<SHARED_ACCESS_KEY_BETA>"
        BuildUtils.isGold() -> SB + "<SHARED_ACCESS_KEY_GOLD>"
        BuildUtils.isLive() -> SB + "<SHARED_ACCESS_KEY_LIVE>"
        else -> ""
    }
}
