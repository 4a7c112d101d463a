/*
 * Values are not persisted; the singleton shares isAutomationTest, which starts false each launch.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.repository.LocalSettingsRepo

import javax.inject.Inject
import javax.inject.Singleton

/**
 * In-memory settings.
 */
@Singleton
class LocalSettingsRepoImpl @Inject constructor(): LocalSettingsRepo {
    override var isAutomationTest: Boolean = false
}
