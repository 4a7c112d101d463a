package ch.pelnebex.pelnebex

import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import java.io.File
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Base of the tests that run the app against the backend stand-in: starts it before the class's application is made
 * and points the app's host setting at it (Robolectric runs no @ClassRule, so this is a base class). The JVM trusts
 * the stand-in's certificate as a device trusts its server: it is the trust store of every https client here. Creates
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
            trustBackend()
            backend = BackendStub.start()
            System.setProperty(BackendStub.HOST_SETTING, backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        private fun trustBackend() {
            val trust = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("backend", BackendStub.certificate())
            }
            val file = File.createTempFile("backend-trust", ".p12").apply { deleteOnExit() }
            file.outputStream().use { trust.store(it, "backend".toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "backend")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            val tls = SSLContext.getInstance("TLS")
            tls.init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }.trustManagers, null)
            SSLContext.setDefault(tls)
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
            // the JDK's TLS classes set themselves up once a process: here, on the test's thread (under Robolectric,
            // that setup fails when a server or client thread does it first)
            tls.createSSLEngine()
        }
    }
}
