/*
 * Maps a search response to a Serp: the listings go through ListingItemMapper, and the paging
 * fields are copied from the DTO.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.search.SearchListingsDto
import ch.pelnebex.pelnebex.domain.model.serp.Serp

class SearchListingsMapper private constructor() : Mapper<SearchListingsDto, Serp>() {
    companion object {
        val instance: SearchListingsMapper by lazy { SearchListingsMapper() }
    }

    override fun map(input: SearchListingsDto): Serp {
        return Serp(
            listings = ListingItemMapper.instance.fromListingItemDtoList(input.listings),
            pagingInfo = input.pagingInfo.fromPagingInfo(),
        )
    }

    /**
     * A null PagingInfoDto gives a PagingInfo whose three fields are all null, not a null
     * PagingInfo.
     */
    private fun SearchListingsDto.PagingInfoDto?.fromPagingInfo(): Serp.PagingInfo {
        return Serp.PagingInfo(this?.pageIndex, this?.pageSize, this?.totalItems)
    }
}
