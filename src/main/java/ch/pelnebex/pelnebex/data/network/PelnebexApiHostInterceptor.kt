package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the API host chosen in the developer settings (or the proxy), not the
 * live host the client was built with. The host may carry a port, e.g. "127.0.0.1:8080".
 */
class PelnebexApiHostInterceptor(private val hostManager: ApiHostManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().withHost(hostManager.apiScheme, hostManager.pelnebexApiHost))
}

/** The request with its URL's scheme, host and port taken from "[scheme]://[host]". */
internal fun okhttp3.Request.withHost(scheme: String, host: String): okhttp3.Request {
    val target = "$scheme://$host".toHttpUrl()
    return newBuilder()
        .url(url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build())
        .build()
}
