/*
 * Gson model carrying the display-name regex pattern, as raw text, from the JSON field
 * displayNameRegex.
 */
package ch.pelnebex.pelnebex.data.dto.users

import com.google.gson.annotations.SerializedName

data class UserSettingsDto(

	@SerializedName("displayNameRegex") val displayNameRegex: String
)
