/*
 * Shows product "read more" details in a dialog. A caller builds it with newInstance, which stores
 * a ProductMoreInfo parcel in the arguments, and onCreateView reads it back into the data binding
 * together with a title text from the injected manager. onViewCreated then makes the toolbar's
 * navigation button dismiss the dialog and attaches an adapter to the intro description list.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.databinding.FragmentProductMoreInfoBinding
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductMoreInfo
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductMoreInfoDialogFragment : Hilt_ProductMoreInfoDialogFragment() {

    companion object {
        private const val BUNDLE_KEY_INFO = "readMoreInfo"

        fun newInstance(info: ProductMoreInfo): ProductMoreInfoDialogFragment {
            val fragment = ProductMoreInfoDialogFragment()
            // Copies any existing arguments into the new Bundle, so keys already present are kept
            // alongside the info.
            fragment.arguments = Bundle(fragment.arguments ?: Bundle()).apply {
                putParcelable(BUNDLE_KEY_INFO, info)
            }
            return fragment
        }

        val TAG: String = ProductMoreInfoDialogFragment::class.java.simpleName
    }

    @Inject
    lateinit var manager: Manager

    private var viewBinding: FragmentProductMoreInfoBinding? by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding = FragmentProductMoreInfoBinding.inflate(inflater).apply {
            // Ties bound observables to the view's lifecycle rather than the fragment's, so
            // updates stop once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            title = manager.trm.getText(TextResource::productsReadMoreTitle)
            // When the arguments hold no info, the binding's info is left unset.
            getInputInfo()?.let {
                info = it
            }
        }
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupIntroDescription()
    }

    private fun setupIntroDescription() {
        viewBinding?.rcvIntroDescription?.adapter = ProductMoreInfoAdapter()
    }

    private fun setupToolbar() {
        viewBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun getInputInfo(): ProductMoreInfo? {
        // Yields null if there are no arguments or the key is absent.
        return arguments?.getParcelable(BUNDLE_KEY_INFO)
    }
}
