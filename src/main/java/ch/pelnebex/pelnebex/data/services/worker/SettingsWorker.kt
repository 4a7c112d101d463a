/*
 * Downloads settings in the background on the IO dispatcher and asks WorkManager to try again
 * later when the download reports failure.
 */
package ch.pelnebex.pelnebex.data.services.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val settingsUseCase: SettingsUseCase
) : CoroutineWorker(appContext, params) {
    companion object {
        val TAG = SettingsWorker::class.java.simpleName
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A false result from downloadSettings becomes retry, which WorkManager reschedules under
        // its backoff policy; a true result ends the work.
        return@withContext if (settingsUseCase.downloadSettings()) {
            Result.success()
        } else {
            Result.retry()
        }
    }
}
