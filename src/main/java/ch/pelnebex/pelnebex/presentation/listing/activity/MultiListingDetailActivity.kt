/*
 * Shows the details of several listings in the same detail navigation graph and loads every id
 * from the "listingIds" extra. After the first dataChanged event, it moves to the listing named by
 * "startupListingId". Going back after a notification launch records a tracking event.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import ch.pelnebex.pelnebex.domain.model.ListChangeEvent
import ch.pelnebex.pelnebex.domain.model.detail.DetailOpenedFrom
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityListingDetailBinding
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel
import dagger.hilt.android.AndroidEntryPoint

@Suppress("LeakingThis")
@AndroidEntryPoint
class MultiListingDetailActivity : Hilt_MultiListingDetailActivity() {

    private lateinit var binding: ActivityListingDetailBinding
    private val listingLoader: ListingLoaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_listing_detail)

        val navController = findNavController(R.id.fragmentContainer)
        navController.setGraph(R.navigation.listing_detail_graph, intent.extras)

        // The observer removes itself on its first event, so later list changes do not jump back
        // to the startup listing.
        listingLoader.dataChanged.observe(this, object : Observer<ListChangeEvent> {
            override fun onChanged(value: ListChangeEvent) {
                listingLoader.dataChanged.removeObserver(this)
                moveToStartupListing()
            }
        })

        // When the extra is absent, nothing is loaded and the observer may never fire.
        intent.getIntegerArrayListExtra("listingIds")?.also { listingIds ->
            listingLoader.loadAllListings(listingIds)
        }
    }

    override fun onBackPressed() {
        if (intent.getSerializableExtra("openedFrom") == DetailOpenedFrom.NOTIFICATION) {
            listingLoader.trackViewNotificationScreenFromDetail()
        }

        super.onBackPressed()
    }

    private fun moveToStartupListing() {
        val startupListingId = intent.getIntExtra("startupListingId", 0)
        // A zero id, which is the default for a missing extra, or a negative id leaves the
        // position unchanged.
        if (startupListingId > 0) {
            listingLoader.moveToListing(startupListingId)
        }
    }
}
