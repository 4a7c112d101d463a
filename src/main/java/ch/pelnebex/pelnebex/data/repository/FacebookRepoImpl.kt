/*
 * Turns on Facebook SDK debug mode when BuildTypeRepo reports a debug build; in any other build,
 * initialize changes nothing.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.FacebookRepo
import com.facebook.FacebookSdk
import javax.inject.Inject

class FacebookRepoImpl @Inject constructor(
    private val buildTypeRepo: BuildTypeRepo
) : FacebookRepo {

    override fun initialize() {
        if (buildTypeRepo.isDebug()) {
            FacebookSdk.setIsDebugEnabled(true)
        }
    }
}
