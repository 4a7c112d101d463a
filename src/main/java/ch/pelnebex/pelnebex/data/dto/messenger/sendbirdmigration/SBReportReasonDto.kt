/*
 * Gson-mapped report reason made of a string id, a description text and an integer order value.
 */
package ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration

import com.google.gson.annotations.SerializedName

data class SBReportReasonDto(
    @SerializedName("reasonId") val reasonId: String,
    @SerializedName("description") val description: String,
    @SerializedName("order") val order: Int
)
