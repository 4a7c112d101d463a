package ch.pelnebex.pelnebex

import ch.pelnebex.backendstub.BackendStub
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * Base of the tests that run the app against the backend stand-in: starts it before the class's application is made
 * and points the app's host setting at it (Robolectric runs no @ClassRule, so this is a base class).
 */
abstract class BackendStubTest {
    companion object {
        lateinit var backend: BackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.start()
            System.setProperty(BackendStub.HOST_SETTING, backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
