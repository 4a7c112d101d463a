/*
 * Acts as a function that configures a Firebase Remote Config settings builder, lowering the
 * minimum fetch interval to 60 seconds when not live.
 */
package ch.pelnebex.pelnebex.data.source.settings

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal class RemoteSettingsConfig(private val isLive: Boolean) : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        if (!isLive) {
            builder.minimumFetchIntervalInSeconds = 60L
        }
    }
}
