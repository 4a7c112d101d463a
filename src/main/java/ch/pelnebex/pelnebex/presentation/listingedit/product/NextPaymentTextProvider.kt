/*
 * Supplies, as a () -> String, the productsActionNext text read through the view model's trm each
 * time it is invoked.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class NextPaymentTextProvider(
    private val viewModel: ProductViewModel
) : () -> String {

    override fun invoke(): String {
        return viewModel.trm.getText(TextResource::productsActionNext)
    }
}
