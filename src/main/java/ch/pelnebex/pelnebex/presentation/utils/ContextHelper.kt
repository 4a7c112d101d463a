package ch.pelnebex.pelnebex.presentation.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContextHelper @Inject
constructor(@ApplicationContext val context: Context) {

    fun isNetworkConnected(): Boolean {
        val connMgr: ConnectivityManager? = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val isWifiConnected: Boolean
        val isMobileConnected: Boolean

        // On API 23 and later the active network's capabilities are checked. Older releases fall
        // back to the deprecated NetworkInfo type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities: NetworkCapabilities? = connMgr?.getNetworkCapabilities(connMgr.activeNetwork)
            isWifiConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            isMobileConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
        } else {
            val networkInfo: NetworkInfo? = connMgr?.activeNetworkInfo
            isWifiConnected = networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
            isMobileConnected = networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE
        }

        // Only Wi-Fi and cellular count. Any other transport, such as Ethernet, yields false, as
        // does a missing service or no active network.
        return isWifiConnected || isMobileConnected
    }
}
