/*
 * Carries one required image path as navigation arguments, converting to and from a Bundle under
 * the key imagePath.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ImageEditActivityArgs(
    val imagePath: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("imagePath", this.imagePath)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageEditActivityArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = ImageEditActivityArgs::class.java.classLoader
            val __imagePath : String?
            if (bundle.containsKey("imagePath")) {
                __imagePath = bundle.getString("imagePath")
                if (__imagePath == null) {
                    throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue")
            }
            return ImageEditActivityArgs(__imagePath)
        }
    }
}
