/*
 * Groups numeric error codes: chat, GPS and socket codes in the 2000 range beside HTTP-style
 * status codes and sentinels.
 */
package ch.pelnebex.pelnebex.domain.model

class ErrorConst {
    companion object {
        // all error codes 2000 - 2999
        const val CHAT_ERROR_UNKNOWN = 2000
        const val CHAT_CLIENT_NULL = 2001
        const val CHAT_FILE_NOT_FOUND_EXCEPTION = 2003
        const val GPS_TIME_OUT = 2008
        const val SOCKET_TIMEOUT_EXCEPTION = 2010
        const val STATUSCODE_UNOFFICIAL_SSL_HANDSHAKE = 525
        const val STATUSCODE_SERVER_ERROR = 500
        /**
         * Zero and -1 fall outside the HTTP status range, so they cannot collide with a real
         * server reply.
         */
        const val STATUSCODE_NO_INTERNET_AVAILABLE = 0
        const val STATUSCODE_CHECK_AUTOPROLONG = 499
        const val STATUSCODE_WRONG_CALLRESULT_TYPE = -1
        const val TEMPORARY_REDIRECT = 307
    }
}
