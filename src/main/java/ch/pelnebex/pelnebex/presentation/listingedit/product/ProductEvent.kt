/*
 * Defines the closed set of product-step events, each carrying only the data its receiver needs;
 * because the class is sealed, a when over ProductEvent can be exhaustive without an else branch.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductMoreInfo
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo

sealed class ProductEvent {
    data class SelectOption(val vd: ProductViewData) : ProductEvent()

    data class ModifyTopInfo(val topInfo: TopSchedulerInfo) : ProductEvent()

    data class OpenMoreDetail(val moreInfo: ProductMoreInfo) : ProductEvent()

    data class ActivateListingSuccess(
        val listingId: Int,
        val editMode: ListingEditMode
    ) : ProductEvent()

    /**
     * Holds the same listing id and edit mode as ActivateListingSuccess but in the opposite order,
     * so positional construction must follow this declaration.
     */
    data class OpenPayment(
        val editMode: ListingEditMode,
        val listingId: Int,
        val isListingPictureLimited: Boolean
    ) : ProductEvent()

    /**
     * The generated equals and hashCode include positiveAction, and lambdas compare by identity,
     * so two dialogs with identical texts are unequal.
     */
    data class ShowAlertDialog(
        val message: String,
        val negative: String,
        val positive: String,
        val positiveAction: () -> Unit,
    ) : ProductEvent()

    data class ShowFakePriceLuckyDialog(
        val title: String,
        val message: String,
        val positive: String,
        val positiveAction: () -> Unit,
    ) : ProductEvent()

    /**
     * Unlike the two dialog events above, it carries no callback.
     */
    data class ListingNotAvailable(
        val title: String,
        val message: String,
        val positive: String
    ) : ProductEvent()
}
