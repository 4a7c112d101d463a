/*
 * Fetches the category subtitle text from the view model's manager anew on every invocation.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class CategorySubTitleLookup(private val model: ListingEditViewModel) : Function0<String> {
    override fun invoke(): String = model.manager.trm.getText(TextResource::categorySubTitle)
}
