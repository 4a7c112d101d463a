/*
 * Search-results listing screen that passes the intent's category id, name, URL language, search
 * text and search params to listingFilter.initSerpMode, on create and again for each new intent.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity

import android.content.Intent
import android.os.Bundle
import ch.pelnebex.pelnebex.presentation.ext.getIntOrNull
import ch.pelnebex.pelnebex.presentation.ext.getStringOrNull
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SerpListingsActivity : ListingFilterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleIntent reads this.intent, so it must be replaced first or the old extras would be
        // used again.
        setIntent(intent)
        handleIntent()
    }

    override fun onBackPressed() {
        // Hides the keyboard before the default back handling.
        hideKeyboard()
        super.onBackPressed()
    }

    private fun handleIntent() {
        // With no extras every argument to initSerpMode is null.
        with(intent.extras) {
            listingFilter.initSerpMode(
                this?.getIntOrNull("categoryId"),
                this?.getStringOrNull("categoryName"),
                this?.getStringOrNull("categoryUrlLanguage"),
                this?.getStringOrNull("searchText"),
                this?.getStringOrNull("searchParams")
            )
        }
    }

}
