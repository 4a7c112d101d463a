package ch.pelnebex.pelnebex.domain.repository

/**
 * Callers can change the API host key and the proxy flag at runtime.
 */
interface ApiHostRepo {
    fun getApiHostKey(): String?
    fun setApiHostKey(hostKey: String)
    var useApiProxy: Boolean
}
