/*
 * Passes every category request straight to CategoryRepo and returns its result unchanged, with no
 * caching or checks of its own. The suspend members serve coroutine callers, and the two
 * non-suspend ForJava variants expose clearing and saving history categories to callers that
 * cannot suspend. Lookups return a CallResult, while history reads return a plain list filtered by
 * language code.
 */
package ch.pelnebex.pelnebex.domain.interactor.listing

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.domain.repository.CategoryRepo
import javax.inject.Inject

class CategoryUseCase @Inject constructor(private val categoryRepo: CategoryRepo) {
    suspend fun getRootCategory(): CallResult<Category> = categoryRepo.getRootCategory()

    suspend fun getCategory(categoryId: Int): CallResult<Category> = categoryRepo.getCategory(categoryId)

    suspend fun getHistoryCategories(lngIso: String): List<Category> = categoryRepo.getHistoryCategories(lngIso)

    suspend fun saveHistoryCategory(category: Category) = categoryRepo.saveHistoryCategory(category)

    suspend fun clearHistoryCategories() = categoryRepo.clearHistoryCategories()

    @Deprecated("support for legacy source code", ReplaceWith("clearHistoryCategories"))
    fun clearHistoryCategoriesForJava() = categoryRepo.clearHistoryCategoriesForJava()

    @Deprecated("support for legacy source code", ReplaceWith("saveHistoryCategory"))
    fun saveHistoryCategoryForJava(category: Category) = categoryRepo.saveHistoryCategoryForJava(category)
}
