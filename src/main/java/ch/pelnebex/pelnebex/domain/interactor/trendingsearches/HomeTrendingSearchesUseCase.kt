/*
 * Passes the repository's trending-search flow through to callers, with no mapping or caching in
 * between.
 */
package ch.pelnebex.pelnebex.domain.interactor.trendingsearches

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.trendingsearches.HomeTrendingSearch
import ch.pelnebex.pelnebex.domain.repository.TrendingSearchesRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeTrendingSearchesUseCase @Inject constructor(
    private val trendingSearchesRepo: TrendingSearchesRepo
) {

    /**
     * isForced is forwarded as is, so any effect it has is decided entirely by
     * TrendingSearchesRepo.
     */
    fun getHomeTrendingSearches(isForced: Boolean): Flow<Resource<List<HomeTrendingSearch>, Any>> {
        return trendingSearchesRepo.getTrendingSearches(isForced)
    }

}
