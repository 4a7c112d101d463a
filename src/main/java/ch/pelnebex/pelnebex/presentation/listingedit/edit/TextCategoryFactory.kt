/*
 * Builds a new MutableLiveData seeded with the categoryTitle text fetched through the view model's
 * manager, and returns a fresh instance on each invoke call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

import androidx.lifecycle.MutableLiveData

internal class TextCategoryFactory(private val viewModel: ListingEditViewModel) : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData(viewModel.manager.trm.getText(TextResource::categoryTitle))
    }
}
