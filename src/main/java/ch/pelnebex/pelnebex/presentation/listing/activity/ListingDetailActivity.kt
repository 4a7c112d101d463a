/*
 * Shows the detail screen for one listing. It hosts the listing detail navigation graph and asks a
 * ListingLoaderViewModel to load the listing named in the current intent. Both onCreate and
 * onNewIntent go through loadListing, so the intent alone supplies the id, the active flag and
 * where the screen was opened from. Going back from a single-notification launch with no previous
 * activity first brings MainActivity forward and records a tracking event.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import ch.pelnebex.pelnebex.domain.model.detail.DetailOpenedFrom
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityListingDetailBinding
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel
import dagger.hilt.android.AndroidEntryPoint

@Suppress("LeakingThis")
@AndroidEntryPoint
class ListingDetailActivity : Hilt_ListingDetailActivity() {

    private lateinit var binding: ActivityListingDetailBinding
    private val listingLoader: ListingLoaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_listing_detail)

        val navController = findNavController(R.id.fragmentContainer)
        // The intent extras become the graph's start arguments, so its fragments see the same
        // keys.
        navController.setGraph(R.navigation.listing_detail_graph, intent.extras)

        loadListing()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This must run before loadListing, which reads getIntent(); without it the old listing
        // would be loaded again.
        setIntent(intent)
        loadListing()
    }

    override fun onBackPressed() {
        if (intent.getSerializableExtra("openedFrom") == DetailOpenedFrom.SINGLE_NOTIFICATION) {
            val extras = intent.extras
            // Without a previous activity, return to the main screen
            if (extras == null || !extras.getBoolean("hasPreviousActivity", true)) {
                // MainActivity is looked up by class name at runtime; REORDER_TO_FRONT brings an
                // existing instance forward rather than stacking a new one.
                val intent = Intent(this, Class.forName("ch.pelnebex.pelnebex.MainActivity")).apply {
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    putExtra("from-notification", true)
                }
                startActivity(intent)
                listingLoader.trackViewNotificationScreenFromDetail()
            }
        }

        // This runs in every case, so this activity still closes after MainActivity is started.
        super.onBackPressed()
    }

    private fun loadListing() {
        // Extract properties from intent
        val openedFrom = intent.getSerializableExtra("openedFrom")
        // A missing or non-numeric id, such as "abc", becomes 0.
        val listingId = intent.getStringExtra("listingId")?.toIntOrNull() ?: 0
        val isOnlyActive = intent.getBooleanExtra("isOnlyActive", true)

        // A missing or differently typed extra gives null instead of throwing.
        listingLoader.detailOpenedFrom = openedFrom as? DetailOpenedFrom
        listingLoader.loadSingleListing(listingId, isOnlyActive)
    }
}
