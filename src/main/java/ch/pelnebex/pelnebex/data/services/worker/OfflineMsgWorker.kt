/*
 * Background job that sends queued offline messages through the messenger use case on the IO
 * dispatcher and reports success once the call returns.
 */
package ch.pelnebex.pelnebex.data.services.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineMsgWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val messengerUseCase: MessengerUseCase
) : CoroutineWorker(appContext, params) {
    companion object {
        val TAG: String = OfflineMsgWorker::class.java.simpleName
    }

    /**
     * Success is returned whatever sendOfflineMessages does, so WorkManager never retries this
     * job, while an exception thrown from the call fails the work instead.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Log.d("RONIN_TRAN", "OfflineMsgWorker.doWork()")
        messengerUseCase.sendOfflineMessages()
        // Indicate whether the work finished successfully with the Result
        Result.success()
    }


}
