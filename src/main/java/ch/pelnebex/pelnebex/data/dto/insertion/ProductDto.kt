/*
 * Describes one product by id, type, paid flag and optional configuration, parsed from JSON by
 * Gson.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class ProductDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("isPaid")
    val isPaid: Boolean? = false,
    @SerializedName("config")
    val config: ProductConfigDto? = null
)
