/*
 * Supplies ad data to the detail-screen view holders. Banners come from a cache for the detail
 * banner placement and are posted as one-off events paired with a list position. Native text-link
 * and section ads go into per-holder LiveData keyed by the holder's hashCode. A holder first
 * fetches its LiveData, which creates the map entry, and then calls the load methods, which
 * request a native ad through the inherited launch with that LiveData as the target.
 */
package ch.pelnebex.pelnebex.presentation.advertising

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class DetailPlacementViewModel @Inject constructor(
    private val aatkit: AatKitWrapper,
    manager: Manager
) : BasePlacementViewModel(aatkit, manager) {

    /**
     * There is one cache per view model, and it is destroyed in onCleared before the base class is
     * cleared.
     */
    private val bannerCache: AatKitWrapper.BannerCacheWrapper = aatkit.BannerCacheWrapper(PlacementConfig.BannerDetail)

    /**
     * LiveEvent does not replay an already delivered banner to a new observer, so re-subscribing
     * does not add the same banner again.
     */
    private val _bannerLoaded = LiveEvent<Pair<Int, FrameLayout>>()
    val bannerLoaded get() = _bannerLoaded as LiveData<Pair<Int, FrameLayout>>

    private val bannerPlacements = mutableMapOf<Int, MutableLiveData<FrameLayout>>()
    private val detailTextLinkPlacement = mutableMapOf<Int, MutableLiveData<NativePlacementData>>()
    private val detailSectionPlacement = mutableMapOf<Int, MutableLiveData<NativePlacementData>>()

    override fun onCleared() {
        bannerCache.destroy()
        super.onCleared()
    }

    /**
     * Runs in viewModelScope, so it is cancelled together with the view model. If the cache has
     * nothing for the position, nothing is posted; for example, position 4 with a banner posts (4,
     * banner) so the observer can route it to that item.
     */
    fun consumeAd(position: Int, categoryIds: List<Int>? = null) {
        viewModelScope.launch {

            bannerCache.consume(position)?.let {
                _bannerLoaded.postValue(position to it)
            }
        }
    }

    /**
     * The first call for a hash creates the entry, and later calls return the same LiveData, which
     * is what loadDetailTextLink looks up.
     */
    fun getDetailTextLinkLiveData(viewHolderHash: Int): LiveData<NativePlacementData> = run {
        if (!detailTextLinkPlacement.contains(viewHolderHash)) {
            detailTextLinkPlacement[viewHolderHash] = MutableLiveData()
        }
        detailTextLinkPlacement[viewHolderHash]!!
    }

    /**
     * If this hash was never registered through getDetailTextLinkLiveData, no request is made.
     */
    fun loadDetailTextLink(viewHolderHash: Int, categoryIds: List<Int>? = null) {

        val categoryTargetInfo = aatkit.getCategoryTargetInfo(categoryIds)
        detailTextLinkPlacement[viewHolderHash]?.let {
            launch(
                id = PlacementConfig.NativeDetailTextLink,
                load = { aatkit.requestNativeAdPlacement(PlacementConfig.NativeDetailTextLink, categoryTargetInfo) },
                data = it
            )
        }
    }

    fun getDetailSectionLiveData(viewHolderHash: Int): LiveData<NativePlacementData> = run {
        if (!detailSectionPlacement.contains(viewHolderHash)) {
            detailSectionPlacement[viewHolderHash] = MutableLiveData()
        }
        detailSectionPlacement[viewHolderHash]!!
    }

    fun loadDetailSection(viewHolderHash: Int, categoryIds: List<Int>? = null) {

        val categoryTargetInfo = aatkit.getCategoryTargetInfo(categoryIds)

        detailSectionPlacement[viewHolderHash]?.let {
            launch(
                id = PlacementConfig.NativeDetailSection,
                load = { aatkit.requestNativeAdPlacement(PlacementConfig.NativeDetailSection, categoryTargetInfo) },
                data = it
            )
        }
    }

    /**
     * Removes only the observers tied to this lifecycleOwner, and hashes without an entry are
     * skipped.
     */
    fun removeObserver(viewHolderHash: Int, lifecycleOwner: LifecycleOwner) {
        bannerPlacements[viewHolderHash]?.removeObservers(lifecycleOwner)
        detailTextLinkPlacement[viewHolderHash]?.removeObservers(lifecycleOwner)
        detailSectionPlacement[viewHolderHash]?.removeObservers(lifecycleOwner)
    }
}
