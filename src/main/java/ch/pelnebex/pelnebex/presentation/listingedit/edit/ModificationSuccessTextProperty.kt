/*
 * Exposes the modificationSuccessText string of a TextResource as a reusable mutable property
 * reference whose get and set read and write that field.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ModificationSuccessTextProperty :
    MutablePropertyReference1Impl(
        TextResource::class.java,
        "modificationSuccessText",
        "getModificationSuccessText()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TextResource).modificationSuccessText
    }

    /**
     * Both casts fail when the receiver is not a TextResource or the value is null or not a
     * String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TextResource).modificationSuccessText = value as String
    }
}
