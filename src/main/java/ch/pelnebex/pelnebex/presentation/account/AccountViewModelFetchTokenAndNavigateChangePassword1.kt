package ch.pelnebex.pelnebex.presentation.account

import java.net.URLEncoder

// Opens the change-password page with an auto-login token; reports a bad login when no token is available.
internal suspend fun AccountViewModel.fetchTokenAndNavigateChangePassword() {
    val token = accountManager.getAutoLoginToken()
    // A null and an empty token are both treated as no login, so nothing opens.
    if (token.isNullOrEmpty())
        _badLoginEvent.postValue(Any())
    else {
        // Form-encodes the token for a query, e.g. "a b&c" becomes "a+b%26c".
        val state = URLEncoder.encode(token, "UTF-8")
        // A pattern with no placeholder ignores the token and opens the bare link.
        val url = changePasswordUrl.format(state)
        openLinkEvent.postValue(url)
    }
}
