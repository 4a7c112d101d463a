/*
 * Converts a ChannelDto into a Channel domain model. Channel attributes are parsed by a
 * ChannelAttrMapper tied to the LanguageManager given at construction, and each member's attribute
 * string is parsed by MemberAttrMapper. getInstance builds a new mapper on every call, so each
 * instance creates its own attribute mapper on first use.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.dto.messenger.ChannelDto
import ch.pelnebex.pelnebex.data.dto.messenger.MemberDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Member
import ch.pelnebex.pelnebex.domain.model.messenger.MemberAttribute

class MsgChannelMapper private constructor(private val lngMgr: LanguageManager) : Mapper<ChannelDto, Channel>() {

    companion object {
        val TAG = MsgChannelMapper::class.java.simpleName

        fun getInstance(lngMgr: LanguageManager): MsgChannelMapper {
            return MsgChannelMapper(lngMgr)
        }
    }

    /**
     * Created on the first map call and reused by later calls on this instance.
     */
    private val attrMapper by lazy { ChannelAttrMapper.getInstance(lngMgr) }

    override fun map(input: ChannelDto): Channel {
        // Attributes are mapped once and reused for both the attributes and listing arguments,
        // so the two always agree.
        val attrs = attrMapper.mapSBChannel("", input.attributes)

        // A null friendly name becomes an empty string, and messagesCount is widened to Long.
        return Channel(
            input.sid,
            input.sid,
            input.friendlyName ?: "",
            input.uniqueName,
            attrs,
            input.dateCreated,
            input.dateUpdated,
            input.createdBy,
            input.messagesCount.toLong(),
            input.url,
            0L,
            mapMembers(input.members),
            listing = attrs.listingInfo
        )
    }

    /**
     * Keeps the input order, producing one Member per MemberDto; null string fields become empty
     * strings, and the first argument is always empty.
     */
    private fun mapMembers(input: List<MemberDto>): List<Member> {
        return input
            .map {

                // Missing attributes are passed on as an empty string. A null result is then
                // replaced by a default MemberAttribute, so every Member ends up with non-null
                // attributes.
                val memberAttribute: MemberAttribute? = MemberAttrMapper.instance.map(it.attributes ?: "")

                Member(
                    "",
                    it.identity ?: "",
                    it.displayName ?: "",
                    it.dateCreated ?: "",
                    it.dateUpdated ?: "",
                    it.roleSid ?: "",
                    it.url ?: "",
                    -1L,
                    memberAttribute ?: MemberAttribute(),
                    false,
                    false
                )
            }
    }

}
