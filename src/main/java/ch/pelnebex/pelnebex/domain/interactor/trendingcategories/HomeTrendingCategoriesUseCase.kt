/*
 * Hands the repository's trending-category flow straight to callers, adding no mapping, filtering
 * or caching of its own.
 */
package ch.pelnebex.pelnebex.domain.interactor.trendingcategories

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.trendingcategories.HomeTrendingCategory
import ch.pelnebex.pelnebex.domain.repository.TrendingCategoriesRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeTrendingCategoriesUseCase @Inject constructor(
    private val trendingCategoriesRepo: TrendingCategoriesRepo
) {

    /**
     * isForced is forwarded unchanged, so whatever it does is decided entirely by
     * TrendingCategoriesRepo.
     */
    fun getHomeTrendingCategories(isForced: Boolean): Flow<Resource<List<HomeTrendingCategory>, Any>> {
        return trendingCategoriesRepo.getTrendingCategories(isForced)
    }

}
