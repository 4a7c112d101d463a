/*
 * Builds the navigation actions that lead from the filter screen to the category, price input and
 * location input screens. Callers get only NavDirections from the companion factories, since the
 * constructor and the concrete direction classes are private. The category action carries no
 * arguments. The price and location actions each pass one Int argument named "editFrom", which
 * defaults to -1.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ch.pelnebex.pelnebex.presentation.R

class SerpFilterFragmentDirections private constructor() {
  private data class ActionFilterToInputPrice(
    val editFrom: Int = -1,
  ) : NavDirections {
    override val actionId: Int = R.id.action_filter_to_input_price

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read, holding only editFrom.
        val result = Bundle()
        result.putInt("editFrom", this.editFrom)
        return result
      }
  }

  private data class ActionFilterToInputLocation(
    val editFrom: Int = -1,
  ) : NavDirections {
    override val actionId: Int = R.id.action_filter_to_input_location

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "editFrom" has to match the argument name the destination reads, the same as in
        // the price action.
        result.putInt("editFrom", this.editFrom)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and no arguments.
     */
    public fun actionFilterToCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_filter_to_category)

    public fun actionFilterToInputPrice(editFrom: Int = -1): NavDirections =
        ActionFilterToInputPrice(editFrom)

    public fun actionFilterToInputLocation(editFrom: Int = -1): NavDirections =
        ActionFilterToInputLocation(editFrom)
  }
}
