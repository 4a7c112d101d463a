/*
 * Provides member account data by calling two remote APIs and a local preference store. Each
 * network method wraps its API call in a lambda and passes it to apiHelper.safeCall, usually with
 * a mapper that turns the response into a domain type, so callers get a CallResult. The time of
 * the last name request is kept in SharedPreferences under one private key.
 */
package ch.pelnebex.pelnebex.data.repository

import android.content.SharedPreferences
import ch.pelnebex.pelnebex.data.dto.xbase.XBMemberSurveyAnswerDto
import ch.pelnebex.pelnebex.data.mapper.LoginTokenMapper
import ch.pelnebex.pelnebex.data.mapper.MemberMapper
import ch.pelnebex.pelnebex.data.mapper.MemberSellerSurveyMapper
import ch.pelnebex.pelnebex.data.mapper.NameSuggestionMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.XBaseApi
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.account.LoginToken
import ch.pelnebex.pelnebex.domain.model.account.MemberAccount
import ch.pelnebex.pelnebex.domain.model.account.Survey
import ch.pelnebex.pelnebex.domain.repository.MemberRepo
import javax.inject.Inject

class MemberRepoImpl @Inject constructor(
    private val xBaseApi: XBaseApi,
    private val pelnebexApi: PelnebexApi,
    private val apiHelper: ApiHelper,
    private val sharedPrefs: SharedPreferences
): MemberRepo {

    override suspend fun fetchMember(): CallResult<MemberAccount> {
        return apiHelper.safeCall({ xBaseApi.getMember() }, MemberMapper.instance)
    }

    override suspend fun getAutoLoginToken(): CallResult<LoginToken> {
        return apiHelper.safeCall({ xBaseApi.getAutoLoginToken() }, LoginTokenMapper.instance)
    }

    override suspend fun getSellerSurveyOptions(memberId: Int): CallResult<Survey> {
        return apiHelper.safeCall({ xBaseApi.getSellerSurveyOptions(memberId) }, MemberSellerSurveyMapper.instance)
    }

    override suspend fun saveSellerSurvey(memberId: Int, listingId: Int, reasonId: Int, actionId: Int): CallResult<Any> {
        // The listing, reason and action ids are packed into one answer object, which is passed
        // alongside memberId.
        val surveyAnswer = XBMemberSurveyAnswerDto(listingId, reasonId, actionId)
        // No mapper is passed here, so the result is typed CallResult<Any>.
        return apiHelper.safeCall({ xBaseApi.saveSellerSurvey(memberId, surveyAnswer) })
    }

    override suspend fun getNameSuggestion(email: String): CallResult<String> {
        return apiHelper.safeCall({ pelnebexApi.getNameSuggestion(email) }, NameSuggestionMapper.instance)
    }

    override suspend fun changeDisplayName(name: String): CallResult<Any> {
        // The new name goes in a one-entry map under the key "displayName".
        val params = mapOf("displayName" to name)
        return apiHelper.safeCall({ pelnebexApi.changeDisplayName(params) })
    }

    override fun getLastRequestName(): Long {
        // Returns 0 when no time has been stored yet.
        return sharedPrefs.getLong(KEY_LAST_REQUEST_NAME, 0)
    }

    override fun setLastRequestName(time: Long) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getLastRequestName sees the new time.
        sharedPrefs.edit().run {
            putLong(KEY_LAST_REQUEST_NAME, time)
            apply()
        }
    }

    companion object {
        private const val KEY_LAST_REQUEST_NAME = "userLastRequestName"
    }
}
