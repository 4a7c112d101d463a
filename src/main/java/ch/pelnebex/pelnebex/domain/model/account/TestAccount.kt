/*
 * Holds an optional email and password, read by Gson from fields named email and password.
 */
package ch.pelnebex.pelnebex.domain.model.account

import com.google.gson.annotations.SerializedName

data class TestAccount(
    @SerializedName("email")
    val email: String?,
    @SerializedName("password")
    val password: String?
)
