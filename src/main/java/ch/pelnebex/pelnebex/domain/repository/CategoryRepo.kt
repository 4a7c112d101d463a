/*
 * Declares category lookups that return CallResult, plus a per-language history of categories.
 * Lookups and history access suspend, apart from two deprecated blocking variants whose
 * ReplaceWith points at the suspending versions, for callers such as Java code that cannot call
 * suspend functions directly.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory

interface CategoryRepo {

    suspend fun getCategory(categoryId: Int): CallResult<Category>

    suspend fun getRootCategory(): CallResult<Category>

    /**
     * Both language and categoryName are nullable.
     */
    suspend fun getSearchCategoryByName(
        language: String?,
        categoryName: String?
    ): CallResult<SearchCategory>

    suspend fun saveHistoryCategory(category: Category)

    /**
     * Takes a language and returns a plain list rather than a CallResult, so no failure case is
     * carried in the result.
     */
    suspend fun getHistoryCategories(language: String): List<Category>

    suspend fun clearHistoryCategories()

    @Deprecated("support for legacy source code", ReplaceWith("saveHistoryCategory"))
    fun saveHistoryCategoryForJava(category: Category)

    @Deprecated("support for legacy source code", ReplaceWith("clearHistoryCategories"))
    fun clearHistoryCategoriesForJava()
}
