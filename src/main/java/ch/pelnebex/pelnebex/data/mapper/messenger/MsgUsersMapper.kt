/*
 * Converts a list of message user DTOs into domain users by passing each element, in order, to the
 * shared MsgUserMapper instance.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.dto.messenger.MsgUserDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.users.User

class MsgUsersMapper: Mapper<List<MsgUserDto>, List<User>>() {

    companion object {
        val instance by lazy { MsgUsersMapper() }
    }

    override fun map(input: List<MsgUserDto>): List<User> {
        return input.map { msgUserDto ->
            MsgUserMapper.instance.map(msgUserDto)
        }
    }
}
