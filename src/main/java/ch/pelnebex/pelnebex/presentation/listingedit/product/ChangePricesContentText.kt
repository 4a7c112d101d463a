/*
 * Returns, on each invoke, the productsChangePricesMessageContent text fetched anew through the
 * view model's trm, with nothing cached here.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import ch.pelnebex.pelnebex.domain.model.TextResource

class ChangePricesContentText(private val viewModel: ProductViewModel) : () -> String{
    override fun invoke(): String {
        return viewModel.trm.getText(TextResource::productsChangePricesMessageContent)
    }
}
