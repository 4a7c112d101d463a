/*
 * Declares saving and reading the time the cookie banner was last opened, as a Long.
 */
package ch.pelnebex.pelnebex.domain.repository

interface GDPRRepo {
    fun saveLastOpenCookieBannerTime()
    fun getLastOpenCookieBannerTime(): Long
}
