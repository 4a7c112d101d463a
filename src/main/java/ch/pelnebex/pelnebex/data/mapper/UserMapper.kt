/*
 * Converts a UserDto into the domain User, turning nullable text and list fields into empty values
 * while passing userId and the SMS flag through.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.users.UserDto
import ch.pelnebex.pelnebex.domain.model.users.User

class UserMapper : Mapper<UserDto, User>() {

    override fun map(input: UserDto): User {
        // Fields read with orEmpty never reach User as null. userId and isSmsVerified pass through
        // unchanged.
        return User(
            userId = input.userId,
            displayName = input.displayName.orEmpty(),
            favoriteListings = input.favoriteListings.orEmpty(),
            registrationDate = input.registrationDate.orEmpty(),
            isSmsVerified = input.isSmsVerified,
            phoneNumber = input.phoneNumber.orEmpty(),
            instagramLink = input.instagramLink.orEmpty(),
            twitterLink = input.twitterLink.orEmpty(),
            facebookLink = input.facebookLink.orEmpty(),
            homepageLink = input.homepageLink.orEmpty()
        )
    }

    companion object {
        /**
         * Created lazily on first access and then shared by every caller.
         */
        val instance by lazy { UserMapper() }
    }
}
