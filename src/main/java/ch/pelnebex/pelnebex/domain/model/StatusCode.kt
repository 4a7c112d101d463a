/*
 * Enumerates the codes a Status carries, from loading to network failures.
 */
package ch.pelnebex.pelnebex.domain.model

enum class StatusCode {
    Loading, Cached, NoNetwork, Ok, Accepted, NotModified, NoContent,
    UnofficialSslHandshake, Forbidden, Timeout,
    Unknown, CHAT_ERROR_UNKNOWN
}
