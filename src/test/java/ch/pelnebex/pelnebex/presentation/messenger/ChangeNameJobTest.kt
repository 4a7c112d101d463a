package ch.pelnebex.pelnebex.presentation.messenger

import android.os.Looper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.account.name.ChangeNameViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The name the conversation asks for (MessageFragment's ChangeNameDialogFragment): a name the server refuses, then the member renamed. */
@RunWith(RobolectricTestRunner::class)
class ChangeNameJobTest {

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
    fun nameTheServerRefusesIsShownThenTheMemberIsRenamed() {
        assertTrue(runBlocking { graph.accountManager.login("test@example.org", "secret123") } is CallResult.Success)
        val viewModel = ChangeNameViewModel(graph.accountManager, graph.manager)

        // 37 letters pass the app's own check (up to 50); the server takes at most 30
        viewModel.userName.value = "Anna Maria Magdalena von Musterhausen"
        viewModel.changeName()
        waitFor { !viewModel.errorName.value.isNullOrEmpty() }
        assertEquals(graph.manager.trm.getText(TextResource::userNameErrorFormat), viewModel.errorName.value)

        viewModel.userName.value = "Anna Muster"
        viewModel.changeName()
        waitFor { graph.accountManager.accountName() == "Anna Muster" }
        assertEquals("Anna Muster", graph.accountManager.accountName())
    }
}
