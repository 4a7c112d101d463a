/*
 * Converts favorite records between the datastore form and the domain model in both directions,
 * copying listing id, status and modification date unchanged; callers use the single lazily
 * created instance.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.database.datastore.FavoriteDto
import ch.pelnebex.pelnebex.domain.model.listing.Favorite

class FavoriteMapper private constructor() : Mapper<FavoriteDto, Favorite>() {

    override fun map(input: FavoriteDto): Favorite = toFavorite(input)

    /**
     * Null input gives an empty list.
     */
    fun toFavoriteList(input: List<FavoriteDto>?): List<Favorite> {
        return input?.map { toFavorite(it) }.orEmpty()
    }

    fun toFavorite(input: FavoriteDto) = Favorite(input.listingId, input.status, input.dateModified)

    fun toFavoriteDto(input: Favorite): FavoriteDto {
        return FavoriteDto(input.listingId, input.status, input.dateModified)
    }

    companion object {
        val instance: FavoriteMapper by lazy { FavoriteMapper() }
    }
}
