/*
 * Declares the Retrofit endpoints for messaging: lookups of listings and users, token retrieval,
 * channel lookup and creation, and hiding, reporting and blocking. Every call is a suspend
 * function that returns a Retrofit Response, so an HTTP error status does not throw. Callers must
 * check the status before they read the body, and for most calls the body may also be null.
 */
package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.data.dto.messenger.BlockReasonDto
import ch.pelnebex.pelnebex.data.dto.messenger.ChannelCreationDto
import ch.pelnebex.pelnebex.data.dto.messenger.ChannelDto
import ch.pelnebex.pelnebex.data.dto.messenger.MessengerTokenDto
import ch.pelnebex.pelnebex.data.dto.messenger.MsgListingDetailDto
import ch.pelnebex.pelnebex.data.dto.messenger.MsgUserDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.BlockUserDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBChannelDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBMemberDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBReportDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBReportReasonDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBUserCreationDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MessengerApi {

    @GET("/messenger/listings")
    suspend fun getListings(@Query("ids") listingIds: String): Response<List<MsgListingDetailDto>?>

    @GET("/messenger/users")
    suspend fun getUsersAsync(@Query("ids") userIds: String): Response<List<MsgUserDto>?>

    @GET("/messenger/token")
    suspend fun getMessengerTokenAsync(): Response<MessengerTokenDto?>

    @GET("/messenger/token/force")
    suspend fun forceGetMessengerTokenAsync(): Response<MessengerTokenDto?>

    /**
     * Kotlin callers that leave out includeMembers send includeMembers=true in the query.
     */
    @GET("/messenger/channels")
    suspend fun getMessengerChannelByListingId(
        @Query("listingId") listingId: String,
        @Query("includeMembers") includeMembers: Boolean = true
    ): Response<ChannelDto?>

    /**
     * This uses the same method and path as createChannelAsyncOnSB. This one sends the listing id
     * as a query parameter with no body and expects a ChannelDto back.
     */
    @POST("/messenger/channels")
    suspend fun createChannelAsync(@Query("listingId") listingId: Int): Response<ChannelDto?>

    @GET("/messenger/users/token")
    suspend fun getMessengerSBTokenAsync(): Response<SBMemberDto?>

    /**
     * This uses the same path as getMessengerSBTokenAsync, but it is a PUT with a creation body
     * rather than a GET.
     */
    @PUT("/messenger/users/token")
    suspend fun issueMessengerSBTokenAsync(@Body sbUserCreationDto: SBUserCreationDto): Response<SBMemberDto?>

    @POST("/messenger/channels")
    suspend fun createChannelAsyncOnSB(@Body channelCreationDto: ChannelCreationDto): Response<SBChannelDto?>

    /**
     * Retrofit URL-encodes channelUrl into the path, so a value that contains slashes still fills
     * a single segment.
     */
    @POST("/messenger/channels/{channelUrl}/hide")
    suspend fun hideChannel(@Path("channelUrl") channelUrl: String): Response<Any?>

    @POST("/messenger/channels/{channelUrl}/report")
    suspend fun reportConversationOnSendbird(@Path("channelUrl") channelUrl: String, @Body report: SBReportDto): Response<Any?>

    @POST("/messenger/users/block")
    suspend fun blockUserOnSendbird(@Body blockUserDto: BlockUserDto): Response<Any?>

    @HTTP(method = "DELETE", path = "/messenger/users/block", hasBody = true)
    suspend fun unblockUserOnSendbird(@Body blockUserDto: BlockUserDto): Response<Any?>

    /**
     * Unlike the other DTO-returning calls here, the body type is declared non-null.
     */
    @POST("/messenger/users")
    suspend fun createUserOnSendbird(@Body sbUserCreationDto: SBUserCreationDto): Response<SBMemberDto>

    @GET("/messenger/blockreasons")
    suspend fun getBlockReasons(): Response<List<BlockReasonDto>?>

    @GET("messenger/reportreasons/conversation")
    suspend fun getReportReasonsOnSendbird(): Response<List<SBReportReasonDto>>

}
