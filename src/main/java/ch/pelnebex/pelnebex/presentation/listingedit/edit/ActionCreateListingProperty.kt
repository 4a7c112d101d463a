/*
 * Exposes the actionCreateListing string of a TextResource as a reusable mutable property
 * reference whose get and set read and write that field.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActionCreateListingProperty :
    MutablePropertyReference1Impl(
        TextResource::class.java,
        "actionCreateListing",
        "getActionCreateListing()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TextResource).actionCreateListing
    }

    /**
     * Both casts fail when the receiver is not a TextResource or the value is null or not a
     * String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TextResource).actionCreateListing = value as String
    }
}
