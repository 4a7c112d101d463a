package ch.pelnebex.pelnebex.domain.repository

interface LocalSettingsRepo {

    /**
     * Synchronous flag, read and set directly.
     */
    var isAutomationTest: Boolean
}
