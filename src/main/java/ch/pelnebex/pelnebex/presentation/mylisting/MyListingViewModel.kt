/*
 * Runs listing validation, prolongation and auto-prolong booking as background jobs and passes
 * each use-case result to a callback supplied by the caller. Each job is named after its action
 * plus the listing id, and the callback runs inside the job once the use-case call returns. The
 * remaining members build localized dialog texts from the text manager and the default prolong
 * duration.
 */
package ch.pelnebex.pelnebex.presentation.mylisting

import androidx.core.text.HtmlCompat
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import java.util.Locale
import javax.inject.Inject

class MyListingViewModel @Inject constructor(
    private val insertionUseCase: InsertionUseCase,
    private val settingsUseCase: SettingsUseCase,
    val manager: Manager
): BaseJobViewModel(manager) {

    /**
     * Resolved on first access and then kept for the view model's lifetime.
     */
    val txtAutoProlongTitle by lazy { manager.trm.getText(TextResource::autoProlongDialogTitle) }
    val txtAutoProlongMsg by lazy { manager.trm.getText(TextResource::autoProlongDialogMsg) }
    val txtAutoProlongCancel by lazy { manager.trm.getText(TextResource::actioncancel) }

    fun validateListing(id: Int, callback: ListingValidationCallback) {
        launchJobNoResult("validateListing_$id") {
            callback.onListingValidated(insertionUseCase.validateListing(id))
        }
    }

    fun prolongListing(id: Int, checkAutoProlong: Boolean, callback: ListingProlongCallback) {
        launchJobNoResult("prolongListing_$id") {
            callback.onListingProlongResult(insertionUseCase.prolongListing(id, checkAutoProlong))
        }
    }

    fun bookAutoProlong(listingId: Int, productId: Int, months: Int, callback: ListingBookAutoProlongCallback) {
        // Uses the same job name as prolongListing for the same listing id.
        launchJobNoResult("prolongListing_$listingId") {
            callback.onBookAutoProlongResult(insertionUseCase.bookListingAutoProlong(listingId, productId, months, ProdType.SGL_AUTO_PROLONG))
        }
    }

    /**
     * Recomputed on every read, and Locale.ROOT keeps the digits unlocalized: e.g. a template "+%d
     * days" with a duration of 30 gives a bold "+30 days".
     */
    val dialogAutoProlongLabel get() : CharSequence {
        val days = insertionUseCase.defaultProlongDuration
        val str = "<strong>${String.format(Locale.ROOT, manager.trm.getText(TextResource::autoProlongDialogExtraDays), days)}</strong>"
        return HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Same template formatting as above, returned as plain unstyled text.
     */
    val dialogRegularLabel get() : String {
        val days = insertionUseCase.defaultProlongDuration
        return String.format(Locale.ROOT, manager.trm.getText(TextResource::autoProlongDialogRegurlar), days)
    }

    /**
     * Delegates the decision to the settings use case, keyed by the category path.
     */
    fun showSellerSurvey(catPath: List<Int>)
            = settingsUseCase.showSellerSurvey(catPath)
}
