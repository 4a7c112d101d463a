package ch.pelnebex.pelnebex.presentation.account

import java.net.URLEncoder

// Opens the account settings page with an auto-login token; reports a bad login when no token is available.
internal suspend fun AccountViewModel.fetchTokenAndNavigateEditAccount() {
    val token = accountManager.getAutoLoginToken()
    // A null or empty token posts a bad-login event instead of opening a link.
    if (token.isNullOrEmpty())
        _badLoginEvent.postValue(Any())
    else {
        // Encoding keeps characters such as & or = from splitting the query string.
        val state = URLEncoder.encode(token, "UTF-8")
        val url = editAccountUrl.format(state)
        openLinkEvent.postValue(url)
    }
}
