package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.source.settings.PelnebexRemoteSource
import ch.pelnebex.pelnebex.data.source.settings.FirebaseRemoteSource
import ch.pelnebex.pelnebex.data.source.settings.SplitRemoteSource
import ch.pelnebex.pelnebex.domain.repository.RemoteSettingsRepo
import javax.inject.Inject

/**
 * Combines three remote setting sources; each property below reads one fixed source, with no
 * fallback to another.
 */
class RemoteSettingsRepoImpl @Inject constructor(
    private val pelnebexRemoteSource: PelnebexRemoteSource,
    private val firebaseRemoteSource: FirebaseRemoteSource,
    private val splitRemoteSource: SplitRemoteSource,
) : RemoteSettingsRepo {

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
        firebaseRemoteSource.initialize(isLive)
        splitRemoteSource.initialize(isLive, clientId, attributes)
    }

    /**
     * Only the Split clients are released; the other sources are untouched.
     */
    override fun cleanup() {
        splitRemoteSource.destroyClients()
    }

    override fun fetchAndActivateInDevTestEnv() {
        firebaseRemoteSource.fetchAndActivateInDevTestEnv()
    }

    /**
     * Getters read the source on every access, so values reflect later downloads and activations
     * without caching here.
     */
    override val maxFavorites get() = pelnebexRemoteSource.maxFavorites
    override val autocompleteEnabled get() = pelnebexRemoteSource.autocompleteEnabled
    /**
     * These two flags come from Firebase, unlike the Pelnebex-backed values around them.
     */
    override val insertionChangePriceEnabled get() = firebaseRemoteSource.insertionChangePriceEnabled
    override val enableEscrow get() = firebaseRemoteSource.enableEscrow
    override val prolongDaysBeforeExpire get() = pelnebexRemoteSource.prolongDaysBeforeExpire
    override val mailContactNameRegex get() = pelnebexRemoteSource.mailContactNameRegex
    override val disableNativePlacements get() = pelnebexRemoteSource.disableNativePlacements
    override val disableBannerPlacements get() = pelnebexRemoteSource.disableBannerPlacements
    override val disableGoogleMap get() = pelnebexRemoteSource.disableGoogleMap
    override val sellerSurveyEnabled get() = pelnebexRemoteSource.sellerSurveyEnabled
    override val sellerSurveyPercentage get() = pelnebexRemoteSource.sellerSurveyPercentage
    override val sellerSurveyDisableCategories get() = pelnebexRemoteSource.sellerSurveyDisableCategories
    override val attributePriceTypeId get() = pelnebexRemoteSource.attributePriceTypeId
    override val attributePriceGroupId get() = pelnebexRemoteSource.attributePriceGroupId
    override val versionAppCurrent get() = pelnebexRemoteSource.versionAppCurrent
    override val versionAppMinimal get() = pelnebexRemoteSource.versionAppMinimal
    override val versionAppMinimalNext get() = pelnebexRemoteSource.versionAppMinimalNext
    override val versionAndroidMinimal get() = pelnebexRemoteSource.versionAndroidMinimal
    override val versionAlertPeriodNewAvailable get() = pelnebexRemoteSource.versionAlertPeriodNewAvailable
    override val versionAlertPeriodRetireSoon get() = pelnebexRemoteSource.versionAlertPeriodRetireSoon

    /**
     * Split-backed flags are evaluated per call against the given attributes, so results can
     * differ between attribute maps.
     */
    override fun showDefaultEscrowBuyingRequest(attributes: Map<String, Any>) = splitRemoteSource.showDefaultEscrowBuyingRequest(attributes)
    override fun abTestListingDetailStickyContactEnabled(attributes: Map<String, Any>) = splitRemoteSource.abTestListingDetailStickyContactEnabled(attributes)
    override fun isSearchInTitleSwitchEnabled(attributes: Map<String, Any>) = splitRemoteSource.isSearchInTitleSwitchEnabled(attributes)
}
