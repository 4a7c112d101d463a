/*
 * Converts a list of user DTOs into domain users by passing each element, in input order, through
 * the shared UserMapper instance; an empty input gives an empty list.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.users.UserDto
import ch.pelnebex.pelnebex.domain.model.users.User

class UsersMapper: Mapper<List<UserDto>, List<User>>() {
    companion object {
        val instance: UsersMapper by lazy { UsersMapper() }
    }
    override fun map(input: List<UserDto>): List<User> {
        val list = mutableListOf<User>()

        for(userDto in input) {
            list.add(UserMapper.instance.map(userDto))
        }

        return list
    }
}
