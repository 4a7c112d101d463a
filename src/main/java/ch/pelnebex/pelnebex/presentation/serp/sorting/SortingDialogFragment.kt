/*
 * Shows the sorting choices as a bottom sheet list backed by the activity-scoped
 * ListingFilterViewModel, so the picked option is shared with the rest of the activity. The view
 * is inflated with data binding. Once the activity exists, the adapter is attached and the view
 * model is asked to load options. The view model's LiveData updates then redraw the list.
 */
package ch.pelnebex.pelnebex.presentation.serp.sorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.FragmentSortingDialogBinding
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SortingDialogFragment : Hilt_SortingDialogFragment() {

    private var viewBinding: FragmentSortingDialogBinding? by autoCleared()
    private var mAdapter: SortingOptionListAdapter? by autoCleared()

    private val viewModel: ListingFilterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sorting_dialog,
            container,
            false
        )
        // Needed so LiveData expressions in the layout refresh along with the view's lifecycle.
        viewBinding?.lifecycleOwner = viewLifecycleOwner
        viewBinding?.viewModel = viewModel
        return viewBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, which the adapter needs because its constructor observes
        // viewLifecycleOwner.
        initRecyclerView()
        // The loaded options reach the list through the adapter's observer, not through this
        // call's result.
        viewModel.fetchSortingOptions()
    }

    private fun initRecyclerView() {
        mAdapter = SortingOptionListAdapter(this, viewModel)
        viewBinding?.rvItems?.layoutManager = LinearLayoutManager(requireContext())
        viewBinding?.rvItems?.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
    }
}
