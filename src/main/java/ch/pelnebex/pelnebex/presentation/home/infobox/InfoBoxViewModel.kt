/*
 * Supplies the info box texts and decides whether the box should be shown, and sends one-time
 * events for dismissal and link clicks. The three texts are read lazily from manager.trm with
 * LazyThreadSafetyMode.NONE, so they must only be read from one thread. Dismissing stores the time
 * through the use case before the event is posted.
 */
package ch.pelnebex.pelnebex.presentation.home.infobox

import androidx.lifecycle.LiveData
import ch.pelnebex.pelnebex.domain.interactor.infobox.InfoBoxUseCase
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class InfoBoxViewModel @Inject constructor(
    val manager: Manager,
    val urlHelper: UrlHelper,
    val infoBoxUseCase: InfoBoxUseCase
) : BaseJobViewModel(manager) {

    val homeInfoBoxTemplate by lazy(LazyThreadSafetyMode.NONE) { manager.trm.getTextOrNull(TextResource::homeInfoBoxTemplate) }
    val homeInfoBoxLinkText by lazy(LazyThreadSafetyMode.NONE) { manager.trm.getTextOrNull(TextResource::homeInfoBoxLinkText) }
    val homeInfoBoxLinkUrl by lazy(LazyThreadSafetyMode.NONE) { manager.trm.getTextOrNull(TextResource::homeInfoBoxLinkUrl) }

    /**
     * This is recomputed on every read. For example, a non-empty template that was never dismissed
     * gives true, and a dismissed box gives true only if shouldDisplayInfoBox returns true.
     */
    val isInfoBoxVisible: Boolean get() {
        return !homeInfoBoxTemplate.isNullOrEmpty() &&
                (!infoBoxUseCase.wasInfoBoxDismissed() || infoBoxUseCase.shouldDisplayInfoBox())
    }

    /**
     * LiveEvent makes dismissal a one-shot signal rather than a lasting state; the Any() payload
     * carries no meaning.
     */
    private val _infoBoxDismissed = LiveEvent<Any>()
    val infoBoxDismissed: LiveData<Any>
        get() = _infoBoxDismissed

    private val _linkClicked = LiveEvent<String>()
    val linkClicked: LiveData<String>
        get() = _linkClicked

    fun dismissInfoBox() {
        infoBoxUseCase.saveLastTimeDismissedInfoBox()
        _infoBoxDismissed.postValue(Any())
    }

    fun onLinkClicked() {
        // When the URL is null, no link event is sent.
        homeInfoBoxLinkUrl?.let { _linkClicked.postValue(it) }
    }
}
