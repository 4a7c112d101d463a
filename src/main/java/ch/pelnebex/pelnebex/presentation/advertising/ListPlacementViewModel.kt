/*
 * Picks which list positions carry ads and sends each ad once as a LiveEvent paired with its
 * position. Banners come from a banner cache, and the native ad at position 2 is requested once
 * and then replayed from memory. The adapter calls consumeAd on every bind and uses the position
 * to find the row.
 */
package ch.pelnebex.pelnebex.presentation.advertising

import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ListPlacementViewModel @Inject constructor(
    manager: Manager,
    private val aatkit: AatKitWrapper,
    private val settingsUseCase: SettingsUseCase
) : BasePlacementViewModel(aatkit, manager) {
    companion object {
        private const val BANNER_FIRST_POSITION = 4
        private const val BANNER_INCREMENT_POSITIONS = 9
        private const val NATIVE_AD_POSITION = 2
    }

    // Config
    private val bannerConfig = PlacementConfig.BannerSerp1
    private val nativeAdConfig = PlacementConfig.NativeSerpContentPartner

    // Wrapper
    private val bannerCache = aatkit.BannerCacheWrapper(bannerConfig)

    // Ads
    private var nativeAdData: NativePlacementData? = null

    private val _bannerLoaded = LiveEvent<Pair<Int, FrameLayout>>()
    val bannerLoaded: LiveData<Pair<Int, FrameLayout>> get() = _bannerLoaded

    private val _nativeAdLoaded = LiveEvent<Pair<Int, NativePlacementData>>()
    val nativeAdLoaded: LiveData<Pair<Int, NativePlacementData>> get() = _nativeAdLoaded

    override fun onCleared() {
        bannerCache.destroy()
        detachNativePlacement(nativeAdConfig)
        super.onCleared()
    }

    fun consumeAd(position: Int, categoryIds: List<Int>? = null) {
        // Banner slots are 4, 13, 22 and so on: for 13, 13 % 9 = 4.
        fun isBannerPosition(position: Int) =
            position % BANNER_INCREMENT_POSITIONS == BANNER_FIRST_POSITION

        // Built on every call, though only the native request uses it.
        val targetInfo = aatkit.getCategoryTargetInfo(categoryIds)
        when {
            isBannerPosition(position) -> {
                viewModelScope.launch {
                    // A null from the cache sends no event.
                    bannerCache.consume(position)?.let {
                        _bannerLoaded.postValue(position to it)
                    }
                }
            }
            position == NATIVE_AD_POSITION -> {
                val data = nativeAdData
                // A loaded native ad is sent synchronously, so the adapter must map the holder
                // before calling; until the first request returns, each bind here starts another
                // request.
                if (data != null) {
                    _nativeAdLoaded.value = position to data
                } else {
                    viewModelScope.launch {
                        aatkit.requestNativeAdPlacement(nativeAdConfig, targetInfo)
                            ?.let { nativeAdData = it; _nativeAdLoaded.value = position to it }
                    }
                }
            }
        }
    }

    fun useStandardListItemLayout() = settingsUseCase.listItemStandardLayout
}
