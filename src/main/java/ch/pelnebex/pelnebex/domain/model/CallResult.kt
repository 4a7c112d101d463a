/*
 * Models the outcome of a call: Success carries data plus a status, and every failure subclass
 * extends Error with a message and HTTP code.
 */
package ch.pelnebex.pelnebex.domain.model

import ch.pelnebex.pelnebex.domain.model.insertion.CheckAutoProlongError
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError

sealed class CallResult<out T> {
    data class Success<out T : Any>(
        val data: T,
        val status: SuccessStatus = SuccessStatus.Ok
    ) : CallResult<T>()

    /**
     * Error is open so the subclasses below can add payloads; each passes only message and
     * httpCode up, leaving errorString null.
     */
    open class Error(
        val message: String?,
        val httpCode: Int,
        val errorString: String? = null
    ) : CallResult<Nothing>()

    class ModelFieldError(
        message: String?,
        httpCode: Int,
        val errorData: List<FieldError>?
    ) : Error(message, httpCode)

    class ProlongError(message: String?, httpCode: Int, val errorData: CheckAutoProlongError) : Error(message, httpCode)

    class ForbiddenError(
        message: String?,
        httpCode: Int
    ) : Error(message, httpCode)

    /**
     * A 204 reply is typed as an Error, so a check for Error also matches it unless SuccessEmpty
     * is tested first.
     */
    class SuccessEmpty : Error(
        message = null,
        httpCode = 204
    )
}
