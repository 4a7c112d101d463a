/*
 * Turns a producer of a ViewModelStoreOwner into a producer of its ViewModelStore, calling the
 * owner producer anew on every invocation.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MessageFragmentSpecialStoreProvider4(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
