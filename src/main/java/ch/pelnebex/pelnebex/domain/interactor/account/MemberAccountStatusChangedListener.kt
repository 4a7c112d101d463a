/*
 * Callbacks for member login, logout and messenger client shutdown.
 */
package ch.pelnebex.pelnebex.domain.interactor.account

interface MemberAccountStatusChangedListener {
    fun onAccountLoggedIn()
    fun onAccountLoggedOut()

    fun shutdownMessengerClient()
}
