/*
 * Combines remote config values, a local automation-test flag, device checks and shared
 * preferences into the settings the app reads, with fixed defaults where the remote repo returns
 * null. Experiment-style checks pass the tracking manager's mandatory params (built with false) to
 * the remote repo on each call. initialize hands the remote repo the live flag, GA client id and
 * those params before initializing the escrow dev setting. cleanup, downloadSettings and
 * fetchAndActivateInDevTestEnv forward straight to the remote repo.
 */
package ch.pelnebex.pelnebex.domain.interactor.settings

import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.domain.repository.PelnebexAppSharedPrefsRepo
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.DeviceRepo
import ch.pelnebex.pelnebex.domain.repository.GARepo
import ch.pelnebex.pelnebex.domain.repository.LocalSettingsRepo
import ch.pelnebex.pelnebex.domain.repository.RemoteSettingsRepo
import ch.pelnebex.pelnebex.domain.repository.SharedPrefsRepo
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.random.Random

class SettingsUseCase @Inject constructor(
    private val remoteRepo: RemoteSettingsRepo,
    private val localRepo: LocalSettingsRepo,
    private val gaRepo: GARepo,
    private val sharedPrefsRepo: SharedPrefsRepo,
    private val pelnebexAppSharedPrefsRepo: PelnebexAppSharedPrefsRepo,
    private val buildTypeRepo: BuildTypeRepo,
    private val deviceRepo: DeviceRepo,
    private val logManager: LogManager,
    private val trackingManager: TrackingManager,
    private val devSettingsUseCase: DevSettingsUseCase
) {
    companion object {
        private val TAG = SettingsUseCase::class.java.simpleName
    }

    /**
     * Read once when the use case is built, unlike the getter-based properties below, which query
     * their repo on every access.
     */
    val appVersionString: String = deviceRepo.version

    var listItemStandardLayout
        get() = sharedPrefsRepo.getUseStandardListItemLayout()
        set(value) {
            sharedPrefsRepo.setUseStandardListItemLayout(value)
        }

    /**
     * Only a null remote value falls back to 1000; any configured number, including zero, is
     * returned unchanged.
     */
    fun getMaxFavorites() = remoteRepo.getMaxFavorites() ?: 1000

    fun getAutoCompleteEnabled(): Boolean = remoteRepo.getAutocompleteEnabled()

    fun getInsertionChangePriceEnabled(): Boolean = remoteRepo.getInsertionChangePriceEnabled()

    fun getRemoteConfigEnableEscrow() = remoteRepo.getEnableEscrow()

    fun getAttributePriceTypeId() = remoteRepo.getAttributePriceTypeId() ?: 207

    fun getAttributePriceGroupId() = remoteRepo.getAttributePriceGroupId() ?: 1

    fun getMailContactNameRegex(): Pattern? {
        // The fallback pattern accepts any string without the character named in the comment, so a
        // missing remote value still yields a usable pattern.
        val regex = remoteRepo.getMailContactNameRegex() ?: "^[^\\u00A6]*$" // not containing ¦
        try {
            return Pattern.compile(regex)
        } catch (e: Exception) {
            // A malformed remote regex is logged and the method returns null, so callers must
            // handle a missing pattern.
            logManager.e(TAG, "get mailContactNameRegex Pattern failed", e)
        }
        return null
    }

    fun getProlongDaysBeforeExpire(): Int = remoteRepo.getProlongDaysBeforeExpire() ?: 5

    /**
     * The automation-test flag overrides remote config, so native placements stay off during such
     * runs whatever the remote value.
     */
    fun getDisableNativePlacements(): Boolean =
        remoteRepo.getDisableNativePlacements() || localRepo.isAutomationTest

    fun getDisableBannerPlacements(): Boolean =
        deviceRepo.isAndroidPre7() || remoteRepo.getDisableBannerPlacements() || localRepo.isAutomationTest

    /**
     * Any one condition disables the map; for example, a device whose getMemoryRam reports 1500
     * gets no map even if remote config enables it.
     */
    fun getDisableGoogleMap(): Boolean =
        deviceRepo.getMemoryRam() < 2000 ||
            deviceRepo.isAndroidPre6() ||
            remoteRepo.getDisableGoogleMap()

    // AppVersionInfo

    val versionAppCurrent: String? get() = remoteRepo.getVersionAppCurrent()
    val versionAppMinimal: String? get() = remoteRepo.getVersionAppMinimal()
    val versionAppMinimalNext: String? get() = remoteRepo.getVersionAppMinimalNext()
    /**
     * Each property reads remote config on access, so values can change after a later fetch; null
     * values fall back to 22, 7 and 21.
     */
    val versionAndroidMinimal: Int get() = remoteRepo.getVersionAndroidMinimal() ?: 22
    val versionAlertPeriodNewAvailable: Int get() = remoteRepo.getVersionAlertPeriodNewAvailable() ?: 7
    val versionAlertPeriodRetireSoon: Int get() = remoteRepo.getVersionAlertPeriodRetireSoon() ?: 21


    // REMOTE CONFIG

    suspend fun downloadSettings() = remoteRepo.downloadSettings()

    /**
     * The mandatory params are computed when this runs, so later changes to them are not seen by
     * the remote repo until another call passes them again.
     */
    fun initialize() {
        remoteRepo.initialize(
            buildTypeRepo.isLive(),
            gaRepo.getClientId(),
            trackingManager.getMandatoryParams(false)
        )

        devSettingsUseCase.initEscrowFlagInDevSetting()
    }

    fun cleanup() {
        remoteRepo.cleanup()
    }

    fun fetchAndActivateInDevTestEnv() {
        remoteRepo.fetchAndActivateInDevTestEnv()
    }


    /**
     * Groups the triples by their first element, keeping the repo's order within each group; for
     * example, (a,x,1),(b,y,null),(a,z,2) becomes a to [first, third] and b to [second]. Each call
     * builds a new map.
     */
    fun getRemoteSettings() = mutableMapOf<String, MutableList<Triple<String, String, String?>>>()
        .apply {
            remoteRepo.getCurrentSettings(trackingManager.getMandatoryParams(false))
                .forEach { triple ->
                    if (containsKey(triple.first)) {
                        get(triple.first)?.add(triple)
                    } else put(triple.first, mutableListOf(triple))
                }
        }

    fun showDefaultEscrowBuyingRequest(): Boolean = remoteRepo.showDefaultEscrowBuyingRequest(
        trackingManager.getMandatoryParams(false)
    )

    fun abTestListingDetailStickyContactEnabled(): Boolean =
        remoteRepo.abTestListingDetailStickyContactEnabled(
            trackingManager.getMandatoryParams(false)
        )

    fun isSearchInTitleSwitchEnabled(): Boolean = remoteRepo.isSearchInTitleSwitchEnabled(
        trackingManager.getMandatoryParams(false)
    )

    /**
     * A null or empty catPath skips the category check. Otherwise, any disabled category anywhere
     * in the path suppresses the survey.
     */
    fun showSellerSurvey(catPath: List<Int>?): Boolean {
        if (remoteRepo.getSellerSurveyEnabled()) {
            if (!catPath.isNullOrEmpty()) {
                // Check if the current category is in the disabled categories list
                for (number in remoteRepo.getSellerSurveyDisableCategories()) {
                    if (catPath.contains(number.toInt())) {
                        return false  // Exit the function if a match is found
                    }
                }
            }

            // Check if the user falls within the percentage of enabled users
            val percentage = remoteRepo.getSellerSurveyPercentage()
            // Draws 0 to 99 on every call, so a percentage of 30 shows about 30 percent of the
            // time, 0 never shows and 100 or more always shows; repeated calls can disagree.
            return Random.nextInt(0, 100) < percentage
        } else {
            return false
        }
    }

    fun setIsLastSearchCleared(isLastSearchCleared: Boolean) {
        pelnebexAppSharedPrefsRepo.setIsLastSearchCleared(isLastSearchCleared)
    }

    /**
     * Only ever sets true here; nothing in this class clears the flag.
     */
    fun markIsAutomationTest() {
        localRepo.isAutomationTest = true
    }

    fun getSearchInTitleSwitchState(): Boolean =
        sharedPrefsRepo.getSearchInTitleOnlySwitchState()

    fun setIsSearchInTitleOnlySwitchState(isActive: Boolean) =
        sharedPrefsRepo.setIsSearchInTitleOnlySwitchState(isActive)
}
