/*
 * Carries the two required navigation arguments of the escrow screen and converts them to and from
 * a Bundle under the keys "productArgs" and "escrowArgs". toBundle writes each value as Parcelable
 * or Serializable, depending on which interface its declared type implements, and fromBundle reads
 * the same keys back. The key strings must therefore stay identical in both methods. Both
 * arguments are mandatory: fromBundle throws IllegalArgumentException when a key is absent or maps
 * to null.
 */
package ch.pelnebex.pelnebex.presentation.escrow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import java.io.Serializable

data class EscrowFragmentArgs(
    val productArgs: ProductInputArgs,
    val escrowArgs: EscrowArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. A type implementing neither makes toBundle throw
        // UnsupportedOperationException instead of returning a bundle.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EscrowFragmentArgs {
            // The class loader is set before any value is read, so the bundle can unmarshal the
            // app's own argument classes.
            bundle.classLoader = EscrowFragmentArgs::class.java.classLoader
            val __productArgs : ProductInputArgs?
            if (bundle.containsKey("productArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ProductInputArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductInputArgs::class.java)) {
                    // bundle.get returns whatever is stored under the key, so the cast throws
                    // ClassCastException if another type was put there.
                    __productArgs = bundle.get("productArgs") as ProductInputArgs?
                } else {
                    throw UnsupportedOperationException(ProductInputArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the constructor only accepts non-null values.
                if (__productArgs == null) {
                    throw IllegalArgumentException("Argument \"productArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productArgs\" is missing and does not have an android:defaultValue")
            }
            val __escrowArgs : EscrowArgs?
            if (bundle.containsKey("escrowArgs")) {
                if (Parcelable::class.java.isAssignableFrom(EscrowArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(EscrowArgs::class.java)) {
                    __escrowArgs = bundle.get("escrowArgs") as EscrowArgs?
                } else {
                    throw UnsupportedOperationException(EscrowArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__escrowArgs == null) {
                    throw IllegalArgumentException("Argument \"escrowArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"escrowArgs\" is missing and does not have an android:defaultValue")
            }
            return EscrowFragmentArgs(__productArgs, __escrowArgs)
        }
    }
}
