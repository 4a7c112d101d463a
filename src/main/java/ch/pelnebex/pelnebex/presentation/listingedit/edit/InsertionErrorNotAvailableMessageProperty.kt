/*
 * Mutable property reference that gets and sets the insertionErrorNotAvailableMessage string on a
 * TextResource, for lookups that take a property reference.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.jvm.internal.MutablePropertyReference1Impl

private object InsertionErrorNotAvailableMessageProperty : MutablePropertyReference1Impl(TextResource::class.java, "insertionErrorNotAvailableMessage", "getInsertionErrorNotAvailableMessage()Ljava/lang/String;", 0) {
  /**
   * The receiver arrives untyped and is cast, so a receiver that is not a TextResource throws.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as TextResource).insertionErrorNotAvailableMessage
  }

  /**
   * Stores only String values, and anything else fails the cast before assignment.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as TextResource).insertionErrorNotAvailableMessage = value as String
  }
}
