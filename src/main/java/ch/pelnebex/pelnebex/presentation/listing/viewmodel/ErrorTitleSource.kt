/*
 * Supplies the generic failure message as a LiveData, reading the messageOtherFail text through
 * model.manager.trm on each call.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.model.TextResource

private class ErrorTitleSource(private val model: ListingFilterViewModel) : () -> MutableLiveData<String> {
    /**
     * Each call creates a new holder, so callers never share one instance or see each other's
     * later updates.
     */
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData(
            model.manager.trm.getText(TextResource::messageOtherFail)
        )
    }
}
