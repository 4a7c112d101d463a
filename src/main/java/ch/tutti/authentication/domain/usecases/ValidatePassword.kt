/*
 * Checks a password by passing it to the authentication repository and returning its Result of
 * rule requirements unchanged.
 */
package ch.tutti.authentication.domain.usecases

import ch.tutti.authentication.domain.entity.PasswordRuleRequirement
import ch.tutti.authentication.domain.repository.AuthenticationRepository
import ch.tutti.common_domain.entities.authentication.Password

class ValidatePassword(
    private val authenticationRepository: AuthenticationRepository,
) {

    /**
     * Being an operator invoke, an instance is called like a function.
     */
    suspend operator fun invoke(password: Password): Result<List<PasswordRuleRequirement>> =
        authenticationRepository.validatePassword(password)
}
