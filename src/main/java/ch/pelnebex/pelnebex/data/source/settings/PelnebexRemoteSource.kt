/*
 * Downloads the server's settings list through ApiHelper.safeCall, stores one string per known
 * Setting in the injected SharedPreferences, and reads them back as typed values. Until a download
 * succeeds, the getters return their defaults or null, and each successful download rewrites every
 * Setting and records the download time. The private Setting enum supplies both the server
 * module/key pair and the preferences key, and getCurrentSettings lists all stored values for
 * display.
 */
package ch.pelnebex.pelnebex.data.source.settings

import android.content.SharedPreferences

import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.XBaseApi
import ch.pelnebex.pelnebex.data.repository.RemoteSettingsRepoImpl
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Named

class PelnebexRemoteSource @Inject constructor(
    private val xbaseApi: XBaseApi,
    private val apiHelper: ApiHelper,
    private val log: LoggerRepo,
    @Named("remoteSettings") private val sharedPrefs: SharedPreferences
) {
    companion object {
        /**
         * Preferences key holding the text of the last successful download time, as produced by
         * Date.toString().
         */
        private const val DOWNLOAD_DATE_TIME = "downloadDateTime"

        private const val MODULE_ADVERTS = "Adverts"
        private const val MODULE_ATTRIBUTES = "Attributes"
        private const val MODULE_AUTOCOMPLETE = "Autocomplete"
        private const val MODULE_MAILS = "Mails"
        private const val MODULE_MOBILEAPP = "MobileApp"
        private const val MODULE_WATCHLIST = "Watchlist"
        /**
         * The log tag is taken from RemoteSettingsRepoImpl's simple name, not from this class.
         */
        private val TAG = RemoteSettingsRepoImpl::class.java.simpleName
    }

    /**
     * Returns true only when the API call yields CallResult.Success. Errors are logged, and any
     * other result also gives false, leaving stored values unchanged.
     */
    suspend fun downloadSettings(): Boolean {
        log.d(TAG, "downloadSettings() started")
        val result = apiHelper.safeCall(
            call = { xbaseApi.getSettings() },
        )
        return when (result) {
            is CallResult.Success -> {
                log.d(TAG, "downloadSettings() success (status = ${result.status}) ${result.data}")
                // Every Setting is written, whether found or not. A response entry matches when
                // its lowercased module and key, joined by '_', equal the Setting's key, so
                // Watchlist/MaxFavoriteEntries matches watchlist_maxfavoriteentries whatever its
                // casing. A Setting missing from the response is stored as an empty string, which
                // getInt then reads as null and getBoolean as false rather than its default.
                Setting.values().forEach { setting ->
                    val foundData =
                        result.data.find { it.module.lowercase() + "_" + it.key.lowercase() == setting.toString() }
                    val edit = sharedPrefs.edit()
                    edit.putString(setting.toString(), foundData?.value ?: "")
                    edit.apply()
                }
                // Written after the settings loop; getCurrentSettings shows it as its last row.
                val edit = sharedPrefs.edit()
                edit.putString(DOWNLOAD_DATE_TIME, Calendar.getInstance().time.toString())
                edit.apply()

                true
            }
            is CallResult.Error -> {
                log.e(TAG, "downloadSettings() failed with code ${result.httpCode} | ${result.message}")
                false
            }
            else -> false
        }
    }

    /**
     * Builds one (module, key, value) row per Setting in enum declaration order, with null values
     * for keys never stored. It then appends a row with the download time, which is null if no
     * download has succeeded.
     */
    fun getCurrentSettings(): List<Triple<String, String, String?>> {
        val result = mutableListOf<Triple<String, String, String?>>()
        Setting.values().forEach {
            result += Triple(it.module, it.key, getString(it))
        }
        result += Triple("Settings Info", "Downloaded", sharedPrefs.getString(DOWNLOAD_DATE_TIME, null))

        return result
    }
    @Suppress("unused")
    fun getMaxFavorites(): Int? = getInt(Setting.WATCHLIST_MAX_FAVORITE_ENTRIES)
    @Suppress("unused")
    fun getAutocompleteEnabled(): Boolean = getBoolean(Setting.AUTOCOMPLETE_ENABLED, true)
    @Suppress("unused")
    fun getProlongDaysBeforeExpire(): Int? = getInt(Setting.ADVERTS_LIMITED_CAT_PROLONG_VISIBLE_BEFORE_EXPIRE_DAYS)
    @Suppress("unused")
    fun getMailContactNameRegex(): String? = getString(Setting.MAILS_CONTACT_NAME_REGEX)
    @Suppress("unused")
    fun getDisableNativePlacements(): Boolean = getBoolean(Setting.MOBILE_APP_DISABLE_NATIVE_PLACEMENTS, false)
    @Suppress("unused")
    fun getDisableBannerPlacements(): Boolean = getBoolean(Setting.MOBILE_APP_DISABLE_BANNER_PLACEMENTS, false)
    @Suppress("unused")
    fun getDisableGoogleMap(): Boolean = getBoolean(Setting.MOBILE_APP_DISABLE_GOOGLE_MAP, false)


    @Suppress("unused")
    fun getSellerSurveyEnabled(): Boolean = getBoolean(Setting.ADVERTS_SELLER_SURVEY_ENABLE, false)
    /**
     * Missing or non-numeric values fall back to 0.
     */
    @Suppress("unused")
    fun getSellerSurveyPercentage(): Int = getInt(Setting.ADVERTS_SELLER_SURVEY_PERCENTAGE) ?: 0
    /**
     * Parses a comma-separated list without trimming: "3,5,x" gives [3, 5], " 5" is dropped
     * because toIntOrNull rejects the space, and a missing or empty value gives an empty list.
     */
    @Suppress("unused")
    fun getSellerSurveyDisableCategories(): List<Int> = getString(Setting.ADVERTS_SELLER_SURVEY_DISABLE_CATEGORIES)?.split(",")?.mapNotNull { it.toIntOrNull() } ?: emptyList()

    @Suppress("unused")
    fun getAttributePriceTypeId(): Int? = getInt(Setting.ATTRIBUTES_PRICE_TYPE_ID)
    @Suppress("unused")
    fun getAttributePriceGroupId(): Int? = getInt(Setting.ATTRIBUTES_PRICE_GROUP_ID)

    @Suppress("unused")
    fun getVersionAppCurrent(): String? = getString(Setting.MOBILE_APP_VERSION_APP_CURRENT)
    @Suppress("unused")
    fun getVersionAppMinimal(): String? = getString(Setting.MOBILE_APP_VERSION_APP_MINIMAL)
    @Suppress("unused")
    fun getVersionAppMinimalNext(): String? = getString(Setting.MOBILE_APP_VERSION_APP_MINIMAL_NEXT)
    @Suppress("unused")
    fun getVersionAndroidMinimal(): Int? = getInt(Setting.MOBILE_APP_VERSION_OS_MINIMAL)
    @Suppress("unused")
    fun getVersionAlertPeriodNewAvailable(): Int? = getInt(Setting.MOBILE_APP_VERSION_ALERT_PERIOD_NEW_AVAILABLE)
    @Suppress("unused")
    fun getVersionAlertPeriodRetireSoon(): Int? = getInt(Setting.MOBILE_APP_VERSION_ALERT_PERIOD_RETIRE_SOON)

    /**
     * Any exception from the preferences read, such as a non-string value stored under the key,
     * becomes null.
     */
    private fun getString(setting: Setting) : String? {
        return try {
            sharedPrefs.getString(setting.toString(), null)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only "true" (any case) or "1" give true. Any other stored text, including an empty string,
     * gives false, while a missing key or failed read gives defValue.
     */
    private fun getBoolean(setting: Setting, defValue: Boolean): Boolean {
        try {
            val result = sharedPrefs.getString(setting.toString(), null)
            if (result != null) {
                return (result.equals("true", true) || result.equals("1", true))
            }
        } catch (_: Exception){ }
        return defValue
    }

    /**
     * Values are stored as strings and parsed here; text that is not a valid Int, a missing key,
     * or a failed read yields null.
     */
    private fun getInt(setting: Setting): Int? {
        try {
            val result = sharedPrefs.getString(setting.toString(), null)
            if (result != null) {
                return result.toIntOrNull()
            }
        } catch (_: Exception) { }
        return null
    }

    /**
     * Each constant pairs a server module name with a setting key. toString lowercases both and
     * joins them with '_' to form the match key for downloaded entries and the preferences key.
     */
    private enum class Setting(val module: String, val key: String) {
        ADVERTS_LIMITED_CAT_PROLONG_VISIBLE_BEFORE_EXPIRE_DAYS(MODULE_ADVERTS, "LimitedCatProlongVisibleBeforeExpireDays"),
        ADVERTS_SELLER_SURVEY_ENABLE(MODULE_ADVERTS, "MyListingEnableSellerSurvey"),
        ADVERTS_SELLER_SURVEY_PERCENTAGE(MODULE_ADVERTS, "MyListingSellerSurveyPercentage"),
        ADVERTS_SELLER_SURVEY_DISABLE_CATEGORIES(MODULE_ADVERTS, "MyListingSellerSurveyDisableCategories"),

        ATTRIBUTES_PRICE_TYPE_ID(MODULE_ATTRIBUTES, "PriceTypeGroupId"),
        ATTRIBUTES_PRICE_GROUP_ID(MODULE_ATTRIBUTES, "PriceGroupId"),

        AUTOCOMPLETE_ENABLED(MODULE_AUTOCOMPLETE, "Enable"),

        MAILS_CONTACT_NAME_REGEX(MODULE_MAILS, "ContactNameRegex"),

        MOBILE_APP_DISABLE_NATIVE_PLACEMENTS(MODULE_MOBILEAPP, "DisableNativePlacementsAndroid"),
        MOBILE_APP_DISABLE_BANNER_PLACEMENTS(MODULE_MOBILEAPP, "DisableBannerPlacementsAndroid"),
        MOBILE_APP_DISABLE_GOOGLE_MAP(MODULE_MOBILEAPP, "DisableGoogleMapAndroid"),

        MOBILE_APP_VERSION_APP_CURRENT(MODULE_MOBILEAPP, "CurrentAppVersionAndroid"),
        MOBILE_APP_VERSION_APP_MINIMAL_NEXT(MODULE_MOBILEAPP, "NextMinimalAppVersionAndroid"),
        MOBILE_APP_VERSION_APP_MINIMAL(MODULE_MOBILEAPP, "MinimalAppVersionAndroid"),
        MOBILE_APP_VERSION_OS_MINIMAL(MODULE_MOBILEAPP, "MinimalOSVersionAndroid"),
        MOBILE_APP_VERSION_ALERT_PERIOD_NEW_AVAILABLE(MODULE_MOBILEAPP, "NewAppVersionAvailableAlertPeriodAndroid"),
        MOBILE_APP_VERSION_ALERT_PERIOD_RETIRE_SOON(MODULE_MOBILEAPP, "RetireSoonAlertPeriodAndroid"),

        WATCHLIST_MAX_FAVORITE_ENTRIES(MODULE_WATCHLIST, "MaxFavoriteEntries");

        override fun toString(): String = this.module.lowercase() + "_" + this.key.lowercase()
    }
}
