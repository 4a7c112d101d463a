/*
 * Converts a list of search suggestion DTOs into keyword suggestions, one per entry and in the
 * same order, copying label, hint, result count, search parameters and category names by position.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.search.SearchSuggestionDto
import ch.pelnebex.pelnebex.domain.model.listing.KeywordSuggestion

/**
 * The private constructor makes the lazily created shared instance the only way to obtain this
 * mapper.
 */
class SearchSuggestionMapper private constructor() : Mapper<List<SearchSuggestionDto>, List<KeywordSuggestion>>() {
    override fun map(input: List<SearchSuggestionDto>): List<KeywordSuggestion> {
        val searchSuggestions = ArrayList<KeywordSuggestion>()

        input.forEach {
            searchSuggestions.add(
                KeywordSuggestion(
                    it.label,
                    it.hint,
                    it.resultCount,
                    it.searchParameters,
                    it.categoryNames
                )
            )
        }

        return searchSuggestions
    }

    companion object {
        val instance by lazy { SearchSuggestionMapper() }
    }

}
