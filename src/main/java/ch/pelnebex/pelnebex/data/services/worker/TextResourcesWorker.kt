/*
 * Background WorkManager job that refreshes the app's localized texts on the IO dispatcher, asking
 * WorkManager to retry later whenever the update does not produce a result.
 */
package ch.pelnebex.pelnebex.data.services.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextResourcesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val textResourceManager: TextResourceManager
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // A non-null result from updateTexts counts as success, while null falls through to
            // retry.
            textResourceManager.updateTexts()?.let {
                return@withContext Result.success()
            }
            Result.retry()
        }
    }

    companion object {
        val TAG: String = TextResourcesWorker::class.java.simpleName
    }
}
