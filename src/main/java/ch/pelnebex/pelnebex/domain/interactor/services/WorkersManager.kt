/*
 * Singleton that starts background workers by delegating to WorkersRepo.
 */
package ch.pelnebex.pelnebex.domain.interactor.services

import ch.pelnebex.pelnebex.domain.repository.WorkersRepo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkersManager @Inject constructor(
    private val workersRepo: WorkersRepo
) {
    fun startWorkers() {
        workersRepo.startWorkers()
    }
}
