/*
 * Requests a password reset for the given email through the authentication repository and returns
 * its Result with the response message unchanged.
 */
package ch.tutti.authentication.domain.usecases

import ch.tutti.authentication.domain.repository.AuthenticationRepository
import ch.tutti.common_domain.entities.ResponseMessage

class ResetPassword(
    private val authenticationRepository: AuthenticationRepository,
) {
    suspend operator fun invoke(email: String): Result<ResponseMessage> {
        return authenticationRepository.resetPassword(email)
    }
}
