/*
 * Mutable pair of a success flag and a string field named eh.
 */
package ch.pelnebex.pelnebex.domain.model

data class GenericResponse(
    var success: Boolean,
    var eh: String
)
