/*
 * Error texts for one field, all nullable, made java.io.Serializable.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

import java.io.Serializable

data class FieldError(
    val errorDisplayMessage: String?,
    val errorMessage: String?,
    val field: String?
) : Serializable
