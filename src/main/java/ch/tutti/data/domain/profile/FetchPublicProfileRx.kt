/*
 * Adapts FetchPublicProfile to an RxJava 2 Single: rxSingle runs the suspending fetch when
 * subscribed, and getOrThrow turns a failed Result into the Single's error.
 */
package ch.tutti.data.domain.profile

import ch.tutti.common_domain.entities.profile.PublicProfile
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class FetchPublicProfileRx(private val fetchPublicProfile: FetchPublicProfile) {

    operator fun invoke(publicId: String): Single<PublicProfile> = rxSingle {
        fetchPublicProfile(publicId).getOrThrow() ?: throw Exception("Missing public profile")
    }
}
