package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Request body naming a user who is not logged in, by the temporary id the app made for it.
 */
data class TempUserId(
    @SerializedName("tempUserId")
    val tempUserId: String
)
