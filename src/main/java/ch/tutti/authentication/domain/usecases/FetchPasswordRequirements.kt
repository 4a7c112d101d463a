package ch.tutti.authentication.domain.usecases

import ch.tutti.authentication.domain.entity.PasswordRuleRequirement
import ch.tutti.authentication.domain.repository.AuthenticationRepository
import ch.tutti.common_domain.entities.authentication.Password

class FetchPasswordRequirements(
    private val authenticationRepository: AuthenticationRepository,
) {
    /**
     * Returns the repository's validation result unchanged, so any failure there reaches the
     * caller as is.
     */
    suspend operator fun invoke(): Result<List<PasswordRuleRequirement>> {
        // Validating an empty password yields the full list of rules it has to satisfy
        val password = Password("")
        return authenticationRepository.validatePassword(password)
    }
}
