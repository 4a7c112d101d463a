/*
 * Supplies the retry action label as underlined styled text inside a new LiveData on each call.
 * The messengerActionRetry text is wrapped in u tags and parsed by HtmlCompat in legacy mode into
 * a Spanned.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.model.TextResource

private class RetryTitleSource(private val model: ListingFilterViewModel) : () -> MutableLiveData<Spanned> {
    override fun invoke(): MutableLiveData<Spanned> {
        // The text is inserted without escaping, so any markup it contains is parsed along with
        // the underline tags.
        return MutableLiveData(
            HtmlCompat.fromHtml(
                "<u>${model.manager.trm.getText(TextResource::messengerActionRetry)}</u>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
    }
}
