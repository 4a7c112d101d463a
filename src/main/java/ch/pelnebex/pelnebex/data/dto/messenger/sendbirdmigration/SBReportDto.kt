/*
 * Pairs a report reason identifier with a note, both read by Gson as strings.
 */
package ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration

import com.google.gson.annotations.SerializedName

data class SBReportDto(
    @SerializedName("reasonId")
    val reasonId: String,
    @SerializedName("note")
    val note: String
)
