/*
 * Declares synchronous Boolean queries for the build type and whether dev settings are present.
 */
package ch.pelnebex.pelnebex.domain.repository

interface BuildTypeRepo{

    fun hasDevSettings(): Boolean

    fun isDebug(): Boolean

    fun isAlpha(): Boolean

    fun isBeta(): Boolean

    fun isGold(): Boolean

    fun isRelease(): Boolean

    fun isLive(): Boolean
}
