/*
 * Answers device and app questions, mostly by handing off to ContextHelper. The Android version
 * checks read Build.VERSION directly, and the Google Photos package name is a fixed string.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.repository.DeviceRepo
import javax.inject.Inject

/**
 * Implementation of {@link DeviceRepo}
 */
class DeviceRepoImpl @Inject constructor(
    private val contextHelper: ContextHelper
) : DeviceRepo {
    /**
     * Only getGooglePhotosPackageName returns this value. isGooglePhotosAvailable asks
     * ContextHelper and does not read it.
     */
    private val GOOGLE_PHOTOS_PACKAGE = "com.google.android.apps.photos"

    override fun isGooglePhotosAvailable() = contextHelper.isGooglePhotosAvailable()

    /**
     * M is API 23, so this is true on API 22 and lower. N is API 24, so isAndroidPre7 is true on
     * API 23 and lower.
     */
    override fun isAndroidPre6(): Boolean = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
    override fun isAndroidPre7(): Boolean = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N
    override fun getMemoryRam(): Long = contextHelper.getRamInMb()
    override fun getAppVersion(): String = contextHelper.appVersion
    override val version: String get() = contextHelper.version
    override fun getPackageName(): String = contextHelper.packageName
    override fun getPhoneInfo():String =  contextHelper.phoneInfo
    override val phoneDisplay: String get() = contextHelper.phoneDisplay
    override fun getMemoryInfo(): String = contextHelper.memoryInfo
    override fun isTablet():Boolean = contextHelper.isTablet
    override fun getGooglePhotosPackageName():String = GOOGLE_PHOTOS_PACKAGE
}
