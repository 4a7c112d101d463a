/*
 * Declares the Retrofit endpoints for member data, seller surveys, search subscriptions, settings,
 * identity tokens, feedback and inactive advert ids. Most calls are suspend functions that return
 * a Response, and callers must check its status themselves.
 */
package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.data.dto.search.SubscriptionDto
import ch.pelnebex.pelnebex.data.dto.xbase.XBAutoLoginTokenDto
import ch.pelnebex.pelnebex.data.dto.xbase.XBIdentityTokenDto
import ch.pelnebex.pelnebex.data.dto.xbase.XBMemberDto
import ch.pelnebex.pelnebex.data.dto.xbase.XBMemberSurveyAnswerDto
import ch.pelnebex.pelnebex.data.dto.xbase.XBMemberSurveyOptionsDto
import ch.pelnebex.pelnebex.data.dto.xbase.XBSettingDto
import ch.pelnebex.pelnebex.domain.model.BodyIdList
import ch.pelnebex.pelnebex.domain.model.Feedback

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * This is served from xbApiHost. It has only a Gson converter, unlike PelnebexApi.
 */
interface XBaseApi {

    @GET("/Members/{memberId}/SellerSurveyOptions")
    suspend fun getSellerSurveyOptions(@Path("memberId") memberId: Int): Response<XBMemberSurveyOptionsDto>

    @POST("/Members/{memberId}/SaveSellerSurvey")
    suspend fun saveSellerSurvey(@Path("memberId") memberId: Int, @Body surveyAnswerDto: XBMemberSurveyAnswerDto): Response<Any?>

    @GET("/SearchJobs")
    suspend fun searchJobs(): Response<SubscriptionDto>

    /**
     * params is a raw RequestBody, so it is sent as given and does not pass through the Gson
     * converter. The device token travels in a header.
     */
    @POST("/SearchJobsPush")
    suspend fun addSubscription(@Header("DeviceToken") deviceTokenHeader: String, @Body params: RequestBody): Response<SubscriptionDto>

    /**
     * The search parameters travel as a query string because this DELETE declares no body.
     */
    @DELETE("/SearchJobsPush")
    suspend fun removeSubscription(@Header("DeviceToken") deviceTokenHeader: String, @Query("searchParameters") searchParameters: String): Response<SubscriptionDto>

    @GET("/Members")
    suspend fun getMember(): Response<XBMemberDto>

    @GET("/Settings")
    suspend fun getSettings(): Response<List<XBSettingDto>?>

    @POST("/AdvertDetails/nonactiveadvertids")
    suspend fun getInactiveIds(@Body ids: BodyIdList): Response<BodyIdList?>

    /**
     * This method and refreshIdentityToken are not suspend functions and return a Call. That lets
     * code outside a coroutine run them synchronously with execute().
     */
    @GET("/Identity/token")
    fun getIdentityToken(): Call<XBIdentityTokenDto?>

    @POST("/Identity/refresh")
    fun refreshIdentityToken(@Body body: XBIdentityTokenDto): Call<XBIdentityTokenDto?>

    @POST("/Feedback")
    suspend fun sendFeedback(@Body params: Feedback): Response<Any>

    /**
     * This uses the same path as getMember, but it is a POST and returns an auto-login token
     * instead of the member.
     */
    @POST("/Members")
    suspend fun getAutoLoginToken(): Response<XBAutoLoginTokenDto>
}
