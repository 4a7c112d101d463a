/*
 * Maps Sendbird channel data to domain channels from two sources: SBChannelDto into SBChannel, and
 * SDK GroupChannel objects into Channel. Attribute, message and member metadata mapping is handed
 * to other mappers. The attribute and message mappers are built lazily on first use from the
 * language manager and datetime helper given at construction. Missing strings become empty, a
 * missing last message becomes an empty Message, and a missing DTO member list becomes empty.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger.sendbird

import ch.pelnebex.pelnebex.common.utils.DatetimeHelper
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBChannelDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBMemberDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.UserMetadataDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.data.mapper.messenger.ChannelAttrMapper
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBChannel
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBMember

import com.google.gson.Gson
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member

class SendbirdChannelMapper private constructor(
        private val lngMgr: LanguageManager,
        private val datetimeHelper: DatetimeHelper,
        private val gson: Gson
) : Mapper<SBChannelDto, SBChannel>() {

    companion object {
        val TAG = SendbirdChannelMapper::class.java.simpleName

        /**
         * Each call builds a new mapper, so the lazy helper mappers are not shared between
         * instances.
         */
        fun getInstance(lngMgr: LanguageManager, datetimeHelper: DatetimeHelper, gson:Gson) = SendbirdChannelMapper(lngMgr, datetimeHelper, gson)
    }

    private val attrsMapper: ChannelAttrMapper by lazy { ChannelAttrMapper.getInstance(lngMgr) }
    private val sbMessageMapper: SendbirdMessageMapper by lazy { SendbirdMessageMapper.getInstance(datetimeHelper) }

    /**
     * Counts, flags and createdAt are copied without defaults; nullable text fields default to
     * empty strings.
     */
    override fun map(input: SBChannelDto): SBChannel {
        return SBChannel(
                name = input.name ?: "",
                channelUrl = input.channelUrl ?: "",
                coverUrl = input.coverUrl ?: "",
                data = input.data ?: "",
                memberCount = input.memberCount,
                joinedMemberCount = input.joinedMemberCount,
                freeze = input.freeze,
                unreadMessageCount = input.unreadMessageCount,
                maxLengthMessage = input.maxLengthMessage,
                createdAt = input.createdAt,
                members = getMemberFromSBMemberDtos(input.members)
        )

    }

    /**
     * Maps each group channel, in input order, through the single-channel overload below.
     */
    fun map(input: List<GroupChannel>): List<Channel>{
        return input.map {
            map(it)
        }
    }

    fun map(input: GroupChannel): Channel {
        // The last message is converted only when present; otherwise an empty Message is used.
        val lastMessage = input.lastMessage?.let { sb_message ->
            sbMessageMapper.map(sb_message)
        } ?: Message()
        // The same attribute object supplies both attributes and listing below.
        val channelAttr = attrsMapper.mapSBChannel(input.coverUrl, input.data)

        // externalSid comes from cached channel metadata and becomes empty when the key is missing
        // or its value is not a string. The unread count fills both messagesCount and
        // unconsumedMessagesCount, so 3 unread messages gives 3 for each.
        return Channel(
                channelUrl = input.url,
                externalSid = input.cachedMetaData["externalSid"] as? String ?: "",
                friendlyName = input.name,
                url =  input.url,
                attributes = channelAttr,
                createdBy = input.creator?.userId ?: "",
                messagesCount = input.unreadMessageCount.toLong(),
                unconsumedMessagesCount = input.unreadMessageCount.toLong(),
                members = getMemberFromSBUsers(input.members),
                latestMessage = lastMessage,
                listing = channelAttr.listingInfo,
                isHidden = input.isHidden,
        )


    }

    /**
     * Member metadata makes a JSON round trip: the SDK metadata, or an empty DTO when it is null,
     * is serialised with a new Gson and parsed back by SBMemberMetadataMapper, so only
     * blockedByAdminAt carries into the attributes.
     */
    private fun getMemberFromSBUsers(input: List<Member>): List<ch.pelnebex.pelnebex.domain.model.messenger.Member> {
        // sid and identity replace a null userId with an empty string; dates and role are blank and
        // the consumed index is -1.
        return input.map { sb_member ->
            val member =  ch.pelnebex.pelnebex.domain.model.messenger.Member(
                sid = sb_member.userId ?: "",
                identity = sb_member.userId ?: "",
                displayName = sb_member.nickname ?: "",
                dateCreated = "",
                dateUpdated = "",
                roleSid = "",
                url = sb_member.profileUrl ?: "",
                lastConsumedMessageIndex = -1,
                attributes = SBMemberMetadataMapper.instance.map(Gson().toJson(sb_member.metaData ?: UserMetadataDto())),
                isBlockedByMe = sb_member.isBlockedByMe,
                isBlockingMe = sb_member.isBlockingMe
            )

            member
        }
    }

    private fun getMemberFromSBMemberDtos(input: List<SBMemberDto>?): List<SBMember> {
        // A null DTO member list yields an empty list; otherwise each member goes to
        // SendbirdMemberMapper.
        return input?.map {sb_member ->
            SendbirdMemberMapper.instance.map(sb_member)
        } ?: listOf()
    }


}
