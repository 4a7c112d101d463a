/*
 * Emits top categories as a Flow of Resource, with isForced passed on each call; the list itself
 * is nullable.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.topcategories.HomeTopCategory
import kotlinx.coroutines.flow.Flow

interface TopCategoriesRepo {
    fun getTopCategories(isForced: Boolean): Flow<Resource<List<HomeTopCategory>?, Any>>
}
