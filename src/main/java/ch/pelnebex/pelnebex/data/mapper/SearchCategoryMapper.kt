/*
 * Builds a SearchCategory by mapping the DTO's category tree with CategoryMapper and then looking
 * in that tree for the node whose id equals selectedCategoryId. The mapped tree is kept as
 * categoryPath.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.search.SearchCategoryDto
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory

class SearchCategoryMapper private constructor() : Mapper<SearchCategoryDto, SearchCategory>() {
    companion object {
        val instance: SearchCategoryMapper by lazy { SearchCategoryMapper() }
    }

    override fun map(input: SearchCategoryDto): SearchCategory {
        val category = CategoryMapper.instance.map(input)

        var selected: Category? = null
        var node: Category? = category
        // Walks down only the first child at each level, testing the current node and its direct
        // children, and stops once a match is found or a node has no children. For example, in
        // A→B→C with C selected, the step at A checks A and B, and the step at B finds C among B's
        // children. A root without children is never tested.
        while (selected == null && node?.children?.isNotEmpty() == true) {
            selected = if (node.id == input.selectedCategoryId) {
                node
            } else {
                node.children?.find { it.id == input.selectedCategoryId }
            }

            node = node.children?.firstOrNull()
        }

        return SearchCategory(
            selectedCategoryId = input.selectedCategoryId,
            selectedCategoryName = input.selectedCategoryName,
            selectedCategory = selected ?: Category(
                input.selectedCategoryId,
                input.selectedCategoryName,
                "",
                0,
                false,
                false,
                false,
                false,
                null,
                null,
                null,
                null,
                ""
            ),
            categoryPath = category
        )
    }
}
