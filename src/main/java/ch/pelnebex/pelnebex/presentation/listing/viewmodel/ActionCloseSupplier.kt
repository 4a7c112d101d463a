/*
 * Returns the close action text, read anew from viewModel.trm on each invoke.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

internal class ActionCloseSupplier(
    private val viewModel: ListingLoaderViewModel
) : () -> String {
    override fun invoke() = viewModel.trm.getText(ActionCloseProperty)
}
