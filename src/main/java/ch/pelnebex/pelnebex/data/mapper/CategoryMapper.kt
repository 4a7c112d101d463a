/*
 * Converts search-API category trees into domain Category objects, and converts categories to and
 * from the stored CategoryEntity form. map descends the DTO tree through toCategory and
 * toCategoryList, handing each level the name, tracking-label and id paths of its ancestors.
 * Storing stamps the current time. Reading back from storage sets children to null, so a category
 * comes back without its subtree. The private constructor leaves the lazy instance as the way to
 * obtain the mapper.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.database.datastore.CategoryEntity
import ch.pelnebex.pelnebex.data.dto.category.CategoryDto
import ch.pelnebex.pelnebex.data.dto.search.SearchCategoryDto
import ch.pelnebex.pelnebex.domain.model.serp.search.Category

class CategoryMapper private constructor() : Mapper<SearchCategoryDto, Category>() {

    override fun map(input: SearchCategoryDto): Category {
        // Null paths mark the root, which therefore keeps null paths itself.
        return toCategory(
            catPath = null,
            catTrackingLabelPath = null,
            catIdPath = null,
            input = input.categoryPath
        )
    }

    /**
     * timestamp is stamped with the current time whenever a category is converted for storage.
     */
    fun mapToCategoryEntity(input: Category): CategoryEntity = CategoryEntity(
        id = input.id,
        name = input.name,
        trackingLabel = input.trackingLabel,
        searchCount = input.searchCount,
        isErotic = input.isErotic,
        isTopCategory = input.isTopCategory,
        isSelected = input.isSelected,
        hasChildren = input.hasChildren,
        timestamp = System.currentTimeMillis(),
        catPath = input.catPath,
        catTrackingLabelPath = input.catTrackingLabelPath,
        catIdPath = input.catIdPath,
        lngIso = input.lngIso
    )

    /**
     * children is left null, so any tree structure must be rebuilt elsewhere.
     */
    fun mapToCategory(input: CategoryEntity): Category = Category(
        id = input.id,
        name = input.name,
        trackingLabel = input.trackingLabel,
        searchCount = input.searchCount,
        isErotic = input.isErotic,
        isTopCategory = input.isTopCategory,
        isSelected = input.isSelected,
        hasChildren = input.hasChildren,
        children = null,
        catPath = input.catPath,
        catTrackingLabelPath = input.catTrackingLabelPath,
        catIdPath = input.catIdPath,
        lngIso = input.lngIso
    )


    /**
     * Each node stores the paths it was given and computes extended paths for its children.
     */
    private fun toCategory(catPath: String?, catTrackingLabelPath: String?, catIdPath: String?, input: CategoryDto): Category = Category(
        id = input.id,
        name = input.name,
        trackingLabel = input.trackingLabel,
        searchCount = input.searchCount,
        isErotic = input.isErotic,
        isTopCategory = input.isTopCategory,
        isSelected = input.isSelected,
        hasChildren = input.hasChildren,
        children = toCategoryList(
            catPath = when {
                // Direct children of the root receive empty paths, so the root's own name never
                // enters any path.
                catPath == null -> ""
                // Blank means the first level below the root. For root > A > B, A has catPath "",
                // B gets "A", and B's children get "A / B".
                catPath.isBlank() -> input.name
                else -> "$catPath / ${input.name}"
            },
            catTrackingLabelPath = when {
                catTrackingLabelPath == null -> ""
                catTrackingLabelPath.isBlank() -> input.trackingLabel
                else -> "$catTrackingLabelPath / ${input.trackingLabel}"
            },
            catIdPath = when {
                catIdPath == null -> ""
                // Ids are joined the same way. For example, ids 12 then 34 give "12 / 34".
                catIdPath.isBlank() -> input.id.toString()
                else -> "$catIdPath / ${input.id}"
            },
            input = input.children
        ),
        catPath = catPath,
        catTrackingLabelPath = catTrackingLabelPath,
        catIdPath = catIdPath,
        lngIso = ""
    )

    /**
     * A null children list stays null rather than becoming empty. Every sibling receives the same
     * parent paths.
     */
    private fun toCategoryList(catPath: String?, catTrackingLabelPath: String?, catIdPath: String?, input: List<CategoryDto>?): List<Category>? = input?.map {
        toCategory(catPath, catTrackingLabelPath, catIdPath, it)
    }

    companion object {
        val instance: CategoryMapper by lazy {
            CategoryMapper()
        }
    }
}
