/*
 * Reduces a listings count DTO to a plain integer total.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.search.ListingsCountDto

class ListingsCountMapper : Mapper<ListingsCountDto, Int>() {

  override fun map(input: ListingsCountDto): Int {
    // A missing total becomes 0, so callers always get a number and never null.
    return input.totalItems ?: 0
  }

  companion object {
    val instance: ListingsCountMapper by lazy { ListingsCountMapper() }
  }
}
