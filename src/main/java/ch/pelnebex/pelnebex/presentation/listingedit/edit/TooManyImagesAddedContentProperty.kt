/*
 * Mutable property reference that gets and sets the tooManyImagesAddedContent string on a
 * TextResource; PopupMaxImageContent looks up this property through a reference.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TooManyImagesAddedContentProperty : MutablePropertyReference1Impl(TextResource::class.java, "tooManyImagesAddedContent", "getTooManyImagesAddedContent()Ljava/lang/String;", 0) {
  /**
   * The receiver arrives untyped and is cast, so a receiver that is not a TextResource throws.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as TextResource).tooManyImagesAddedContent
  }

  /**
   * Stores only String values, and anything else fails the cast before assignment.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as TextResource).tooManyImagesAddedContent = value as String
  }
}
