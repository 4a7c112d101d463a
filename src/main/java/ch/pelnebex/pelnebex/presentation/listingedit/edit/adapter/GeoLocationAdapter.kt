/*
 * Lists GeoLocation suggestions from ZipLocationViewModel as data-bound rows. Each row's binding
 * gets the adapter's LocationHelper, and a tap is forwarded to the view model as a
 * location-selected event.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeGeoLocationBinding
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ZipLocationViewModel

class GeoLocationAdapter(
    private val viewModel: ZipLocationViewModel,
    private val locationHelper: LocationHelper,
) : DataBoundAdapter<GeoLocation, ItemListingEditAttributeGeoLocationBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemListingEditAttributeGeoLocationBinding {
        return ItemListingEditAttributeGeoLocationBinding.inflate(inflater, parent, false).apply {
            // The qualified this is needed because the binding's own locationHelper property would
            // otherwise shadow the adapter's field.
            this.locationHelper = this@GeoLocationAdapter.locationHelper
            root.setOnClickListener { location?.let { viewModel.onGeoLocationItemClicked(it) } }
        }
    }

    override fun bind(
        binding: ItemListingEditAttributeGeoLocationBinding,
        item: GeoLocation?,
        position: Int,
        payloads: List<Any>
    ) {
        // Null clears the row's location, after which the click handler does nothing.
        binding.location = item
    }

}
