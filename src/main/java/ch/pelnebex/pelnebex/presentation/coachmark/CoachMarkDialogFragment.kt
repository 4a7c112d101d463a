/*
 * Shows one coach mark in a dialog. newInstance stores a CoachMarkInfo as a serializable argument,
 * onCreateView inflates the binding, and onViewCreated then fills the animation, title, content
 * and button label from that argument and wires the button. Filling the view also hands the info's
 * id to markAsShown, so showing the dialog is what records the coach mark.
 */
package ch.pelnebex.pelnebex.presentation.coachmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import ch.pelnebex.pelnebex.domain.ext.runIfNotEmpty
import ch.pelnebex.pelnebex.domain.model.coachmark.CoachMarkInfo
import ch.pelnebex.pelnebex.presentation.base.BaseBottomDialogFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentCoachMarkBinding
import ch.pelnebex.pelnebex.presentation.utils.autoCleared

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoachMarkDialogFragment : Hilt_CoachMarkDialogFragment() {

    companion object {

        private const val EXTRA_COACH_MARK_INFO = "extra_coach_mark_info"

        val TAG: String = CoachMarkDialogFragment::class.java.simpleName

        fun newInstance(
            info: CoachMarkInfo
        ) = CoachMarkDialogFragment().apply {
            // Copies any existing arguments so that adding the info keeps them; a fresh instance
            // has null arguments, so an empty Bundle is used.
            val bundle = Bundle(arguments ?: Bundle())
            bundle.putSerializable(EXTRA_COACH_MARK_INFO, info)
            arguments = bundle
        }
    }

    private val viewModel: CoachMarkViewModel by viewModels()

    /**
     * Stays null until onCreateView runs, which is why every access below uses safe calls.
     */
    private var binding: FragmentCoachMarkBinding? by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachMarkBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupAction()
    }

    private fun setupView() {
        val info = inputInfo
        binding?.ivImage?.setAnimation(info.animRawId)
        binding?.tvTitle?.text = info.title
        binding?.tvContent?.text = info.content

        // Runs on every setupView, so each view creation marks the id again.
        info.id.runIfNotEmpty { viewModel.markAsShown(it) }

        binding?.btnOk?.text = viewModel.txtGotIt
    }

    private fun setupAction() {
        binding?.btnOk?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The argument is read on each access; if the fragment was not built through newInstance, the
     * cast of null throws.
     */
    private val inputInfo: CoachMarkInfo
        get() = arguments?.getSerializable(EXTRA_COACH_MARK_INFO) as CoachMarkInfo
}
