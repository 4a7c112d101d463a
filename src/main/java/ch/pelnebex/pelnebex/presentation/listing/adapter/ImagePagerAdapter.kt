/*
 * Shows one ImageView per image URL in a ViewPager and keeps an optional row of bullet views in
 * step with the current page. bindData swaps the URL list by detaching the adapter, dropping
 * cached views and reattaching it, and then resizes the bullets. The page change listener
 * registered in init records selectedPosition, highlights the matching bullet and reports the
 * position to the PageEventListener. Cached ImageViews are keyed by URL and live until bindData,
 * recycle or onDestroy clears them. onDestroy ends the adapter's life: after it the pager, bullets
 * and listener references are null.
 */
package ch.pelnebex.pelnebex.presentation.listing.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding
import ch.pelnebex.pelnebex.presentation.utils.PicassoUtils

/**
 * The pager passed in gets this adapter's page change listener in init; dotsContainer may be null,
 * in which case all bullet handling is skipped.
 */
class ImagePagerAdapter(vp: ViewPager, private var dotsContainer: LinearLayout? = null) : PagerAdapter() {

    interface PageEventListener {
        fun onItemClicked(imagePosition: Int)
        fun onPositionChanged(imagePosition: Int)
    }

    companion object {
        /**
         * One shared params object for every ImageView of every instance, so each image fills its
         * page.
         */
        private val ivLayoutParams: ViewGroup.LayoutParams by lazy { ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    /**
     * Both colors stay null until the first bullet is colored, then are resolved once and reused.
     */
    private var colorWhite: Int? = null
    private var colorWhiteMatt: Int? = null

    private var eventListener : PageEventListener? = null
    private var viewPager : ViewPager? = vp

    var imageUrls: List<String>? = null
        private set

    var selectedPosition: Int? = null
        private set

    /**
     * Keyed by URL, so two positions with the same URL share one entry and the later lookup moves
     * that same view.
     */
    private val imageViews: MutableMap<String, ImageView> = mutableMapOf()

    /**
     * Forwards the tap to the pager and then reports selectedPosition, which is null (no callback)
     * until a page has been instantiated.
     */
    private val clickListener = View.OnClickListener {
        viewPager?.performClick()
        selectedPosition?.let { eventListener?.onItemClicked(it) }
    }

    private fun getColorWhite(context: Context): Int {
        if (colorWhite == null)
            colorWhite = ContextCompat.getColor(context, R.color.designWhite)
        return colorWhite!!
    }

    private fun getColorWhiteMatt(context: Context): Int {
        if (colorWhiteMatt == null)
            colorWhiteMatt = ContextCompat.getColor(context, R.color.designGrey99)
        return colorWhiteMatt!!
    }

    fun setPageEventListener(listener: PageEventListener) {
        eventListener = listener
    }

    /** Instantiate the image page
     *
     * First it looks if it has a cached ImageView which should be reused
     * If yes it is added to the container
     * Otherwise it creates a new ImageView, caches it and adds it to the container
     *
     *
     * @param container the container for the item
     * @param position the position of the item
     *
     * @return the inserted ImageView
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Try to find a cached and reusable ImageView
        val imageUrl = imageUrls?.getOrNull(position)

        // A null URL (empty list, where getCount still reports one page) skips the cache and
        // yields an uncached fresh view.
        if (imageUrl != null) {
            // A view can have only one parent, so a cached view still attached elsewhere is
            // detached before addView, which would otherwise throw.
            imageViews[imageUrl]?.let { imageView ->
                (imageView.parent as? ViewGroup)?.removeView(imageView)
                container.addView(imageView)
                return imageView
            }
        }

        // Otherwise create a new ImageView
        val imageView = ImageView(container.context)
        imageView.layoutParams = ivLayoutParams
        imageView.setOnClickListener(clickListener)
        container.addView(imageView)

        PicassoUtils.loadImage(imageView, imageUrl)

        // Cache the new item
        imageUrl?.let { imageViews[it] = imageView }

        // Set the selected position if necessary
        if (selectedPosition == null)
            // Only the first page built after a reset becomes selected; bindData nulls this field,
            // and onPageSelected updates it afterwards.
            selectedPosition = position
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? View)?.let {
            // The view stays in imageViews, so a later instantiateItem for the same URL reuses it
            // rather than building a new one.
            container.removeView(it)
        }
    }

    override fun isViewFromObject(view: View, obj: Any) : Boolean {
        // Identity check works because instantiateItem returns the ImageView itself as the page
        // key.
        return view == obj
    }

    override fun getCount() : Int {
        // Never zero: null or empty gives 1 placeholder page, three URLs give 3.
        return if (imageUrls.isNullOrEmpty()) 1 else imageUrls!!.size
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        // Every data change also resyncs the bullets.
        configureImagePagerCounter()
    }

    @Synchronized
    fun bindData (images: List<String>?) {
        // Lists are compared by content; a switch between null and empty returns early, since both
        // show the same single placeholder.
        if (imageUrls == null || imageUrls != images) {
            if (imageUrls.isNullOrEmpty() && images.isNullOrEmpty())
                return
            // Detaching first makes the pager destroy its current pages before the cached views
            // are cleared; reattaching makes it populate again from the new list.
            viewPager?.adapter = null
            cleanImageViews()
            selectedPosition = null
            imageUrls = images
            viewPager?.adapter = this
            // The bullets are configured here and again by the overridden notifyDataSetChanged.
            configureImagePagerCounter()
            notifyDataSetChanged()
        }
    }

    /**
     * Leaves the page change listener and pager reference in place, so bindData can attach the
     * adapter again afterwards.
     */
    fun recycle() {
        cleanImageViews()
        viewPager?.adapter = null
        imageUrls?.let { PicassoUtils.invalidate(it)}
        imageUrls = null
    }

    /**
     * Must be last: with viewPager and dotsContainer null, later bindData calls no longer reach
     * the pager or bullets.
     */
    fun onDestroy() {
        recycle()
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        viewPager = null
        dotsContainer = null
        eventListener = null
    }

    /**
     * Clears listeners, cancels loads and detaches each cached view before emptying the map.
     */
    private fun cleanImageViews() {
        for (imageView in imageViews.values) {
            imageView.setOnClickListener(null)
            PicassoUtils.cancelLoading(imageView)
            (imageView.parent as? ViewGroup)?.removeView(imageView)
        }
        imageViews.clear()
    }

    /**
     * Bullets are only ever added, never removed: with 5 existing bullets and 3 images, bullets 0
     * to 2 show and 3 to 4 are GONE; with one image the whole row is GONE.
     */
    private fun configureImagePagerCounter() {
        dotsContainer?.let { container ->
            val countImages = count
            if (countImages > 1) {
                // Ensure there are enough bullets available
                val countChildren = container.childCount

                if (countImages > countChildren) {
                    // Add only missing bullets
                    val addChildren = countImages - countChildren
                    if (addChildren > 0) {
                        repeat(addChildren) {
                            container.addView(
                                DataBindingUtil.inflate<PagingBulletViewBinding>(
                                    LayoutInflater.from(container.context),
                                    R.layout.paging_bullet_view,
                                    container,
                                    false
                                ).root
                            )
                        }
                    }
                }

                // Show all available bullets that are required
                container.childCount.let { countChildren->
                    if (countChildren > 0) {
                        for (i in 0 until countChildren) {
                            container.getChildAt(i).visibility = if (i < countImages) View.VISIBLE else View.GONE
                        }
                    }
                }

                // Highlight resets to the first bullet whatever page the pager currently shows.
                setPrimaryBullet(0)
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
        }
    }

    private fun setPrimaryBullet(position: Int) {
        dotsContainer?.let { container ->
            if (container.visibility == View.VISIBLE) {
                val countChildren = container.childCount
                if (countChildren > 0) {
                    for (i in 0 until countChildren) {
                        try {
                            val bulletView = container.getChildAt(i)
                            // mutate keeps the color change from spreading to other bullets
                            // sharing the same drawable state; backgrounds that are not
                            // GradientDrawable are skipped.
                            val background = bulletView?.background?.mutate() as? GradientDrawable
                            background?.setColor(if (i == position) getColorWhite(container.context) else getColorWhiteMatt(container.context))
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                    }
                }
            }
        }
    }

    private val pageChangeListener = object: ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            selectedPosition = position
            setPrimaryBullet(position)
            eventListener?.onPositionChanged(position)
        }
    }

    init {
        // Runs after the property initializers above it, so pageChangeListener is already set when
        // registered.
        viewPager?.addOnPageChangeListener(pageChangeListener)
    }
}
