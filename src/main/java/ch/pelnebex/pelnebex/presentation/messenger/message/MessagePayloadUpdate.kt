/*
 * Each subtype is a marker that carries no data. All of them except MessageStatus are singleton
 * objects, so they compare by identity.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

/**
 * Sealed class to hold all available payload updates for updating the messageListItems
 */
sealed class MessagePayloadUpdate {

  object Message : MessagePayloadUpdate()

  object FileName : MessagePayloadUpdate()

  object MediaUriStr : MessagePayloadUpdate()

  object MediaMimeType : MessagePayloadUpdate()

  object MediaLength : MessagePayloadUpdate()

  object MediaType : MessagePayloadUpdate()

  object DownloadStatus : MessagePayloadUpdate()

  object DatetimeCreated : MessagePayloadUpdate()

  object MessageType : MessagePayloadUpdate()

  /**
   * Unlike its siblings, this is a class without its own equals, so two separate instances never
   * compare equal. Check for it with is rather than ==.
   */
  class MessageStatus : MessagePayloadUpdate()

  object ShouldShowMsgStatus : MessagePayloadUpdate()

  object MessageIndex : MessagePayloadUpdate()

  object LoadingStyle : MessagePayloadUpdate()

  object MediaDataChanged : MessagePayloadUpdate()

}
