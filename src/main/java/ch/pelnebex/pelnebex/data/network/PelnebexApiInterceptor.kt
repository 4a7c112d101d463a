/*
 * Rewrites every request passing through the OkHttp client it is installed on, before the request
 * is sent. intercept first builds a new URL, then sets fixed client headers and, when a token
 * exists, a bearer Authorization header, and finally passes the request on. The URL keeps its host
 * and query, but its path becomes the proxy path, a version segment, an optional language segment,
 * and then the original segments. ApiHostManager, LanguageRepo and the identity token are read on
 * each call, so a change takes effect on the next request. A null languageRepo drops both the
 * language segment and Accept-Language.
 */
package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PelnebexApiInterceptor(
    private val contextHelper: ContextHelper,
    private val memberAccountRepo: MemberAccountRepo,
    private val languageRepo: LanguageRepo?,
    private val log: LoggerRepo,
    private val hostManager: ApiHostManager,
) : Interceptor {

    companion object {
        private val TAG = PelnebexApiInterceptor::class.java.simpleName
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val newRequest = request.newBuilder()
            .url(buildRequestUrl(request))
            .apply {
                addHeaders(this)
                addAuthorization(this)
            }
            .build()

        return chain.proceed(newRequest)
    }

    private fun buildRequestUrl(request: Request): HttpUrl {
        return request.url.newBuilder().apply {
            // Taken from the immutable original URL, so the builder edits below do not alter this
            // list.
            val relativeUrl = request.url.pathSegments

            // Remove all existing path segments so the proxy prefix can be put in front.
            request.url.pathSize.takeIf { it > 0 }?.let { pathSize ->
                for (pathIndex in 0 until pathSize) {
                    try {
                        // Always index 0: each removal shifts the remaining segments left, so
                        // pathSize removals empty the path.
                        removePathSegment(0)
                    } catch (e: IndexOutOfBoundsException) {
                        log.e(TAG, "Path-segment $pathIndex not found", e)
                        // Any later removal at index 0 would fail the same way, so the loop stops
                        // and the prefix is still added.
                        break
                    } catch (e: Exception) {
                        // Other failures are only logged and the loop continues with the next
                        // removal.
                        log.e(TAG, e.message, e)
                    }
                }
            }

            // addPathSegments splits on slashes, so a proxy path made of several parts becomes
            // several segments.
            addPathSegments(hostManager.pelnebexProxyPath)
            addPathSegment("v${hostManager.pelnebexApiVersion}")
            languageRepo?.let { addPathSegment(it.getLanguagePreferenceOrDefault()) }

            // Append the original request path after the prefix, segment by segment
            for (segment in relativeUrl) addPathSegment(segment)

            // The scheme is forced to the host config's (https unless the host setting says
            // otherwise) whatever the base URL says.
            scheme(hostManager.apiScheme)
        }.build()
    }

    private fun addHeaders(requestBuilder: Request.Builder) {
        requestBuilder
            .header("Accept", "application/json; charset=utf-8")
            .header("User-Agent", contextHelper.userAgent)
            .header("User-Os", "Android")

        // header() replaces any value already set for the name, so a caller-supplied
        // Accept-Language is overwritten.
        languageRepo?.let { requestBuilder.header("Accept-Language", it.getLanguagePreferenceOrDefault()) }
    }

    private fun addAuthorization(requestBuilder: Request.Builder) {
        // With no token, no Authorization header is added and the request is sent without
        // credentials.
        memberAccountRepo.identityToken?.let { identityToken ->
            requestBuilder.header("Authorization", "Bearer $identityToken")
        }
    }
}
