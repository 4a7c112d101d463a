/*
 * Callbacks reporting whether creating the messenger client failed or succeeded.
 */
package ch.pelnebex.pelnebex.domain.interactor.messenger

interface MessengerClientListener {
    fun onCreateClientFailed()

    fun onCreateClientSuccess()
}
