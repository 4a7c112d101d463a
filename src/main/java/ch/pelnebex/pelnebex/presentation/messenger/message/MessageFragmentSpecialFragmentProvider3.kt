/*
 * Wraps one Fragment as a no-argument function that hands back that same instance each call.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import androidx.fragment.app.Fragment

class MessageFragmentSpecialFragmentProvider3(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
