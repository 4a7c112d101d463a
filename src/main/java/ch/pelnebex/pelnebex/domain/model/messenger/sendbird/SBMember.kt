/*
 * Immutable value for one channel member, nesting SBSessionToken entries and optional SBMetadata.
 */
package ch.pelnebex.pelnebex.domain.model.messenger.sendbird

/**
 * metadata is the only nullable field, so callers must handle its absence.
 */
data class SBMember(
    val userId: Int,
    val nickname: String,
    val unreadMessageCount: Int,
    val profileImageUrl: String,
    val accessToken: String,
    val sessionTokens: List<SBSessionToken>,
    val isOnline: Boolean,
    val isActive: Boolean,
    val isMuted: Boolean,
    val createdAt: Long,
    val lastSeenAt: Long,
    val discoveryKeys: List<String>,
    val preferredLanguages: List<String>,
    val hasEverLoggedIn: Boolean,
    val state: String,
    val metadata: SBMetadata?,
)
