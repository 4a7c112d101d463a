/*
 * Describes one chat message, either text or media, with its download state, send status and
 * direction. It also holds numeric codes for system messages about user and listing changes. Every
 * field has a default, so a message can be built from only the fields known, and messageIndex
 * starts at -1.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

import java.util.Date

data class  Message(
    val messageSid: String = "",
    val message: String? = "",
    val mediaFileName: String? = "",
    val mediaUriStr: String? = "",
    val mediaPath: String? = "",
    val mediaUrl: String? = "",
    val mediaMimeType: String? = "",
    val mediaLength: Long = 0,
    val mediaType: MediaType = MediaType.TEXT,
    val mediaDownloadStatus: DownloadStatus = DownloadStatus.NOT_DOWNLOADED,
    val datetimeCreated: Date = Date(),
    val messageStatus: SendStatus = SendStatus.DEFAULT,
    val messageType: Int = DEFAULT,
    val attribute: MessageAttribute? = null,
    val messageIndex: Long = -1
) {


    /**
     * Codes identifying system messages in a conversation.
     */
    object SystemMessageCode {
        /**
         * User codes sit in the 1000 range, listing edits in the 2000s and listing lifecycle
         * changes in the 3000s.
         */
        const val USER_NAME_CHANGED = 1001

        const val LISTING_TITLE_CHANGED = 2001
        const val LISTING_LOCATION_CHANGED = 2002
        const val LISTING_MAIN_PICTURE_CHANGED = 2003

        const val LISTING_PRICE_TYPE_CHANGED_TO_FIX = 2004
        const val LISTING_PRICE_TYPE_CHANGED_TO_FIX_WITH_NEW_PRICE = 2005
        const val LISTING_PRICE_TYPE_CHANGED_TO_FREE = 2006
        const val LISTING_PRICE_TYPE_CHANGED_TO_DISCUSSION = 2007
        const val LISTING_PRICE_TYPE_CHANGED_TO_DISCUSSION_WITH_NEW_PRICE = 2008
        const val LISTING_PRICE_TYPE_CHANGED_TO_DEMAND = 2009

        const val LISTING_DELETED = 3001
        const val LISTING_EXPIRED = 3002
        const val LISTING_DISABLED = 3003
        const val LISTING_ACTIVATED = 3004
    }

    companion object{
        /**
         * Values for messageType. A Message built without one gets DEFAULT, so 0 means none was
         * given.
         */
        const val DEFAULT = 0
        const val SEND_MESSAGE = 1
        const val RECEIVE_MESSAGE = 2
    }

    /**
     * A new Message starts as NOT_DOWNLOADED.
     */
    enum class DownloadStatus {
        NOT_DOWNLOADED,
        DOWNLOADING,
        DOWNLOADED
    }

    enum class MediaType {
        TEXT,
        IMAGE,
        PDF
    }

    /**
     * A new Message starts at DEFAULT. Because messageStatus is a val, a status change needs a
     * copy.
     */
    enum class SendStatus {
        DEFAULT,
        SENDING,
        DELIVERY,
        SEEN,
        NOT_SEND,
        NOT_SEND_WHEN_OFFLINE
    }



}
