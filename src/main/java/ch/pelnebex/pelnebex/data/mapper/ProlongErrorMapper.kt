/*
 * Turns a failed call's message, HTTP code and raw body into a CallResult. Only code 499 is
 * handled here; every other code goes to the parent FieldErrorMapper. For 499, Gson parses the
 * body into a ListingOptionDto, one auto-prolong option is picked, and its value, default amount
 * and price become a CheckAutoProlongError inside a ProlongError. A blank body, a missing value or
 * amount, or any exception while parsing falls back to a plain CallResult.Error with the same
 * message and code.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.ListingOptionDto
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.CheckAutoProlongError
import com.google.gson.Gson

class ProlongErrorMapper private constructor() : FieldErrorMapper() {

    private val gson = Gson()

    companion object {
        val instance: ProlongErrorMapper by lazy { ProlongErrorMapper() }
    }

    override fun map(
        message: String,
        httpCode: Int,
        input: String
    ) = if (httpCode == 499) {
        try {
            if (input?.isNotBlank() == true) {
                val autoProlongInfo = gson.fromJson(
                    input,
                    ListingOptionDto::class.java
                )?.mapAutoProlongInfo()

                autoProlongInfo?.let {
                    CallResult.ProlongError(
                        message,
                        httpCode,
                        CheckAutoProlongError(it.first, it.second, it.third)
                    )
                } ?: CallResult.Error(
                    message = message,
                    httpCode = httpCode,
                )
            } else {
                CallResult.Error(
                    message = message,
                    httpCode = httpCode,
                )
            }
        } catch (ex: Exception) {
            CallResult.Error(
                message = message,
                httpCode = httpCode,
            )
        }
    } else super.map(message, httpCode, input)

    /**
     * Picks the option with the lowest sortOrder, with a null sortOrder counting as 0, so orders
     * 2, null, 1 select the null one. Returns null when value or defaultAmount is missing, and a
     * missing price becomes an empty string.
     */
    private fun ListingOptionDto.mapAutoProlongInfo(): Triple<Int, Int, String>? {
        val defaultOption = when {
            this.autoProlong != null && this.autoProlong.options != null ->
                this.autoProlong.options.minByOrNull { it.sortOrder ?: 0 }
            else -> null
        }

        val value = defaultOption?.value?.toInt()
        val duration = defaultOption?.defaultAmount?.toInt()
        val formattedPrice = defaultOption?.formattedPrice ?: ""
        return if (value == null || duration == null) {
            null
        } else {
            Triple(value, duration, formattedPrice)
        }
    }
}
