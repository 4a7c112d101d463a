package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.dto.messenger.MsgUserDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.users.User

class MsgUserMapper : Mapper<MsgUserDto, User>() {

    companion object {
        /**
         * Returns singleton instance of the mapper, to be used and discarded as required.
         */
        val instance: MsgUserMapper by lazy { MsgUserMapper() }
    }

    override fun map(input: MsgUserDto): User {
        // A missing display name or picture URL becomes an empty string, and userId passes through
        // as is.
        return User(input.userId, input.displayName ?: "", input.profilePictureUrl ?: "")
    }
}
