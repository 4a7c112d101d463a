/*
 * Host callbacks for SuccessConfirmDialog's close, create-listing and go-to-my-listings actions;
 * only the close callback gets the listing id.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.success

interface SuccessConfirmListener {

    fun onSuccessConfirmCloseClicked(listingId: Int)

    fun onSuccessConfirmCreateListingClicked()

    fun onSuccessConfirmGoToMyListingsClicked()
}
