/*
 * Wraps a list of FieldError values that may itself be null.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class FieldErrorList(val errorMessages: List<FieldError>?)
