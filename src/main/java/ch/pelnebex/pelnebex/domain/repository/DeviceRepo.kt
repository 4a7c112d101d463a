/*
 * Declares read-only device and app facts, all answered synchronously: display and version
 * strings, platform and tablet checks, memory figures and package names.
 */
package ch.pelnebex.pelnebex.domain.repository

interface DeviceRepo {

    val phoneDisplay: String
    val version: String

    fun isTablet(): Boolean
    fun isGooglePhotosAvailable(): Boolean
    fun getGooglePhotosPackageName(): String
    fun isAndroidPre6(): Boolean
    fun isAndroidPre7(): Boolean
    fun getPhoneInfo(): String
    fun getMemoryRam(): Long
    fun getMemoryInfo(): String
    fun getAppVersion(): String
    fun getPackageName(): String
}
