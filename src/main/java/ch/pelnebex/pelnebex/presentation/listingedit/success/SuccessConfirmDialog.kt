/*
 * Shows the post-edit success screen as a dialog built from SuccessConfirmArgs and reports the
 * user's choice to whichever parent fragment or activity implements the listener interfaces. The
 * two buttons call SuccessConfirmListener and set a flag. Back and toolbar navigation go through
 * dismiss, which reports a close only if no button callback has fired. Whether the dialog really
 * closes is decided per action by the args' dismissOn flags.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.success

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.pelnebex.pelnebex.presentation.base.BaseDialogFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditSuccessBinding

class SuccessConfirmDialog : BaseDialogFragment() {

    private lateinit var viewBinding: FragmentListingEditSuccessBinding
    /**
     * Set once a button callback has run, so a later dismiss does not also report a close.
     */
    private var isListenerInvoked = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Not cancelable, so back and outside touches do not close it directly; the key listener
        // sends back, on key-up only, through the overridden dismiss.
        dialog.setCancelable(false)
        dialog.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentListingEditSuccessBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        args?.let {
            viewBinding.args = it
        }
        setupToolbar()
        setupActions()
        return viewBinding.root
    }

    private fun setupToolbar() {
        viewBinding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun setupActions() {
        viewBinding.btnGoToListings.setOnClickListener {
            confirmListener?.let {
                isListenerInvoked = true
                it.onSuccessConfirmGoToMyListingsClicked()
            }
            if (args?.dismissOnMyListingsClicked == true) {
                // super.dismiss skips the overridden dismiss, so no close callback follows the
                // button callback.
                super.dismiss()
            }
        }
        viewBinding.btnNewListing.setOnClickListener {
            confirmListener?.let {
                isListenerInvoked = true
                it.onSuccessConfirmCreateListingClicked()
            }
            if (args?.dismissOnNewListingClicked == true) {
                super.dismiss()
            }
        }
    }

    override fun dismiss() {
        // An active listing with an ActiveListingUpdateListener host goes to that listener;
        // otherwise SuccessConfirmListener gets a close. Missing args give id 0 and a non-active
        // listing.
        if (!isListenerInvoked) {
            val listingId = args?.listingId ?: 0
            val isActiveListing = args?.isActiveListing ?: false
            val liveUpdateListener = liveUpdateListener
            if (isActiveListing && liveUpdateListener != null) {
                liveUpdateListener.onActiveListingUpdateSuccess(listingId)
            } else {
                confirmListener?.onSuccessConfirmCloseClicked(listingId)
            }
        }
        // Without args, or with dismissOnCloseClicked false, the dialog stays open after
        // reporting.
        if (args?.dismissOnCloseClicked == true) {
            super.dismiss()
        }
    }

    /**
     * The parent fragment is checked before the activity, and the lookup is repeated on every
     * access.
     */
    private val confirmListener: SuccessConfirmListener?
        get() = (parentFragment as? SuccessConfirmListener) ?: activity as? SuccessConfirmListener

    private val liveUpdateListener: ActiveListingUpdateListener?
        get() = (parentFragment as? ActiveListingUpdateListener) ?: activity as? ActiveListingUpdateListener

    private val args: SuccessConfirmArgs?
        get() = arguments?.getParcelable(BUNDLE_KEY_ARGS)

    companion object {

        val TAG: String = SuccessConfirmDialog::class.java.simpleName
        private const val BUNDLE_KEY_ARGS = "successConfirmArgs"

        // Stores args in the fragment arguments, where they outlive recreation and are read back
        // through the args getter.
        fun newInstance(args: SuccessConfirmArgs) = SuccessConfirmDialog().apply {
            val bundle = arguments ?: Bundle()
            bundle.putParcelable(BUNDLE_KEY_ARGS, args)
            this.arguments = bundle
        }
    }
}
