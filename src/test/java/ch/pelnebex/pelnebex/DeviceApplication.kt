package ch.pelnebex.pelnebex

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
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
 * require one). A device also starts the app in a new process, where WorkManager is not yet set up; Robolectric keeps
 * the WorkManager of an earlier test's app in its statics, so they are cleared.
 */
class DeviceApplication : PelnebexApplication() {
    override fun onCreate() {
        applicationInfo.processName = packageName
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        setNetwork(this, connected = true, validated = startsValidated)
        super.onCreate()
    }

    companion object {
        /** False: the app starts on a Wi-Fi network still being validated, as a device does when it just joined one. */
        var startsValidated = true

        /** Sets the active network (Wi-Fi, or none) and tells the callbacks registered with the system, as a device does. */
        fun setNetwork(context: Context, connected: Boolean, validated: Boolean) {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            val network = connectivity.activeNetwork!!
            if (!connected) shadowOf(connectivity).setActiveNetworkInfo(null)
            val capabilities = ShadowNetworkCapabilities.newInstance().takeIf { connected }?.also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                if (validated) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
            shadowOf(connectivity).networkCallbacks.forEach {
                if (capabilities == null) it.onLost(network) else { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
            }
        }
    }
}

/**
 * The end state of each of the app's four periodic works, by worker, once each has run (or after [millis]): the result
 * WorkManager logged for its last run (SUCCESS, RETRY, FAILURE; NOT CREATED when no factory made the worker; NOT RUN),
 * then its WorkInfo state.
 */
fun workerEndStates(app: PelnebexApplication, millis: Long = 20000): Map<String, String> {
    val works = listOf(WorkersRepoImpl.TAG_SETTINGS, WorkersRepoImpl.TAG_STATICS, WorkersRepoImpl.TAG_TEXT_RESOURCES, WorkersRepoImpl.TAG_OFFLINE_MSG)
        .map { WorkManager.getInstance(app).getWorkInfosForUniqueWork(it).get().single() }
    fun results(id: java.util.UUID) = ShadowLog.getLogsForTag("WM-WorkerWrapper").mapNotNull { log ->
        Regex("Worker result (\\w+) for Work \\[ id=$id").find(log.msg)?.groupValues?.get(1)
            ?: "NOT CREATED".takeIf { log.msg.startsWith("Could not create Worker") && works.single { it.id == id }.tags.any { it in log.msg } }
    }
    idleMainLooperUntil(millis) { works.all { w -> results(w.id).isNotEmpty() } }
    return works.associate { w ->
        w.tags.first { it.contains('.') }.substringAfterLast('.') to
            "${results(w.id).lastOrNull() ?: "NOT RUN"}, ${WorkManager.getInstance(app).getWorkInfoById(w.id).get()!!.state}"
    }
}
