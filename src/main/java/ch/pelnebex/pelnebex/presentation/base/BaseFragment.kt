/*
 * Gives fragments shared helpers for observing a BaseJobViewModel's error and loading streams,
 * setting the activity title, and showing or hiding the soft keyboard. The observe helpers bind to
 * viewLifecycleOwner, so they must be called while the fragment has a view (for example in
 * onViewCreated), and they stop delivering when that view is destroyed.
 */
package ch.pelnebex.pelnebex.presentation.base

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment

open abstract class BaseFragment: Fragment() {

     protected fun setViewModelObserve(viewModel: BaseJobViewModel)
    {
        // Null or blank messages are skipped, so the null the view model posts when a job starts
        // clears the error without showing an empty toast.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrBlank()) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    protected fun setLinearIndicator(viewModel: BaseJobViewModel, progressBar: View?)
    {
        // With a null progressBar the observer still runs but changes nothing.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    protected fun setTitle(title: String) {
        activity?.setTitle(title)
    }


    protected fun showKeyboard() {
        // The safe cast and the detached-activity case both end in a silent return instead of a
        // crash.
        val inputMethodManager = activity?.run {
            getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        } ?: return

        // The keyboard is requested only for the view that currently has focus; with no focused
        // view nothing happens.
        val focusedView = activity?.currentFocus ?: return
        inputMethodManager.showSoftInput(focusedView, 0)
    }

    protected fun hideKeyboard() {
        val inputMethodManager = activity?.run {
            getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        } ?: return

        // The fragment's root view supplies the window token, so after its view is gone this does
        // nothing.
        view?.windowToken?.let { inputMethodManager.hideSoftInputFromWindow(it, 0) }
    }


}
