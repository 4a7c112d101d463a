/*
 * Maps category suggestion DTOs to domain suggestions one by one, keeping their order and copying
 * categoryId, labelParts and isLeaf unchanged. An empty input gives an empty list.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.CategorySuggestionDto
import ch.pelnebex.pelnebex.domain.model.insertion.CategorySuggestion

class CategorySuggestionMapper private constructor() : Mapper<List<CategorySuggestionDto>, List<CategorySuggestion>>() {

    override fun map(input: List<CategorySuggestionDto>): List<CategorySuggestion> = input.map { categorySuggestionDto: CategorySuggestionDto ->
        CategorySuggestion(
            categoryId = categorySuggestionDto.categoryId,
            labelParts = categorySuggestionDto.labelParts,
            isLeaf = categorySuggestionDto.isLeaf
        )
    }

    companion object {
        val instance: CategorySuggestionMapper by lazy {
            CategorySuggestionMapper()
        }
    }
}
