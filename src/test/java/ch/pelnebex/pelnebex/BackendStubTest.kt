package ch.pelnebex.pelnebex

import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass

/**
 * Base of the tests that run the app against the backend stand-in: starts it before the class's application is made
 * and points the app's host setting at it (Robolectric runs no @ClassRule, so this is a base class); creates
 * Firebase's provider for each test, as Android does at the app's start (FirebaseHost).
 */
abstract class BackendStubTest {
    @Before
    fun startFirebase() = FirebaseHost.start(ApplicationProvider.getApplicationContext())

    @After
    fun stopFirebase() = FirebaseHost.stop()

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
