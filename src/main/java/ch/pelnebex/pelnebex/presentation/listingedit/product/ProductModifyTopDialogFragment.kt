/*
 * Edits a TopSchedulerInfo in a fragment that dismisses itself when done. newInstance stores the
 * info in the arguments, and onViewCreated reads it back and hands it to
 * ProductModifyTopViewModel, which the bound layout drives. The view model's one-shot events open
 * either a single-choice frequency list or a 24-hour time picker. Each choice flows back through
 * updateFreqOption or updateDailyTime. When finishModify fires, the edited info goes to the parent
 * fragment if it implements ModifyTopListener, otherwise an error is logged, and the fragment
 * dismisses in both cases.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentProductModifyTopBinding
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductModifyTopDialogFragment : Hilt_ProductModifyTopDialogFragment() {

    companion object {

        val TAG: String = ProductModifyTopDialogFragment::class.java.simpleName

        private const val BUNDLE_KEY_TOP_INFO = "topInfo"

        fun newInstance(topSchedulerInfo: TopSchedulerInfo): ProductModifyTopDialogFragment {
            val fragment = ProductModifyTopDialogFragment()
            // A fresh instance has no arguments, so this usually starts from an empty Bundle; any
            // existing keys would be kept alongside the info.
            val bundle = Bundle(fragment.arguments ?: Bundle()).apply {
                putParcelable(BUNDLE_KEY_TOP_INFO, topSchedulerInfo)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var viewBinding: FragmentProductModifyTopBinding? by autoCleared()
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation.
     */
    private val modifyViewModel: ProductModifyTopViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewBinding = FragmentProductModifyTopBinding.inflate(inflater).apply {
            // Using the view lifecycle lets LiveData expressions in the layout update only while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = modifyViewModel
        }

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupInfo()
        setupObservers()
    }

    private fun setupToolbar() {
        viewBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun setupInfo() {
        // Without the argument, viewData stays empty and every click handler in the view model
        // does nothing. setTopScheduler posts, so viewData is filled on a later main-thread pass
        // rather than immediately.
        getInputTopScheduler()?.let { modifyViewModel.setTopScheduler(it) }
    }

    private fun setupObservers() {

        // These are LiveEvent sources, so each click opens its picker once and is not replayed
        // when the view is recreated.
        modifyViewModel.selectFreqScheduler.observe(viewLifecycleOwner) { showSelectFreqDialog(it) }

        modifyViewModel.selectDailyTime.observe(viewLifecycleOwner) { showSelectTimeDialog(it) }

        // A missing parent or a parent that is not a ModifyTopListener drops the result with only
        // a log entry.
        modifyViewModel.finishModify.observe(viewLifecycleOwner) { info ->
            (parentFragment as? ModifyTopListener)?.onModifyTopFinished(info)
                ?: modifyViewModel.manager.log.e(TAG, "ModifyTopListener is not found")
            dismiss()
        }
    }

    private fun showSelectTimeDialog(topSchedulerInfo: TopSchedulerInfo) {
        // Non-numeric parts are dropped before indexing. "9:05" gives 9 and 5. "x:30" leaves only
        // [30], so it[1] throws and the picker starts at 0:00.
        val (h, min) = topSchedulerInfo.dailyTime.split(":").mapNotNull { it.toIntOrNull() }.let {
            try {
                it[0] to it[1]
            } catch (e: Exception) {
                0 to 0
            }
        }
        // The true flag selects 24-hour mode, matching the "H:mm" text that updateDailyTime writes
        // back.
        TimePickerDialog(
            requireContext(),
            { _, hour, min -> modifyViewModel.updateDailyTime(hour, min) },
            h, min, true
        ).show()
    }

    private fun showSelectFreqDialog(topSchedulerInfo: TopSchedulerInfo) {
        val array = topSchedulerInfo.freqOptions.map { it.name }.toTypedArray()
        // Options are matched by value, not by identity. With no match, indexOfFirst returns -1
        // and the list shows nothing checked.
        val selected = topSchedulerInfo.freqOptions.indexOfFirst {
            it.value == topSchedulerInfo.freqSelected.value
        }

        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(array, selected, { dialog, index ->
                modifyViewModel.updateFreqOption(topSchedulerInfo.freqOptions[index])
                // Picking an item applies it and closes the list at once, with no confirm button.
                dialog.dismiss()
            })
            .create()
            .show()
    }

    private fun getInputTopScheduler() =
        arguments?.getParcelable<TopSchedulerInfo>(BUNDLE_KEY_TOP_INFO)

    /**
     * Parent fragments implement this to receive the edited info when the user finishes.
     */
    interface ModifyTopListener {
        fun onModifyTopFinished(info: TopSchedulerInfo)
    }
}
