/*
 * Provides the single argument-free navigation action from the pager to the message screen; the
 * private constructor leaves only the companion function usable.
 */
package ch.pelnebex.pelnebex.presentation.listing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ch.pelnebex.pelnebex.presentation.R

class ListingDetailPagerFragmentDirections private constructor() {
  companion object {
    fun actionSerpPagerFragmentToMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serpPagerFragment_to_messageFragment)
  }
}
