/*
 * Gson-mapped session token string and its expiresAt Long, with Kotlin defaults used when
 * constructor arguments are omitted.
 */
package ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration

import com.google.gson.annotations.SerializedName

data class SBSessionTokenDto(
    @SerializedName("token") val token: String = "",
    @SerializedName("expiresAt") val expiresAt: Long = 0L
)
