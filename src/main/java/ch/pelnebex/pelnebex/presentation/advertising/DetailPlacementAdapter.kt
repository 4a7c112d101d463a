/*
 * Shows ad placements inside the view holders of a detail-screen RecyclerView: a native text link,
 * a native section and a banner. A holder calls initialize with its lifecycle owner and
 * containers, which observes per-holder LiveData from DetailPlacementViewModel keyed by the
 * holder's hashCode. loadPlacements then asks the view model to load both native ads under that
 * same key, so initialize must come first. Incoming ad data becomes read-only text LiveData plus
 * native-ad asset views, and setPlacement inserts banners. On recycle the holder detaches its
 * placements and clears its text and banner, and onDestroy drops the held views and view model.
 */
package ch.pelnebex.pelnebex.presentation.advertising

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Subclasses supply creation, item count and binding, and this class handles recycling.
 */
abstract class DetailPlacementAdapter<VH : DetailPlacementAdapter.PlacementViewHolder> : RecyclerView.Adapter<VH>() {

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract override fun getItemCount(): Int

    abstract override fun onBindViewHolder(holder: VH, position: Int)

    /**
     * The holder detaches its native placements and clears its text and banner before RecyclerView
     * reuses it, so a reused holder starts without the previous item's ad content.
     */
    override fun onViewRecycled(holder: VH) {
        holder.onRecycle()
        super.onViewRecycled(holder)
    }

    /**
     * viewModel is a nullable var so that onDestroy can drop it, and every call into it is skipped
     * while it is null.
     */
    abstract class PlacementViewHolder(itemView: View, private var viewModel: DetailPlacementViewModel?) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Read-only view of the text-link string: title "Sale" and description "Today" give "Sale
         * - Today". It is empty when there is no ad and after a recycle.
         */
        val placementTextLink
            get() = _placementTextLink as LiveData<String>

        private val _placementTextLink = MutableLiveData("")

        val placementTextSectionTitle
            get() = _placementTextSectionTitle as LiveData<String>

        private val _placementTextSectionTitle = MutableLiveData("")

        val placementTextSectionLink
            get() = _placementTextSectionLink as LiveData<String>

        private val _placementTextSectionLink = MutableLiveData("")

        /**
         * Set by initialize and cleared by onDestroy. The observers read these fields each time
         * they fire, so a null container makes the matching observer or setPlacement do nothing.
         */
        private var detailTextLinkContainer: NativeAdView? = null
        private var detailSectionContainer: NativeAdView? = null
        private var detailBannerContainer: FrameLayout? = null

        /**
         * Built on the first banner insert and reused for every later one: full width, content
         * height, a top margin of margin_smedium, and anchored to the top and centred
         * horizontally.
         */
        private val frameLayoutParams: FrameLayout.LayoutParams by lazy {
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).also {
                it.topMargin = itemView.context.resources.getDimension(R.dimen.margin_smedium).toInt()
                it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
        }

        /**
         * Call before loadPlacements. Fetching the LiveData here creates the view model's map
         * entries for this holder's hashCode, and the load methods only request an ad when such an
         * entry exists.
         */
        protected fun initialize(
            lifecycleOwner: LifecycleOwner,
            textLinkContainer: NativeAdView?,
            sectionContainer: NativeAdView?,
            bannerContainer: FrameLayout?
        ) {

            detailTextLinkContainer = textLinkContainer
            detailSectionContainer = sectionContainer
            detailBannerContainer = bannerContainer

            viewModel?.apply {

                // For non-null data, the text is filled. For a unified native ad, the clickable
                // frame and the headline are registered as the NativeAdView's asset views;
                // otherwise they are cleared. The view is then attached to the text-link
                // placement.
                getDetailTextLinkLiveData(this@PlacementViewHolder.hashCode()).observe(lifecycleOwner) {

                    detailTextLinkContainer?.let { view ->

                        if (it != null) {
                            _placementTextLink.postIfChanged("${it.title} - ${it.description}")
                            if (it.unifiedNativeAd) {
                                view.callToActionView = view.findViewById(R.id.flTextPlacement)
                                view.headlineView = view.findViewById(R.id.txtPlacementLink)
                            } else {
                                view.callToActionView = null
                                view.headlineView = null
                            }
                            attachNativePlacement(PlacementConfig.NativeDetailTextLink, view)
                        }

                        // Null data empties the text and unregisters the asset views, and nothing
                        // is attached.
                        if (it == null) {
                            _placementTextLink.postIfChanged("")
                            view.callToActionView = null
                            view.headlineView = null
                        }
                    }
                }

                getDetailSectionLiveData(this@PlacementViewHolder.hashCode()).observe(lifecycleOwner) {

                    detailSectionContainer?.let { view ->

                        if (it != null) {
                            // A null title or description becomes an empty string.
                            _placementTextSectionTitle.postIfChanged(it.title ?: "")
                            _placementTextSectionLink.postIfChanged(it.description ?: "")
                            // Follows the text-link pattern, with the description view registered
                            // as a third asset, the body view.
                            if (it.unifiedNativeAd) {
                                view.callToActionView = view.findViewById(R.id.llSectionPlacement)
                                view.headlineView = view.findViewById(R.id.tvSectionPlacementTitle)
                                view.bodyView = view.findViewById(R.id.txtSectionPlacementLink)
                            } else {
                                view.callToActionView = null
                                view.headlineView = null
                                view.bodyView = null
                            }
                            attachNativePlacement(PlacementConfig.NativeDetailSection, view)
                        }

                        if (it == null) {
                            _placementTextSectionTitle.postIfChanged("")
                            _placementTextSectionLink.postIfChanged("")
                            view.callToActionView = null
                            view.headlineView = null
                            view.bodyView = null
                        }
                    }
                }
            }
        }

        /**
         * The container is emptied first, so a null placement only removes the current banner. The
         * banner's old parent is emptied too, because ViewGroup.addView rejects a view that still
         * has a parent.
         */
        fun setPlacement(placement: FrameLayout?) {

            detailBannerContainer?.let { viewGroup ->

                if (viewGroup.childCount > 0) viewGroup.removeAllViews()

                placement?.let { ad ->
                    (ad.parent as? ViewGroup)?.let {
                        if (it.childCount > 0) {
                            it.removeAllViews()
                        }
                    }
                    viewGroup.addView(placement, frameLayoutParams)
                    viewGroup.invalidate()
                    viewGroup.requestLayout()
                }
            }
        }

        /**
         * Only the Int of each pair is sent as a category id. For example, [(3, "a"), (7, "b")]
         * requests both native ads with ids [3, 7] under this holder's hashCode. A null list or
         * null view model loads nothing.
         */
        protected fun loadPlacements(categoryIds: List<Pair<Int, String>>?) {
            viewModel?.let { vm ->
                categoryIds?.let { ids ->
                    val vmHash = this.hashCode()
                    val cId = ids.map { it.first }
                    vm.loadDetailTextLink(vmHash, cId)
                    vm.loadDetailSection(vmHash, cId)
                }
            }
        }

        /**
         * When the view model is null, detaching is skipped, but the text and the banner are still
         * cleared.
         */
        @CallSuper
        internal fun onRecycle() {
            with(viewModel) {
                this?.detachNativePlacement(PlacementConfig.NativeDetailTextLink)
                this?.detachNativePlacement(PlacementConfig.NativeDetailSection)
                _placementTextLink.postIfChanged("")
                _placementTextSectionTitle.postIfChanged("")
                _placementTextSectionLink.postIfChanged("")
                detailBannerContainer?.let { viewGroup ->
                    if (viewGroup.childCount > 0) viewGroup.removeAllViews()
                }
            }
        }

        /**
         * Afterwards, observers that still fire find null containers and do nothing, and
         * loadPlacements no longer requests ads.
         */
        @CallSuper
        internal open fun onDestroy() {
            detailTextLinkContainer = null
            detailSectionContainer = null
            detailBannerContainer = null
            viewModel = null
        }
    }

}
