/*
 * Pairs an integer identity with a token string; neither field has a default.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class MessengerToken(
    val identity: Int,
    val token: String
)
