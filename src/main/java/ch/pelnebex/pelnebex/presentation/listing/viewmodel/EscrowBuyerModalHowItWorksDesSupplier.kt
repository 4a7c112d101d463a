/*
 * Returns the escrowBuyerModalHowItWorksDes text, fetched through viewModel.manager.trm rather
 * than viewModel.trm, on each invoke.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

internal class EscrowBuyerModalHowItWorksDesSupplier(
    private val viewModel: ListingLoaderViewModel
) : () -> String {
    override fun invoke() = viewModel.manager.trm.getText(EscrowBuyerModalHowItWorksDesProperty)
}
