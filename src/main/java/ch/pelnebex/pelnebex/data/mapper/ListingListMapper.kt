/*
 * Converts a list of listing detail DTOs into domain listings, in the same order, by passing each
 * element to the shared ListingDetailMapper instance.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.listings.ListingDetailDto
import ch.pelnebex.pelnebex.domain.model.listing.Listing

class ListingListMapper private constructor() : Mapper<List<ListingDetailDto>, List<Listing>>() {

  override fun map(input: List<ListingDetailDto>): List<Listing> {
    return input.map { ListingDetailMapper.instance.map(it) }
  }

  companion object {
    val instance: ListingListMapper by lazy { ListingListMapper() }
  }
}
