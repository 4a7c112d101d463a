/*
 * Throttles a flow: an upstream value is emitted only when more than windowDuration milliseconds
 * have passed since the last emitted one, and the rest are dropped.
 */
package ch.pelnebex.pelnebex.domain.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    // Starting at zero lets the first value through.
    var lastEmitTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        val mayEmit = currentTime - lastEmitTime > windowDuration
        if (mayEmit) {
            lastEmitTime = currentTime
            emit(upstream)
        }
    }
}
