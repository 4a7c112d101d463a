/*
 * Sets up the common base for listing screens. It inflates the shared listings layout and links
 * the filter view model to the loader view model, so subclasses can drive both once super.onCreate
 * returns.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseListingsActivity : Hilt_BaseListingsActivity() {

    protected val listingFilter: ListingFilterViewModel by viewModels()
    protected val listingLoader: ListingLoaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_listings)
        // This runs inside super.onCreate, so a subclass's onCreate body always finds the filter
        // already linked to this loader.
        listingFilter.listingLoader = listingLoader
    }

}
