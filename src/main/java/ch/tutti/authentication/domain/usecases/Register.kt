/*
 * Registers a new account by passing the email and both password entries to the authentication
 * repository, returning its Result unchanged.
 */
package ch.tutti.authentication.domain.usecases

import ch.tutti.authentication.domain.repository.AuthenticationRepository
import ch.tutti.common_domain.entities.ResponseMessage
import ch.tutti.common_domain.entities.authentication.Password

class Register(
    private val authenticationRepository: AuthenticationRepository,
) {
    suspend operator fun invoke(
        email: String,
        password: Password,
        confirmPassword: Password,
    ): Result<ResponseMessage> {
        // No check that the two passwords match is made here; both go to the repository.
        return authenticationRepository.register(
            email = email,
            password = password,
            passwordConfirmation = confirmPassword
        )
    }
}
