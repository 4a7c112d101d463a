/*
 * Parses a raw error body into its list of field errors, returning null instead of failing when
 * there is nothing to parse.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.domain.model.insertion.FieldError
import ch.pelnebex.pelnebex.domain.model.insertion.FieldErrorList

import com.google.gson.Gson

class FieldsErrorMapper : Mapper<String?, List<FieldError>?>() {

    private val gson = Gson()

    override fun map(input: String?): List<FieldError>? {
        // Null, blank or malformed input all give null rather than an exception.
        return try {
            if (input.isNullOrBlank()) null else gson.fromJson(
                input,
                FieldErrorList::class.java
            )?.errorMessages
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        val instance: FieldsErrorMapper by lazy { FieldsErrorMapper() }
    }
}
