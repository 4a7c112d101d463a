package ch.pelnebex.pelnebex.presentation.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.model.TextResource

/**
 * The texts of the common error view: its title and the underlined retry action.
 */
object ErrorUtil {

    fun getErrorTitle(manager: Manager): LiveData<String> =
        MutableLiveData(manager.trm.getText(TextResource::messageOtherFail))

    fun getRetryTitle(manager: Manager): LiveData<Spanned> = MutableLiveData(
        HtmlCompat.fromHtml(
            "<u>${manager.trm.getText(TextResource::messengerActionRetry)}</u>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    )
}
