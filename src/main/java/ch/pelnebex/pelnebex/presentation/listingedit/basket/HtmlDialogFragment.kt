/*
 * Shows a dialog with a toolbar and HTML content, both taken from an HtmlArgs kept in the
 * fragment's argument bundle. Callers build it through newInstance, which stores the args under a
 * private key. Once the view exists, setupViews reads them back and passes the title and HTML to
 * the data binding. The toolbar's navigation button dismisses the dialog.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.pelnebex.pelnebex.presentation.base.BaseDialogFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHtmlBinding
import ch.pelnebex.pelnebex.presentation.utils.autoCleared

class HtmlDialogFragment : BaseDialogFragment() {

    companion object {
        val TAG: String = HtmlDialogFragment::class.java.simpleName
        private const val EXTRA_ARGS = "extra_html_args"

        fun newInstance(args: HtmlArgs): HtmlDialogFragment {
            return HtmlDialogFragment().apply {
                // Copies any existing arguments into a new bundle before adding the args, so
                // earlier entries are kept.
                arguments = Bundle(arguments ?: Bundle()).apply {
                    putParcelable(EXTRA_ARGS, args)
                }
            }
        }
    }

    private var binding by autoCleared<FragmentHtmlBinding?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHtmlBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        binding?.toolbar?.setNavigationOnClickListener { dismiss() }
        val args = arguments?.getParcelable<HtmlArgs>(EXTRA_ARGS)
        args?.let {
            binding?.screenTitle = it.title
            binding?.html = it.html
        }
    }
}
