/*
 * Turns an error message, HTTP status and payload into a CallResult.Error subtype.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.domain.model.CallResult

abstract class ErrorMapper<T, R: CallResult.Error> {

    abstract fun map(message: String, httpCode: Int, input: T) : R

}
