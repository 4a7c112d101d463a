/*
 * Requests a single home-screen banner from the AatKit wrapper through the base launch helper,
 * which is given the LiveData it should fill, and hands that banner back to the wrapper for
 * destruction when the ViewModel is cleared.
 */
package ch.pelnebex.pelnebex.presentation.advertising

import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.presentation.utils.Manager
import javax.inject.Inject

class HomePlacementViewModel @Inject constructor(
    private val aatkit: AatKitWrapper,
    manager: Manager
) : BasePlacementViewModel(aatkit, manager) {
    // Config
    private val bannerConfig = PlacementConfig.BannerHome

    private val _homeBanner = MutableLiveData<FrameLayout?>()
    val homeBanner: LiveData<FrameLayout?> get() = _homeBanner

    fun loadHomeBanner() {
        // A banner already held is kept, so repeated calls don't request another.
        if (_homeBanner.value == null) {
            launch(bannerConfig, { aatkit.requestBannerPlacement(bannerConfig) }, _homeBanner)
        }
    }

    override fun onCleared() {
        homeBanner.value?.let { aatkit.destroyBanner(it) }
        super.onCleared()
    }
}
