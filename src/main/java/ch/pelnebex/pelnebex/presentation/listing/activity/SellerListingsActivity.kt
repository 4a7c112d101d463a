/*
 * Listing screen for one seller, driven by listingFilter and listingLoader from
 * ListingFilterActivity. On create and on every new intent it finds the seller id and starts
 * seller mode with it. A "mid" inside the searchParams string wins over a plain "mid" int extra.
 * It also opens external links in a Custom Tab and hands profile-edit links to urlHelper.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import ch.pelnebex.pelnebex.presentation.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SellerListingsActivity : ListingFilterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservable()
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val navController = this.findNavController(R.id.fragmentContainer)
        // Pops back to the listing list, keeping it, so the new seller's results replace whatever
        // screen was on top.
        navController.popBackStack(R.id.listingListFragment, false)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        var sellerId = false
        intent?.extras?.let {
            // searchParams is parsed into a map; a null map or a missing "mid" falls through to
            // the int extra below.
            val queryMap = listingFilter.getParamsToMap(it.getString("searchParams"))
            queryMap?.get("mid")?.let { id ->
                sellerId = true
                listingFilter.initSellerMode(id.toInt())
            }
            // Fallback path: uses the int extra "mid", 0 when absent, and hides the seller's "more
            // listings" section; nothing runs when the intent has no extras.
            if (sellerId == false) {
                val mid = it.getInt("mid", 0)
                listingLoader.hideMoreListingsOfSeller = true
                listingFilter.initSellerMode(mid)
            }
        }
    }

    private fun initObservable() {
        listingFilter.externalLinkEvent.observe(this) {
            // Custom Tab with the brand toolbar colour, URL bar hidden on scroll, page title shown
            // and the back icon as close button.
            val builder = CustomTabsIntent.Builder()
            builder.enableUrlBarHiding().setToolbarColor(ContextCompat.getColor(this, R.color.designBluePrimary))
                .setShowTitle(true)
                .setCloseButtonIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_back))
                .build().launchUrl(this, Uri.parse(it))
        }

        listingFilter.editProfileEvent.observe(this) {
            listingFilter.urlHelper.openWebLink(this, it)
        }
    }
}
