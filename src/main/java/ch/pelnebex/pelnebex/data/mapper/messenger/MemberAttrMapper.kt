/*
 * Turns member-attribute JSON text into a MemberAttribute. The text is parsed into a DTO, and that
 * DTO is then mapped with its missing fields defaulted. A null blocked-user list becomes an empty
 * list, and a null blockedByAdminAt becomes an empty string.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.dto.messenger.MemberAttributeDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.MemberAttribute

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class MemberAttrMapper private constructor(): Mapper<MemberAttributeDto, MemberAttribute>() {

    companion object {
        val TAG = MemberAttrMapper::class.simpleName

        val instance : MemberAttrMapper by lazy { MemberAttrMapper() }
    }

    public override fun map(input: MemberAttributeDto): MemberAttribute {
        return MemberAttribute(
            input.blockedUsers ?: ArrayList(),
            input.blockedByAdminAt ?: ""
        )
    }

    /**
     * Parses the text into a DTO first, then applies the DTO mapping above, so both inputs share
     * the same defaults.
     */
    fun map(input: String): MemberAttribute {
        return mapMemberAttribute(input).let { map(it) }
    }

    private fun mapMemberAttribute(input: String): MemberAttributeDto {
        // Blank text is handled before Gson, which would otherwise return null for empty input.
        if(input.isBlank()) return MemberAttributeDto()

        // A JSON null literal also yields null from Gson and is replaced by the default DTO;
        // malformed JSON is caught below and gives the same default.
        return try {
            Gson().fromJson(input, MemberAttributeDto::class.java)
                ?: MemberAttributeDto()
        } catch (e: JsonSyntaxException) {
            MemberAttributeDto()
        }
    }
}
