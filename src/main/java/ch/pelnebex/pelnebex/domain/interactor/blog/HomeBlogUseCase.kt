/*
 * Passes blog loading, with its force flag, straight through to BlogRepo.
 */
package ch.pelnebex.pelnebex.domain.interactor.blog

import ch.pelnebex.pelnebex.domain.repository.BlogRepo
import javax.inject.Inject

class HomeBlogUseCase @Inject constructor(
    private val blogRepo: BlogRepo
) {
    fun getBlog(isForced: Boolean) = blogRepo.getBlog(isForced)
}
