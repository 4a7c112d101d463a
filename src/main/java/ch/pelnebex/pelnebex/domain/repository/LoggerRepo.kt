package ch.pelnebex.pelnebex.domain.repository

/**
 * App log: v/d/i/w/e by level; c reports a caught exception worth tracking.
 */
interface LoggerRepo {

    fun v(tag: String, msg: String?)

    fun d(tag: String, msg: String?)

    fun i(tag: String, msg: String?)

    fun w(tag: String, msg: String?, t: Throwable? = null)

    fun e(tag: String, msg: String?, t: Throwable? = null)

    fun c(tag: String, msg: String?, t: Throwable)
}
