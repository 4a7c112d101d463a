/*
 * Builds a fresh MutableLiveData holding the messengerActionRetry text as a Spanned, so views can
 * show it with styling rather than as plain text.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.model.TextResource

class RetryTitleLiveData(private val viewModel: ProductViewModel) : () -> MutableLiveData<Spanned>{
    /**
     * Wrapping the text in u tags makes HtmlCompat turn it into an underline span.
     */
    override fun invoke(): MutableLiveData<Spanned> =
        MutableLiveData(
            HtmlCompat.fromHtml(
                "<u>${viewModel.trm.getText(TextResource::messengerActionRetry)}</u>",
                HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
}
