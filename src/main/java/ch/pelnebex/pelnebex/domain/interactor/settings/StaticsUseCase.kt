/*
 * Downloads statics through the repository, turning any result that is not a CallResult.Success
 * into null, and forwards saving to the same repository.
 */
package ch.pelnebex.pelnebex.domain.interactor.settings

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Statics
import ch.pelnebex.pelnebex.domain.repository.StaticsRepository
import javax.inject.Inject

class StaticsUseCase @Inject constructor(
    private val staticsRepo: StaticsRepository
) {
    suspend fun downloadStatics(): Statics? {
        val result = staticsRepo.downloadStatics()
        // Every failure kind becomes null here, so callers cannot tell failures apart.
        return if (result is CallResult.Success) result.data else null
    }
    fun saveLocalStatics(statics: Statics) = staticsRepo.saveLocalStatics(statics)
}
