/*
 * Retries a request that the backend rejected with 401, using a usable identity token.
 * authenticate reads the token in use before calling updateToken, which is synchronized so only
 * one thread fetches or refreshes at a time. Inside, the token is read again: a missing token is
 * fetched, a changed token is reused, and an unchanged token is refreshed. Failures are logged and
 * return null.
 */
package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OKHTTP Authenticator, invoked if the backend returns 401
 **/

@Singleton
class PelnebexAuthenticator @Inject constructor(
    private val identityTokenRepo: IdentityTokenRepo,
    private val log: LoggerRepo,
    private val logClient: LogClientRepo
) : Authenticator {

    companion object {
        val TAG: String = PelnebexAuthenticator::class.java.simpleName
    }

    /**
     * Carries the failure message so log.c receives an exception along with the text.
     */
    class PelnebexAuthTrackingEx(message: String) : Exception(message)

    override fun authenticate(route: Route?, response: Response): Request? {
        log.d(TAG, "authenticate: ${route?.address}")
        /**
         * The token is read here, outside the lock, so updateToken can tell whether another call
         * replaced it while this one waited.
         */
        return updateToken(response, identityTokenRepo.getIdentityToken())
    }

    @Synchronized
    private fun updateToken(response: Response, expiredToken: String?): Request? {
        return try {
            val currentToken = identityTokenRepo.getIdentityToken()
            if (currentToken == null) {
                // No identity token stored yet: fetch a new one
                identityTokenRepo.fetchIdentityToken()?.takeUnless { it.isBlank() }?.let { getTokenFromResponse ->
                    buildNewRequest(response, getTokenFromResponse)
                } ?: run {
                    "get new identity token return null or blank, api endpoint: /Identity/token, method: ${response.request.method}".also {
                        log.c(TAG, it, PelnebexAuthTrackingEx(it))
                        logClient.e(TAG, it)
                    }
                    null
                }

            } else {
                // If a different token has already been updated in the repo ->
                // return that refreshed token
                if (currentToken != expiredToken) {
                    // Example: two requests fail with token T1, and the first refreshes it to T2.
                    // The second then sees T2 here and retries with it, with no second refresh.
                    buildNewRequest(response, currentToken)
                } else {
                    // Refresh the auth token, retry the request, and use the newly refreshed token
                    identityTokenRepo.refreshIdentityToken(currentToken)?.takeUnless { it.isBlank() }?.let { getTokenFromResponse ->
                        buildNewRequest(response, getTokenFromResponse)
                    } ?: run {
                        "refresh token return null or empty, api endpoint: /Identity/refresh, method: ${response.request.method}".also {
                            log.c(TAG, it, PelnebexAuthTrackingEx(it))
                            logClient.e(TAG, it)
                        }
                        null
                    }
                }
            }

        } catch (e: Exception) {
            // Any exception is logged and no retried request is returned
            log.c(TAG, "authenticate exception: ${e.message}", e)
            // Returning null tells OkHttp not to retry, so the caller receives the original 401
            // response.
            null
        }
    }

    /**
     * header replaces any existing Authorization value rather than adding a second one.
     */
    private fun buildNewRequest(response: Response, refreshedToken: String): Request {
        return response.request.newBuilder()
            .header("Authorization", "Bearer $refreshedToken")
            .build()
    }
}
