/*
 * A singleton, injected through the constructor, that passes each tag and nullable message
 * unchanged to the injected LogClientRepo, adding no filtering or formatting.
 */
package ch.pelnebex.pelnebex.domain.interactor.log

import ch.pelnebex.pelnebex.domain.repository.LogClientRepo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogClientManager @Inject constructor(private val logClientRepo: LogClientRepo) {


    fun e(tag: String, msg: String?) {
        logClientRepo.e(tag, msg)
    }

    fun w(tag: String, msg: String?) {
        logClientRepo.w(tag, msg)
    }

    fun i(tag: String, msg: String?) {
        logClientRepo.i(tag, msg)
    }

}
