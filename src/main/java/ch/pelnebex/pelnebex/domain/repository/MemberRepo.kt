/*
 * Declares member account calls: a name suggestion from an email, fetching the member, changing
 * the display name, getting an auto-login token, and seller survey options and answers. The
 * network-facing calls suspend and return CallResult.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.account.LoginToken
import ch.pelnebex.pelnebex.domain.model.account.MemberAccount
import ch.pelnebex.pelnebex.domain.model.account.Survey

interface MemberRepo {
    suspend fun getNameSuggestion(email: String): CallResult<String>

    /**
     * The last name-request time is a plain Long, read and written synchronously, unlike the other
     * calls.
     */
    fun getLastRequestName(): Long

    fun setLastRequestName(time: Long)

    suspend fun fetchMember(): CallResult<MemberAccount>

    suspend fun changeDisplayName(newName: String): CallResult<Any>

    suspend fun getAutoLoginToken(): CallResult<LoginToken>

    suspend fun getSellerSurveyOptions(memberId: Int): CallResult<Survey>

    suspend fun saveSellerSurvey(
        memberId: Int,
        listingId: Int,
        reasonId: Int,
        actionId: Int
    ): CallResult<Any>
}
