/*
 * Gson-mapped pair of an identity id and its token string.
 */
package ch.pelnebex.pelnebex.data.dto.xbase

import com.google.gson.annotations.SerializedName

data class XBIdentityTokenDto(
    @SerializedName("identityId") val identityId: Int,
    @SerializedName("token") val token: String
)
