/*
 * Gives activities shared helpers: showing a job view model's loading state on a progress bar and
 * its errors as toasts, installing a toolbar as the action bar, and hiding the soft keyboard.
 */
package ch.pelnebex.pelnebex.presentation.base

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

abstract class BaseActivity : AppCompatActivity() {

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The observers follow this activity's lifecycle. A null progress bar only turns off the
     * loading display, and null or blank errors show no toast.
     */
    protected fun setViewModelObserve(viewModel: BaseJobViewModel, progressBar: View?) {
        viewModel.isLoading.observe(this) { b ->
            progressBar?.visibility = if (b) View.VISIBLE else View.GONE
        }
        viewModel.errorMessage.observe(this) { s ->
            if (!s.isNullOrBlank()) Toast.makeText(this, s, Toast.LENGTH_LONG).show()
        }
    }

    protected fun setupSupportActionBar(toolbar: Toolbar) = setupSupportActionBar(toolbar, true)

    protected fun setupSupportActionBar(toolbar: Toolbar, displayHomeAsUpEnabled: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
    }

    protected fun hideKeyboard() {
        // Returns quietly if the service is missing or is not an InputMethodManager. With no
        // focused view there is no window token, so nothing is hidden.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val view = currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
