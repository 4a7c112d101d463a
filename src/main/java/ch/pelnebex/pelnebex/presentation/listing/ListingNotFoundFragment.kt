/*
 * Shows a not-found screen for a listing. The layout is inflated through data binding and bound to
 * a Hilt-provided view model, and its action text sends the user back through the activity's back
 * handling.
 */
package ch.pelnebex.pelnebex.presentation.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingNotFoundBinding
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingNotFoundViewModel
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListingNotFoundFragment : Hilt_ListingNotFoundFragment() {

    private var binding: FragmentListingNotFoundBinding? by autoCleared()
    private val viewModel: ListingNotFoundViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentListingNotFoundBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle owner instead of the fragment lets bound observable data
            // stop updating once the view is destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ListingNotFoundFragment.viewModel
            tvNotFoundAction.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        return binding?.root
    }

}
