/*
 * Loads an existing listing draft into the edit view model. Listing details and attributes are
 * fetched concurrently in the given scope. The detail result then drives everything else: on
 * success it fills the escrow flags, media, title, category suggestion and attribute data, and
 * sets the load state. If no detail is available, the state becomes ERROR. In validate-error mode
 * the screen also scrolls to the first attribute with an error.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.text.SpannableString

import ch.pelnebex.pelnebex.domain.interactor.insertion.ListingState
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun loadDraftListingAction(
    scope: CoroutineScope,
    viewModel: ListingEditViewModel
) {
    // Both requests start before either is awaited, so they run in parallel; the attribute result
    // is awaited even when the detail call failed.
    val listingDetailCall = scope.async { LoadDraftDeferredListingDetail(viewModel)() }
    val attributeCall = scope.async { LoadDraftDeferredAttributes(viewModel)() }
    var listingDetail: InsertionListingDetail? = null

    when (val result = listingDetailCall.await()) {
        is CallResult.Success -> {
            listingDetail = result.data
            viewModel.listingEnabledEscrow = listingDetail.isEscrowEnabled ?: false
            viewModel.showEscrowPage = listingDetail.showEscrowPage ?: false
        }
        is CallResult.ForbiddenError -> {
            viewModel.informListingNotAvailable()
        }
        is CallResult.Error -> {
            viewModel.processErrorMessageData(result)
        }
        else -> {}
    }

    val attributes = attributeCall.await()

    // Posted even when null, so observers also see that no detail was loaded.
    viewModel._listingDetail.postValue(listingDetail)

    if (listingDetail != null) {
        viewModel._originListingDetail = listingDetail

        viewModel._medias.postValue(
            listingDetail.imageData?.images?.map {
                viewModel.viewDataMapper.mapToMediaDataVd(
                    viewModel.imageSizeManager,
                    it,
                    listingDetail.imageData?.baseUrl
                )
            }?.toMutableList()
        )

        viewModel.listingTitle.postValue(listingDetail.title)
        // The category button flag is only ever set for drafts; for other states it is left
        // unchanged.
        if (listingDetail.state == ListingState.Draft) {
            viewModel._isShowSelectCategoryButton.postValue(true)
        }
        // The deepest category becomes the single preselected suggestion. Its path joins all
        // category names, so names A and B give "A → B", and the path stays null when no category
        // has a name.
        listingDetail.categories?.lastOrNull()?.let { lastCategory ->
            val lastCategoryId = lastCategory.id
            viewModel._categorySuggestions.postValue(
                listOf(
                    CategorySuggestionViewData(
                        isEnabled = listingDetail.state == ListingState.Draft,
                        isSelected = true,
                        categoryId = lastCategoryId,
                        isLeaf = true,
                        categoryPath = listingDetail.categories?.mapNotNull { it.name }
                            ?.takeIf { it.isNotEmpty() }
                            ?.joinToString(" → ")
                            ?.let { viewModel.categoryPathsWithSemiBold(SpannableString(it)) }
                    )
                )
            )
            viewModel._textSubCategory.postValue(null)
            viewModel._categoryId.postValue(Pair(lastCategoryId, null))
        }


        viewModel.fillAttributesData(attributes, listingDetail)

        val listingDetailCategoryId = listingDetail.categories?.lastOrNull()?.id
        // Success unless a category is set and no attributes came back. For example, no category
        // gives SUCCESS, while category 12 with an empty attribute list gives ERROR.
        if (listingDetailCategoryId == null || attributes.isNotEmpty()) {
            viewModel._loadDraftListingState.postValue(ListingEditViewModel.LoadDraftListingState.SUCCESS)
        } else {
            viewModel._loadDraftListingState.postValue(ListingEditViewModel.LoadDraftListingState.ERROR)
        }

        val scrollToPosition =
            if (viewModel._args?.mode == ListingEditMode.VALIDATE_ERROR) {
                // The scroll target is the first position handleFieldErrors finds for the
                // validation errors passed in the screen arguments.
                viewModel.handleFieldErrors(attributes, viewModel._args?.validateErrors)
                    .firstOrNull()
            } else {
                null
            }
        // Set synchronously with value, unlike the posted updates above.
        viewModel._attributes.value = attributes
        if (scrollToPosition != null) {
            viewModel._scrollToPosition.postValue(scrollToPosition)
        }

    } else {
        viewModel._loadDraftListingState.postValue(ListingEditViewModel.LoadDraftListingState.ERROR)
    }
}
