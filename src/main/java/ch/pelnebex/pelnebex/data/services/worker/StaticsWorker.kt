/*
 * Downloads static data off the main thread and stores it locally, requesting a retry when the
 * download returns nothing.
 */
package ch.pelnebex.pelnebex.data.services.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ch.pelnebex.pelnebex.domain.interactor.settings.StaticsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StaticsWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted params: WorkerParameters,
    private val staticsUseCase: StaticsUseCase
) : CoroutineWorker(appContext, params) {
    companion object {
        val TAG = StaticsWorker::class.java.simpleName
    }


    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val statics = staticsUseCase.downloadStatics()
        // A null download means no data arrived, and retry leaves the stored copy untouched until
        // a later attempt succeeds.
        if (statics == null) {
            Result.retry()
        } else {
            // Saving happens only after a non-null download, so a failed fetch never overwrites
            // the stored statics.
            staticsUseCase.saveLocalStatics(statics)
            Result.success()
        }
    }
}
