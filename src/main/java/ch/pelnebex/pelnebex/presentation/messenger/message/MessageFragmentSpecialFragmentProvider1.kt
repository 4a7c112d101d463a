/*
 * Wraps one Fragment as a no-argument function that returns that same instance on every call.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import androidx.fragment.app.Fragment

class MessageFragmentSpecialFragmentProvider1(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
