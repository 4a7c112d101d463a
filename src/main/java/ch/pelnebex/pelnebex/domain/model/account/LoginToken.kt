package ch.pelnebex.pelnebex.domain.model.account

/**
 * A short-lived token that signs the member in on the website.
 */
data class LoginToken(
    val token: String
)
