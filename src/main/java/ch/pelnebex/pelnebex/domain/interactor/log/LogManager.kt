/*
 * A singleton, injected through the constructor, that forwards every call to the injected
 * LoggerRepo with the same arguments. It holds no state and adds no checks, so what happens with a
 * null message or throwable is up to the repository.
 */
package ch.pelnebex.pelnebex.domain.interactor.log

import ch.pelnebex.pelnebex.domain.repository.LoggerRepo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogManager @Inject constructor(private val loggerRepo: LoggerRepo) {


    fun v(tag: String, msg: String?) {
        loggerRepo.v(tag, msg)
    }

    fun v(tag: String, msg: String?, tr: Throwable?) {
        loggerRepo.v(tag, msg, tr)
    }

    fun d(tag: String, msg: String?) {
        loggerRepo.d(tag, msg)
    }

    fun d(tag: String, msg: String?, tr: Throwable?) {
        loggerRepo.d(tag, msg, tr)
    }

    fun i(tag: String, msg: String?) {
        loggerRepo.i(tag, msg)
    }

    fun i(tag: String, msg: String?, tr: Throwable?) {
        loggerRepo.i(tag, msg, tr)
    }

    fun w(tag: String, msg: String?) {
        loggerRepo.w(tag, msg)
    }

    fun w(tag: String, msg: String?, tr: Throwable?) {
        loggerRepo.w(tag, msg, tr)
    }

    /**
     * This overload takes a throwable with no message. A call passing a bare null as the second
     * argument matches both this and w(tag, msg), so Kotlin rejects it unless the null is cast.
     */
    fun w(tag: String, tr: Throwable?) {
        loggerRepo.w(tag,tr)
    }

    fun e(tag: String, msg: String?) {
        loggerRepo.e(tag, msg)
    }

    fun e(tag: String, msg: String?, tr: Throwable?) {
        loggerRepo.e(tag, msg, tr)
    }

    fun c(tag: String, msg: String?) {
        loggerRepo.c(tag, msg)
    }

    fun c(tag: String, msg: String?, tr: Throwable?) {
        loggerRepo.c(tag, msg, tr)
    }

}
