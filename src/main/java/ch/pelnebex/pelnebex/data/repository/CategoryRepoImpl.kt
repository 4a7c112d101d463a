/*
 * Fetches categories from the server and keeps a per-language history of categories on the device.
 * Every network read goes through apiHelper.safeCall with a lambda for the API request and a
 * mapper, which turns the SearchCategoryDto into a domain model inside a CallResult. History reads
 * and writes go straight to localDb.categoryDao(), and CategoryMapper converts both ways between
 * Category and its stored entity. The ...ForJava methods are non-suspending twins of the history
 * writes, for callers that cannot suspend.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.dto.search.SearchCategoryDto
import ch.pelnebex.pelnebex.data.mapper.CategoryMapper
import ch.pelnebex.pelnebex.data.mapper.SearchCategoryMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.PelnebexApiManualLng
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory
import ch.pelnebex.pelnebex.domain.repository.CategoryRepo
import javax.inject.Inject

/**
 * Implementation of {@link CategoryRepo}
 */
class CategoryRepoImpl @Inject constructor(
    private val pelnebexApi: PelnebexApi,
    private val pelnebexApiManualLng: PelnebexApiManualLng,
    private val languageManager: LanguageManager,
    private val apiHelper: ApiHelper,
    private val localDb: DataStoreDatabase
) : CategoryRepo {

    /**
     * Uses the same DTO and CategoryMapper as getCategory, but needs no id.
     */
    override suspend fun getRootCategory(): CallResult<Category> {
        return apiHelper.safeCall<SearchCategoryDto, Category>(
            { pelnebexApi.getRootCategory() },
            CategoryMapper.instance
        )
    }

    override suspend fun getCategory(categoryId: Int): CallResult<Category> {
        return apiHelper.safeCall<SearchCategoryDto, Category>(
            { pelnebexApi.getCategory(categoryId) },
            CategoryMapper.instance
        )
    }

    /**
     * Only history rows stored under the given language ISO code are returned, each mapped back to
     * a Category.
     */
    override suspend fun getHistoryCategories(lngIso: String): List<Category> {
        return localDb.categoryDao().getHistoryCategories(lngIso)
            .map { CategoryMapper.instance.mapToCategory(it) }
    }

    /**
     * The category is turned into an entity with the same mapper that getHistoryCategories uses to
     * read it back, so both directions must stay in step.
     */
    override suspend fun saveHistoryCategory(category: Category) {
        localDb.categoryDao().updateCategory(CategoryMapper.instance.mapToCategoryEntity(category))
    }

    override suspend fun clearHistoryCategories() {
        localDb.categoryDao().deleteAll()
    }

    override fun clearHistoryCategoriesForJava() {
        localDb.categoryDao().deleteAllForJava()
    }

    override fun saveHistoryCategoryForJava(category: Category) {
        localDb.categoryDao()
            .updateCategoryForJava(CategoryMapper.instance.mapToCategoryEntity(category))
    }

    /**
     * Name search goes through the API variant that takes the language explicitly, and a null
     * categoryName is sent as an empty string. For example, language null or "" uses
     * currentLanguageIso, while "fr" is passed through unchanged.
     */
    override suspend fun getSearchCategoryByName(language: String?, categoryName: String?): CallResult<SearchCategory> {
        // Fall back to the current app language when none is given
        val lng = if (language.isNullOrEmpty()) languageManager.currentLanguageIso else language
        return apiHelper.safeCall<SearchCategoryDto, SearchCategory>(
            {  pelnebexApiManualLng.getSearchCategoryByName(lng.orEmpty(), categoryName.orEmpty())  },
            SearchCategoryMapper.instance
        )
    }
}
