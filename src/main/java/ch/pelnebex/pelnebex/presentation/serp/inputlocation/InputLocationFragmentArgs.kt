/*
 * Carries one integer navigation argument, editFrom, to and from a Bundle under the key
 * "editFrom", with -1 when absent.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputlocation

import android.os.Bundle
import androidx.navigation.NavArgs

data class InputLocationFragmentArgs(
        val editFrom: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("editFrom", this@InputLocationFragmentArgs.editFrom)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputLocationFragmentArgs {
            bundle.classLoader = InputLocationFragmentArgs::class.java.classLoader
            val __editFrom : Int
            // The key is checked because getInt alone returns 0 for a missing key; this way an
            // absent argument yields -1, matching the constructor default.
            if (bundle.containsKey("editFrom")) {
                __editFrom = bundle.getInt("editFrom")
            } else {
                __editFrom = -1
            }
            return InputLocationFragmentArgs(__editFrom)
        }
    }
}
