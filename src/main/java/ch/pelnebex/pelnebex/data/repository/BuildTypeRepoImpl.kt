package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.utils.BuildType
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo

import javax.inject.Inject

/**
 * Stateless adapter over BuildType; each property asks BuildType again on every access, with
 * nothing cached.
 */
class BuildTypeRepoImpl @Inject constructor() : BuildTypeRepo {

    override val isLive: Boolean
        get() = BuildType.isLive()

    override val isAlpha: Boolean
        get() = BuildType.isAlpha()

    override val isBeta: Boolean
        get() = BuildType.isBeta()

    override val isGold: Boolean
        get() = BuildType.isGold()

    override val isDebug: Boolean
        get() = BuildType.isDebug()

    override val isRelease: Boolean
        get() = BuildType.isRelease()

    override fun hasDevSettings(): Boolean {
        return BuildType.isHaveSetting()
    }
}
