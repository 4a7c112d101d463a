/*
 * Models the closed set of events that can be sent for listing editing, each carrying the
 * ready-made texts or values its receiver needs. Because the class is sealed and every case is a
 * data class, a when over it can be exhaustive without an else branch, and two events with equal
 * fields compare equal.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

sealed class ListingEditEvent {
    data class ListingNotAvailable(
        val title: String,
        val message: String,
        val button: String
    ) : ListingEditEvent()

    data class UploadImageRejected(
        val message: String,
        val button: String
    ) : ListingEditEvent()

    data class BlackedListImage(
        val title: String,
        val message: String,
        val buttonContinue: String
    ) : ListingEditEvent()

    /**
     * Unlike the dialog-style cases, this one carries no text, only a starting category id and a
     * browser type.
     */
    data class ShowCategoryBrowser(
        val initCatId: Int,
        val type: ListingEditViewModel.CategoryBrowserType
    ) : ListingEditEvent()

    data class ShowLostDataWarning(
        val textContent: String,
        val textActionNo: String,
        val textActionYes: String
    ) : ListingEditEvent()

    data class ShowSaveDraftListing(
        val textContent: String,
        val textActionSaveDraft: String,
        val textActionLeave: String
    ) : ListingEditEvent()

    data class ShowMaxImage(
        val textDialogTitle: String,
        val textDialogContent: String,
        val textOk: String
    ) : ListingEditEvent()

    /**
     * Pairs a count, maxNumber, with the text for the max-image-reached case.
     */
    data class ShowSelectImage(
        val maxNumber: Int,
        val textMaxImageReached: String
    ) : ListingEditEvent()

    data class AddImageScreen(
        val isGooglePhotosAvailable: Boolean,
        val googlePhotosPackageName: String,
        val textAddImage: String
    ) : ListingEditEvent()

    /**
     * Among the dialog-style cases, only this one also carries a category id.
     */
    data class ShowCategoryWaring(
        val textTitle: String,
        val textContent: String,
        val textActionNo: String,
        val textActionYes: String,
        val categoryId: Int
    ) : ListingEditEvent()

    data class ShowCategoryCharged(
        val textTitle: String,
        val textContent: String,
        val textActionOk: String
    ) : ListingEditEvent()

    data class ShowCategoryPictureLimited(
        val textTitle: String,
        val textContent: String,
        val textActionOk: String
    ) : ListingEditEvent()
}
