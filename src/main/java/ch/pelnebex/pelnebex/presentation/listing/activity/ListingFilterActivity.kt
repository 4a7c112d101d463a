package ch.pelnebex.pelnebex.presentation.listing.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Base of the listing activities whose list is searched and filtered (search results, a seller's
 * listings); the favourites and history lists use BaseListingsActivity directly.
 */
abstract class ListingFilterActivity : BaseListingsActivity() {

    override fun onSupportNavigateUp(): Boolean {
        // The list's toolbar shows an up arrow in these modes; it behaves like the back button.
        onBackPressed()
        return true
    }

    protected fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }
}
