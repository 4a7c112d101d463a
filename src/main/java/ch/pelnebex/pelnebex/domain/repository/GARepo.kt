/*
 * Declares one synchronous call that returns a non-null client id string.
 */
package ch.pelnebex.pelnebex.domain.repository

interface GARepo {
    fun getClientId(): String
}
