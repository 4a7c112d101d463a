/*
 * Exposes the suspending Login as an RxJava Completable; getOrThrow turns a failed Result into the
 * Completable's error.
 */
package ch.tutti.authentication.domain.usecases

import ch.tutti.common_domain.entities.authentication.Password
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

class LoginRx(
    private val login: Login,
) {
    operator fun invoke(
        email: String,
        password: Password,
    ): Completable = rxCompletable {
        login(email, password).getOrThrow()
    }
}
