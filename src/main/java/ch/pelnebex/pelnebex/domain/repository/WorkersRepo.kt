/*
 * Starts workers through a single plain, non-suspend call.
 */
package ch.pelnebex.pelnebex.domain.repository

interface WorkersRepo {
    fun startWorkers()
}
