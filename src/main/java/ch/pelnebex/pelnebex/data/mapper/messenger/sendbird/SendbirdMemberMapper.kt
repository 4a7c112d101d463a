/*
 * Converts Sendbird member DTOs into SBMember domain objects and SDK User objects into SBUser.
 * Nullable strings and lists become empty values, and session tokens are copied one by one.
 * Metadata stays null when it is absent. The private overloads handle the nested token and
 * metadata parts. A single lazily built instance is shared through the companion.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger.sendbird

import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBMemberDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBMetadataDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBSessionTokenDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBMember
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBMetadata
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBSessionToken
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBUser
import com.sendbird.android.User

class SendbirdMemberMapper : Mapper<SBMemberDto, SBMember>() {
    override fun map(input: SBMemberDto) = SBMember(
        userId = input.userId,
        nickname = input.nickname.orEmpty(),
        unreadMessageCount = input.unreadMessageCount,
        profileImageUrl = input.profileImageUrl.orEmpty(),
        accessToken = input.accessToken.orEmpty(),
        sessionTokens = map(input.sessionTokens),
        isOnline = input.isOnline,
        isActive = input.isActive,
        isMuted = input.isMuted,
        createdAt = input.createdAt,
        lastSeenAt = input.lastSeenAt,
        discoveryKeys = input.discoveryKeys.orEmpty(),
        preferredLanguages = input.preferredLanguages.orEmpty(),
        hasEverLoggedIn = input.hasEverLoggedIn,
        state = input.state.orEmpty(),
        metadata = map(input.metadata)
    )

    /**
     * The user id is parsed with toInt, so a non-numeric or out-of-range id throws
     * NumberFormatException. The nickname and active flag pass through unchanged.
     */
    fun map(input: User) = SBUser(
        input.userId.toInt(),
        input.nickname,
        input.isActive
    )

    /**
     * A null token list yields an empty list rather than null.
     */
    private fun map(input: List<SBSessionTokenDto>?): List<SBSessionToken> =
                input?.map { dto -> SBSessionToken(dto.token, dto.expiresAt)
                } ?: listOf()

    /**
     * Unlike the token list, null metadata stays null; only its inner fields are defaulted to
     * empty strings or lists.
     */
    private fun map(input: SBMetadataDto?): SBMetadata? =
        input?.let { SBMetadata(input.blockedUsers.orEmpty(), input.blockedByAdminAt.orEmpty()) }

    companion object {
        val instance: SendbirdMemberMapper by lazy { SendbirdMemberMapper() }
    }
}
