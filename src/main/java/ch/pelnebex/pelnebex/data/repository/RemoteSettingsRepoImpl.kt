/*
 * Exposes remote configuration by passing each call on to one of three sources. Pelnebex serves
 * the downloaded settings and most typed values, Firebase serves two flags and the dev/test fetch,
 * and Split serves attribute-based checks and owns the client lifecycle. The class keeps no state
 * of its own. initialize prepares Firebase and Split, cleanup tears down only the Split clients,
 * and getCurrentSettings merges all three sources into one list.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.source.settings.PelnebexRemoteSource
import ch.pelnebex.pelnebex.data.source.settings.FirebaseRemoteSource
import ch.pelnebex.pelnebex.data.source.settings.SplitRemoteSource
import ch.pelnebex.pelnebex.domain.repository.RemoteSettingsRepo
import javax.inject.Inject

/**
 * Combines three remote setting sources; each getter below reads one fixed source, with no
 * fallback to another.
 */
class RemoteSettingsRepoImpl @Inject constructor(
    private val pelnebexRemoteSource: PelnebexRemoteSource,
    private val firebaseRemoteSource: FirebaseRemoteSource,
    private val splitRemoteSource: SplitRemoteSource,
) : RemoteSettingsRepo {

    /**
     * Only the Pelnebex source is refreshed here; this call does not touch Firebase or Split
     * values.
     */
    override suspend fun downloadSettings() = pelnebexRemoteSource.downloadSettings()

    /**
     * Result order is Split, then Pelnebex, then Firebase; entries are concatenated as returned, so
     * duplicates are kept.
     */
    override fun getCurrentSettings(attributes: Map<String, Any>) = listOf(
        splitRemoteSource.getCurrentSettings(attributes),
        pelnebexRemoteSource.getCurrentSettings(),
        firebaseRemoteSource.getCurrentSettings()
    ).flatten()

    /**
     * Only Firebase and Split are set up here; Pelnebex values come from downloadSettings.
     */
    override fun initialize(isLive: Boolean, clientId: String, attributes: Map<String, Any>) {
        // isLive is passed to both sources, and Split also receives the client id and attributes.
        firebaseRemoteSource.initialize(isLive)
        splitRemoteSource.initialize(isLive, clientId, attributes)
    }

    override fun cleanup() {
        // Only Split clients are destroyed; this method makes no matching call to the Firebase or
        // Pelnebex sources.
        splitRemoteSource.destroyClients()
    }

    override fun fetchAndActivateInDevTestEnv() {
        // Forwards directly to Firebase; no other source takes part in this fetch.
        firebaseRemoteSource.fetchAndActivateInDevTestEnv()
    }

    /**
     * Plain delegations with no caching or defaults added here, so each value is whatever the
     * source returns at call time.
     */
    override fun getMaxFavorites() = pelnebexRemoteSource.getMaxFavorites()
    override fun getAutocompleteEnabled() = pelnebexRemoteSource.getAutocompleteEnabled()
    /**
     * These two flags come from Firebase, unlike the Pelnebex-backed values around them.
     */
    override fun getInsertionChangePriceEnabled() = firebaseRemoteSource.getInsertionChangePriceEnabled()
    override fun getEnableEscrow() = firebaseRemoteSource.getEnableEscrow()
    /**
     * From here down to the version getters, every value comes from the Pelnebex source again.
     */
    override fun getProlongDaysBeforeExpire() = pelnebexRemoteSource.getProlongDaysBeforeExpire()
    override fun getMailContactNameRegex() = pelnebexRemoteSource.getMailContactNameRegex()
    override fun getDisableNativePlacements() = pelnebexRemoteSource.getDisableNativePlacements()
    override fun getDisableBannerPlacements() = pelnebexRemoteSource.getDisableBannerPlacements()
    override fun getDisableGoogleMap() = pelnebexRemoteSource.getDisableGoogleMap()
    override fun getSellerSurveyEnabled() = pelnebexRemoteSource.getSellerSurveyEnabled()
    override fun getSellerSurveyPercentage() = pelnebexRemoteSource.getSellerSurveyPercentage()
    override fun getSellerSurveyDisableCategories() = pelnebexRemoteSource.getSellerSurveyDisableCategories()
    override fun getAttributePriceTypeId() = pelnebexRemoteSource.getAttributePriceTypeId()
    override fun getAttributePriceGroupId() = pelnebexRemoteSource.getAttributePriceGroupId()
    /**
     * The version and alert-period getters are separate delegations; this class does not compare
     * or combine them.
     */
    override fun getVersionAppCurrent() = pelnebexRemoteSource.getVersionAppCurrent()
    override fun getVersionAppMinimal() = pelnebexRemoteSource.getVersionAppMinimal()
    override fun getVersionAppMinimalNext() = pelnebexRemoteSource.getVersionAppMinimalNext()
    override fun getVersionAndroidMinimal() = pelnebexRemoteSource.getVersionAndroidMinimal()
    override fun getVersionAlertPeriodNewAvailable() = pelnebexRemoteSource.getVersionAlertPeriodNewAvailable()
    override fun getVersionAlertPeriodRetireSoon() = pelnebexRemoteSource.getVersionAlertPeriodRetireSoon()

    /**
     * Unlike the getters above, these take the caller's attributes and pass them unchanged to
     * Split on every call.
     */
    override fun showDefaultEscrowBuyingRequest(attributes: Map<String, Any>) = splitRemoteSource.showDefaultEscrowBuyingRequest(attributes)
    override fun abTestListingDetailStickyContactEnabled(attributes: Map<String, Any>) = splitRemoteSource.abTestListingDetailStickyContactEnabled(attributes)
    override fun isSearchInTitleSwitchEnabled(attributes: Map<String, Any>) = splitRemoteSource.isSearchInTitleSwitchEnabled(attributes)
}
