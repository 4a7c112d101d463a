/*
 * Decides what happens to each link the blog WebView tries to open, and tracks whether a page is
 * loading. Loading is set to true at construction and is then switched by the page start and
 * finish callbacks.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog

import androidx.lifecycle.LiveData

import ch.pelnebex.pelnebex.domain.interactor.tracking.DeepLinkUseCase
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager

import com.hadilq.liveevent.LiveEvent

import javax.inject.Inject

class HomeBlogContentViewModel @Inject constructor(
    private val manager: Manager,
    private val deepLinkUseCase: DeepLinkUseCase
) : BaseJobViewModel(manager) {

    init {
        setIsLoading(true)
    }

    private val _openLink = LiveEvent<Pair<Boolean, String>>()

    fun getOpenLink(): LiveData<Pair<Boolean, String>> = _openLink

    /**
     * Always returns true, so the WebView never navigates; a null or blank URL publishes nothing.
     * For any other URL, a non-null destination other than DASH_BOARD sets hideLogo, and a SERP
     * destination is also tracked.
     */
    fun webShouldOverrideUrl(url: String?): Boolean {
        val uri = url.orEmpty()
        if (uri.isNotBlank()) {
            val deepLinkData = deepLinkUseCase.getDeepLinkData(uri)
            val destination = deepLinkData?.destination
            val hideLogo = destination != null && destination != DeepLinkUseCase.DestinationType.DASH_BOARD
            _openLink.value = Pair(hideLogo, uri)
            if (destination == DeepLinkUseCase.DestinationType.SERP) {
                manager.tracking.home.trackOpenSerpFromBlog()
            }
        }
        return true
    }

    fun webStartedLoadUrl(url: String?) {
        setIsLoading(true)
    }

    fun webFinishedLoadUrl(url: String?) {
        setIsLoading(false)
    }
}
