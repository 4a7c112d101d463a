package ch.pelnebex.pelnebex.presentation.feedback

import ch.pelnebex.pelnebex.data.repository.FeedbackRepoImpl
import ch.pelnebex.pelnebex.domain.interactor.feedback.FeedbackUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.presentation.account.AccountTestGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback: an empty one is refused (screen and use case), a filled one reaches the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    private val graph = AccountTestGraph()
    private val useCase = FeedbackUseCase(FeedbackRepoImpl(graph.api, graph.apiHelper, graph.contextHelper), graph.manager.tracking,
        graph.manager.log)

    @After
    fun stop() = graph.stop()

    @Test
    fun emptyFeedbackIsRefusedThenAFilledOneIsSent() = runBlocking {
        val vm = UserFeedbackViewModel(graph.manager, graph.accountManager, useCase)
        vm.isButtonSendEnabled().observeForever {}
        vm.setInputEmail("test@example.org")
        vm.setInputComment("")
        graph.await { vm.commentErrorText.value != "" }
        assertFalse(vm.isButtonSendEnabled().value!!)
        assertEquals(0, (useCase.sendFeedback(5, "test@example.org", "", 0, "v1", "") as CallResult.Error).httpCode)

        vm.setInputComment("Works well")
        graph.await { vm.isButtonSendEnabled().value == true }
        assertTrue(useCase.sendFeedback(5, "test@example.org", "Works well", 0, "v1", "") is CallResult.Success)
    }
}
