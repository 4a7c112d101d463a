/*
 * Reads the current public account id from PublicAccountIdRepository, either as a Flow to observe
 * or as a one-off value.
 */
package ch.tutti.data.domain.profile

import ch.tutti.common_domain.repositories.PublicAccountIdRepository
import kotlinx.coroutines.flow.Flow

public class GetCurrentPublicProfileId(private val publicAccountIdRepository: PublicAccountIdRepository) {

    public operator fun invoke(): Flow<String> =
        publicAccountIdRepository.getPaIdFlow()

    /**
     * A plain read of the id at the time of the call, with no subscription to later changes.
     */
    public fun single(): String  {
        return publicAccountIdRepository.getPublicAccountId()
    }
}
