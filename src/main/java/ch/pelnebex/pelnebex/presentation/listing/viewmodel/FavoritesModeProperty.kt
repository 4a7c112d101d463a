/*
 * Gives a readable and writable property reference to the favorites field of TextResource, so code
 * that takes a property can use it without naming the field. The get and set methods cast their
 * arguments directly.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.jvm.internal.MutablePropertyReference1Impl

private object FavoritesModeProperty : MutablePropertyReference1Impl(
    TextResource::class.java,
    "favorites",
    "getFavorites()Ljava/lang/String;",
    0
) {
    /**
     * Throws ClassCastException if the receiver is not a TextResource.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TextResource).favorites
    }

    /**
     * Both casts are unchecked, so a wrong receiver type or a non-String value throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TextResource).favorites = value as String
    }
}
