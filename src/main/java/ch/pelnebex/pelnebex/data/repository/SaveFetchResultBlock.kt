package ch.pelnebex.pelnebex.data.repository

/**
 * Coroutine block in [networkBoundResource] that stores the fetched result.
 */
class SaveFetchResultBlock<R>(
    private val saveFetchResult: (R?) -> Unit,
    private val fetched: R?
) {
    /**
     * Passes the fetched result, possibly null, to the save callback unchanged.
     */
    suspend operator fun invoke() {
        saveFetchResult(fetched)
    }
}
