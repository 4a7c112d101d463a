/*
 * Answers OkHttp authentication challenges by logging the status code and route URL to both the
 * local logger and the log client, then logging the member out.
 */
package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class XBaseAuthenticator @Inject constructor(
    private val memberAccountRepo: MemberAccountRepo,
    private val log: LoggerRepo,
    private val logClient:LogClientRepo
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        log.c(TAG, "authenticate failed. HTTP-Code ${response.code} | ${route?.address?.url}")
        logClient.e(PelnebexAuthenticator.TAG, "authenticate failed. HTTP-Code ${response.code} | ${route?.address?.url}")

        memberAccountRepo.logout()
        // Returning null ends the attempt, so OkHttp hands the failed response to the caller
        // without retrying.
        return null
    }

    companion object {
        val TAG = XBaseAuthenticator::class.java.simpleName
    }
}
