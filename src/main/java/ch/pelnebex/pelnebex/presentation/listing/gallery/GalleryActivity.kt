/*
 * Shows a full-screen, swipeable pager of images. The image URLs and the starting position come
 * from the launching intent's extras, under the two companion keys. onCreate reads those extras
 * into fields before initViews builds the pager from them. A page-change callback keeps imageIndex
 * on the selected page, and onDestroy hands the same URL list to PicassoUtils.invalidate.
 */
package ch.pelnebex.pelnebex.presentation.listing.gallery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityGalleryBinding
import ch.pelnebex.pelnebex.presentation.utils.PicassoUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {

    lateinit var binding: ActivityGalleryBinding
    private var adapter: GalleryAdapter? = null
    /**
     * Stays empty when the intent carries no URL array, which leaves the pager with zero pages.
     */
    private var imageUrls: List<String> = emptyList()
    private var imageIndex: Int = 0

    @Inject
    lateinit var trackingManager: TrackingManager


    companion object {
        const val BUNDLE_KEY_IMAGE_URLS = "imageUrls"
        const val BUNDLE_KEY_IMAGE_INDEX = "imageIndex"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)
        binding.lifecycleOwner = this
        intent.extras?.let {
            it.getStringArray(BUNDLE_KEY_IMAGE_URLS)?.toList()?.let {
                imageUrls = it
            }
            // Bundle.getInt yields 0 when the key is absent, so a missing index opens the first
            // image.
            imageIndex = it.getInt(BUNDLE_KEY_IMAGE_INDEX)
        }
        initViews()
    }

    override fun onDestroy() {
        PicassoUtils.invalidate(imageUrls)
        super.onDestroy()
    }

    private fun initViews() {
        adapter = GalleryAdapter(this, imageUrls)
        binding.vpImages.adapter = adapter
        binding.vpImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps imageIndex in step with whichever page the user swipes to.
                imageIndex = position
            }
        })
        // Runs only after the adapter is attached, so the requested page exists. Passing false
        // jumps straight there with no scroll animation: index 3 with five URLs opens on the
        // fourth image.
        binding.vpImages.setCurrentItem(imageIndex, false)
        adapter?.notifyDataSetChanged()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        // Clears the toolbar title so no text is shown above the images.
        supportActionBar?.title = ""
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view on every resume, including returns from the background, not only
        // on the first display.
        trackingManager.trackScreenView(
                "Search",
                "details",
                "Standard"
        )
    }
}
