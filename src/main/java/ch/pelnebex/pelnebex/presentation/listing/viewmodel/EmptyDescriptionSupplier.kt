/*
 * Each invoke builds a new MutableLiveData holding the empty-result description from
 * viewModel.manager.trm, so no two calls share an instance.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import androidx.lifecycle.MutableLiveData

internal class EmptyDescriptionSupplier(
    private val viewModel: ListingLoaderViewModel
) : () -> MutableLiveData<String> {
    override fun invoke() =
        MutableLiveData(viewModel.manager.trm.getText(ListingEmptySerpResultDescriptionProperty))
}
