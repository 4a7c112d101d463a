/*
 * Gson reads the server's JSON field "token" into token.
 */
package ch.pelnebex.pelnebex.data.dto.xbase

import com.google.gson.annotations.SerializedName

data class XBAutoLoginTokenDto(
    @SerializedName("token") val token: String
)
