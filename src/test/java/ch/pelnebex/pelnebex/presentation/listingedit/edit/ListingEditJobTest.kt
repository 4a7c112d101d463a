package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountFragment
import ch.pelnebex.pelnebex.presentation.account.AccountViewModel
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class ListingEditJobTest {

    companion object {
        private lateinit var backend: BackendStub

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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun probe() {
        val activity = Robolectric.buildActivity(ListingEditActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
        fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.firstOrNull()
        println("PROBE first: ${current()}")
        val account = ViewModelProvider(activity)[AccountViewModel::class.java]
        account.inputEmail.value = "test@example.org"
        account.inputPassword.value = "secret123"
        account.actionLogin()
        waitFor { current() is ListingEditFragment }
        println("PROBE then: ${current()}")
        assertTrue(current() is ListingEditFragment)
    }
}
