/*
 * Builds MessageAttribute values, either from an already parsed DTO or from a JSON string that
 * Gson deserializes into that DTO first.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.dto.messenger.MessageAttributeDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.MessageAttribute

import com.google.gson.Gson

class MsgMessageAttrMapper : Mapper<MessageAttributeDto, MessageAttribute>() {

    companion object {
        val instance: MsgMessageAttrMapper by lazy { MsgMessageAttrMapper() }
    }

    /**
     * A null click timestamp becomes an empty string, and the flag is always false.
     */
    override fun map(input: MessageAttributeDto): MessageAttribute {
        return MessageAttribute(
            input.sendButtonClickTimeStamp ?: "",
            false
        )
    }

    /**
     * A convenience function to deserialize extended data directly.
     *
     * @param input An extended data json
     * @return A MessageAttribute object
     */
    fun map(input: String): MessageAttribute {
        // Any exception thrown while parsing or mapping yields MessageAttribute("", false), so
        // callers never see a parse failure.
        return try {
            // A new Gson instance is created on every call.
            val gson = Gson()
            val messageAttrDto: MessageAttributeDto = gson.fromJson(input, MessageAttributeDto::class.java)
            map(messageAttrDto)
        } catch (ex: Exception) {
            MessageAttribute("", false)
        }
    }
}
