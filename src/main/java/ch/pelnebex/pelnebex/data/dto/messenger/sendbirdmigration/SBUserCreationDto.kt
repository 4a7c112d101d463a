/*
 * Request body of two Boolean flags, serialized under the capitalized JSON keys IssueAccessToken
 * and IssueSessionToken.
 */
package ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration

import com.google.gson.annotations.SerializedName

data class SBUserCreationDto(
    @SerializedName("IssueAccessToken") val issueAccessToken: Boolean,
    @SerializedName("IssueSessionToken") val issueSessionToken: Boolean
)
