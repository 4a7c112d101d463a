/*
 * Forwards each BuildTypeRepo check to the BuildUtils call of the same meaning, so that code can
 * depend on the interface. BranchRepoImpl, for example, uses isDebug to choose between the test
 * and live Branch keys.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.utils.BuildUtils
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo

import javax.inject.Inject

/**
 * Stateless adapter over BuildUtils; each property asks BuildType again on every access, with
 * nothing cached.
 */
class BuildTypeRepoImpl @Inject constructor() : BuildTypeRepo {

    override fun isLive(): Boolean =
        BuildUtils.isLive()

    override fun isAlpha(): Boolean =
        BuildUtils.isAlpha()

    override fun isBeta(): Boolean =
        BuildUtils.isBeta()

    override fun isGold(): Boolean =
        BuildUtils.isGold()

    override fun isDebug(): Boolean =
        BuildUtils.isDebug()

    override fun isRelease(): Boolean =
        BuildUtils.isRelease()

    /**
     * The only member whose BuildUtils counterpart has a different name, isHaveSetting.
     */
    override fun hasDevSettings(): Boolean {
        return BuildUtils.isHaveSetting()
    }
}
