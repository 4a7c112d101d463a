/*
 * Exposes the actionViewListings string of a TextResource as a reusable mutable property reference
 * whose get and set read and write that field.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActionViewListingsProperty :
    MutablePropertyReference1Impl(
        TextResource::class.java,
        "actionViewListings",
        "getActionViewListings()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TextResource).actionViewListings
    }

    /**
     * Both casts fail when the receiver is not a TextResource or the value is null or not a
     * String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TextResource).actionViewListings = value as String
    }
}
