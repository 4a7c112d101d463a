/*
 * Gives dialog fragments the app's material theme, a helper that shows the keyboard, and a binding
 * from a job view model's loading state to a progress bar.
 */
package ch.pelnebex.pelnebex.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import ch.pelnebex.pelnebex.presentation.R

open class BaseDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 is DialogFragment.STYLE_NORMAL, so only the theme is overridden.
        setStyle(0, R.style.PMaterialTheme)
    }

    protected fun showKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view, 0)
    }

    protected fun setLinearIndicator(viewModel: BaseJobViewModel, progressBar: View) {
        // Uses viewLifecycleOwner, so call this only after the view exists, from onViewCreated or
        // later.
        viewModel.isLoading.observe(viewLifecycleOwner) { b ->
            progressBar.visibility = if (b) View.VISIBLE else View.GONE
        }
    }
}
