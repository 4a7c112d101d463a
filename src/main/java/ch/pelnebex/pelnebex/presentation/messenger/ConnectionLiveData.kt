/*
 * A callback for networks with internet capability is registered while the LiveData has active
 * observers and removed when it has none. Available networks are kept in a set, so true is posted
 * on each arrival and false only when the last one is lost.
 */
package ch.pelnebex.pelnebex.presentation.messenger

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Emits true while the device has a network with internet access and false when it is lost; the
 * conversation resends its offline messages on true.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * For example, with Wi-Fi and mobile both up, losing Wi-Fi leaves one network in the set, so
     * no false is posted.
     */
    private val networks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(networks) { networks.add(network) }
            // postValue is used because network callbacks do not run on the main thread.
            postValue(true)
        }

        override fun onLost(network: Network) {
            val none = synchronized(networks) { networks.remove(network); networks.isEmpty() }
            if (none) postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // Cleared so the next activation starts counting from nothing; the last posted value
        // stays.
        synchronized(networks) { networks.clear() }
    }
}
