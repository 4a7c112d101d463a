/*
 * Turns a failed call's message, HTTP code and raw error body into a CallResult error of the most
 * specific kind the body supports.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.FieldErrorList

import com.google.gson.Gson

open class FieldErrorMapper : ErrorMapper<String, CallResult.Error>() {

    private val gson: Gson = Gson()

    /**
     * Example: code 400 with a body whose error list is empty falls through to a plain Error, and
     * any parse exception also gives a plain Error.
     */
    override fun map(message: String, httpCode: Int, input: String): CallResult.Error = when {
        // A 403 code wins regardless of the body contents.
        httpCode == 403 -> CallResult.ForbiddenError(message, httpCode)

        else -> {
            try {

                if (input.isNullOrBlank())
                    CallResult.Error(message, httpCode)
                else {
                    gson.fromJson(input, FieldErrorList::class.java)
                        ?.errorMessages?.takeIf { it.isNotEmpty() }
                        ?.let { CallResult.ModelFieldError(message, httpCode, it) }
                        ?: CallResult.Error(message, httpCode)
                }
            } catch (e: Exception) {
                CallResult.Error(message, httpCode)
            }
        }
    }

    companion object {
        val instance: FieldErrorMapper by lazy { FieldErrorMapper() }
    }

}
