/*
 * Adapts FetchUserProfile to an RxJava 2 Single: rxSingle runs the suspending fetch when
 * subscribed, and getOrThrow turns a failed Result into the Single's error.
 */
package ch.tutti.data.domain.profile

import ch.tutti.common_domain.entities.profile.Profile
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

public class FetchUserProfileRx(private val fetchUserProfile: FetchUserProfile) {

    public operator fun invoke(): Single<Profile> = rxSingle {
        fetchUserProfile().getOrThrow() ?: throw Exception("Missing profile")
    }
}
