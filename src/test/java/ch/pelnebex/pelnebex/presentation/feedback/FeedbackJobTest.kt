package ch.pelnebex.pelnebex.presentation.feedback

import android.os.Looper
import ch.pelnebex.pelnebex.data.repository.FeedbackRepoImpl
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.feedback.FeedbackUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.presentation.messenger.SignedInTestGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Feedback: an empty one is refused (screen and use case), a filled one reaches the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    private val graph = SignedInTestGraph()
    private val useCase = FeedbackUseCase(FeedbackRepoImpl(graph.api, graph.apiHelper, ContextHelper(graph.context)),
        graph.manager.tracking, graph.log)

    @After
    fun stop() = graph.stop()

    @Test
    fun emptyFeedbackIsRefusedThenAFilledOneIsSent() = runBlocking {
        val vm = UserFeedbackViewModel(graph.manager, graph.accountManager, useCase)
        vm.isButtonSendEnabled().observeForever {}
        vm.setInputEmail("test@example.org")
        vm.setInputComment("")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.isButtonSendEnabled().value!!)
        assertEquals(0, (useCase.sendFeedback(5, "test@example.org", "", 0, "v1", "") as CallResult.Error).httpCode)

        vm.setInputComment("Works well")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.isButtonSendEnabled().value!!)
        assertTrue(useCase.sendFeedback(5, "test@example.org", "Works well", 0, "v1", "") is CallResult.Success)
    }
}
