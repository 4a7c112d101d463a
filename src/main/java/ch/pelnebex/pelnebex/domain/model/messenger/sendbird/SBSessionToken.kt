/*
 * Pairs a token with expiresAt; only token has a default.
 */
package ch.pelnebex.pelnebex.domain.model.messenger.sendbird

data class SBSessionToken(
    val token: String = "",
    val expiresAt: Long,
)
