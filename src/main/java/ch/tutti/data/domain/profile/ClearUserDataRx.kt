package ch.tutti.data.domain.profile

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

/**
 * RxJava 2 wrapper for [ClearUserData] use case.
 *
 * This class provides a convenient way to clear all user-related data
 * using an RxJava [Completable] return type, while internally delegating
 * the execution to the coroutine-based [ClearUserData].
 */
class ClearUserDataRx(private val clearUserData: ClearUserData) {

    /**
     * Clears all user-related data.
     *
     * @return A [Completable] that emits completion if successful, or an error if data clearing fails.
     */
    operator fun invoke(): Completable {
        // The block is cold: it runs on each subscribe, by default on Dispatchers.Default, and
        // runs all the clearing steps again every time.
        return rxCompletable {
            // getOrThrow rethrows the caught exception, so a failure reaches subscribers as
            // onError instead of completion.
            clearUserData()
                .getOrThrow()
        }
    }
}
