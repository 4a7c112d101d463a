package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource
import java.net.URLEncoder

internal class CallEditProfile(private val model: ListingFilterViewModel) : suspend () -> Unit {
    /**
     * Posts nothing when there is no auto-login token. postValue allows calling off the main
     * thread, but only the last pending value is delivered.
     */
    override suspend fun invoke() {
        // The settings link is a format string that takes the URL-encoded auto-login token
        model.memberAccountManager.getAutoLoginToken()?.let { token ->
            model._editProfileEvent.postValue(
                model.manager.trm.getText(TextResource::accountUserSettingsLink).format(URLEncoder.encode(token, "UTF-8"))
            )
        }
    }

}
