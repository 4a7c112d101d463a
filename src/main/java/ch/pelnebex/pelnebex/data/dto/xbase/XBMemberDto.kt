/*
 * Gson maps a member's JSON record, whose keys are capitalized, onto these fields. Dates and roles
 * stay raw strings, and the optional settings list holds key/value entries.
 */
package ch.pelnebex.pelnebex.data.dto.xbase

import com.google.gson.annotations.SerializedName

data class XBMemberDto(
    @SerializedName("Id") val id: Int,
    @SerializedName("EMail") val eMail: String,
    @SerializedName("Username") val username: String,
    @SerializedName("Language") val language: String,
    @SerializedName("LastLogin") val lastLogin: String,
    @SerializedName("RegisteredSince") val registeredSince: String,
    @SerializedName("Roles") val roles: String,
    @SerializedName("SearchJobsCount") val searchJobsCount: Int,
    @SerializedName("FavoritesCount") val favoritesCount: Int,
    @SerializedName("ActiveAdvertsCount") val activeAdvertsCount: Int,
    @SerializedName("Settings") val settings: List<Setting>? = null
) {
    /**
     * One entry of the member's settings list, read from objects keyed Id, Key and Value.
     */
    data class Setting(
        @SerializedName("Id") val id: Int,
        @SerializedName("Key") val key: String,
        @SerializedName("Value") val value: String
    )
}
