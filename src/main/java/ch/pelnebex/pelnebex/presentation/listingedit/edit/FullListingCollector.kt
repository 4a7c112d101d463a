/*
 * Turns the result of saving a whole listing into updates on the view model. Success is split by
 * status code, because a NoContent response carries no data. Errors that carry field-level data
 * are mapped to attribute positions, which are added to the shared payload set, refreshed, and
 * scrolled to. Errors without that data go to the Forbidden check or to generic error handling.
 * Loading emissions are ignored.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError
import ch.pelnebex.pelnebex.domain.model.insertion.UpdateListing

import kotlinx.coroutines.flow.FlowCollector

class FullListingCollector(
    private val viewModel: ListingEditViewModel,
    private val positionWithPayloads: MutableSet<Pair<Int, Any?>>,
    private var firstPositionOfError: Int?
) : FlowCollector<Resource<UpdateListing, List<FieldError>>> {

    override suspend fun emit(value: Resource<UpdateListing, List<FieldError>>) {
        when (val status = value.status) {
            is Status.Success -> {
                // A NoContent success carries no data.
                if (value.status.code == StatusCode.NoContent) {
                    viewModel.processSaveFullListingSuccessEmpty()
                } else {
                    viewModel.processSaveFullListingSuccess(value.data)
                }
            }
            is Status.Error -> {
                val errorData = status.errorData
                if (!errorData.isNullOrEmpty()) {
                    // handleFieldErrors returns attribute positions for the errors, checked
                    // against the current attribute list.
                    val validationResults = viewModel.handleFieldErrors(
                        viewModel._attributes.value,
                        errorData
                    )
                    firstPositionOfError = validationResults.firstOrNull()
                    validationResults.forEach {
                        // Positions equal to -1 are not added to the payload set.
                        if (it != -1) {
                            positionWithPayloads.add(Pair(it, null))
                        }
                    }

                    viewModel.refreshAttributeUi(positionWithPayloads)
                    // The scroll target is the first returned position from this emission,
                    // replacing any earlier value.
                    viewModel._scrollToPosition.value = firstPositionOfError
                } else {
                    when (status.code) {
                        StatusCode.Forbidden -> viewModel.informListingNotAvailable()
                        else -> {
                            // Any other error without field data is handed to the generic error
                            // handler.
                            viewModel.processErrorMessageData(status)
                        }
                    }
                }
            }
            is Status.Loading -> {}
        }
    }
}
