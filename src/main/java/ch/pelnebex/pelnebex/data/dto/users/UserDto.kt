/*
 * Gson model of a user's profile as read from JSON, with nullable text fields for the display
 * name, phone and links.
 */
package ch.pelnebex.pelnebex.data.dto.users

import com.google.gson.annotations.SerializedName

/**
 * favoriteListings and isSmsVerified have Kotlin defaults, null and false, for direct constructor
 * calls; every other field must be passed.
 */
data class UserDto(
		@SerializedName("userId") val userId: Int,
		@SerializedName("displayName") val displayName: String?,
		@SerializedName("favoriteListings") val favoriteListings: List<Int>? = null,
		@SerializedName("registrationDate") val registrationDate: String?,
		@SerializedName("isSmsVerified") val isSmsVerified: Boolean = false,
		@SerializedName("phoneNumber") val phoneNumber: String?,
		@SerializedName("instagramLink") val instagramLink: String?,
		@SerializedName("twitterLink") val twitterLink: String?,
		@SerializedName("facebookLink") val facebookLink: String?,
		@SerializedName("homepageLink") val homepageLink: String?
)
