/*
 * Gson maps a search response into a page of listing items plus its paging info; every field is
 * nullable, so a missing key leaves that property null.
 */
package ch.pelnebex.pelnebex.data.dto.search

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import com.google.gson.annotations.SerializedName

data class SearchListingsDto(
    @SerializedName("listings")
    val listings: List<ListingItemDto>?,

    @SerializedName("pagingInfo")
    val pagingInfo: PagingInfoDto?
) {
    /**
     * Page position, page size and total item count from the response, each null when its key is
     * absent.
     */
    data class PagingInfoDto(
        @SerializedName("pageIndex")
        val pageIndex: Int?,

        @SerializedName("pageSize")
        val pageSize: Int?,

        @SerializedName("totalItems")
        val totalItems: Int?
    )
}
