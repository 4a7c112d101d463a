package ch.pelnebex.pelnebex.data.source.messenger

import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.common.utils.DatetimeHelper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.presentation.messenger.SignedInTestGraph
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The conversation's report and block, each with a reason, on the messenger API against the backend stand-in, signed in as the buyer. */
@RunWith(RobolectricTestRunner::class)
class MessengerRemoteSourceTest : BackendStubTest() {

    /**
     * The credentials are set on the graph's account while the graph is built, so they are in
     * place before the source makes any call.
     */
    private val graph = SignedInTestGraph().apply { account.setCredentials("test@example.org", "secret123") }
    private val source = MessengerRemoteSource(graph.messengerApi, graph.apiHelper, graph.lng, graph.log, DatetimeHelper(), Gson())

    /**
     * The graph is stopped after each test, so the next test builds its own.
     */
    @After
    fun stop() = graph.stop()

    @Test
    fun conversationIsReportedAndTheSellerBlockedWithAReason() = runBlocking {
        val channel = (source.createMessengerChannel(5001) as CallResult.Success).data

        val reportReason = (source.getReportReasonsOnSendbird() as CallResult.Success).data.first()
        assertEquals(CallResult.Success(true), source.reportConversationOnSendbird(channel.channelUrl, reportReason.reasonId, "Zahlung per Link"))
        val unknown = source.reportConversationOnSendbird(channel.channelUrl, "no-such-reason", "")
        assertEquals(400, (unknown as CallResult.Error).httpCode)

        val blockReason = (source.getBlockReasons() as CallResult.Success).data.first()
        // A block with a known reason and empty free text still succeeds.
        assertEquals(CallResult.Success(true), source.blockUserOnSendbird(1002, channel.channelUrl, blockReason.reasonId, ""))
    }
}
