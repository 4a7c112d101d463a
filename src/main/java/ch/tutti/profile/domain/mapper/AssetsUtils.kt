/*
 * Builds absolute asset URLs from the current environment's content URL, read on every call: logos
 * sit under account_logo, and badges become 128x128 PNG names.
 */
package ch.tutti.profile.domain.mapper

import ch.tutti.data.environment.EnvironmentFactory

internal object AssetsUtils {
    @JvmStatic
    fun getAbsoluteAssetPath(assetName: String): String {
        val environment = EnvironmentFactory.getEnvironment()
        return "${environment.contentUrl}/account_logo/$assetName"
    }

    @JvmStatic
    fun getAbsoluteBadgePath(badgeId: String): String {
        val environment = EnvironmentFactory.getEnvironment()
        return "${environment.contentUrl}/img/$badgeId-128x128.png"
    }
}
