/*
 * Wraps the productsSavedAmount lookup in a () -> String that callers can hold as a plain
 * function.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class SavedAmountTextProvider(private val trm: TextResourceManager) : () -> String {
    override fun invoke(): String {
        // Each call repeats the lookup; nothing is cached.
        return trm.getText(TextResource::productsSavedAmount)
    }
}
