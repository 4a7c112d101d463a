/*
 * Turns a search-suggestion DTO into the domain suggestion, replacing missing lists with empty
 * ones and dropping entries that cannot be shown. Keyword, category and listing suggestions are
 * each mapped from nullable DTO fields and then filtered, so callers always receive non-null
 * lists.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.suggestion.KeywordSearchSuggestDto
import ch.pelnebex.pelnebex.domain.model.listing.ImageData
import ch.pelnebex.pelnebex.domain.model.suggestion.CategorySuggest
import ch.pelnebex.pelnebex.domain.model.suggestion.KeywordSearchSuggest
import ch.pelnebex.pelnebex.domain.model.suggestion.KeywordSuggest
import ch.pelnebex.pelnebex.domain.model.suggestion.ListingSuggest

class KeywordSearchSuggestMapper : Mapper<KeywordSearchSuggestDto, KeywordSearchSuggest>() {
    companion object {
        val instance by lazy { KeywordSearchSuggestMapper() }
    }

    override fun map(input: KeywordSearchSuggestDto): KeywordSearchSuggest {
        return KeywordSearchSuggest(
            keywords = input.keywords?.map {
                KeywordSuggest(
                    name = it.name ?: ""
                )
            }?.filter { it.name.isNotBlank() } ?: listOf(),
            categories = input.categories?.map {
                CategorySuggest(
                    id = it.id ?: 0,
                    name = it.name ?: ""
                )
            }?.filter {
                // A missing id becomes 0 and a missing name becomes blank, so this filter drops
                // categories lacking either. For example, id null with name "Cars" maps to id 0
                // and is removed.
                it.id >= 1 && it.name.isNotBlank()
            } ?: listOf(),
            listings = input.listings?.map {
                val listingId = it.id
                val title = it.title
                // Listings need both an id and a title. Entries missing either become null and are
                // removed by filterNotNull, while other missing text fields fall back to empty
                // strings.
                if (listingId != null && title != null) {
                    ListingSuggest(
                        id = listingId,
                        title = title,
                        city = it.city ?: "",
                        imageData = ImageData(baseUrl = it.imageData?.baseUrl, images = it.imageData?.images),
                        formattedPrice = it.formattedPrice ?: ""
                    )
                } else null
            }?.filterNotNull() ?: listOf()
        )
    }
}
