/*
 * Carries the single navigation argument editFrom between screens as a Bundle entry, defaulting to
 * -1 when the argument is not given.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputprice

import android.os.Bundle
import androidx.navigation.NavArgs

data class InputPriceFragmentArgs(
    val editFrom: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("editFrom", this.editFrom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputPriceFragmentArgs {
            bundle.classLoader = InputPriceFragmentArgs::class.java.classLoader
            // A bundle without the key yields -1, the same value as the constructor default.
            val editFrom: Int = if (bundle.containsKey("editFrom")) bundle.getInt("editFrom") else -1
            return InputPriceFragmentArgs(editFrom)
        }
    }
}
