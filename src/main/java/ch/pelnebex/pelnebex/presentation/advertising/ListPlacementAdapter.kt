/*
 * Base RecyclerView adapter that shows banner and native ad views in rows picked by
 * ListPlacementViewModel. Each bind records the holder under its position and asks the view model
 * for an ad. The view model answers through two LiveData streams observed in init, and the answer
 * is routed to the holder mapped to the delivered position. Native ads are inflated into a
 * standard or compact data-binding layout, cached per placement id.
 */
package ch.pelnebex.pelnebex.presentation.advertising

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ListingListItemNativeAdCompactBinding
import ch.pelnebex.pelnebex.presentation.databinding.ListingListItemNativeAdStandardBinding
import com.google.android.gms.ads.nativead.NativeAdView

abstract class ListPlacementAdapter<VH : ListPlacementAdapter.PlacementViewHolder>(
    private var fragment: Fragment?,
    private var viewModel: ListPlacementViewModel?
) : RecyclerView.Adapter<VH>() {

    /**
     * Position to the holder bound there; an ad for a position with no holder is dropped.
     */
    private val boundViewHolders = mutableMapOf<Int, VH>()
    /**
     * Inflated native layouts by placement id, so each delivery for one placement rebinds the same
     * view.
     */
    private val nativeLayouts = mutableMapOf<Int, ViewDataBinding>()

    abstract class PlacementViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        // Views
        private val placementContainer = itemView.findViewById<FrameLayout?>(R.id.placementContainer)
        private var boundPlacement: FrameLayout? = null
        // Full-width, wrap-height params with a margin_list_item top margin, built once per holder
        // on first use.
        private val frameLayoutParams by lazy {
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = itemView.context.resources.getDimension(
                    R.dimen.margin_list_item
                ).toInt()
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
        }

        // Shows at most one placement: the container is emptied first, and a null placement leaves
        // it empty. A holder whose layout has no placementContainer ignores the call.
        fun setPlacement(placement: FrameLayout?) {
            placementContainer?.let { container ->
                boundPlacement = placement
                if (container.childCount > 0) container.removeAllViews()
                // A view can have only one parent, so addView would throw while the ad is still
                // shown in another row; every child of that old parent is removed, not just the
                // ad.
                placement?.let {
                    (it.parent as? ViewGroup)?.let { parent ->
                        if (parent.childCount > 0) parent.removeAllViews()
                    }

                    container.addView(it, frameLayoutParams)
                }
            }
        }

        // Frees the ad view so another row can take it.
        fun onRecycled() {
            if (placementContainer?.childCount ?: 0 > 0) placementContainer?.removeAllViews()
            boundPlacement = null
        }

        open fun onDestroy() {
            onRecycled()
        }
    }

    init {
        // Observers are registered only when fragment and view model are both present at
        // construction, and they follow the fragment's view lifecycle.
        fragment?.viewLifecycleOwner?.let { lifecycleOwner ->
            viewModel?.let { viewModel ->
                viewModel.bannerLoaded.observe(lifecycleOwner) { (position, banner) ->
                    boundViewHolders[position]?.setPlacement(banner)
                }
                // The native data is first bound into an ad view; a null result just empties the
                // row.
                viewModel.nativeAdLoaded.observe(lifecycleOwner) { (position, data) ->
                    boundViewHolders[position]?.setPlacement(bindNativeAd(data))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Registers the holder before asking for an ad, because a cached native ad is delivered at
        // once and looks its holder up in this map. A holder rebound without being recycled first
        // leaves its old position.
        boundViewHolders.values.removeAll { it === holder }
        boundViewHolders[position] = holder
        viewModel?.consumeAd(position, getCategoryIds())
    }

    /**
     * Unmapping before clearing means a late ad for the old position finds no holder.
     */
    override fun onViewRecycled(holder: VH) {
        boundViewHolders.values.removeAll { it === holder }
        holder.onRecycled()
        super.onViewRecycled(holder)
    }

    /**
     * After this, binds request no ads, since the view model reference is gone.
     */
    open fun onDestroy() {
        boundViewHolders.values.forEach { it.onDestroy() }
        boundViewHolders.clear()
        nativeLayouts.clear()
        fragment = null
        viewModel = null
    }

    /**
     * Category ids for ad targeting; null unless a subclass overrides.
     */
    open fun getCategoryIds(): List<Int>? {
        return null
    }

    abstract override fun getItemCount(): Int

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    private fun bindNativeAd(nativePlacement: NativePlacementData?): FrameLayout? {
        fun bindNativeLayout(nativePlacement: NativePlacementData): NativeAdView? {
            fun bindNativeView(
                nativeLayout: ViewDataBinding?,
                nativePlacement: NativePlacementData
            ): NativeAdView? {
                return when (nativeLayout) {
                    is ListingListItemNativeAdStandardBinding -> {
                        nativeLayout.setNativeAd(nativePlacement)
                        return nativeLayout.unifiedNativeAd
                    }
                    is ListingListItemNativeAdCompactBinding -> {
                        nativeLayout.setNativeAd(nativePlacement)
                        return nativeLayout.unifiedNativeAd
                    }
                    else -> null
                }
            }

            // Reuses the cached layout for this placement id, or inflates the standard or compact
            // one per the view model's setting, without a parent, and caches it.
            val nativeView = (nativeLayouts[nativePlacement.placementId]
                ?: (if (viewModel?.useStandardListItemLayout() == true) ListingListItemNativeAdStandardBinding.inflate(
                    LayoutInflater.from(fragment?.context)
                ) else ListingListItemNativeAdCompactBinding.inflate(
                    LayoutInflater.from(
                        fragment?.context
                    )
                )).also {
                    nativeLayouts[nativePlacement.placementId] = it
                }).let { bindNativeView(it, nativePlacement) }

            // With the unifiedNativeAd flag set, the card, title, description and image are
            // registered as the ad's asset views; otherwise all registrations are cleared.
            return nativeView?.let {
                // Register the view used for each individual asset
                if (nativePlacement.unifiedNativeAd) {
                    it.callToActionView = it.findViewById(R.id.cardView)
                    it.headlineView = it.findViewById(R.id.tvTitle)
                    it.bodyView = it.findViewById(R.id.tvDescription)
                    it.iconView = it.findViewById(R.id.ivMainImage)
                    it.adChoicesView = it.adChoicesView
                } else {
                    it.callToActionView = null
                    it.headlineView = null
                    it.bodyView = null
                    it.iconView = null
                    it.adChoicesView = null
                }

                // The bound view goes to the view model under the placement id.
                viewModel?.attachNativePlacement(nativePlacement.placementId, it)

                it
            }
        }

        return nativePlacement?.let { nativeAd ->
            bindNativeLayout(nativeAd)
        }
    }
}
