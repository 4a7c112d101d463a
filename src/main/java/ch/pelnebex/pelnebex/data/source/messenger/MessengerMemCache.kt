/*
 * In-memory singleton cache that holds the block reasons for one language at a time, each entry
 * stamped with the time it was stored.
 */
package ch.pelnebex.pelnebex.data.source.messenger

import ch.pelnebex.pelnebex.domain.model.messenger.BlockReason
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessengerMemCache @Inject constructor() {

    /** first = timestamp, second = The language of define trigger reasons, third = Reasons */
    private var blockReasons: Triple<Long, String, List<BlockReason>>? = null

    fun getCachedBlockReasons(lng: String): List<BlockReason>? {
        blockReasons?.let {
            val (cachedTs, cachedLng, reasons) = it
            // An entry stored at time t is still returned at t + 360000 ms but not at t + 360001.
            // Asking for another language misses, and caching that language replaces the old
            // entry.
            if (cachedLng == lng && System.currentTimeMillis() - cachedTs <= BLOCK_REASONS_CACHE_TIME_IN_MS) {
                return reasons
            }
        }

        return null
    }

    fun cacheBlockReason(lng: String, reasons: List<BlockReason>) {
        blockReasons = Triple(System.currentTimeMillis(), lng, reasons)
    }
}
