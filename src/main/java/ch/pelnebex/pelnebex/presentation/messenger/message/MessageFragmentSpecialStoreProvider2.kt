/*
 * Turns a producer of a ViewModelStoreOwner into a producer of that owner's ViewModelStore, which
 * is looked up again on each call.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MessageFragmentSpecialStoreProvider2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
