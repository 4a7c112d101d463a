/*
 * Obtains an identity token from the XBase API and caches it on memberAccountRepo.
 * fetchIdentityToken requires an XBase auth token. refreshIdentityToken requires an account id and
 * the expired token, and on a 401 it falls back to fetchIdentityToken. Both methods run their
 * request synchronously with execute(), which blocks the calling thread. Failures are reported to
 * both log and logClient, and the method returns null instead of throwing.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.xbase.XBIdentityTokenDto
import ch.pelnebex.pelnebex.data.network.XBaseApi
import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import javax.inject.Inject

class IdentityTokenRepoImpl @Inject constructor(
    private val xBaseApi: XBaseApi,
    private val memberAccountRepo: MemberAccountRepo,
    private val log: LoggerRepo,
    private val logClient: LogClientRepo
) : IdentityTokenRepo {

    companion object {
        private val TAG: String = IdentityTokenRepoImpl::class.java.simpleName
    }

    /**
     * Reads the cached value only and makes no network call.
     */
    override fun getIdentityToken(): String? {
        return memberAccountRepo.identityToken
    }

    override fun fetchIdentityToken(): String? {
        // Without an XBase auth token no request is sent and null is returned.
        if (memberAccountRepo.authTokenXBase != null) {
            try {
                val response = xBaseApi.getIdentityToken().execute()
                if (response.isSuccessful) {
                    val dto = response.body()
                    val token = dto?.token
                    // A successful response whose body or token is null counts as a failure: it is
                    // logged, the cached token is left unchanged, and null is returned.
                    if (token != null) {
                        log.d(TAG, "fetchIdentityToken success")
                        memberAccountRepo.identityToken = token
                        return token
                    } else {
                        val message = "fetchIdentityToken isSuccessful: /Identity/token - $response - ${response.body()}"
                        log.c(TAG, message, IdentityTokeRepoImplEx(message))
                        logClient.e(TAG, message)
                    }
                } else if (response.code() == 401) {
                    val message = "fetchIdentityToken unauthorized - $response - ${response.body()}"
                    log.c(TAG, message, IdentityTokeRepoImplEx(message))
                    logClient.e(TAG, message)
                    memberAccountRepo.logout()
                } else {
                    val message = "fetchIdentityToken failed: /Identity/token - $response - ${response.body()}"
                    log.c(TAG, message, IdentityTokeRepoImplEx(message))
                    logClient.e(TAG, message)
                    // Any other error code, such as 500, invalidates the identity token but keeps
                    // the member logged in.
                    memberAccountRepo.invalidateIdentityToken()
                }
            } catch (e: Exception) {
                log.c(TAG, "fetchIdentityToken exception: ${e.message}", e)
                logClient.e(TAG, "fetchIdentityToken exception: ${e.message}")
            }
        }
        return null
    }

    override fun refreshIdentityToken(expiredToken: String): String? {
        // The account id is sent together with the expired token; without an account id no request
        // is made.
        val accountId = memberAccountRepo.accountId
        if (accountId != null) {
            try {
                val response = xBaseApi.refreshIdentityToken(XBIdentityTokenDto(accountId, expiredToken)).execute()
                if (response.isSuccessful) {
                    val dto = response.body()
                    val token = dto?.token
                    if (token != null) {
                        log.d(TAG, "refreshIdentityToken success")
                        memberAccountRepo.identityToken = token
                        return token
                    } else {
                        val message = "refreshIdentityToken isSuccessful: /Identity/refresh - $response - ${response.body()}"
                        log.c(TAG, message, IdentityTokeRepoImplEx(message))
                        logClient.e(TAG, message)
                    }
                } else if (response.code() == 401) {
                    // The full fetch may itself log the member out on its own 401, and its result,
                    // which can be null, is returned directly.
                    return fetchIdentityToken()
                } else {
                    // Unlike the failure path in fetchIdentityToken, this path leaves the cached
                    // identity token untouched.
                    val message = "refreshIdentityToken failed: /Identity/refresh - $response - ${response.body()}"
                    log.c(TAG, message, IdentityTokeRepoImplEx(message))
                    logClient.e(TAG, message)
                }
            } catch (e: Exception) {
                log.c(TAG, "refreshIdentityToken exception: ${e.message}", e)
                logClient.e(TAG, "refreshIdentityToken exception: ${e.message}")
            }
        }
        return null
    }

    /**
     * Instances are created only to pass the message to log.c and are never thrown.
     */
    class IdentityTokeRepoImplEx(message: String) : Exception(message)
}
