/*
 * Exposes the URL helper that the escrow dialog uses and turns link text from a card into the
 * address to open.
 */
package ch.pelnebex.pelnebex.presentation.escrow.view

import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper
import javax.inject.Inject

class SellerModalViewModel @Inject constructor(
    manager: Manager,
    val urlHelper: UrlHelper
)
    : BaseJobViewModel(manager) {

        // Links without "www." fall back to the escrow provider's home page
        fun getEscrowUrlFrom(urlString: String): String {
            return if (urlString.contains("www.")) {
                if (!urlString.contains("https://") && !urlString.contains("http://")) {
                    "https://$urlString"
                } else {
                    urlString
                }
            } else {
                "https://www.tripartie.com"
            }
        }
}
