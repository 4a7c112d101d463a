/*
 * Asks ProfileRepository for the public profile with the given publicId and returns its Result
 * unchanged.
 */
package ch.tutti.data.domain.profile

import ch.tutti.common_domain.entities.profile.PublicProfile
import ch.tutti.common_domain.repositories.ProfileRepository

class FetchPublicProfile(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(publicId: String): Result<PublicProfile> =
        profileRepository.fetchPublicProfile(publicId)
}
