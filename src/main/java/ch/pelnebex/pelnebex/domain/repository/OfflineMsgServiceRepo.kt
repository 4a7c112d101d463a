/*
 * Schedules and cancels a background job through two plain, non-suspend calls.
 */
package ch.pelnebex.pelnebex.domain.repository

interface OfflineMsgServiceRepo {
    fun scheduleJob()
    fun cancelJob()
}
