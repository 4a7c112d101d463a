/*
 * Schedules four background workers as periodic WorkManager jobs that each need a network
 * connection. The lazy works list pairs each worker class with a tag and a WorkConfig.
 * startWorkers walks that list, turns each entry into a PeriodicWorkRequest through
 * buildWorkRequest, and enqueues it as unique work named by its tag. Three workers share the
 * three-hour defaultConfig, and the offline message worker runs every fifteen minutes.
 */
package ch.pelnebex.pelnebex.data.repository

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import ch.pelnebex.pelnebex.data.services.worker.OfflineMsgWorker
import ch.pelnebex.pelnebex.data.services.worker.SettingsWorker
import ch.pelnebex.pelnebex.data.services.worker.StaticsWorker
import ch.pelnebex.pelnebex.data.services.worker.TextResourcesWorker
import ch.pelnebex.pelnebex.domain.repository.WorkersRepo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WorkersRepoImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : WorkersRepo {

    /**
     * Holds every scheduling choice for one worker, so timing can change here without touching
     * buildWorkRequest.
     */
    private data class WorkConfig(
        val constraints: Constraints,
        val existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
        val repeatInterval: Long,
        val repeatIntervalTimeUnit: TimeUnit,
        val backoffPolicy: BackoffPolicy,
        val backoffDelay: Long,
        val backoffTimeUnit: TimeUnit
    )

    /**
     * The tag is used both as the unique work name and as a request tag, so each entry needs a
     * distinct tag.
     */
    private data class Work<T : ListenableWorker>(
        val tag: String,
        val cls: Class<T>,
        val config: WorkConfig
    )

    /**
     * Built on first access, and each entry gets its own WorkConfig instance from the config
     * functions.
     */
    private val works: List<Work<out CoroutineWorker>> by lazy {
        listOf(
            Work(
                TAG_SETTINGS,
                SettingsWorker::class.java,
                defaultConfig()
            ),
            Work(
                TAG_STATICS,
                StaticsWorker::class.java,
                defaultConfig()
            ),
            Work(
                TAG_TEXT_RESOURCES,
                TextResourcesWorker::class.java,
                defaultConfig()
            ),
            Work(
                TAG_OFFLINE_MSG,
                OfflineMsgWorker::class.java,
                offlineMsgConfig()
            )
        )
    }

    companion object {
        const val TAG_SETTINGS = "key_settings_job_tag"
        const val TAG_STATICS = "key_statics_job_tag"
        const val TAG_TEXT_RESOURCES = "key_text_resource_job_tag"
        const val TAG_OFFLINE_MSG = "key_offline_msg_job_tag"
    }

    /**
     * Each tag's existing unique work is cancelled before a new request is enqueued with REPLACE,
     * so repeated calls leave one schedule per tag.
     */
    override fun startWorkers() {
        val workManager = WorkManager.getInstance(context)
        works.forEach { work ->
            workManager.cancelUniqueWork(work.tag)
            workManager.enqueueUniquePeriodicWork(
                work.tag,
                work.config.existingPeriodicWorkPolicy,
                buildWorkRequest(work.tag, work.cls, work.config)
            )
        }
    }

    private fun <T : ListenableWorker> buildWorkRequest(
        tag: String,
        cls: Class<T>,
        config: WorkConfig,
    ) =
        PeriodicWorkRequest.Builder(cls, config.repeatInterval, config.repeatIntervalTimeUnit)
            .setConstraints(config.constraints)
            .setBackoffCriteria(
                config.backoffPolicy,
                config.backoffDelay,
                config.backoffTimeUnit
            )
            .addTag(tag)
            .build()

    /**
     * CONNECTED accepts any network connection, whether metered or not.
     */
    private fun defaultConstraints() =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    /**
     * With LINEAR backoff, the wait before a retry grows by the delay on each attempt: a failing
     * run retries after 1, then 2, then 3 hours.
     */
    private fun defaultConfig() = WorkConfig(
        constraints = defaultConstraints(),
        existingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.REPLACE,
        repeatInterval = 3,
        repeatIntervalTimeUnit = TimeUnit.HOURS,
        backoffPolicy = BackoffPolicy.LINEAR,
        backoffDelay = 1,
        backoffTimeUnit = TimeUnit.HOURS
    )

    /**
     * Fifteen minutes is the smallest repeat interval WorkManager allows for periodic work. Failed
     * runs retry after 5, then 10, then 15 minutes.
     */
    private fun offlineMsgConfig() = WorkConfig(
        constraints = defaultConstraints(),
        existingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.REPLACE,
        repeatInterval = 15,
        repeatIntervalTimeUnit = TimeUnit.MINUTES,
        backoffPolicy = BackoffPolicy.LINEAR,
        backoffDelay = 5,
        backoffTimeUnit = TimeUnit.MINUTES
    )

}
