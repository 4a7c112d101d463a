package ch.pelnebex.pelnebex.domain.repository

/**
 * App log: v/d/i/w/e by level; c reports a caught exception worth tracking.
 */
interface LoggerRepo {

    fun v(tag: String, msg: String?, tr: Throwable? = null)

    fun d(tag: String, msg: String?, tr: Throwable? = null)

    fun i(tag: String, msg: String?, tr: Throwable? = null)

    fun w(tag: String, msg: String?, tr: Throwable? = null)

    fun w(tag: String, tr: Throwable?)

    fun e(tag: String, msg: String?, tr: Throwable? = null)

    fun c(tag: String, msg: String?, tr: Throwable? = null)
}
