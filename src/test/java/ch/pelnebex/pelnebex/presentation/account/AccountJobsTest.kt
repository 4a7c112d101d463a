package ch.pelnebex.pelnebex.presentation.account

import android.os.Looper
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.repository.MessengerRepository
import ch.pelnebex.pelnebex.presentation.messenger.SignedInTestGraph
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Log in (wrong, then right credentials) and out on the account screen's view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private val graph = SignedInTestGraph()

    @After
    fun stop() = graph.stop()

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loginWithWrongThenRightCredentialsThenLogout() {
        // the chat client counts as running, so a login does not start the chat SDK
        val chat = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MessengerRepository::class.java)) { _, m, _ ->
            if (m.returnType == java.lang.Boolean.TYPE) m.name == "isChatClientAvailable" else null
        } as MessengerRepository
        val manager = graph.manager
        val vm = AccountViewModel(manager, graph.accountManager, MessengerUseCase(manager.trm, chat, graph.none(), graph.none(), manager.log),
            DevSettingsUseCase(graph.none(), graph.none()), UrlHelper(manager))
        vm.isLoggedIn.observeForever {}

        vm.inputEmail.value = "test@example.org"
        vm.inputPassword.value = "wrong"
        vm.actionLogin()
        waitFor { vm.isHasError.value == true }
        assertEquals(true, vm.isUnauthorizedError.value)
        assertFalse(graph.accountManager.isLoggedIn())

        vm.informLoginInformationChanged()
        vm.inputPassword.value = "secret123"
        vm.actionLogin()
        waitFor { vm.isLoggedIn.value == true }
        assertTrue(graph.accountManager.isLoggedIn())
        assertEquals(1001, graph.accountManager.accountId())
        assertEquals(false, vm.isHasError.value)

        vm.actionLogout()
        waitFor { !graph.accountManager.isLoggedIn() }
        assertEquals(false, vm.isLoggedIn.value)
        assertEquals(null, graph.accountManager.accountId())
    }
}
