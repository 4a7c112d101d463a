package ch.pelnebex.pelnebex.presentation.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs onSuccess at most until it first succeeds and then keeps its result. Callers that arrive
 * while it runs wait for that run. A run that throws keeps nothing, so the next call runs again.
 * getOrAwait() takes its input from mustNotDefineBeforeOnSuccess, read at the time of the call.
 */
class CacheOnSuccess<T, R>(
    private val mustNotDefineBeforeOnSuccess: (() -> T)? = null,
    private val onSuccess: suspend (T) -> R
) {
    private val mutex = Mutex()
    private var hasValue = false
    private var value: R? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun getOrAwait(): R = getOrAwait(mustNotDefineBeforeOnSuccess?.invoke() as T)

    @Suppress("UNCHECKED_CAST")
    suspend fun getOrAwait(input: T): R = mutex.withLock {
        if (!hasValue) {
            value = onSuccess(input)
            hasValue = true
        }
        value as R
    }
}
