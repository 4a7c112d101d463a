/*
 * Bundles a Sendbird BaseMessage with its media file name, local path, URL, MIME type, media kind,
 * length and download status, plus optional member data and the user identity string.
 */
package ch.pelnebex.pelnebex.data.dto.messenger

import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBMember
import com.sendbird.android.BaseMessage

data class SBMessageDto(
    val message: BaseMessage,
    val mediaFileName: String?,
    val mediaPath: String?,
    val mediaUrl: String?,
    val mediaMimeType: String?,
    val mediaType: Message.MediaType,
    val mediaLength: Long,
    val mediaDownloadStatus: Message.DownloadStatus,
    val members: SBMember?,
    val userIdentity: String
)
