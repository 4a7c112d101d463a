package ch.pelnebex.pelnebex

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.data.repository.ApiHostRepoImpl
import ch.pelnebex.pelnebex.data.repository.BuildTypeRepoImpl
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.data.repository.MemberAccountRepoImpl
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.presentation.waitForMainLooper
import ch.pelnebex.pelnebex.ui.InsertionDetailActivity
import ch.pelnebex.pelnebex.ui.InsertionMyListActivity
import ch.pelnebex.pelnebex.ui.helper.BaseListAdapter
import ch.pelnebex.pelnebex.ui.component.InsertionMyListFragment
import ch.xmedia.mobile.xbasesdk.model.XBAPIOperationManager
import ch.xmedia.mobile.xbasesdk.model.XBAttribute
import ch.xmedia.mobile.xbasesdk.model.XBCategory
import ch.xmedia.mobile.xbasesdk.model.XBCategoryAttributes
import ch.xmedia.mobile.xbasesdk.model.XBDatabaseManager
import ch.xmedia.mobile.xbasesdk.model.XBMember
import ch.xmedia.mobile.xbasesdk.model.XBMyAdvertDetailsList
import ch.xmedia.mobile.xmkit.network.InlineJobScheduler
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.j256.ormlite.android.AndroidConnectionSource
import com.j256.ormlite.table.TableUtils
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import ch.pelnebex.pelnebex.domain.model.CallResult
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread

/**
 * J17: my listings listed from the stand-in in the app's my-listings screen, one deleted from its detail page.
 * Pending: the row tap tracks the category names, which the SDK reads from the xbase.sqlite asset (not in the repo).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class, shadows = [MyListingsJobTest.LaterJobScheduler::class])
class MyListingsJobTest {

    /** InlineJobScheduler's work run on the main looper after the call that queued it, as the system would run it later. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class LaterJobScheduler : InlineJobScheduler() {
        @Implementation
        override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
            Handler(Looper.getMainLooper()).post { super.enqueue(job, work) }
            return JobScheduler.RESULT_SUCCESS
        }
    }

    companion object {
        private lateinit var stub: BackendStub
        private val defaultSsl = HttpsURLConnection.getDefaultSSLSocketFactory()
        private var tls: ServerSocket? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            stub = BackendStub.start()
            System.setProperty(BackendStub.HOST_SETTING, stub.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            tls?.close()
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultSsl)
            stub.stop()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<PelnebexApplication>()

    @Test
    fun myListingIsDeletedFromItsDetailPageAndGoneFromTheStandIn() {
        signInAndStartSdk(tlsFront())
        val list = Robolectric.buildActivity(InsertionMyListActivity::class.java).setup()
        val screen = list.get()
        waitForMainLooper { InsertionMyListFragment.getItemCount() == 2 }
        assertEquals(setOf(5005, 5006), InsertionMyListFragment.getXBAdvertIds().toSet())

        // the row of 5005 tapped: its detail page opens
        val rows = screen.findViewById<RecyclerView>(R.id.gvList)
        val at = (0 until rows.adapter!!.itemCount).first { runCatching { (rows.adapter as BaseListAdapter).getAdvertObject(it)?.id }.getOrNull() == 5005 }
        rows.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<android.view.View>(R.id.vgRoot).performClick()
        waitForMainLooper { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val open = shadowOf(screen).nextStartedActivityForResult
        assertEquals(InsertionDetailActivity::class.java.name, open.intent.component?.className)
        val detail = Robolectric.buildActivity(InsertionDetailActivity::class.java, open.intent).setup().get()
        waitForMainLooper { detail.findViewById<android.view.View>(R.id._btnDelete)?.isShown == true }

        // delete, confirmed: the page closes, the listing is gone from the stand-in and from the list
        detail.findViewById<android.view.View>(R.id._btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForMainLooper { detail.isFinishing }
        assertEquals(true, detail.isFinishing)
        shadowOf(screen).receiveResult(open.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        list.pause().resume()
        waitForMainLooper { XBMyAdvertDetailsList.instance().totalCount == 1 }
        assertEquals(listOf(5006), InsertionMyListFragment.getXBAdvertIds())
    }

    /** Signed in through the app's account manager; the SDK's calls then go to [host], its tables as LegacySdkJobsTest sets them up. */
    private fun signInAndStartSdk(host: String) {
        assertTrue(runBlocking { app.memberAccountManager.login("test@example.org", "secret123") } is CallResult.Success)
        System.setProperty(BackendStub.HOST_SETTING, host)
        val meta = AndroidConnectionSource(SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("xbase.sqlite").apply { parentFile?.mkdirs() }, null))
        listOf(XBCategory::class.java, XBAttribute::class.java, XBCategoryAttributes::class.java)
            .forEach { TableUtils.createTableIfNotExists(meta, it) }
        XBDatabaseManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        XBDatabaseManager.init(app)
        val prefs = app.getSharedPreferences("development", Context.MODE_PRIVATE)
        val buildType = BuildTypeRepoImpl()
        val log = LoggerRepoImpl(buildType, MemberAccountRepoImpl(ContextHelper(app), prefs))
        XBAPIOperationManager.init(app, ApiHostManager(ApiHostRepoImpl(prefs), buildType, log), "1.0", "key", "secret", null)
        XBMember.instance().reloadAccountInfo()
    }

    /** An https address in front of the stand-in (a self-signed certificate for 127.0.0.1 that this test trusts). */
    private fun tlsFront(): String {
        val file = File.createTempFile("stub", ".p12").apply { delete(); deleteOnExit() }
        val pass = "secret123".toCharArray()
        ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "stub", "-keyalg", "RSA",
            "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
            "-keystore", file.path, "-storepass", String(pass), "-keypass", String(pass))
            .redirectErrorStream(true).start().apply { inputStream.readBytes(); waitFor() }
        val keys = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, pass) } }
        val trust = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null); setCertificateEntry("stub", keys.getCertificate("stub")) }
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, pass) }.keyManagers,
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }.trustManagers, null)
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.socketFactory)
        val server = ssl.serverSocketFactory.createServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1")).also { tls = it }
        val port = stub.baseUrl.substringAfterLast(':').toInt()
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val outer = try { server.accept() } catch (e: Exception) { break }
                val inner = Socket("127.0.0.1", port)
                thread(isDaemon = true) { pipe(outer, inner) }
                thread(isDaemon = true) { pipe(inner, outer) }
            }
        }
        return "https://127.0.0.1:${server.localPort}"
    }

    private fun pipe(from: Socket, to: Socket) {
        try { from.getInputStream().copyTo(to.getOutputStream()) } catch (e: Exception) { } finally { runCatching { to.shutdownOutput() } }
    }
}
