package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData

internal class LoadDraftDeferredAttributes(
    private val model: ListingEditViewModel
) {
    suspend operator fun invoke(): List<AttributeViewData> {
        val args = model._args
        // Returns an empty list when arguments exist with a category id of zero or below. Missing
        // arguments still load attributes through the model.
        return if (args != null && args.categoryId <= 0) emptyList()
        else model.loadAttributes()
    }
}
