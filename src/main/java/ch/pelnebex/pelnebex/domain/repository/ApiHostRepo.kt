package ch.pelnebex.pelnebex.domain.repository

/**
 * Both properties are var, so callers can change the API host key and the proxy flag at runtime.
 */
interface ApiHostRepo {
    var apiHostKey: String
    var useApiProxy: Boolean
}
