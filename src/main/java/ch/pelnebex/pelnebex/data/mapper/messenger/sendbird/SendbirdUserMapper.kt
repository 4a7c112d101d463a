/*
 * Converts Sendbird SDK users into SBUser values, singly or as a list, through one shared lazily
 * created instance; each user id must parse as an Int.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger.sendbird

import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBUser
import com.sendbird.android.User

class SendbirdUserMapper : Mapper<User, SBUser>() {
    override fun map(input: User) = SBUser(
        userId = input.userId.toInt(),
        nickname = input.nickname,
        isActive = input.isActive
    )

    /**
     * A null list maps to an empty list, and each element goes through the single-user map.
     */
    fun map(input: List<User>?): List<SBUser> =
        input?.map { map(it) } ?: listOf()


    companion object {
        val instance: SendbirdUserMapper by lazy { SendbirdUserMapper() }
    }
}
