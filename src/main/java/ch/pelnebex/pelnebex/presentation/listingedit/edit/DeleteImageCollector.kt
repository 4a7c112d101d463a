/*
 * Handles the result of deleting one image from a listing; each collector is tied to one media
 * item and to the view model whose media list it edits.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData

import kotlinx.coroutines.flow.FlowCollector

class DeleteImageCollector(
    private val viewModel: ListingEditViewModel,
    private val mediaData: MediaDataViewData
) : FlowCollector<Resource<*, *>> {
    override suspend fun emit(value: Resource<*, *>) {
        when (val status = value.status) {
            is Status.Success<*> -> {
                val images = viewModel._medias.value
                // Removes the item from the current list in place; a null list stays null.
                images?.remove(mediaData)
                // Assigning the list back is what notifies observers, because removing from it in
                // place emits no change.
                viewModel._medias.value = images
            }
            is Status.Error<*> -> {
                when(status.code) {
                    StatusCode.Forbidden -> viewModel.informListingNotAvailable()
                    else -> { /* Nothing */ }
                }
            }
            else -> {}
        }
    }
}
