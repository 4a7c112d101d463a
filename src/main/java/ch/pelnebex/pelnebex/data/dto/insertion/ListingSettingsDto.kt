/*
 * Gson-mapped listing settings holding one nullable default prolong duration.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class ListingSettingsDto(
    @SerializedName("defaultProlongDuration") val defaultProlongDuration: Int?
)
