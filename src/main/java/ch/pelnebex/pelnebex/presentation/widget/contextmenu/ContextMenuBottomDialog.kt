/*
 * Shows context-menu options in a bottom sheet and passes the one the user picks to the parent
 * fragment. newInstance puts the options into the arguments as a parcelable list. The options
 * property reads them back on first use, and onViewCreated gives them to a
 * ContextMenuBottomAdapter. A tap goes to handleOptionSelected, which notifies the parent if it is
 * a listener and then closes the sheet.
 */
package ch.pelnebex.pelnebex.presentation.widget.contextmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.pelnebex.pelnebex.presentation.databinding.FragmentContextMenuBinding
import ch.pelnebex.pelnebex.presentation.utils.autoCleared

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ContextMenuBottomDialog : BottomSheetDialogFragment() {

  companion object {
    val TAG: String = ContextMenuBottomDialog::class.java.simpleName

    private const val EXTRA_ARGS = "context_menu_args"

    /**
     * Create the sheet through this method, because the options are stored in the arguments bundle
     * and so survive when the fragment is recreated.
     */
    fun newInstance(args: List<ContextMenuViewData>): ContextMenuBottomDialog {
      val fragment = ContextMenuBottomDialog()
      fragment.arguments = Bundle().apply {
        putParcelableArrayList(EXTRA_ARGS, ArrayList(args))
      }
      return fragment
    }
  }

  private var binding by autoCleared<FragmentContextMenuBinding>()

  private val options by lazy {
    // This is null if the fragment has no arguments, and that null is what submitList then
    // receives.
    arguments?.getParcelableArrayList<ContextMenuViewData>(EXTRA_ARGS)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentContextMenuBinding.inflate(inflater,container,false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.rvList?.let { rvList ->
      rvList.setHasFixedSize(true)
      val adapter = ContextMenuBottomAdapter { handleOptionSelected(it) }
      adapter.submitList(options)
      rvList.adapter = adapter
    }
  }

  private fun <T: ContextMenuViewData> handleOptionSelected(selectedOption: T) {
    // If the parent fragment is not a ContextMenuBottomListener, the selection is dropped, but the
    // sheet is still dismissed.
    val listener: ContextMenuBottomListener<T>? = parentFragment as? ContextMenuBottomListener<T>
    listener?.onContextMenuOptionSelected(selectedOption)
    dismiss()
  }
}
