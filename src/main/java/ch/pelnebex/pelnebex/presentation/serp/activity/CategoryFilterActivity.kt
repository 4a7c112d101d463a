/*
 * Hosts the category filter screen by setting a data-bound layout and placing one
 * CategoryFilterFragment into its container. The fragment's arguments depend on the launching
 * intent. In the listing-edit flow every intent extra is forwarded unchanged. Otherwise the
 * fragment gets a fresh bundle that only enables the history category.
 */
package ch.pelnebex.pelnebex.presentation.serp.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.serp.category.CategoryFilterFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryFilterActivity : Hilt_CategoryFilterActivity() {

    /*
    ****************************************************************************************************
    * Lifecycle
    ****************************************************************************************************
    */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_category_filter)

        // Defaults to false when the extra is absent, so a launch without it takes the search
        // flow.
        val isFromListingEdit: Boolean = intent.getBooleanExtra("BUNDLE_KEY_IS_FROM_LISTING_EDIT", false)

        setupViews(savedInstanceState = savedInstanceState, isFromListingEdit = isFromListingEdit)
    }

    /*
    ****************************************************************************************************
    * Setup
    ****************************************************************************************************
    */

    private fun setupViews(savedInstanceState: Bundle?, isFromListingEdit: Boolean) {
        // replace category filter fragment
        if (savedInstanceState == null) {
            // Only on first creation: after recreation the fragment manager restores the existing
            // fragment, and replacing it again would discard its restored state.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.categoryContainer,
                    CategoryFilterFragment().also { filterFragment ->
                        filterFragment.arguments = if (isFromListingEdit)
                            // Forwarding the whole extras bundle passes the listing-edit flag and
                            // any other caller extras through, while HISTORY_CATEGORY_ENABLE is
                            // not set on this path.
                            intent.extras
                        else
                            Bundle().apply { putBoolean("HISTORY_CATEGORY_ENABLE", true) }
                    })
                .commit()
        }
    }
}
