/*
 * Enumerates a validation outcome: valid, or one reason for rejection.
 */
package ch.pelnebex.pelnebex.domain.model.account

enum class ValidateResult() {
    VALID, ERROR_REQUIRED, ERROR_TOO_LONG, ERROR_WRONG_FORMAT, ERROR_IN_BLACKLISTED, ERROR_OTHER
}
