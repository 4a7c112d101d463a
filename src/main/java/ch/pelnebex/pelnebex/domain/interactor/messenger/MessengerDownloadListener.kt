/*
 * Callbacks for a message's media download; success also passes the media path.
 */
package ch.pelnebex.pelnebex.domain.interactor.messenger

interface MessengerDownloadListener {
    fun onDownloadError(messageId: String?)

    fun onDownloadSuccess(messageId: String?, mediaPath: String?)
}
