package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.insertion.UpdateListing

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the save result. Error positions are written into the caller's positionWithPayloads and
 * firstPositionOfError.
 */
class NextStepCollector(
    private val viewModel: ListingEditViewModel,
    private val positionWithPayloads: MutableSet<Pair<Int, Any?>>,
    private val firstPositionOfError: Ref.ObjectRef<Int?>
) : FlowCollector<Resource> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Resource) {
        when (val status = value.status) {
            is Status.Success -> {
                // A NoContent success carries no data, so only other successes cast it to
                // UpdateListing.
                if (value.status.code == StatusCode.NoContent) {
                    viewModel.processSaveFullListingSuccessEmpty()
                } else {
                    viewModel.processSaveFullListingSuccess(value.data as UpdateListing)
                }
            }
            is Status.Error -> {
                // Non-empty errorData is treated as field error positions. Null or empty errorData
                // falls through to status-code handling.
                val errorData = status.errorData as Collection<*>?
                if (!errorData.isNullOrEmpty()) {
                    val validationResults = viewModel.handleFieldErrors(
                        viewModel._attributes.value,
                        status.errorData as List<Int?>
                    )
                    firstPositionOfError.element = validationResults.firstOrNull()
                    validationResults.forEach {
                        // A -1 result has no row to refresh.
                        if (it != -1) {
                            positionWithPayloads.add(Pair(it, null))
                        }
                    }

                    viewModel.refreshAttributeUi(positionWithPayloads)
                    // Setting the value directly requires the main thread.
                    viewModel._scrollToPosition.value = firstPositionOfError.element
                } else {
                    when (status.code) {
                        StatusCode.Forbidden -> viewModel.informListingNotAvailable()
                        else -> {
                            viewModel.processErrorMessageData(status)
                        }
                    }
                }
            }
            is Status.Loading -> {}
        }
    }
}
