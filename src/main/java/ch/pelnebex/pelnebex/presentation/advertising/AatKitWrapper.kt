/*
 * Wraps the AATKit ad SDK for the app: `init` configures the SDK and forwards activity resume and
 * pause to it, and every other method here then calls into it. Banner requests and native-ad
 * requests are suspend functions capped by `TIMEOUT` that return a view or data, or null. Native
 * loads work through listeners stored per placement id in `loadListeners`; the SDK delegate's ad
 * and no-ad callbacks resolve them through `handlePlacementLoad`. Loaded native ad data is kept in
 * `nativeAdsList` from load until detach. `BannerCacheWrapper` keeps one banner per list position,
 * taken from an SDK banner cache.
 */
package ch.pelnebex.pelnebex.presentation.advertising

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.FrameLayout
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.intentsoftware.addapptr.AATKit
import com.intentsoftware.addapptr.AATKitConfiguration
import com.intentsoftware.addapptr.AATKitReward
import com.intentsoftware.addapptr.AdNetwork
import com.intentsoftware.addapptr.BannerCache
import com.intentsoftware.addapptr.BannerCacheConfiguration
import com.intentsoftware.addapptr.BannerConfiguration
import com.intentsoftware.addapptr.BannerPlacement
import com.intentsoftware.addapptr.BannerPlacementLayout
import com.intentsoftware.addapptr.BannerRequest
import com.intentsoftware.addapptr.BannerRequestCompletionListener
import com.intentsoftware.addapptr.BannerRequestError
import com.intentsoftware.addapptr.ad.NativeAdData
import com.intentsoftware.addapptr.ad.VASTAdData
import java.text.DecimalFormat
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One shared instance, so the placement map, native ad cache and pending listeners are the same
 * for every caller.
 */
@Singleton
class AatKitWrapper @Inject constructor(
    val manager: Manager,
    val settings: SettingsUseCase
) {

    companion object {
        /**
         * Milliseconds allowed for each suspend request. When it runs out, `withTimeoutOrNull`
         * cancels the inner coroutine, which runs its `invokeOnCancellation` handler, and the call
         * returns null.
         */
        private const val TIMEOUT = 5000L
        internal val TAG = AatKitWrapper::class.java.simpleName
    }

    /**
     * Prefix of the per-category targeting keys built in `getCategoryTargetInfo`.
     */
    private val catTargetInfoKey = "anibiscatlvl"
    /**
     * Pads the index to at least two digits: 0 gives "00", 7 gives "07", 12 gives "12" and 100
     * gives "100".
     */
    private val catTargetInfoFormat = DecimalFormat("00")

    /**
     * Native ad data per placement id. `loadNativePlacement` fills it and
     * `detachNativePlacementFromLayout` removes entries. Attaching only works for ids present
     * here.
     */
    private val nativeAdsList = SparseArray<NativeAdData>()
    /**
     * Banner placements by name, created once and reused. The name depends on the current
     * language, so each language gets its own entry.
     */
    private val bannerPlacementList = mutableMapOf<String, BannerPlacement>()

    /**
     * Pending native-load listeners. One id may appear several times, and the first success or
     * failure for that id fires and removes all of them together.
     */
    private val loadListeners = mutableListOf<Pair<Int, PlacementLoadListener>>()

    /**
     * A getter that reads the language again on every access, so placement names follow language
     * changes.
     */
    private val lng get() = manager.lng.currentLanguageIso

    // <editor-fold desc="Init">
    fun init(application: Application) {
        // Delegate callbacks with a no-ad result report failure, and those with an ad report
        // success. Either way they resolve any native-load listeners waiting on that id. Ids with
        // no listeners are ignored.
        val configuration = AATKitConfiguration(application).apply {
            delegate = object : AATKit.Delegate {
                override fun aatkitObtainedAdRules(fromTheServer: Boolean) {}
                override fun aatkitUnknownBundleId() {}
                override fun aatkitNoAd(placementId: Int) {
                    manager.log.d(TAG, "aatkitNoAd (id:$placementId)")
                    handlePlacementLoad(placementId, false, null)
                }

                override fun aatkitShowingEmpty(placementId: Int) {
                    manager.log.d(TAG, "aatkitShowingEmpty (id:$placementId)")
                    handlePlacementLoad(placementId, false, null)
                }

                override fun aatkitHaveAd(placementId: Int) {
                    manager.log.d(TAG, "aatkitHaveAd (id:$placementId)")
                    handlePlacementLoad(placementId, true, null)
                }

                override fun aatkitHaveAdForPlacementWithBannerView(
                    placementId: Int,
                    bannerPlacementLayout: BannerPlacementLayout?
                ) {
                    manager.log.d(TAG, "aatkitHaveAdForPlacementWithBannerView (id:$placementId)")
                    handlePlacementLoad(placementId, true, null)
                }

                // VAST ads, rewards, pause and resume are only logged.
                override fun aatkitHaveVASTAd(placementId: Int, vastAdData: VASTAdData) {
                    manager.log.d(TAG, "aatkitHaveVASTAd (id:$placementId)")
                }

                override fun aatkitUserEarnedIncentive(
                    placementId: Int,
                    aatKitReward: AATKitReward
                ) {
                    manager.log.d(TAG, "aatkitUserEarnedIncentive (id:$placementId)")
                }

                override fun aatkitPauseForAd(placementId: Int) {
                    manager.log.d(TAG, "aatkitPauseForAd (id:$placementId)")
                }

                override fun aatkitResumeAfterAd(placementId: Int) {
                    manager.log.d(TAG, "aatkitResumeAfterAd (id:$placementId)")
                }
            }
        }.also {
            // Live builds turn off debug shake. Other builds set an alternative bundle id, with
            // reporting under it switched off.
            if (manager.buildType.isLive()) {
                it.useDebugShake = false
            } else {
                it.alternativeBundleId = "ch.pelnebex.pelnebex"
                it.setShouldReportUsingAlternativeBundleId(false)
            }
            it.setConsentRequired(false)
        }
        // Runs only after the configuration and delegate above are fully built.
        AATKit.init(configuration)

        // Each activity's resume and pause is forwarded to the SDK. Calling `init` again would
        // register a second set of callbacks.
        application.registerActivityLifecycleCallbacks(object:
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                manager.log.d(TAG, "onActivityResumed() ${activity.localClassName}")
                AATKit.onActivityResume(activity)
            }
            override fun onActivityPaused(activity: Activity) {
                manager.log.d(TAG, "onActivityPaused() ${activity.localClassName}")
                AATKit.onActivityPause(activity)
            }
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                manager.log.d(TAG, "onActivityDestroyed() ${activity.localClassName}")
            }
        })
    }
    // </editor-fold>

    // <editor-fold desc="BannerPlacement">
    suspend fun requestBannerPlacement(
        placementConfig: PlacementConfig,
        targetInfo: Map<String, List<String>>? = null
    ) = withTimeoutOrNull(TIMEOUT) {
        // The disabled setting resolves null at once, and no placement or request is created.
        suspendCancellableCoroutine<FrameLayout?> { continuation ->
            if (settings.getDisableBannerPlacements()) {
                continuation.resume(null)
            } else {
                // Declared outside the `if` so the cancellation handler below can cancel the
                // request that is in flight.
                var bannerRequest: BannerRequest? = null
                val placementName = placementConfig.name(lng)
                // Creates the placement once per name. Later calls reuse the same placement for
                // new requests.
                if (!bannerPlacementList.containsKey(placementName)) {
                    bannerPlacementList[placementName] = AATKit.createBannerPlacement(placementName, BannerConfiguration())
                }

                if (bannerPlacementList[placementName] != null) {
                    bannerRequest = BannerRequest(null).also { request ->
                        targetInfo?.let { request.targetingInformation = targetInfo }
                    }
                    bannerPlacementList[placementName]?.requestAd(bannerRequest, object: BannerRequestCompletionListener {
                        override fun onRequestCompleted(
                            placementLayout: BannerPlacementLayout?,
                            error: BannerRequestError?
                        ) {
                            // An error is only logged. The layout is resumed either way, and it
                            // may be null.
                            error?.let { manager.log.e(TAG, it.message) }
                            continuation.resume(placementLayout)
                        }
                    })
                } else {
                    continuation.resume(null)
                }

                // On timeout or caller cancellation, cancels the SDK request if one was made.
                continuation.invokeOnCancellation {
                    val placement = bannerPlacementList[placementName]
                    val request = bannerRequest
                    if (placement != null && request != null) {
                        placement.cancel(request)
                    }
                }
            }
        }
    }

    /**
     * Clears every child of the banner's parent, not only the banner itself, then destroys the
     * banner if it is an SDK layout. Null is ignored.
     */
    fun destroyBanner(banner: FrameLayout?) {
        if (banner != null) {
            manager.log.d(TAG, "destroyBanner()")
            (banner.parent as? ViewGroup)?.removeAllViews()
            (banner as? BannerPlacementLayout)?.destroy()
        }
    }
    // </editor-fold>

    // <editor-fold desc="NativePlacement">
    suspend fun requestNativeAdPlacement(
        placementConfig: PlacementConfig,
        targetInfo: Map<String, List<String>>? = null
    ) = withTimeoutOrNull(TIMEOUT) {
        // The listener is registered first, then targeting is applied, then a reload starts. The
        // delegate callbacks in `init` finish the wait through `handlePlacementLoad`.
        suspendCancellableCoroutine<NativePlacementData?> { continuation ->
            if (settings.getDisableNativePlacements()) {
                continuation.resume(null)
            } else {
                // Native placements are already known to be enabled here, so this is the SDK id
                // for the name.
                val placementId = getOrCreateNativePlacementId(placementConfig.name(lng))
                // Registered before `reloadPlacement`, so a delegate callback that arrives during
                // the reload still finds it.
                handlePlacementLoad(placementId, null, object: PlacementLoadListener {
                    // On success the result is whatever `loadNativePlacement` returns, which may
                    // still be null when the SDK has no native ad.
                    override fun success() { continuation.resume(loadNativePlacement(placementId)) }
                    override fun failed() { continuation.resume(null) }
                })
                targetInfo?.let { AATKit.setTargetingInfo(placementId, targetInfo) }

                // A reload the SDK refuses counts as a failure, which fails every listener waiting
                // on this id.
                if (!AATKit.reloadPlacement(placementId, true)) {
                    handlePlacementLoad(placementId, false, null)
                }

                // Cancellation also reports failure for the id, which resolves and removes every
                // other waiter on the same placement too.
                continuation.invokeOnCancellation {
                    handlePlacementLoad(placementId, false, null)
                }
            }
        }
    }

    /**
     * Returns -1 when native placements are disabled. A negative SDK id means the name has no
     * placement yet, so one is created.
     */
    private fun getOrCreateNativePlacementId(placementName: String): Int {
        if (settings.getDisableNativePlacements()) {
            return -1
        } else {
            var placementId = AATKit.getPlacementIdForName(placementName)
            if (placementId < 0) {
                manager.log.d(TAG, "Create native ad $placementName")
                placementId = AATKit.createNativeAdPlacement(placementName, false)
            }
            return placementId
        }
    }

    /**
     * Prefers cached data, so a placement keeps showing the same ad until it is detached.
     * Otherwise it fetches from the SDK and caches the result. It returns null if neither has an
     * ad.
     */
    fun loadNativePlacement(placementId: Int): NativePlacementData? {
        if (settings.getDisableNativePlacements()) {
            return null
        }

        val adData = if (nativeAdsList.indexOfKey(placementId) >= 0) {
            nativeAdsList.get(placementId)
        } else {
            AATKit.getNativeAd(placementId)?.also { adData -> nativeAdsList.put(placementId, adData) }
        } ?: return null

        return NativePlacementData(
            placementId = placementId,
            title = AATKit.getNativeAdTitle(adData),
            description = AATKit.getNativeAdDescription(adData),
            callToAction = AATKit.getNativeAdCallToAction(adData),
            mainImageUrl = AATKit.getNativeAdImageUrl(adData),
            iconUrl = AATKit.getNativeAdIconUrl(adData),
            advertiser = AATKit.getNativeAdAdvertiser(adData),
            nativeAdLabel = nativeAdLabel,
            unifiedNativeAd = AATKit.getNativeAdNetwork(adData) == AdNetwork.ADMOB
                    || AATKit.getNativeAdNetwork(adData) == AdNetwork.DFP
        )
    }

    /**
     * A negative id means no placement exists for the name, and nothing happens.
     */
    fun attachNativePlacementToLayout(placementConfig: PlacementConfig, layout: ViewGroup) {
        val placementId = AATKit.getPlacementIdForName(placementConfig.name(lng))
        if (placementId >= 0) { attachNativePlacementToLayout(placementId, layout) }
    }
    /**
     * Works only for data cached by `loadNativePlacement`. It reports ad space before attaching.
     */
    fun attachNativePlacementToLayout(placementId: Int, layout: ViewGroup) {
        val adData = nativeAdsList.get(placementId)
        if (adData != null) {
            AATKit.reportAdSpaceForPlacement(placementId)
            AATKit.attachNativeAdToLayout(adData, layout, null, null)
            manager.log.d(TAG, "attachNativePlacementToLayout(): (id:$placementId)")
        }
    }

    fun detachNativePlacementFromLayout(placementConfig: PlacementConfig) {
        val placementId = AATKit.getPlacementIdForName(placementConfig.name(lng))
        if (placementId >= 0) { detachNativePlacementFromLayout(placementId) }
    }
    /**
     * Also drops the cached data, so the next load fetches a fresh ad from the SDK.
     */
    fun detachNativePlacementFromLayout(placementId: Int) {
        val adData = nativeAdsList.get(placementId)
        if (adData != null) {
            AATKit.detachNativeAdFromLayout(adData)
            nativeAdsList.remove(placementId)
            manager.log.d(TAG, "detachNativePlacementFromLayout(): (id:$placementId)")
        }
    }

    fun reportNativePlacementSpace(placementId: Int) {
        AATKit.reportAdSpaceForPlacement(placementId)
    }
    // </editor-fold>

    fun getCategoryTargetInfo(categoryIds: List<Int>?): Map<String, List<String>>? {
        // Example: [12, 345] gives {"<prefix>00": ["12"], "<prefix>01": ["345"]}. A null or empty
        // list returns null. `mapIndexed` is used only for its side effect of filling the map.
        categoryIds?.let {
            val targetInfo = mutableMapOf<String, List<String>>()
            categoryIds.mapIndexed { index, catId ->
                targetInfo["$catTargetInfoKey${catTargetInfoFormat.format(index)}"] = listOf("$catId")
            }
            if (targetInfo.isNotEmpty()) {
                return targetInfo
            }
        }
        return null
    }

    fun cleanTargetingInfo(placementConfigs: List<PlacementConfig>) {
        // Clears targeting for each config's placement. The id is passed as looked up, even when
        // it is negative.
        placementConfigs.map {
            AATKit.setTargetingInfo(AATKit.getPlacementIdForName(it.name(lng)), null)
        }
    }

    /**
     * Returns true when exactly one side is null. When both are non-null, it compares the maps by
     * content, so equal maps built separately count as unchanged.
     */
    private fun checkTargetInfoChanged(
        catTargetInfo1: Map<String, List<String>>?,
        catTargetInfo2: Map<String, List<String>>?
    ): Boolean = when {
        catTargetInfo1 == null && catTargetInfo2 == null -> false
        catTargetInfo1 == null && catTargetInfo2 != null -> true
        catTargetInfo1 != null && catTargetInfo2 == null -> true
        else -> catTargetInfo1 != catTargetInfo2
    }

    /**
     * Fetched once on the first native load. Later language changes are not reflected.
     */
    private val nativeAdLabel by lazy { manager.trm.getText(TextResource::nativeAdLabel) }

    interface PlacementLoadListener {
        fun success()
        fun failed()
    }

    /**
     * Synchronized on the wrapper, so adding and dispatching listeners don't interleave. A
     * non-null listener is only added. Otherwise a non-null `success` notifies and removes every
     * listener for the id. If both are null, nothing happens. Listeners run while the lock is
     * held.
     */
    @Synchronized
    private fun handlePlacementLoad(placementId: Int, success: Boolean?, listenerToAdd: PlacementLoadListener?) {
        if (listenerToAdd != null) {
            try {
                loadListeners.add(Pair(placementId, listenerToAdd))
            } catch (e: Exception) {
                manager.log.e(TAG, e.message, e)
            }
        } else if (success != null) {
            // Takes a snapshot before removing, so callbacks run over a copy that removals and
            // re-entrant adds cannot disturb.
            val listeners = loadListeners.filter { it.first ==  placementId }
            try {
                loadListeners.removeAll { it.first ==  placementId }
            } catch (e: Exception) {
                manager.log.e(TAG, e.message, e)
            }
            listeners.forEach {
                if (success) it.second.success() else it.second.failed()
            }
        }
    }

    /**
     * Inner class, so it uses the outer `lng`, `settings`, `manager` and `checkTargetInfoChanged`.
     * The cache is built in `init`, and its delegate marks it ready.
     */
    inner class BannerCacheWrapper(
        placementConfig: PlacementConfig,
        targetInfo: Map<String, List<String>>? = null
    ) {

        val TAG: String = BannerCacheWrapper::class.java.simpleName

        /**
         * Requests waiting for the first cache load, by position. A second request for the same
         * position replaces the first, which then ends only by timeout.
         */
        private var pendingRequests = hashMapOf<Int, CancellableContinuation<FrameLayout?>>()
        /**
         * Banners already handed out, by position. They are returned again on later `consume`
         * calls and destroyed by `destroy`.
         */
        val list = hashMapOf<Int, BannerPlacementLayout>()
        private var cacheReady = false
        private var cache: BannerCache? = null
        private var currentTargetInfo: Map<String, List<String>>? = null
        private val placementName = placementConfig.name(lng)

        init {
            BannerCacheConfiguration(placementName, 2).apply {
                setDelegate { bannerCacheLoaded() }
                // Targeting given at construction is also remembered, so `setTargetInfo` can
                // compare against it.
                targetInfo?.let { targetInfo ->
                    currentTargetInfo = targetInfo
                    requestConfiguration = BannerRequest(null).also { request ->
                        request.targetingInformation = targetInfo
                    }
                }
            }.also { configuration ->
                cache = BannerCache(configuration)
            }
        }

        // Hands banners to requests that arrived before the cache was ready
        private fun bannerCacheLoaded() {
            // From now on, `consume` takes banners straight from the cache.
            cacheReady = true
            // Only waiters still active get a banner. If the cache returns none, that waiter is
            // dropped and ends with null at timeout.
            pendingRequests.forEach { request ->
                if (request.value.isActive) {
                    cache?.consume(true)?.let { banner ->
                        manager.log.d(TAG, "consume banner cache loaded | position=${request.key}")
                        list[request.key] = banner
                        request.value.resume(banner)
                    }
                }
            }
            // All waiters are discarded whether or not they were served.
            pendingRequests.clear()
        }

        /**
         * Repeated calls for the same position return the same banner. If the cache is ready but
         * yields no banner, the continuation is never resumed, and the call returns null after
         * `TIMEOUT`.
         */
        suspend fun consume(position: Int) = withTimeoutOrNull(TIMEOUT) {
            suspendCancellableCoroutine<FrameLayout?> { continuation ->
                if (settings.getDisableBannerPlacements()) {
                    manager.log.d(TAG, "consume banner disabled | position=$position")
                    continuation.resume(null)
                } else {
                    val existingBanner = list[position]
                    when {
                        existingBanner == null -> when (cacheReady) {
                            true -> cache?.consume(true)?.let { banner ->
                                manager.log.d(TAG, "consume banner from cache | position=$position")
                                list[position] = banner
                                continuation.resume(banner)
                            }
                            false -> {
                                manager.log.d(TAG, "consume banner wait for init | position=$position")
                                pendingRequests[position] = continuation
                            }
                        }
                        else -> {
                            manager.log.d(TAG, "consume banner from list | position=$position")
                            continuation.resume(existingBanner)
                        }
                    }
                }
            }
        }

        /**
         * Updates the cache only when the targeting differs by content, so passing the same map
         * again does nothing.
         */
        fun setTargetInfo(targetInfo: Map<String, List<String>>?) {
            if (checkTargetInfoChanged(currentTargetInfo, targetInfo)) {
                cache?.let { cache ->
                    cache.updateRequestConfiguration(BannerRequest(null).apply {
                        this.targetingInformation = targetInfo
                    }, true)
                }
                currentTargetInfo = targetInfo
            }
        }

        /**
         * Destroys every handed-out banner and the cache. Pending requests are not resumed here
         * and end by timeout.
         */
        fun destroy() {
            list.forEach {
                it.value.destroy()
            }
            list.clear()
            cache?.destroy()
        }
    }
}
