/*
 * Shows the search filter screen as a list of filter groups and turns taps on its rows into
 * navigation, input dialogs or direct updates on the activity-scoped ListingFilterViewModel. A tap
 * on a normal row goes to viewModel.editFilter, and the dialog is opened later from the
 * eventEditAttrFilterDraft observer, which routes by filter type and then by element type. Each
 * dialog callback writes the entered value back through a matching update method on the view
 * model. The filterGroupItems observer refills the adapter, and the show-result button calls
 * stopFilterDraftMode(true) before going back.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.LocationAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.MultiSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.PriceAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeDecAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeIntAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.SingleSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.StandardAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.TextAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.ToggleSelectAttrFilterElement
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.BaseFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentSerpFilterBinding
import ch.pelnebex.pelnebex.presentation.ext.errorOnDebug
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel
import ch.pelnebex.pelnebex.presentation.serp.inputhelper.InputDialogHelper
import ch.pelnebex.pelnebex.presentation.serp.inputhelper.InputInfoHelper
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SerpFilterFragment : Hilt_SerpFilterFragment() {

    @Inject
    lateinit var inputDialogHelper: InputDialogHelper


    @Inject
    lateinit var inputInfoHelper: InputInfoHelper

    @Inject
    lateinit var trm: TextResourceManager

    /**
     * Scoped to the activity, so the category, location and price screens reached from here share
     * this same instance and its filter draft.
     */
    private val viewModel: ListingFilterViewModel by activityViewModels()

    private var viewBinding by autoCleared<FragmentSerpFilterBinding?>()

    private var filterAdapter by autoCleared<AttrFilterGroupAdapter?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned root view is attached by the fragment
        // framework itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_serp_filter,
            container,
            false
        )
        // Data binding needs a lifecycle owner to observe LiveData used in the layout; the view
        // lifecycle stops those updates once the view is destroyed.
        viewBinding?.lifecycleOwner = viewLifecycleOwner
        viewBinding?.viewModel = viewModel
        setViewModelObserve(viewModel)

        // Order matters: the adapter must exist before setupObservers runs, or setItems on the
        // first emission hits a null adapter and is dropped by the safe call.
        setupFilterList()
        setupActions()
        setupObservers()

        return viewBinding?.root
    }

    private fun setupFilterList() {
        // Category rows navigate straight to the category screen, while normal rows only mark the
        // filter for editing; the dialog itself is opened from the eventEditAttrFilterDraft
        // observer.
        filterAdapter = AttrFilterGroupAdapter(object : AttrFilterAdapter.OnAttrItemClickedListener {
            override fun onAttrItemClicked(item: AttrItem) {
                // Items of any other AttrItem type are ignored.
                when (item) {
                    is CategoryAttrItem -> {
                        findNavController().navigate(R.id.action_filter_to_category)
                    }
                    is NormalAttrItem -> {
                        viewModel.editFilter(item.filter)
                    }
                }
            }

        })

        viewBinding?.rcvFilter?.layoutManager = LinearLayoutManager(context)
        viewBinding?.rcvFilter?.adapter = filterAdapter
        viewBinding?.rcvFilter?.addItemDecoration(SerpFilterItemDecoration())
    }

    private fun setupActions() {
        // Back leaves without calling stopFilterDraftMode; only the show-result button calls it,
        // with true, before leaving.
        viewBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        viewBinding?.ivClear?.setOnClickListener {
            clearFilters()
        }
        viewBinding?.btnShowResult?.setOnClickListener {
            viewModel.stopFilterDraftMode(true)
            activity?.onBackPressed()
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not collect duplicate observers.
        viewModel.filterGroupItems.observe(viewLifecycleOwner, Observer { filterGroups ->
            filterAdapter?.setItems(filterGroups)
        })

        viewModel.eventEditAttrFilterDraft.observe(viewLifecycleOwner, Observer { filter ->
            showElementFilterDialog(filter)
        })
    }

    private fun showElementFilterDialog(filter: AttrFilter) {
        // Location and price filters get their own destinations with no arguments, so those
        // screens must read the filter from the shared view model; AttrFilter types not listed
        // here do nothing.
        when (filter) {

            is LocationAttrFilter -> findNavController().navigate(
                SerpFilterFragmentDirections.actionFilterToInputLocation()
            )

            is PriceAttrFilter -> findNavController().navigate(
                SerpFilterFragmentDirections.actionFilterToInputPrice()
            )

            is StandardAttrFilter -> {
                val element = filter.element

                // Elements of an unlisted type only reach errorOnDebug, and no dialog is shown.
                when (element) {
                    is TextAttrFilterElement -> {
                        showTextDialog(filter, element)
                    }
                    is ToggleSelectAttrFilterElement -> {
                        // Toggles open no dialog and flip at once: an element with isSelected true
                        // is updated with false, and the reverse.
                        viewModel.updateToggleAttr(filter, element, !element.isSelected)
                    }
                    is SingleSelectAttrFilterElement -> {
                        showSingleSelectDialog(filter, element)
                    }
                    is MultiSelectAttrFilterElement -> {
                        showMultiSelectDialog(filter, element)
                    }

                    is RangeIntAttrFilterElement -> {
                        showRangeIntDialog(filter, element)
                    }
                    is RangeDecAttrFilterElement -> {
                        showRangeDecDialog(filter, element)
                    }

                    else -> errorOnDebug("Undefined attr element: $element")
                }
            }
        }
    }

    private fun showTextDialog(filter: StandardAttrFilter, element: TextAttrFilterElement) {
        val textInfo = inputInfoHelper.textElementInfo(filter, element)
        // The callback receives the entered text and passes it on with the filter and element, so
        // the view model knows which element to update.
        inputDialogHelper.showInputText(
            parentFragmentManager,
            textInfo
        ) { text ->
            viewModel.updateTextAttr(filter, element, text)
        }
    }

    private fun showRangeIntDialog(filter: StandardAttrFilter, element: RangeIntAttrFilterElement) {
        val rangeIntInfo = inputInfoHelper.rangeIntElementInfo(filter, element)
        // The callback passes min and max exactly as the dialog returns them; the view model
        // decides how they are stored.
        inputDialogHelper.showInputRangeInt(parentFragmentManager, rangeIntInfo) { min, max ->
            viewModel.updateRangeIntAttr(filter, element, min, max)
        }
    }

    private fun showRangeDecDialog(filter: StandardAttrFilter, element: RangeDecAttrFilterElement) {
        val rangeDecInfo = inputInfoHelper.rangeDecElementInfo(filter, element)
        inputDialogHelper.showInputRangeDec(parentFragmentManager, rangeDecInfo) { min, max ->
            viewModel.updateRangeDecAttr(filter, element, min, max)
        }
    }

    private fun showSingleSelectDialog(
        filter: StandardAttrFilter,
        element: SingleSelectAttrFilterElement
    ) {
        // Selection dialogs need a Context, so if the fragment is detached the tap is dropped
        // without showing anything.
        val context = context ?: return

        val selectInfo = inputInfoHelper.singleElementInfo(filter, element)

        inputDialogHelper.showSingleSelection(
            context,
            parentFragmentManager,
            selectInfo
        ) {
            viewModel.updateSingleSelectAttr(filter, element, it)
        }
    }

    private fun showMultiSelectDialog(
        filter: StandardAttrFilter,
        element: MultiSelectAttrFilterElement
    ) {
        val context = context ?: return

        val selectInfo = inputInfoHelper.multiElementInfo(filter, element)

        inputDialogHelper.showMultiSelection(
            context,
            parentFragmentManager,
            selectInfo
        ) { values ->
            viewModel.updateMultiSelectAttr(filter, element, values)
        }
    }

    /**
     * Asks for confirmation first: the negative button only dismisses, and only the positive
     * button calls clearAllFilters.
     */
    private fun clearFilters() {
        val context = context ?: return

        AlertDialog.Builder(context)
            .setTitle(trm.getText(TextResource::actionResetFilters))
            .setMessage(trm.getText(TextResource::resetSearch))
            .setNegativeButton(trm.getText(TextResource::actioncancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(trm.getText(TextResource::actionreset)) { dialog, _ ->
                viewModel.clearAllFilters()
                // Dismissed after clearAllFilters, so the dialog closes once the reset has been
                // requested.
                dialog.dismiss()
            }.create().show()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including when returning from the category, location or price
        // screens, so one visit to the filter screen can be tracked more than once.
        viewModel.trackViewFiltersScreen()
    }

}
