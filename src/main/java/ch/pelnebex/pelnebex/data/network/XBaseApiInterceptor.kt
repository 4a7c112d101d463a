/*
 * Rewrites each request passing through OkHttp for the XBase API: the URL path moves under a proxy
 * prefix and version segment, fixed and device headers are added, an X-Token signature of the
 * request date is attached, and a Basic Authorization header is set when the member account holds
 * a token. intercept runs these steps in that order, then proceeds down the chain. The Mac and its
 * key are built lazily once per interceptor and shared by all calls, so signing locks on the Mac.
 */
package ch.pelnebex.pelnebex.data.network

import android.util.Base64

import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo

import java.io.IOException
import java.util.Date

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class XBaseApiInterceptor(
    private val contextHelper: ContextHelper,
    private val memberAccountRepo: MemberAccountRepo,
    private val languageRepo: LanguageRepo,
    private val log: LoggerRepo,
    private val hostManager: ApiHostManager
) :
    Interceptor {

    /**
     * Joins the device's Android ID with both companion constants, so the signing key differs per
     * device; it is built once, on first use.
     */
    private val secretData by lazy { "${contextHelper.androidId}-$API_KEY-$SHARED_SECRET_KEY" }

    /**
     * If the algorithm is unavailable, the error is logged and mac stays null, so getXToken signs
     * nothing.
     */
    private val mac by lazy {
        try {
            Mac.getInstance("HMACMD5")
        } catch (e: Exception) {
            log.e(TAG, e.message, e)
            null
        }
    }
    private val cryptoKey by lazy {
        try {
            // With a null mac the algorithm argument is null, the constructor throws, and
            // cryptoKey becomes null.
            SecretKeySpec(secretData.toByteArray(Charsets.UTF_8), mac?.algorithm)
        } catch (e: Exception) {
            log.e(TAG, e.message, e)
            null
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val proxyApiUrl = buildRequestUrl(request)
        // The headers below go onto a builder of the rewritten request; header() replaces any
        // earlier value with the same name.
        val requestBuilder = request.newBuilder().url(proxyApiUrl)
        addHeaders(requestBuilder)
        addAuthorization(requestBuilder)
        return chain.proceed(requestBuilder.build())
    }

    /**
     * Moves the original path under the proxy prefix and API version, e.g. /ads/42 with version 3
     * becomes /<proxy path>/v3/ads/42. The scheme is forced to the host config's (https unless set).
     */
    private fun buildRequestUrl(request: Request): HttpUrl {
        val newUrlBuilder = request.url.newBuilder()
        val pathSegmentCount = request.url.pathSize
        if (pathSegmentCount > 0) {
            var i = 0
            do {
                try {
                    // Always removes index 0, so each pass strips whatever segment is now first;
                    // an out-of-range error ends the loop early.
                    newUrlBuilder.removePathSegment(0)
                } catch (e: IndexOutOfBoundsException) {
                    log.e(TAG, "Path-segment $i not found", e)
                    break
                } catch (e: Exception) {
                    log.e(TAG, e.message, e)
                }
            } while (++i < pathSegmentCount)
        }
        newUrlBuilder.addPathSegments(hostManager.xBaseProxyPath)
        newUrlBuilder.addPathSegment("v${hostManager.xBaseApiVersion}")
        // request.url is immutable and the builder's edits never reach it, so the original
        // segments are re-appended unchanged after the prefix.
        request.url.pathSegments.forEach {
            newUrlBuilder.addPathSegment(it)
        }
        newUrlBuilder.scheme(hostManager.apiScheme)
        return newUrlBuilder.build()
    }

    private fun addHeaders(requestBuilder: Request.Builder) {
        // One timestamp feeds both X-Request-Date and the X-Token signature, so both headers carry
        // the same value.
        val dateStamp = ApiHelper.getTimeStamp(Date())
        requestBuilder
                .header("Accept", "application/json; charset=utf-8")
                .header("Accept-Language", languageRepo.getLanguagePreferenceOrDefault())
                .header("User-Agent", contextHelper.userAgent)
                .header("User-Os", "Android")
                .header("X-Request-Date", dateStamp)
                .header("X-Udid", contextHelper.androidId)
                .header("X-Xbase-Api-Key", API_KEY)
                .header("X-Xbase-Api-Version", "${hostManager.xBaseApiVersion}.0")
        getXToken(dateStamp)?.let {
            requestBuilder.header("X-Token", it)
        }
    }

    private fun addAuthorization(requestBuilder: Request.Builder) {
        memberAccountRepo.authTokenXBase?.let {
            requestBuilder.header("Authorization", "Basic $it")
        }
    }

    // HMAC of the request timestamp, keyed with the device-bound secret
    private fun getXToken(timeStamp: String): String {
        // Stays empty when the key or Mac is missing or signing throws, so the method returns an
        // encoding of zero bytes instead of failing.
        var bytes = ByteArray(0)
        try {
            cryptoKey?.let { key ->
                mac?.apply {
                    // The Mac is stateful and shared, so the lock stops one call's init and
                    // doFinal from interleaving with another's.
                    synchronized(this) {
                        init(key)
                        bytes = doFinal(timeStamp.toByteArray(Charsets.UTF_8))
                    }
                }
            }
        } catch (e: Exception) {
            log.e(TAG, e.message, e)
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    companion object {
        private val TAG = XBaseApiInterceptor::class.java.simpleName
        private const val API_KEY = "YOUR_XBASE_API_KEY"
        private const val SHARED_SECRET_KEY = "YOUR_XBASE_SHARED_SECRET"
    }
}
