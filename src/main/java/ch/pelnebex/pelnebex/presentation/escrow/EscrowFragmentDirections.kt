/*
 * Builds the navigation action from the escrow screen to the product input screen by pairing the
 * action id with a bundle that holds the product arguments.
 */
package ch.pelnebex.pelnebex.presentation.escrow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import java.io.Serializable

class EscrowFragmentDirections private constructor() {
    private data class ActionEscrowToProduct(val productArgs: ProductInputArgs) :
            NavDirections {
        override val actionId: Int get() = R.id.action_escrow_to_product

        /**
         * The bundle is rebuilt on every read. It uses the same "productArgs" key and the same
         * Parcelable-then-Serializable choice as EscrowFragmentArgs.toBundle, so the destination
         * can read it back with that key.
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
            return result
        }
    }

    companion object {
        /**
         * Callers only see the NavDirections interface; the data class behind it stays private.
         */
        fun actionEscrowToProduct(productArgs: ProductInputArgs): NavDirections = ActionEscrowToProduct(productArgs)
    }
}
