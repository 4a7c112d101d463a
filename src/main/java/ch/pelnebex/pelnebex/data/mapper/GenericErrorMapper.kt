/*
 * Builds a CallResult error from a message and HTTP code while ignoring the response body; only
 * code 403 yields the forbidden variant, and every other code gives a plain error.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.domain.model.CallResult

class GenericErrorMapper private constructor() :
    ErrorMapper<String, CallResult.Error>() {

    override fun map(message: String, httpCode: Int, input: String): CallResult.Error = if (httpCode == 403)
        CallResult.ForbiddenError(message, httpCode)
    else
        CallResult.Error(message, httpCode)

    companion object {
        val instance: GenericErrorMapper by lazy { GenericErrorMapper() }
    }
}
