/*
 * Pairs one basket listing with its list of products, as parsed by Gson.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class BasketItemDto(
    @SerializedName("listing") val listing: BasketListingDto?,
    @SerializedName("products") val products: List<BasketProductDto>?
)
