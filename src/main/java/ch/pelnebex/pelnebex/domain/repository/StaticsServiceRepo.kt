/*
 * Schedules and cancels a background job through two plain calls.
 */
package ch.pelnebex.pelnebex.domain.repository

interface StaticsServiceRepo {
    fun scheduleJob()
    fun cancelJob()
}
