package ch.pelnebex.pelnebex.domain.repository

interface LocalSettingsRepo {

    /**
     * Synchronous flag setter paired with isAutomationTest.
     */
    fun setAutomationTest(isAutomationTest: Boolean)

    fun isAutomationTest(): Boolean
}
