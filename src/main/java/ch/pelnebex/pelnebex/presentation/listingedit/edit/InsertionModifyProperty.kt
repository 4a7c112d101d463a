/*
 * Mutable property reference that reads and writes the insertionModify string of a TextResource,
 * for code that expects a property reference.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.jvm.internal.MutablePropertyReference1Impl

private object InsertionModifyProperty : MutablePropertyReference1Impl(TextResource::class.java, "insertionModify", "getInsertionModify()Ljava/lang/String;", 0) {
  /**
   * Casts the untyped receiver to TextResource, so any other receiver fails with
   * ClassCastException.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as TextResource).insertionModify
  }

  /**
   * The value must be a String, and any other value makes the cast throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as TextResource).insertionModify = value as String
  }
}
