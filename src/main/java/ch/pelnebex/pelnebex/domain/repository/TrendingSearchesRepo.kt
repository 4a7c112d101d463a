/*
 * Emits trending searches as a Flow of Resource, with isForced passed on each call.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.trendingsearches.HomeTrendingSearch
import kotlinx.coroutines.flow.Flow

interface TrendingSearchesRepo {
    fun getTrendingSearches(isForced: Boolean): Flow<Resource<List<HomeTrendingSearch>, Any>>

}
