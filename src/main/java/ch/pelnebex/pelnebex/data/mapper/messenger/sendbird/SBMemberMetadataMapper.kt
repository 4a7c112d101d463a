/*
 * Turns user metadata into a member attribute, taking either a DTO or a JSON string. The string
 * path first parses into UserMetadataDto and then reuses the DTO mapping, so both paths give the
 * same shape.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger.sendbird

import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.UserMetadataDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.MemberAttribute

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class SBMemberMetadataMapper private constructor(): Mapper<UserMetadataDto, MemberAttribute>() {

    companion object{
        val TAG = SBMemberMetadataMapper::class.simpleName
        val instance by lazy { SBMemberMetadataMapper() }
    }

    override fun map(input: UserMetadataDto): MemberAttribute {
        // Only blockedByAdminAt is copied, with null becoming empty; blockedUsers always starts as an
        // empty list.
        return MemberAttribute(
            blockedUsers = ArrayList(),
            blockedByAdminAt = input.blockedByAdminAt ?: ""
        )
    }


    // Maps member metadata given as a JSON string
    fun map(input: String): MemberAttribute{
        return map(mapMemberAttribute(input))
    }

    private fun mapMemberAttribute(input: String): UserMetadataDto{
        // Blank input, including input that is only whitespace, skips parsing and gives a default
        // DTO.
        return if(input.isBlank()){
            UserMetadataDto()
        }else{
            try{
                // Gson can return null, for example for the JSON literal null, hence the fallback;
                // malformed JSON is caught below and also yields a default DTO.
                Gson().fromJson(input, UserMetadataDto::class.java) ?: UserMetadataDto()
            }catch (e: JsonSyntaxException){
                UserMetadataDto()
            }
        }
    }
}
