/*
 * Schedules and cancels a background job with two plain calls.
 */
package ch.pelnebex.pelnebex.domain.repository

interface TextResourceServiceRepo {
    fun scheduleJob()
    fun cancelJob()
}
