/*
 * Groups intent action strings under a nested Insertion object, so the code that sends an intent
 * and the code that handles it compare against the same constants.
 */
package ch.pelnebex.pelnebex.domain.model

object IntentAction {

    object Insertion {
        const val ACTION_OPEN_MY_LISTINGS = "actionGoToMyListings"

        const val ACTION_CREATE_LISTING = "actionCreateListing"

        const val ACTION_INFORM_SUCCESS = "actionInformSuccess"

        const val ACTION_LISTING_EDIT_SUCCESS = "actionListingEditSuccess"

        const val ACTION_LIVE_UPDATE_SUCCESS = "actionLiveListingUpdateSuccess"
    }
}
