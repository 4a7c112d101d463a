/*
 * Carries a nullable total item count parsed from a JSON response.
 */
package ch.pelnebex.pelnebex.data.dto.search

import com.google.gson.annotations.SerializedName

data class ListingsCountDto(
    @SerializedName("totalItems")
    val totalItems: Int?
)
