package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each xbase request to the xbase host chosen in the developer settings (or the proxy); the
 * host may carry a port.
 */
class XBaseApiHostInterceptor(private val hostManager: ApiHostManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().withHost(hostManager.apiScheme, hostManager.xBaseApiHost))
}
