package ch.pelnebex.pelnebex.domain.repository

interface IdentityTokenRepo {

    /**
     * None of these suspend, so callers receive the token synchronously; null when there is none.
     */
    fun getIdentityToken(): String?

    fun fetchIdentityToken(): String?

    /**
     * Return identity token.
     */
    fun refreshIdentityToken(expiredToken: String): String?
}
