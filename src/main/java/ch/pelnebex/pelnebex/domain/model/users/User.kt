/*
 * Describes a user: only id and display name are required; other fields default to empty strings,
 * an empty list or false.
 */
package ch.pelnebex.pelnebex.domain.model.users

data class User(
    val userId: Int,
    val displayName: String,
    val profilePictureUrl: String = "",
    val favoriteListings: List<Int> = emptyList(),
    val registrationDate: String = "",
    val isSmsVerified: Boolean = false,
    val phoneNumber: String = "",
    val instagramLink: String = "",
    val twitterLink: String = "",
    val facebookLink: String = "",
    val homepageLink: String = ""
)
