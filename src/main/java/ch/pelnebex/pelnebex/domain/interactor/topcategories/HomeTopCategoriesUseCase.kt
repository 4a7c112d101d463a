/*
 * Passes the isForced flag straight to TopCategoriesRepo.getTopCategories and returns its result
 * unchanged.
 */
package ch.pelnebex.pelnebex.domain.interactor.topcategories

import ch.pelnebex.pelnebex.domain.repository.TopCategoriesRepo

import javax.inject.Inject

class HomeTopCategoriesUseCase @Inject constructor(
    private val topCategoriesRepo: TopCategoriesRepo,
) {

    fun getHomeTopCategories(isForced: Boolean) = topCategoriesRepo.getTopCategories(isForced)

}
