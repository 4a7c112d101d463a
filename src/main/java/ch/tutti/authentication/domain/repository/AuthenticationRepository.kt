/*
 * Suspending contract for account operations: login, registration, password reset and checking a
 * password against password rules. Each operation wraps its outcome in a Kotlin Result, which
 * holds either the value or a failure.
 */
package ch.tutti.authentication.domain.repository

import ch.tutti.api.models.accounts.Info2Dto
import ch.tutti.authentication.domain.entity.PasswordRuleRequirement
import ch.tutti.common_domain.entities.ResponseMessage
import ch.tutti.common_domain.entities.authentication.Password

interface AuthenticationRepository {
    suspend fun login(email: String, password: Password): Result<Info2Dto>
    suspend fun register(
        email: String,
        password: Password,
        passwordConfirmation: Password
    ): Result<ResponseMessage>
    suspend fun resetPassword(email: String): Result<ResponseMessage>
    suspend fun validatePassword(password: Password): Result<List<PasswordRuleRequirement>>
}
