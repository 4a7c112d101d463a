/*
 * Callback through which SuccessConfirmDialog hands a listing id back to its host fragment or
 * activity.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.success

/**
 * Callback for SuccessConfirmDialog's host when an active listing is closed.
 */
interface ActiveListingUpdateListener {

    fun onActiveListingUpdateSuccess(listingId: Int)
}
