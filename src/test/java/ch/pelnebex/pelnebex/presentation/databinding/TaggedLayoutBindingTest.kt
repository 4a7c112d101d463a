/*
 * Inflates layout_common_error under AppTheme and wraps the root in LayoutCommonErrorBindingImpl
 * directly, with an empty DataBindingComponent. The title and retry action are set, pending
 * bindings are executed, and the views are then checked through their text and a counted click.
 */
package ch.pelnebex.pelnebex.presentation.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaggedLayoutBindingTest {

    @Test
    fun bindingFromHandTaggedLayoutGetsItsViews() {
        // AppTheme is wrapped around the context so views in the layout can resolve their themed
        // attributes when inflated.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.layout_common_error, null)

        val binding = LayoutCommonErrorBindingImpl(object : androidx.databinding.DataBindingComponent {}, root)
        var clicks = 0
        binding.setErrorTitle("Something went wrong")
        binding.setRetryAction(View.OnClickListener { clicks++ })
        // executePendingBindings applies the title and listener now, before the views are read.
        binding.executePendingBindings()

        // binding_1 and binding_2 are found by their tags and bound
        assertEquals("Something went wrong", binding.tvError.text.toString())
        binding.btnRetry.performClick()
        assertEquals(1, clicks)
    }
}
