/*
 * Drives a search-results list screen. It binds a layout to two view models scoped to the host
 * activity, one for filters and one for loading, and shows their listings through
 * ListingListAdapter. It draws filter chips from the filter view model and turns chip taps and
 * edit events into navigation or input dialogs whose results go back into that same view model.
 * Keyword search runs in KeywordSearchActivity and comes back through onActivityResult, which
 * branches on the KeywordSearchType it receives. The adapter and the recyclerObserversAdded flag
 * last for one view lifecycle: initRecyclerView builds them, a card-style switch rebuilds the
 * adapter, and onDestroyView clears both.
 */
package ch.pelnebex.pelnebex.presentation.listing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.ListChangeEvent
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.detail.DetailOpenedFrom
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
import ch.pelnebex.pelnebex.presentation.advertising.ListPlacementViewModel
import ch.pelnebex.pelnebex.presentation.databinding.FragmentSerpListBinding
import ch.pelnebex.pelnebex.presentation.ext.errorOnDebug
import ch.pelnebex.pelnebex.presentation.ext.toStringPairs
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel
import ch.pelnebex.pelnebex.presentation.serp.filter.CategoryFilterChipItem
import ch.pelnebex.pelnebex.presentation.serp.filter.FilterChipItem
import ch.pelnebex.pelnebex.presentation.serp.filter.NormalFilterChipItem
import ch.pelnebex.pelnebex.presentation.serp.inputhelper.InputDialogHelper
import ch.pelnebex.pelnebex.presentation.serp.inputhelper.InputInfoHelper
import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchActivity
import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchArgs
import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchType
import ch.pelnebex.pelnebex.presentation.serp.sorting.SortingDialogFragment
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import ch.pelnebex.pelnebex.presentation.utils.Utils
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListingListFragment : Hilt_ListingListFragment() {

    @Inject
    lateinit var inputDialogHelper: InputDialogHelper

    @Inject
    lateinit var inputInfoHelper: InputInfoHelper

    /**
     * Null between onDestroyView and the next initRecyclerView, and briefly while
     * reInitRecyclerView swaps in a fresh adapter after a card-style change.
     */
    private var rvAdapter: ListingListAdapter? = null

    /**
     * Stops initRecyclerView from registering its two loader observers again when it is re-run by
     * reInitRecyclerView in the same view lifecycle; onDestroyView resets it so the next view
     * registers them once.
     */
    private var recyclerObserversAdded = false

    @Inject
    lateinit var trm: TextResourceManager

    /**
     * Both of these are scoped to the activity, so their state outlives this fragment's view; the
     * placement model below is scoped to this fragment only.
     */
    private val listingFilter: ListingFilterViewModel by activityViewModels()
    private val listingLoader: ListingLoaderViewModel by activityViewModels()
    private val listPlacementViewModel: ListPlacementViewModel by viewModels()

    /**
     * Every access below goes through ?., so a listener or observer that fires without a binding
     * does nothing.
     */
    private var viewBinding by autoCleared<FragmentSerpListBinding>()

    /**
     * Resolved through trm on first use, which is after injection, and then cached for the
     * fragment's life.
     */
    private val notificationsExceedHitLimit: String by lazy { trm.getText(TextResource::notificationsexceedhitlimit) }
    private val notificationsExceedHitLimitOk: String by lazy { trm.getText(TextResource::actionok) }

    private val notificationDelete: String by lazy { trm.getText(TextResource::notificationdelete) }
    private val notificationDeleteConfirm: String by lazy { trm.getText(TextResource::notificationdeleteconfirm) }
    private val notificationDeleteCancel: String by lazy { trm.getText(TextResource::actioncancel) }
    private val notificationDeleteMessage: String by lazy { trm.getText(TextResource::notificationdeletemessage) }

    /**
     * Giving the binding the view lifecycle owner lets LiveData expressions in the layout stop
     * updating once the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_serp_list, container, false)
        viewBinding?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = listingFilter
            // The qualified this is needed because inside apply a plain listingLoader would name
            // the binding's own property.
            listingLoader = this@ListingListFragment.listingLoader
        }
        return viewBinding?.root
    }

    /**
     * The recycler is set up before initViews, so the adapter exists before the observers start
     * pushing data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initViews()

        // Comparing with true treats a null value as false, so filter elements are only built once
        // showFilters has actually been set to true.
        if (listingFilter.showFilters.value == true) {
            listingFilter.initFilterElements()
        }

        // refresh
        rvAdapter?.notifyDataSetChanged()
    }

    /**
     * Only OK results for the keyword search request are handled; a cancelled search or a missing
     * type leaves the filters unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == TEXT_SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val searchType = data?.getParcelableExtra<KeywordSearchType>("keyword_search_type")
                ?: return

            // When the extra is absent, it defaults to true.
            val replaceMode = data.getBooleanExtra("is_search_on_title_switch_on", true)
            listingFilter.setSearchInTitleSwitchStateParam(replaceMode)

            processKeywordSearchResult(searchType)
        }
    }

    /**
     * The view model records the search type first, then each branch applies it. A listing
     * suggestion both fills the keyword and opens that listing's detail. A category suggestion
     * leaves the search box text alone and resets the search parameters around the chosen
     * category.
     */
    private fun processKeywordSearchResult(searchType: KeywordSearchType) {
        listingFilter.updateKeywordSearchType(searchType)
        when (searchType) {
            is KeywordSearchType.FreeText -> updateSearchKeyword(searchType.keyword)
            is KeywordSearchType.ListingSuggest -> {
                updateSearchKeyword(searchType.keyword)
                openDetailFromSuggestion(searchType.listingId)
            }
            is KeywordSearchType.CategorySuggest -> refreshListByCategorySuggest(searchType.catId)
            is KeywordSearchType.KeywordSuggest -> updateSearchKeyword(searchType.keyword)
            is KeywordSearchType.HistorySuggest -> updateSearchKeyword(searchType.keyword)
        }
    }

    private fun refreshListByCategorySuggest(categoryId: Int) {
        listingFilter.clearAllSearchParamsWithCategory(categoryId)
    }

    private fun openDetailFromSuggestion(listingId: Int) {
        val intent = Intent(requireContext(), ListingDetailActivity::class.java)
        // The detail activity gets the id as a string, so an id of 42 is sent as "42".
        intent.putExtra("listingId", listingId.toString())
        intent.putExtra("openedFrom", DetailOpenedFrom.SEARCHBAR_SUGGESTION_SERP)
        startActivity(intent)
    }

    /**
     * Sets the field directly and also in the view model; the searchText observer may then set the
     * same text again.
     */
    private fun updateSearchKeyword(keyword: String) {
        viewBinding?.edtSearch?.setText(keyword)
        listingFilter.setTextSearch(keyword)
    }

    /**
     * The toolbar is set as the support action bar on every call, so the up button is set on the
     * current binding's toolbar.
     */
    private fun toggleToolbarBackButton(toggleOn: Boolean) {
        val activity = activity as? AppCompatActivity
        activity?.setSupportActionBar(viewBinding?.toolbar)
        activity?.supportActionBar?.setDefaultDisplayHomeAsUpEnabled(toggleOn)
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(toggleOn)
    }

    private fun initViews() {

        listingFilter.showBackButton.observe(viewLifecycleOwner) { show ->
            toggleToolbarBackButton(show)
        }

        listingFilter.searchText.observe(viewLifecycleOwner) { searchText ->
            viewBinding?.edtSearch?.setText(searchText)
        }

        // Chips are rebuilt from scratch on each emission; a null list leaves the chip group
        // empty.
        listingFilter.filterChipItems.observe(viewLifecycleOwner) {
            viewBinding?.cgFilters?.removeAllViews()
            it?.let {
                createChipItemViews(it).forEach { view ->
                    viewBinding?.cgFilters?.addView(view)
                }
            }
        }

        listingFilter.eventEditAttrFilter.observe(viewLifecycleOwner) { attrFilter ->
            showElementFilterDialog(attrFilter)
        }

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved; a null uri is ignored.
        listingFilter.phoneCallEvent.observe(viewLifecycleOwner) { uri ->
            uri?.let {
                val intent = Intent(Intent.ACTION_DIAL, uri)
                startActivity(intent)
            }
        }

        // A separate observer on dataChanged from the one added in initRecyclerView; both run on
        // every change.
        listingLoader.dataChanged.observe(viewLifecycleOwner, Observer {
            listingFilter.checkPendingScreenViewTracking()
        })


        // Tapping the search field opens the keyword screen instead of editing in place. Its
        // arguments are the trimmed current text, the total hit count (0 when unknown), the
        // category layers as string pairs, a false voice flag and the current search parameters.
        viewBinding?.edtSearch?.setOnClickListener {
            val intent = Intent(activity as Context, KeywordSearchActivity::class.java)
            val keywordSearchArgs = KeywordSearchArgs(
                viewBinding?.edtSearch?.text.toString().trim(),
                listingLoader.totalItemsCount.value ?: 0,
                listingLoader.trackingSerpVars.catLayers.toStringPairs(),
                false,
                listingFilter.searchParamsMap
            )
            intent.putExtra("keyword_search_args", keywordSearchArgs)
            startActivityForResult(intent, TEXT_SEARCH_REQUEST_CODE)
            // Passing 0 for both animations makes the keyword screen appear without a transition.
            activity?.overridePendingTransition(0, 0)
        }
        viewBinding?.btnSearchGoBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        // Only the text field is cleared; the view model's search text is not changed here.
        viewBinding?.btnEraseInput?.setOnClickListener {
            viewBinding?.edtSearch?.setText("")
        }
        // Same as tapping the field, but with the voice flag set to true.
        viewBinding?.btnMicrophone?.setOnClickListener {
            val intent = Intent(activity as Context, KeywordSearchActivity::class.java)
            val keywordSearchArgs = KeywordSearchArgs(
                viewBinding?.edtSearch?.text.toString().trim(),
                listingLoader.totalItemsCount.value ?: 0,
                listingLoader.trackingSerpVars.catLayers.toStringPairs(),
                true,
                listingFilter.searchParamsMap
            )
            intent.putExtra("keyword_search_args", keywordSearchArgs)
            startActivityForResult(intent, TEXT_SEARCH_REQUEST_CODE)
            activity?.overridePendingTransition(0, 0)
        }

        viewBinding?.btnSort?.setOnClickListener {
            val sheet = SortingDialogFragment()
            sheet.show(childFragmentManager, "sorting_dialog")
        }

        // The adapter is rebuilt after the switch so the new card style takes effect.
        viewBinding?.btnCardStyleSwitcher?.setOnClickListener {
            listingFilter.switchCardStyle()
            reInitRecyclerView()
        }

        // An active subscription asks before removing it. Otherwise addSubscription is tried, and
        // a false result shows the hit-limit dialog.
        viewBinding?.btnSubscription?.setOnClickListener {
            if (listingFilter.subscriptionActive.value == true) {
                showUnsubscribeConfirmationDialog()
            } else {
                if (!listingFilter.addSubscription()) {
                    showTooManyListingsDialog()
                }
            }
        }

        viewBinding?.btnAllFilters?.setOnClickListener {
            showAllFilterDialog()
        }

        viewBinding?.txtAllFilters?.setOnClickListener {
            showAllFilterDialog()
        }

    }

    private fun showTooManyListingsDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(notificationsExceedHitLimit)

        builder.setPositiveButton(notificationsExceedHitLimitOk) { di, _ ->
            di.dismiss()
        }
        builder.create()
        builder.show()
    }

    private fun showUnsubscribeConfirmationDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(notificationDelete)
        builder.setMessage(notificationDeleteMessage)

        // The subscription is removed only on confirm; cancel just closes the dialog.
        builder.setPositiveButton(notificationDeleteConfirm) { di, _ ->
            listingFilter.removeSubscription()
            di.dismiss()
        }
        builder.setNegativeButton(notificationDeleteCancel) { di, _ ->
            di.dismiss()
        }
        builder.create()
        builder.show()
    }

    /**
     * Does nothing if there is no adapter. Otherwise the old adapter is destroyed and a new one
     * built. The observers stay registered because they read the rvAdapter field and so reach the
     * new adapter.
     */
    private fun reInitRecyclerView() {
        rvAdapter?.let {
            it.onDestroy()
            rvAdapter = null
            initRecyclerView()
        }
    }

    /**
     * Builds the adapter only when none exists, attaches it and refreshes it. The loader observers
     * are registered once per view lifecycle, guarded by recyclerObserversAdded.
     */
    private fun initRecyclerView() {
        if (rvAdapter == null) {
            rvAdapter = ListingListAdapter(this, listingLoader, listingFilter, listPlacementViewModel)
        }

        viewBinding?.rvItems?.adapter = rvAdapter
        rvAdapter?.let {
            it.notifyDataSetChanged()
            // This return leaves initRecyclerView itself, not just the let block.
            if (recyclerObserversAdded) return
            recyclerObserversAdded = true

            // One pair of observers is added per view lifecycle. They use the current adapter and
            // are removed when the view is destroyed.
            listingLoader.onNewItemFocused.observe(viewLifecycleOwner, androidx.lifecycle.Observer { pos ->
                viewBinding?.rvItems?.scrollToPosition(pos)
            })

            // Each change event is forwarded to the adapter; an AllChanged event also scrolls the
            // list back to the top, while other events keep the scroll position.
            listingLoader.dataChanged.observe(viewLifecycleOwner, androidx.lifecycle.Observer { event ->
                rvAdapter?.dataChanged(event)
                when (event.eventType) {
                    ListChangeEvent.EventType.AllChanged -> {
                        val lm = viewBinding?.rvItems?.layoutManager
                        (lm as? LinearLayoutManager)?.scrollToPosition(0)
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Produces one chip per item, in the same order, in a list sized to the number of items.
     */
    private fun createChipItemViews(chipItems: List<FilterChipItem>): List<Chip> = ArrayList<Chip>(chipItems.size).apply {
        for (item in chipItems) {
            // The chip is built in code, so the Material action chip style is applied through a
            // themed context wrapper.
            val chipView = Chip(ContextThemeWrapper(context, R.style.Widget_MaterialComponents_Chip_Action)).apply {
                text = item.label
            }
            setupChipLayout(item, chipView)
            setupChipAction(item, chipView)

            add(chipView)
        }
    }

    /**
     * Selected chips get a blue background with white text; the category chip always uses those
     * colours. Unselected normal chips are white with grey text.
     */
    private fun setupChipLayout(item: FilterChipItem, chipView: Chip) {
        chipView.setChipStrokeColorResource(R.color.designGrey87)
        chipView.chipStrokeWidth = Utils.dpToPixel(1.0f)
        // With no tint, the close icon keeps its drawable's own colours.
        chipView.closeIconTint = null

        when (item) {
            is CategoryFilterChipItem -> {
                chipView.setTextColor(ContextCompat.getColor(requireContext(), R.color.designWhite))
                chipView.setChipBackgroundColorResource(R.color.designBluePrimary)
                // The category chip always gets this fixed tag; normal chips are tagged with their
                // filter's title.
                chipView.setTag("btnCategoryFilter")
            }
            is NormalFilterChipItem -> {
                chipView.setTextColor(ContextCompat.getColor(requireContext(), if (item.isSelected) R.color.designWhite else R.color.designGrey11))
                chipView.setChipBackgroundColorResource(if (item.isSelected) R.color.designBluePrimary else R.color.designWhite)
                chipView.setTag(item.filter.title)
            }
        }

        // Only selected chips show a close icon; unselected ones have it removed so no icon space
        // is kept.
        if (item.isSelected) {
            chipView.setCloseIconResource(R.drawable.ic_cancel)
            chipView.isCloseIconVisible = true
        } else {
            chipView.closeIcon = null
            chipView.isCloseIconVisible = false
        }
    }

    /**
     * Both a tap and a close-icon tap end filter draft mode before acting, unlike the all-filters
     * path, which starts it.
     */
    private fun setupChipAction(item: FilterChipItem, chipView: Chip) {
        chipView.setOnClickListener {
            when (item) {
                is CategoryFilterChipItem -> {
                    listingFilter.stopFilterDraftMode()
                    findNavController().navigate(R.id.action_listingList_to_category)
                }
                is NormalFilterChipItem -> {
                    listingFilter.stopFilterDraftMode()
                    listingFilter.editFilter(item.filter)
                }
            }
        }

        // The close icon clears the chip's value: the category for the category chip, or that one
        // filter for a normal chip.
        chipView.setOnCloseIconClickListener {
            listingFilter.stopFilterDraftMode()
            when (item) {
                is CategoryFilterChipItem -> {
                    // clear category
                    listingFilter.clearCategory()
                }
                is NormalFilterChipItem -> {
                    listingFilter.clearFilter(item.filter)
                }
            }
        }
    }

    /**
     * Draft mode is started before moving to the all-filters destination.
     */
    private fun showAllFilterDialog() {
        listingFilter.startFilterDraftMode()
        findNavController().navigate(R.id.action_search_to_all_filters)
    }

    /**
     * Location and price filters open their own navigation destinations. Standard filters branch
     * on their element type. A toggle is flipped at once with no dialog, so a selected toggle
     * becomes unselected. An unknown element goes to errorOnDebug, and any other filter type is
     * ignored.
     */
    private fun showElementFilterDialog(filter: AttrFilter) {
        listingFilter.stopFilterDraftMode()

        when (filter) {
            is LocationAttrFilter -> {
                // to Location input dialog
                findNavController().navigate(
                    ListingListFragmentDirections.actionFilterChipToInputLocation()
                )
            }
            is PriceAttrFilter -> {
                // to Price input dialog
                findNavController().navigate(
                    ListingListFragmentDirections.actionFilterChipToInputPrice()
                )
            }
            is StandardAttrFilter -> {
                when (val element = filter.element) {
                    is TextAttrFilterElement -> showTextDialog(filter, element)
                    is ToggleSelectAttrFilterElement -> {
                        listingFilter.updateToggleAttr(filter, element, !element.isSelected)
                    }
                    is SingleSelectAttrFilterElement -> showSingleSelectDialog(filter, element)
                    is MultiSelectAttrFilterElement -> showMultiSelectDialog(filter, element)
                    is RangeIntAttrFilterElement -> showRangeIntDialog(filter, element)
                    is RangeDecAttrFilterElement -> showRangeDecDialog(filter, element)
                    else -> {
                        errorOnDebug("Undefined attr element: $element")
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Each input dialog is shown on the parent fragment manager, and its callback writes the
     * chosen value back through the matching update call.
     */
    private fun showTextDialog(filter: StandardAttrFilter, element: TextAttrFilterElement) {
        val info = inputInfoHelper.textElementInfo(filter, element)
        inputDialogHelper.showInputText(parentFragmentManager, info) {
            listingFilter.updateTextAttr(filter, element, it)
        }
    }

    private fun showRangeIntDialog(filter: StandardAttrFilter, element: RangeIntAttrFilterElement) {
        val info = inputInfoHelper.rangeIntElementInfo(filter, element)
        inputDialogHelper.showInputRangeInt(parentFragmentManager, info) { min, max ->
            listingFilter.updateRangeIntAttr(filter, element, min, max)
        }
    }

    private fun showRangeDecDialog(filter: StandardAttrFilter, element: RangeDecAttrFilterElement) {
        val info = inputInfoHelper.rangeDecElementInfo(filter, element)
        inputDialogHelper.showInputRangeDec(parentFragmentManager, info) { min, max ->
            listingFilter.updateRangeDecAttr(filter, element, min, max)
        }
    }

    /**
     * Returns without showing anything when the fragment has no context, for example after it is
     * detached.
     */
    private fun showSingleSelectDialog(filter: StandardAttrFilter, element: SingleSelectAttrFilterElement) {
        val ctx = context ?: return
        val info = inputInfoHelper.singleElementInfo(filter, element)
        inputDialogHelper.showSingleSelection(ctx, parentFragmentManager, info) { value ->
            listingFilter.updateSingleSelectAttr(filter, element, value)
        }
    }

    private fun showMultiSelectDialog(filter: StandardAttrFilter, element: MultiSelectAttrFilterElement) {
        val ctx = context ?: return
        val info = inputInfoHelper.multiElementInfo(filter, element)
        inputDialogHelper.showMultiSelection(ctx, parentFragmentManager, info) { value ->
            listingFilter.updateMultiSelectAttr(filter, element, value)
        }
    }

    /**
     * Screen-view tracking runs on every resume, including a return from the keyword or detail
     * screens.
     */
    override fun onResume() {
        super.onResume()
        listingFilter.trackViewListingListScreen()
    }

    /**
     * The adapter is destroyed and the flag reset before super, so the next view builds a new
     * adapter and registers the observers again.
     */
    override fun onDestroyView() {
        rvAdapter?.onDestroy()
        rvAdapter = null
        recyclerObserversAdded = false
        super.onDestroyView()
    }

    companion object {
        /**
         * The only request code this fragment starts with, and the only one onActivityResult
         * accepts.
         */
        const val TEXT_SEARCH_REQUEST_CODE = 0
    }
}
