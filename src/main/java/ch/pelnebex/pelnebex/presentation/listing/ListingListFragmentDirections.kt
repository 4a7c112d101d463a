/*
 * Builds the NavDirections for actions that leave the listing list. Most carry no arguments, while
 * the price and location filter actions carry an editFrom integer, defaulting to -1, written into
 * the action's Bundle.
 */
package ch.pelnebex.pelnebex.presentation.listing

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ch.pelnebex.pelnebex.presentation.R

public class ListingListFragmentDirections private constructor() {
  public companion object {
    public fun actionListingListToListingDetailPager(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listingList_to_listingDetailPager)

    public fun actionSearchToAllFilters(): NavDirections =
        ActionOnlyNavDirections(R.id.action_search_to_all_filters)

    /**
     * Called with no argument, it sends editFrom = -1 in the Bundle.
     */
    public fun actionFilterChipToInputPrice(editFrom: Int = -1): NavDirections =
        ActionFilterChipToInputPrice(editFrom)

    public fun actionFilterChipToInputLocation(editFrom: Int = -1): NavDirections =
        ActionFilterChipToInputLocation(editFrom)

    public fun actionListingListToCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listingList_to_category)

    public fun actionSerpListToSortingDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serp_list_to_sorting_dialog)
  }

  /**
   * As a data class, two instances with the same editFrom compare equal.
   */
  private data class ActionFilterChipToInputPrice(
    public val editFrom: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_filter_chip_to_input_price

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("editFrom", this.editFrom)
        return result
      }
  }

  /**
   * Same shape as the price action, but bound to the location input action id.
   */
  private data class ActionFilterChipToInputLocation(
    public val editFrom: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_filter_chip_to_input_location

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("editFrom", this.editFrom)
        return result
      }
  }
}
