/*
 * Bridges the Sendbird PDF-send callback to a coroutine by resuming it with the sent message and
 * any exception as a pair, leaving the caller to decide whether it succeeded.
 */
package ch.pelnebex.pelnebex.data.source.messenger

import com.sendbird.android.BaseChannel
import com.sendbird.android.FileMessage
import com.sendbird.android.SendBirdException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SendPdfMessageHandler(private val cont: Continuation<Pair<FileMessage?, Exception?>>) :
    BaseChannel.SendFileMessageHandler {
    override fun onSent(message: FileMessage?, e: SendBirdException?) {
        this@SendPdfMessageHandler.cont.resume(Pair(message, e))
    }
}
