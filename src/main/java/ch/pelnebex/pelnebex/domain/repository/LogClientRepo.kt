package ch.pelnebex.pelnebex.domain.repository

/**
 * Sends a log line to the backend's client log.
 */
interface LogClientRepo {

    fun e(tag: String?, msg: String?)

    fun w(tag: String?, msg: String?)

    fun i(tag: String?, msg: String?)
}
