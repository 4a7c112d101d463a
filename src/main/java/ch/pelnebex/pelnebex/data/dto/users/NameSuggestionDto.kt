/*
 * Gson model carrying one suggested name from the JSON field suggestion.
 */
package ch.pelnebex.pelnebex.data.dto.users

import com.google.gson.annotations.SerializedName

data class NameSuggestionDto(

	@SerializedName("suggestion") val suggestion: String
)
