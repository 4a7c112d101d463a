/*
 * Builds LiveData holding the retry label, looked up through viewModel.manager.trm and underlined
 * by parsing it as HTML.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.text.Spanned

import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData

fun retryTitle(viewModel: ListingEditViewModel): MutableLiveData<Spanned> = MutableLiveData(
    HtmlCompat.fromHtml(
        "<u>${viewModel.manager.trm.getText(MessengerActionRetryProperty)}</u>",
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
)
