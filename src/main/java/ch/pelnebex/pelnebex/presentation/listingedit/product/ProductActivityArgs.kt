/*
 * Converts between a ProductActivityArgs wrapping one ProductInputArgs and a Bundle entry keyed
 * "productArgs", the same key as ProductActivity.BUNDLE_KEY_PRODUCT_ARGS. toBundle picks the put
 * method by checking at run time which interface ProductInputArgs implements. fromBundle reads the
 * value back and rejects a missing or null value.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ProductActivityArgs(
    public val productArgs: ProductInputArgs
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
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

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProductActivityArgs {
            // The Bundle uses this class loader when unparcelling the stored custom class.
            bundle.classLoader = ProductActivityArgs::class.java.classLoader
            val __productArgs : ProductInputArgs?
            if (bundle.containsKey("productArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ProductInputArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductInputArgs::class.java)) {
                    // bundle.get returns the stored object whichever put method wrote it, so one
                    // cast covers both cases.
                    __productArgs = bundle.get("productArgs") as ProductInputArgs?
                } else {
                    throw UnsupportedOperationException(ProductInputArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productArgs\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null reaches this point and is rejected separately
            // from a missing key.
            if (__productArgs == null) {
                throw IllegalArgumentException("Argument \"productArgs\" is marked as non-null but was passed a null value.")
            }
            return ProductActivityArgs(__productArgs)
        }
    }
}
