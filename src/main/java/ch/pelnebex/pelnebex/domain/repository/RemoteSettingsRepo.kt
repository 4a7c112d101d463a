/*
 * Declares the remote settings contract: initialize takes a live flag, a client id and an
 * attribute map. downloadSettings suspends and returns a Boolean. The rest are plain getters for
 * flags, versions, limits and a regex string. Nullable getters can return null, and besides
 * initialize, four calls take an attributes map of their own.
 */
package ch.pelnebex.pelnebex.domain.repository

interface RemoteSettingsRepo {

    fun initialize(
        isLive: Boolean,
        clientId: String,
        attributes: Map<String, Any>
    )

    fun getDisableGoogleMap(): Boolean

    fun getEnableEscrow(): Boolean

    fun getDisableNativePlacements(): Boolean

    fun getDisableBannerPlacements(): Boolean

    fun getAutocompleteEnabled(): Boolean

    fun getSellerSurveyEnabled(): Boolean
    fun getMailContactNameRegex(): String?
    fun getSellerSurveyDisableCategories(): List<Int>
    fun getSellerSurveyPercentage(): Int

    fun getAttributePriceTypeId(): Int?

    fun getAttributePriceGroupId(): Int?
    fun getProlongDaysBeforeExpire(): Int?

    fun getVersionAppMinimal(): String?
    fun getVersionAppMinimalNext(): String?
    fun getVersionAndroidMinimal(): Int?

    fun getVersionAlertPeriodRetireSoon(): Int?
    fun getVersionAlertPeriodNewAvailable(): Int?

    fun getInsertionChangePriceEnabled(): Boolean

    fun showDefaultEscrowBuyingRequest(attributes: Map<String, Any>): Boolean

    fun getMaxFavorites(): Int?

    fun getVersionAppCurrent(): String?

    suspend fun downloadSettings(): Boolean

    fun abTestListingDetailStickyContactEnabled(attributes: Map<String, Any>): Boolean
    fun isSearchInTitleSwitchEnabled(attributes: Map<String, Any>): Boolean

    /**
     * Each entry is a Triple of two Strings and a nullable third String.
     */
    fun getCurrentSettings(attributes: Map<String, Any>): List<Triple<String, String, String?>>

    // Dev Only
    fun fetchAndActivateInDevTestEnv()

    fun cleanup()
}
