/*
 * Remembers, per key, when a fetch was last allowed and answers whether another one is due yet.
 * reset forgets a key, so the next shouldFetch for it returns true. Both public methods are
 * synchronized on the instance because they share the timestamp map.
 */
package ch.pelnebex.pelnebex.data.utils

import android.os.SystemClock
import androidx.collection.ArrayMap
import java.util.concurrent.TimeUnit

class RateLimiter<in KEY>(timeout: Int, timeUnit: TimeUnit) {
    private val timestamps = ArrayMap<KEY, Long>()
    private val timeoutMillis: Long = timeUnit.toMillis(timeout.toLong())

    @Synchronized
    fun shouldFetch(key: KEY): Boolean {
        val lastFetched = timestamps[key]
        val now = now()
        if (lastFetched == null) {
            timestamps[key] = now
            return true
        }
        // The comparison is strictly greater: with a 5-minute timeout, a check exactly 300000 ms
        // later still returns false.
        if (now - lastFetched > timeoutMillis) {
            timestamps[key] = now
            return true
        }
        return false
    }

    private fun now(): Long {
        return SystemClock.uptimeMillis()
    }

    @Synchronized
    fun reset(key: KEY) {
        timestamps.remove(key)
    }
}
