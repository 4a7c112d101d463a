/*
 * Fetches the detected-category subtitle text from the view model's manager each time it is
 * invoked.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class CategorySubTitleDetectedLookup(private val model: ListingEditViewModel) : Function0<String> {
    override fun invoke(): String = model.manager.trm.getText(TextResource::categorySubTitleDetected)
}
