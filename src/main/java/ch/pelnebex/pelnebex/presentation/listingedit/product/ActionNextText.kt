/*
 * Supplies, on each call, the actionnext text looked up through the view model's trm.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import ch.pelnebex.pelnebex.domain.model.TextResource

class ActionNextText(private val viewModel: ProductViewModel) : () -> String{
    override fun invoke(): String {
        return viewModel.trm.getText(TextResource::actionnext)
    }
}
