package ch.pelnebex.pelnebex

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.work.WorkManager
import ch.pelnebex.pelnebex.data.repository.WorkersRepoImpl
import ch.pelnebex.pelnebex.presentation.idleMainLooperUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The app with the host's part of a device done before its own onCreate enqueues the background workers: Robolectric
 * leaves ApplicationInfo.processName null where a device gives the package name (WorkManager's in-process scheduler
 * then takes the process for another one and runs nothing), and reports no connected, validated network (the workers
 * require one).
 */
class DeviceApplication : PelnebexApplication() {
    override fun onCreate() {
        applicationInfo.processName = packageName
        val connectivity = getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        super.onCreate()
    }
}

/**
 * The end state of each of the app's four periodic works, by worker, once each has [runs] finished runs (or after
 * [millis]): the result WorkManager logged for its last run (SUCCESS, RETRY, FAILURE, NOT CREATED when no factory made
 * the worker, NOT RUN), then its WorkInfo state.
 */
fun workerEndStates(app: PelnebexApplication, runs: Int = 1, millis: Long = 20000): Map<String, String> {
    val works = listOf(WorkersRepoImpl.TAG_SETTINGS, WorkersRepoImpl.TAG_STATICS, WorkersRepoImpl.TAG_TEXT_RESOURCES, WorkersRepoImpl.TAG_OFFLINE_MSG)
        .map { WorkManager.getInstance(app).getWorkInfosForUniqueWork(it).get().single() }
    fun results(id: java.util.UUID) = ShadowLog.getLogsForTag("WM-WorkerWrapper").mapNotNull { log ->
        Regex("Worker result (\\w+) for Work \\[ id=$id").find(log.msg)?.groupValues?.get(1)
            ?: "NOT CREATED".takeIf { log.msg.startsWith("Could not create Worker") && works.single { it.id == id }.tags.any { it in log.msg } }
    }
    idleMainLooperUntil(millis) { works.all { w -> results(w.id).let { it.size >= runs || "NOT CREATED" in it } } }
    return works.associate { w ->
        w.tags.first { it.contains('.') }.substringAfterLast('.') to
            "${results(w.id).lastOrNull() ?: "NOT RUN"}, ${WorkManager.getInstance(app).getWorkInfoById(w.id).get()!!.state}"
    }
}
