package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.repository.MessengerRepository
import ch.pelnebex.pelnebex.presentation.account.name.ChangeNameViewModel
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Log in (wrong, then right credentials) and out, and change the display name, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private val graph = AccountTestGraph()

    @After
    fun stop() = graph.stop()

    private fun accountViewModel(): AccountViewModel {
        // the chat client counts as running, so a login does not start the chat SDK
        val chat = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MessengerRepository::class.java)) { _, m, _ ->
            if (m.returnType == java.lang.Boolean.TYPE) m.name == "isChatClientAvailable" else null
        } as MessengerRepository
        val manager = graph.manager
        return AccountViewModel(manager, graph.accountManager, MessengerUseCase(manager.trm, chat, graph.none(), graph.none(), manager.log),
            DevSettingsUseCase(graph.none(), graph.none()), UrlHelper(manager))
    }

    @Test
    fun loginWithWrongThenRightCredentialsThenLogout() {
        val vm = accountViewModel()
        vm.isLoggedIn.observeForever {}
        vm.inputEmail.value = "test@example.org"
        vm.inputPassword.value = "wrong"
        vm.actionLogin()
        graph.await { vm.isHasError.value == true }
        assertEquals(true, vm.isUnauthorizedError.value)
        assertFalse(graph.accountManager.isLoggedIn())

        vm.informLoginInformationChanged()
        vm.inputPassword.value = "secret123"
        vm.actionLogin()
        graph.await { vm.isLoggedIn.value == true }
        assertTrue(graph.accountManager.isLoggedIn())
        assertEquals(1001, graph.accountManager.accountId())
        assertEquals(false, vm.isHasError.value)

        vm.actionLogout()
        graph.await { !graph.accountManager.isLoggedIn() }
        assertEquals(false, vm.isLoggedIn.value)
        assertEquals(null, graph.accountManager.accountId())
    }

    @Test
    fun changeNameIsStoredOnlyOnceTheBackendTakesIt() {
        val vm = ChangeNameViewModel(graph.accountManager, graph.manager)
        kotlinx.coroutines.runBlocking { graph.accountManager.login("test@example.org", "secret123") }

        val before = graph.accountManager.accountName()
        vm.userName.value = "Velo Laden" // another member's name: the backend answers 409
        vm.changeName()
        graph.await { vm.isLoading.value == false && vm.errorOther.value != null }
        assertEquals(before, graph.accountManager.accountName())

        vm.userName.value = "Anna Muster"
        vm.changeName()
        graph.await { vm.changedSuccess.value == true }
        assertEquals("Anna Muster", graph.accountManager.accountName())
    }
}
