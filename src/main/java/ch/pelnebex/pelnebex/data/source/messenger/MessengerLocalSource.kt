/*
 * Stores the messenger's local state in four places: small flags and ids in the default shared
 * preferences, block reasons in the in-memory cache, and channels, messages and offline messages
 * through the cache database's messengerDao. Media files go under a per-session folder in app
 * storage. Media paths are built from the session id, the channel url and a name taken from the
 * message. The image and PDF helpers copy the source only when a file of the same size is not
 * already at that path. The session id saved here is read back later: cleanup uses it to find
 * obsolete sessions, and cacheOfflineMessage uses it to tag offline rows.
 */
package ch.pelnebex.pelnebex.data.source.messenger

import android.content.Context
import ch.pelnebex.pelnebex.common.ext.getSize
import ch.pelnebex.pelnebex.common.ext.toUri
import ch.pelnebex.pelnebex.data.database.cache.CacheDatabase
import ch.pelnebex.pelnebex.data.mapper.messenger.ChannelEntityMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.MessageEntityMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.OfflineMsgEntityMapper
import ch.pelnebex.pelnebex.data.utils.FileHelper
import ch.pelnebex.pelnebex.data.utils.ImageUtils
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.messenger.BlockReason
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import com.sendbird.android.FileMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Locale
import javax.inject.Inject

/**
 * The injected context is the application context, and it is used for storage folders and for
 * reading URI sizes and streams.
 */
class MessengerLocalSource @Inject constructor(
  @ApplicationContext private val context: Context,
  private val prefsHelper: SharedPrefHelper,
  private val fileHelper: FileHelper,
  private val cacheDb: CacheDatabase,
  private val memCache: MessengerMemCache,
  private val log: LogManager,
) {

  companion object {
    val TAG: String = MessengerLocalSource::class.java.simpleName

    /**
     * These are the keys in the default shared preferences; renaming one makes values stored under
     * the old key unreachable.
     */
    private const val KEY_HAS_UNREAD_MESSAGE = "hasUnreadMessage"
    private const val KEY_MESSENGER_CURRENT_USER_METADATA = "messengerCurrentUserMetadata"
    private const val KEY_MESSENGER_CURRENT_SESSION_ID = "messengerCurrentSessionId"
    private const val KEY_MESSENGER_LAST_CLOSE_LIMIT_ALERT = "messengerLastCloseLimitAlert"
  }

  fun hasUnreadMessage(): Boolean =
    prefsHelper.getBooleanFromDefaultSharedPref(KEY_HAS_UNREAD_MESSAGE)

  fun saveHasUnreadMessage(hasUnreadMessage: Boolean) {
    prefsHelper.saveBooleanToDefaultSharedPref(KEY_HAS_UNREAD_MESSAGE, hasUnreadMessage)
  }

  fun loadCurrentUserMetadataStr(): String =
    prefsHelper.getStringFromDefaultSharedPref(KEY_MESSENGER_CURRENT_USER_METADATA)

  fun saveCurrentUserMetadata(userMetadataStr: String) {
    prefsHelper.saveStringToDefaultSharedPref(KEY_MESSENGER_CURRENT_USER_METADATA, userMetadataStr)
  }

  fun saveCurrentSessionId(sessionId: String) {
    prefsHelper.saveStringToDefaultSharedPref(KEY_MESSENGER_CURRENT_SESSION_ID, sessionId)
  }

  /**
   * The file is named after the Sendbird messageId, and only jpeg, png and jpg MIME types get an
   * extension, e.g. messageId 123 with "image/png" gives
   * .../messenger/<sessionId>/<channelUrl>/123.png.
   */
  fun mediaPathByMessageSid(sessionId: String, message: FileMessage): String {
    val channelUrl = message.channelUrl
    val mediaName = message.messageId.toString()
    val mediaMimeType = message.type
    return createMediaFilePath(sessionId, channelUrl, mediaName, mediaMimeType.orEmpty())
  }

  /**
   * The file is named after the send-button click timestamp; messages without an attribute in the
   * same channel all resolve to the "unknown_timestamp" path.
   */
  fun mediaPathByClickTimeStamp(sessionId: String, channelUrl: String, message: Message): String {
    val mediaName = message.attribute?.sendButtonClickTimeStamp ?: "unknown_timestamp"
    val mediaMimeType = message.mediaMimeType
    return createMediaFilePath(sessionId, channelUrl, mediaName, mediaMimeType.orEmpty())
  }

  /**
   * Counts the image as cached when fileHelper.exists finds a file at the path matching the source
   * URI's size, and otherwise streams the URI into that path. The path is returned even when
   * nothing was copied, so callers cannot assume the file exists.
   */
  fun cacheImageFile(sessionId: String, channelUrl: String, message: Message): String {
    val localSavingPath = mediaPathByClickTimeStamp(sessionId, channelUrl, message)
    val isCached: Boolean = try {
      // The "== true" turns a null URI into false, and a SecurityException from reading the URI
      // size also counts as not cached.
      message.mediaUriStr.toUri(message.mediaPath)?.let { fileHelper.exists(localSavingPath, it.getSize(context)) } == true
    } catch (e: SecurityException) {
      false
    }
    return if (isCached) {
      localSavingPath
    } else {
      // Nothing is copied when toUri yields null or no input stream can be opened.
      message.mediaUriStr.toUri(message.mediaPath)?.let { uri ->
        ImageUtils.createInputStreamFromUri(context, uri)?.let {
          // Copy errors are only logged, and the finally block closes the stream whether or not
          // the copy succeeded.
          try {
            fileHelper.copyFile(it, java.io.File(localSavingPath))
          } catch (e: Exception) {
            log.e(TAG, e.message, e)
          } finally {
            it.close()
          }
        }
      }
      localSavingPath
    }
  }

  /**
   * The PDF goes to the external download folder under mediaFileName, or under an empty name when
   * that is null. The cached check matches the one in cacheImageFile, but copy errors here are not
   * caught and reach the caller.
   */
  fun cachePdfFile(message: Message): String {
    val localSavingPath: String = fileHelper.createExternalDownloadFilePath(message.mediaFileName.orEmpty())
    val isCached: Boolean = try {
      message.mediaUriStr.toUri(message.mediaPath)?.let {
        fileHelper.exists(localSavingPath, it.getSize(context))
      } ?: false
    } catch (e: SecurityException) {
      false
    }
    if (isCached) {
      return localSavingPath
    }
    message.mediaUriStr.toUri(message.mediaPath)?.let { uri ->
      uri.path?.let {
        if (it.isNotBlank()) {
          fileHelper.copyFile(uri, java.io.File(localSavingPath))
        }
      }
    }
    return localSavingPath
  }

  fun getCurrentSessionId(): String = prefsHelper.getStringFromDefaultSharedPref(KEY_MESSENGER_CURRENT_SESSION_ID)

  /**
   * Holds millis saved by saveLastCloseLimitAlert.
   */
  fun getLastCloseLimitAlert(): Long = prefsHelper.getLongFromDefaultSharedPref(KEY_MESSENGER_LAST_CLOSE_LIMIT_ALERT)

  fun saveLastCloseLimitAlert(millis: Long) {
    prefsHelper.saveLongToDefaultSharedPref(KEY_MESSENGER_LAST_CLOSE_LIMIT_ALERT, millis)
  }

  /**
   * Keyed by language code; a null result means nothing is cached for that language.
   */
  fun getCachedBlockReasons(lng: String): List<BlockReason>? = memCache.getCachedBlockReasons(lng)

  fun cacheBlockReasons(lng: String, reasons: List<BlockReason>) {
    memCache.cacheBlockReason(lng, reasons)
  }

  /**
   * Removes data for every session id the DAO returns besides the current one. For each session it
   * deletes, in order, the media folder, messages, channels and offline messages. Each step
   * catches and logs its own exceptions, so one failure does not skip the rest.
   */
  suspend fun cleanup() {
    val sessionIds = getObsoleteSessionIds()
    if (sessionIds.isEmpty()) {
      log.d(TAG, "#cleanup: Nothing to clean")
      return
    }
    log.d(TAG, "#cleanup: Clean $sessionIds")
    for (it in sessionIds) {
      deleteCachedMediaFiles(it)
      deleteCachedMessages(it)
      deleteCachedChannels(it)
      deleteOfflineMsgBySessionId(it)
    }
  }

  /**
   * Does the same as cleanup but for every stored session, including the current one; preferences
   * and the memory cache are left untouched.
   */
  suspend fun cleanupAll() {
    val sessionIds = getAllSessionIds()
    if (sessionIds.isEmpty()) {
      log.d(TAG, "#cleanup: Nothing to clean")
      return
    }
    log.d(TAG, "#cleanup: Clean $sessionIds")
    for (it in sessionIds) {
      deleteCachedMediaFiles(it)
      deleteCachedMessages(it)
      deleteCachedChannels(it)
      deleteOfflineMsgBySessionId(it)
    }
  }

  /**
   * Matches by channel url alone, so rows for that url in every session are removed.
   */
  suspend fun deleteChannel(channelUrl: String) {
    cacheDb.messengerDao().deleteChannel(channelUrl)
  }

  suspend fun deleteMessagesInChannel(channelUrl: String) {
    cacheDb.messengerDao().deleteMessagesInChannel(channelUrl)
  }

  suspend fun cacheChannel(sessionId: String, channel: Channel) {
    cacheChannels(sessionId, listOf(channel))
  }

  /**
   * Each channel is mapped together with the session id, so one channel url can exist once per
   * session.
   */
  suspend fun cacheChannels(sessionId: String, channels: List<Channel>) {
    log.d(TAG, "#cacheChannel: $channels")
    val channelEntities = channels.map { ChannelEntityMapper.instance.map(sessionId, it) }
    cacheDb.messengerDao().insertOrUpdateChannels(channelEntities)
  }

  suspend fun cacheMessage(sessionId: String, channelUrl: String, message: Message) {
    log.d(TAG, "#cacheMessage: $message")
    cacheMessages(sessionId, channelUrl, listOf(message))
  }

  suspend fun cacheMessages(sessionId: String, channelUrl: String, messages: List<Message>) {
    val messageEntities = messages.map { MessageEntityMapper.instance.map(sessionId, channelUrl, it) }
    cacheDb.messengerDao().insertOrUpdateMessages(messageEntities)
  }

  suspend fun cacheLatestMsgIfNeeded(sessionId: String, channelUrl: String, message: Message) {
    log.d(TAG, "#cacheLatestMsgIfNeeded: $message")
    cacheLatestMsgIfNeeded(sessionId, channelUrl, listOf(message))
  }

  suspend fun cacheLatestMsgIfNeeded(sessionId: String, channelUrl: String, messages: List<Message>) {
    // maxByOrNull gives null for an empty list, so nothing happens, and on equal indices the first
    // message wins.
    messages.maxByOrNull { it.messageIndex }?.let { latestMessage ->
      log.d(TAG, "#cacheLatestMsgIfNeeded: latestMessage = $latestMessage")

      // Get the channel from the storage
      val cachedChannel = getCachedChannelByChannelUrl(sessionId, channelUrl) ?: return

      // Does the channel have the found latest message?
      if ((cachedChannel.latestMessage?.messageIndex ?: -1L) < latestMessage.messageIndex) {
        // A channel with no latest message counts as index -1, so any message replaces it. The
        // count is the index plus one, e.g. index 4 gives messagesCount 5.
        cacheChannel(
          sessionId,
          cachedChannel.copy(
            latestMessage = latestMessage,
            messagesCount = latestMessage.messageIndex + 1L,
          ),
        )
      }
    }
  }

  /**
   * Rows whose channel maps to null are dropped.
   */
  suspend fun getCachedChannels(sessionId: String): List<Channel> =
    cacheDb.messengerDao().getChannels(sessionId).mapNotNull { it.channel }

  suspend fun getCachedChannelByChannelUrl(sessionId: String, channelUrl: String): Channel? =
    cacheDb.messengerDao().getChannelBySid(sessionId, channelUrl)?.channel

  suspend fun getCachedChannelByListingId(sessionId: String, listingId: String): Channel? =
    cacheDb.messengerDao().getChannelByListingId(sessionId, listingId)?.channel

  /**
   * Not scoped by session; rows whose message maps to null are dropped.
   */
  suspend fun getLastCachedMessages(channelUrl: String, count: Int): List<Message> =
    cacheDb.messengerDao().getLastMessages(channelUrl, count).mapNotNull { it.message }

  /**
   * Offline rows without a click timestamp are skipped, since that timestamp is the key
   * deleteOfflineMsg uses.
   */
  suspend fun getLastOfflineMessages(channelUrl: String, count: Int): List<Message> =
    cacheDb.messengerDao().getLastOfflineMessages(channelUrl, count)
      .filter { it.sendButtonClickTimeStamp.isNotEmpty() }
      .map { offlineMessage ->
        OfflineMsgEntityMapper.instance.map(offlineMessage)
      }

  suspend fun getCachedBeforeMessages(channelUrl: String, beforeIndex: Long, count: Int): List<Message> =
    cacheDb.messengerDao().getBeforeMessages(channelUrl, beforeIndex, count).mapNotNull { it.message }

  /**
   * Only messages with a non-empty click timestamp are stored. The session id comes from
   * preferences rather than a parameter, so saveCurrentSessionId must run first.
   */
  suspend fun cacheOfflineMessage(channelUrl: String, message: Message) {
    if ((message.attribute?.sendButtonClickTimeStamp.orEmpty()).isNotEmpty()) {
      cacheDb.messengerDao().insertOfflineMessage(
        OfflineMsgEntityMapper.instance.map(getCurrentSessionId(), channelUrl, message),
      )
    }
  }

  suspend fun getOfflineMessages(channelUrl: String): List<Message> =
    cacheDb.messengerDao().getOfflineMessages(channelUrl)
      .filter { it.sendButtonClickTimeStamp.isNotEmpty() }
      .map { offlineMessage ->
        OfflineMsgEntityMapper.instance.map(offlineMessage)
      }

  /**
   * Database errors are logged and swallowed.
   */
  suspend fun deleteOfflineMsgsByChannelUrl(channelUrl: String) {
    try {
      cacheDb.messengerDao().deleteOfflineMsgsByChannelSid(channelUrl)
    } catch (e: Exception) {
      log.e(TAG, e.message, e)
    }
  }

  /**
   * Deletes by click timestamp, and errors are logged and swallowed.
   */
  suspend fun deleteOfflineMsg(sendButtonClickTimeStamp: String) {
    try {
      cacheDb.messengerDao().deleteOfflineMsg(sendButtonClickTimeStamp)
    } catch (e: Exception) {
      log.e(TAG, e.message, e)
    }
  }

  private suspend fun deleteCachedMessages(sessionId: String) {
    log.d(TAG, "#deleteCachedMessages: $sessionId")
    try {
      cacheDb.messengerDao().deleteMessages(sessionId)
    } catch (e: Exception) {
      log.e(TAG, e.message, e)
    }
  }

  private suspend fun deleteCachedChannels(sessionId: String) {
    log.d(TAG, "#deleteCachedChannels: $sessionId")
    try {
      cacheDb.messengerDao().deleteChannels(sessionId)
    } catch (e: Exception) {
      log.e(TAG, e.message, e)
    }
  }

  /**
   * Asks the DAO for session ids other than the one currently saved in preferences.
   */
  private suspend fun getObsoleteSessionIds(): List<String> {
    val currentSessionId = getCurrentSessionId()
    return cacheDb.messengerDao().getOtherSessionIds(currentSessionId)
  }

  private suspend fun getAllSessionIds(): List<String> = cacheDb.messengerDao().getAllSessionIds()

  private suspend fun deleteOfflineMsgBySessionId(sessionId: String) {
    try {
      cacheDb.messengerDao().deleteOfflineMsgsBySessionId(sessionId)
    } catch (e: Exception) {
      log.e(TAG, e.message, e)
    }
  }

  /**
   * Deletes the whole session folder, with every channel subfolder in it; errors are logged.
   */
  private fun deleteCachedMediaFiles(sessionId: String) {
    log.d(TAG, "#deleteCachedMediaFiles: $sessionId")
    val sessionMediaPath = getSessionFolderPath(sessionId)
    try {
      val mediaRootFolder = File(sessionMediaPath)
      if (mediaRootFolder.exists()) {
        mediaRootFolder.deleteRecursively()
      }
    } catch (e: Exception) {
      log.e(TAG, e.message, e)
    }
  }

  /**
   * Also creates the channel folder if it is missing, and the channel url is used directly as the
   * folder name.
   */
  private fun createMediaFilePath(
    sessionId: String,
    channelUrl: String,
    mediaName: String,
    mediaMimeType: String,
  ): String {
    val sessionMediaPath = getSessionFolderPath(sessionId)
    val mediaFolder = File(sessionMediaPath + File.separator + channelUrl)
    if (!mediaFolder.exists()) {
      mediaFolder.mkdirs()
    }
    // The MIME type is matched case-insensitively, and any other type, e.g. "image/gif", leaves
    // the name without an extension.
    val imgMimeTypeSuffix: String? = when (mediaMimeType.lowercase(Locale.getDefault())) {
      "image/jpeg" -> "jpeg"
      "image/png" -> "png"
      "image/jpg" -> "jpg"
      else -> null
    }
    var fileName = mediaName
    if (imgMimeTypeSuffix != null) {
      fileName += ".$imgMimeTypeSuffix"
    }
    return File(mediaFolder, fileName).absolutePath
  }

  /**
   * Uses external app files when available and otherwise internal filesDir. If that availability
   * changes between caching and cleanup, the two resolve different folders.
   */
  private fun getSessionFolderPath(sessionId: String): String {
    val privateStoragePath = context.getExternalFilesDir(null) ?: context.filesDir
    return privateStoragePath.absolutePath + File.separator + "messenger" + File.separator + sessionId
  }
}
