/*
 * Turns a JSON attribute string or its DTO into a MemberAttribute, replacing a missing
 * blocked-user list or admin-block timestamp with empty values. The string path parses through
 * Gson first and then reuses the DTO mapping. The constructor is private, so callers use the one
 * lazily created shared instance.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger.sendbird

import ch.pelnebex.pelnebex.data.dto.messenger.MemberAttributeDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.MemberAttribute
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class SendbirdMemberAttrMapper private constructor() : Mapper<MemberAttributeDto, MemberAttribute>() {

    override fun map(input: MemberAttributeDto): MemberAttribute =
        MemberAttribute(
            blockedUsers = input.blockedUsers ?: arrayListOf(),
            blockedByAdminAt = input.blockedByAdminAt ?: ""
        )

    fun map(input: String): MemberAttribute =
        map(mapMemberAttribute(input))


    private fun mapMemberAttribute(input: String): MemberAttributeDto {
        return when {
            input.isBlank() -> MemberAttributeDto()
            else -> try {
                // Gson returns null for input such as the literal "null". That case and syntax
                // errors both fall back to an empty DTO, so the string overload never yields null.
                Gson().fromJson(input, MemberAttributeDto::class.java) ?: MemberAttributeDto()
            } catch (e: JsonSyntaxException) {
                MemberAttributeDto()
            }
        }
    }

    companion object {
        val TAG = SendbirdMemberAttrMapper::class.simpleName
        val instance: SendbirdMemberAttrMapper by lazy { SendbirdMemberAttrMapper() }
    }
}
