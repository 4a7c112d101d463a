/*
 * Held as one injected singleton, it forwards initialize() to FacebookRepo and keeps no state or
 * checks of its own.
 */
package ch.pelnebex.pelnebex.domain.interactor.facebook

import ch.pelnebex.pelnebex.domain.repository.FacebookRepo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookManager @Inject constructor(
    private val fbRepo: FacebookRepo
) {
    fun initialize() {
        fbRepo.initialize()
    }
}
