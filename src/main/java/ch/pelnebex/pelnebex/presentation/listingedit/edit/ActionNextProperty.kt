package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The property name is all lower-case, so the getter is getActionnext, not getActionNext.
 */
private object ActionNextProperty : MutablePropertyReference1Impl(TextResource::class.java, "actionnext", "getActionnext()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any {
    return (receiver as TextResource).actionnext
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as TextResource).actionnext = value as String
  }
}
