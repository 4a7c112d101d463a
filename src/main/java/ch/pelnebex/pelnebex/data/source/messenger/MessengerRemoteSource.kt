/*
 * Wraps the messenger backend calls as suspend functions that each return a CallResult. Most
 * methods pass a request lambda and a mapper to ApiHelper.safeCall, which runs the request and
 * turns the response into a domain model. Calls whose response has no body go through
 * safeCallForEmptyContentResponse and yield a Boolean. The two plain channel calls use safeCall
 * without a mapper and map the success branch themselves with a shared, lazily built channel
 * mapper. The class imposes no call order of its own, and that mapper is its only state besides
 * the injected dependencies.
 */
package ch.pelnebex.pelnebex.data.source.messenger

import ch.pelnebex.pelnebex.common.utils.DatetimeHelper
import ch.pelnebex.pelnebex.data.dto.messenger.ChannelCreationDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.BlockUserDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBReportDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBUserCreationDto
import ch.pelnebex.pelnebex.data.mapper.messenger.MsgBlockReasonsMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.MsgChannelMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.MsgListingListMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.MsgTokenMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.MsgUsersMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.sendbird.SBMsgReportReasonsMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.sendbird.SendbirdChannelMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.sendbird.SendbirdMemberMapper
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.MessengerApi
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.BlockReason
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.MessengerToken
import ch.pelnebex.pelnebex.domain.model.messenger.MsgListing
import ch.pelnebex.pelnebex.domain.model.messenger.ReportReason
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBChannel
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBMember
import ch.pelnebex.pelnebex.domain.model.users.User

import com.google.gson.Gson

import javax.inject.Inject

/**
 * The datetime helper and Gson are only used to build the Sendbird channel mapper. The language
 * manager feeds both channel mappers.
 */
class MessengerRemoteSource @Inject constructor(
        private val messengerApi: MessengerApi,
        private val apiHelper: ApiHelper,
        private val lngManager: LanguageManager,
        private val log: LogManager,
        private val datetimeHelper: DatetimeHelper,
        private val gson: Gson
){
    /**
     * The mapper is built on first use by createMessengerChannel or getChannelByListingId and then
     * reused for every later call. It captures lngManager at that moment.
     */
    private val channelMapper by lazy {MsgChannelMapper.getInstance(lngManager)}

    /**
     * The two companion flags are passed to SBUserCreationDto in a fixed order: the access-token
     * flag is false and the session-token flag is true. The reply is mapped to an SBMember.
     */
    suspend fun createUserOnSendbird(): CallResult<SBMember> =
            apiHelper.safeCall(
                    { messengerApi.createUserOnSendbird(SBUserCreationDto(ISSUE_ACCESS_TOKEN, ISSUE_SESSION_TOKEN)) },
                    SendbirdMemberMapper.instance
            )

    suspend fun getMessengerSBToken(): CallResult<SBMember> =
            apiHelper.safeCall(
                    { messengerApi.getMessengerSBTokenAsync() },
                    SendbirdMemberMapper.instance
            )

    /**
     * This sends the same creation payload as createUserOnSendbird, but to the token-issuing
     * endpoint, and maps the reply the same way.
     */
    suspend fun issueMessengerSBToken(): CallResult<SBMember> =
            apiHelper.safeCall(
                    { messengerApi.issueMessengerSBTokenAsync(SBUserCreationDto(ISSUE_ACCESS_TOKEN, ISSUE_SESSION_TOKEN)) },
                    SendbirdMemberMapper.instance
            )

    /**
     * This is the forced counterpart of getAccessToken. Both map their reply with MsgTokenMapper,
     * so callers receive the same MessengerToken shape.
     */
    suspend fun forceGetAccessToken(): CallResult<MessengerToken> =
            apiHelper.safeCall(
                    { messengerApi.forceGetMessengerTokenAsync() },
                    MsgTokenMapper.instance
            )

    suspend fun createMessengerChannel(listingId: Int): CallResult<Channel> {
        // No mapper is given here, so the success branch still holds the raw response and is
        // mapped below.
        val result = apiHelper.safeCall({ messengerApi.createChannelAsync(listingId) })
        // Only a successful payload reaches channelMapper. An Error is returned as the same
        // object, so its details reach the caller untouched.
        return when (result) {
            is CallResult.Success -> CallResult.Success(channelMapper.map(result.data))
            is CallResult.Error -> result
        }
    }

    /**
     * The Sendbird channel mapper receives the language manager, datetime helper and Gson, while
     * the plain channel calls use only the language manager.
     */
    suspend fun createMessengerChannelOnSB(listingId: Int): CallResult<SBChannel> =
            apiHelper.safeCall(
                    { messengerApi.createChannelAsyncOnSB(ChannelCreationDto(listingId)) },
                    SendbirdChannelMapper.getInstance(lngManager, datetimeHelper, gson)
            )

    suspend fun reportConversationOnSendbird(channelUrl: String, reasonId: String, reasonNote: String): CallResult<Boolean> =
            apiHelper.safeCallForEmptyContentResponse {
                // The reason id and free-text note travel together in one SBReportDto, while the
                // channel URL is passed as a separate argument.
                messengerApi.reportConversationOnSendbird(channelUrl, SBReportDto(reasonId, reasonNote))
            }

    suspend fun blockUserOnSendbird(userId: Int, channelUrl: String, reasonId: String, reasonNote: String): CallResult<Boolean> =
            apiHelper.safeCallForEmptyContentResponse {
                // All four arguments go into one BlockUserDto, in the order user id, channel URL,
                // reason id, reason note.
                messengerApi.blockUserOnSendbird(BlockUserDto(userId, channelUrl, reasonId, reasonNote))
            }

    // Unblocking sends the same payload as blocking, with empty reason fields
    suspend fun unblockUserOnSendbird(userId: Int, channelUrl: String): CallResult<Boolean> =
            apiHelper.safeCallForEmptyContentResponse {
                messengerApi.unblockUserOnSendbird(BlockUserDto(userId, channelUrl, "", ""))
            }

    suspend fun hideChannel(channelUrl: String): CallResult<Boolean> =
            apiHelper.safeCallForEmptyContentResponse { messengerApi.hideChannel(channelUrl) }

    suspend fun getAccessToken(): CallResult<MessengerToken> =
            apiHelper.safeCall(
                    { messengerApi.getMessengerTokenAsync() },
                    MsgTokenMapper.instance
            )

    /**
     * The listing id is a String here but an Int in createMessengerChannel. The mapping of the
     * result follows the same success and error split.
     */
    suspend fun getChannelByListingId(listingId: String): CallResult<Channel> {
        val result = apiHelper.safeCall({ messengerApi.getMessengerChannelByListingId(listingId) })
        return when (result) {
            is CallResult.Success -> CallResult.Success(channelMapper.map(result.data))
            is CallResult.Error -> result
        }
    }

    /**
     * The ids are sent as one comma-separated argument; for example, [12, 34] becomes "12,34".
     * Their order is kept as given.
     */
    suspend fun getListings(listingIds: List<Int>): CallResult<List<MsgListing>> =
            apiHelper.safeCall(
                    { messengerApi.getListings(listingIds.joinToString(",")) },
                    MsgListingListMapper.instance
            )

    suspend fun getBlockReasons(): CallResult<List<BlockReason>> =
            apiHelper.safeCall(
                    { messengerApi.getBlockReasons() },
                    MsgBlockReasonsMapper.instance
            )

    suspend fun getReportReasonsOnSendbird(): CallResult<List<ReportReason>> =
            apiHelper.safeCall(
                    { messengerApi.getReportReasonsOnSendbird() },
                    SBMsgReportReasonsMapper.instance
            )

    /**
     * The user ids are joined the same way as listing ids, and the reply is mapped to User models
     * by MsgUsersMapper.
     */
    suspend fun getSBUsersInternal(ids: List<Int>): CallResult<List<User>> =
            apiHelper.safeCall(
                    { messengerApi.getUsersAsync(ids.joinToString(",")) },
                    MsgUsersMapper.instance
            )

    companion object {
        // These flags fill the two SBUserCreationDto arguments in both createUserOnSendbird and
        // issueMessengerSBToken, so changing them affects both calls.
        private const val ISSUE_ACCESS_TOKEN = false
        private const val ISSUE_SESSION_TOKEN = true
    }
}
