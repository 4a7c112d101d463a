/*
 * Declares a synchronous Boolean flag for whether the last search was cleared.
 */
package ch.pelnebex.pelnebex.domain.repository

interface PelnebexAppSharedPrefsRepo {
    fun setIsLastSearchCleared(isLastSearchCleared: Boolean)
    fun getIsLastSearchCleared(): Boolean
}
