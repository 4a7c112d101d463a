/*
 * Gson maps a search subscription under capitalised JSON keys; all fields but isEnabled have
 * defaults, so Kotlin callers may name only what they set.
 */
package ch.pelnebex.pelnebex.data.dto.search

import com.google.gson.annotations.SerializedName

/**
 * Numeric ids default to 0 and strings to empty; isEnabled has no default, so each constructor
 * call must pass it.
 */
data class SubscriptionDto(
    @SerializedName("SearchParameters")
    val searchParameters: String = "",

    @SerializedName("OS")
    val os: String = "",

    @SerializedName("Id")
    val id: Int = 0,

    @SerializedName("UserId")
    val userId: Int = 0,

    @SerializedName("EMail")
    val email: String = "",

    @SerializedName("Name")
    val name: String = "",

    @SerializedName("Created")
    val created: String = "",

    @SerializedName("IsEnabled")
    val isEnabled: Boolean
)
