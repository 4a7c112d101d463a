/*
 * Emits trending categories as a Flow of Resource, with isForced passed on each call; unlike top
 * categories, the list type is non-null.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.trendingcategories.HomeTrendingCategory
import kotlinx.coroutines.flow.Flow

interface TrendingCategoriesRepo {
    fun getTrendingCategories(isForced: Boolean): Flow<Resource<List<HomeTrendingCategory>, Any>>
}
