/*
 * Builds the NavDirections for the three actions that leave the listing edit screen: to image
 * editing, to product input and to escrow. Each private action class pairs a navigation action id
 * with a Bundle built on demand from its arguments. Callers only get instances through the
 * companion factory methods, typed as NavDirections.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.escrow.EscrowArgs
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import java.io.Serializable

class ListingEditFragmentDirections private constructor() {
  private data class ActionListingEditToEditImage(val imagePath: String) : NavDirections {
    override val actionId: Int get() = R.id.action_listing_edit_to_edit_image

    override val arguments: Bundle get() {
      val result = Bundle()
      // The path goes under "imagePath", the key the image edit destination must read.
      result.putString("imagePath", this.imagePath)
      return result
    }
  }

  private data class ActionListingEditToProduct(val productArgs: ProductInputArgs) : NavDirections
      {
    override val actionId: Int get() = R.id.action_listing_edit_to_product

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check uses reflection on the declared class, not the instance, so for ProductInputArgs
      // the branch never changes; if the type were neither Parcelable nor Serializable, reading
      // arguments would throw.
      if (Parcelable::class.java.isAssignableFrom(ProductInputArgs::class.java)) {
        result.putParcelable("productArgs", this.productArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductInputArgs::class.java)) {
        result.putSerializable("productArgs", this.productArgs as Serializable)
      } else {
        throw UnsupportedOperationException(ProductInputArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionListingEditToEscrow(
    val productArgs: ProductInputArgs,
    val escrowArgs: EscrowArgs
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_listing_edit_to_escrow

    /**
     * Both arguments are stored under separate keys, productArgs and then escrowArgs, and each
     * check throws on its own if its type supports neither format.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ProductInputArgs::class.java)) {
        result.putParcelable("productArgs", this.productArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductInputArgs::class.java)) {
        result.putSerializable("productArgs", this.productArgs as Serializable)
      } else {
        throw UnsupportedOperationException(ProductInputArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(EscrowArgs::class.java)) {
        result.putParcelable("escrowArgs", this.escrowArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EscrowArgs::class.java)) {
        result.putSerializable("escrowArgs", this.escrowArgs as Serializable)
      } else {
        throw UnsupportedOperationException(EscrowArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The factories hide the data classes, so each action id and its argument keys stay tied
   * together in one place.
   */
  companion object {
    fun actionListingEditToEditImage(imagePath: String): NavDirections =
        ActionListingEditToEditImage(imagePath)

    fun actionListingEditToProduct(productArgs: ProductInputArgs): NavDirections =
        ActionListingEditToProduct(productArgs)

    fun actionListingEditToEscrow(productArgs: ProductInputArgs, escrowArgs: EscrowArgs):
        NavDirections = ActionListingEditToEscrow(productArgs, escrowArgs)
  }
}
