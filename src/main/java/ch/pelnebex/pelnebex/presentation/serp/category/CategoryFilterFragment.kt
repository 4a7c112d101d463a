/*
 * Shows a category tree held by the activity-scoped ListingFilterViewModel and lets the user
 * confirm one category, returning it in one of three ways chosen by launch arguments.
 * onViewCreated reads the flags, builds the adapter and binding, and observes searchCategoryDraft,
 * which refreshes the list and the pending selection. Only after that does it ask the view model
 * to initialise the draft for the starting id. The adapter is built with this fragment;
 * fetchCategory drills into a child, selectCategory confirms a choice and
 * showCategoryEroticWarning offers a web link instead.
 */
package ch.pelnebex.pelnebex.presentation.serp.category

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.BaseFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentCategoryBinding
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryFilterFragment : Hilt_CategoryFilterFragment() {

    /**
     * Argument keys; in listing-edit mode BUNDLE_KEY_CATEGORY_ID and BUNDLE_KEY_CAT_PATHS are also
     * the extras of the result intent.
     */
    companion object {
        const val BUNDLE_KEY_CATEGORY_ID = "BUNDLE_KEY_CATEGORY_ID"
        const val BUNDLE_KEY_CAT_PATHS = "BUNDLE_KEY_CAT_PATHS"
        const val BUNDLE_KEY_CATEGORY_TYPE = "BUNDLE_KEY_CATEGORY_TYPE"
        const val BUNDLE_KEY_HISTORY_CATEGORY_ENABLE = "HISTORY_CATEGORY_ENABLE"
        const val BUNDLE_KEY_IS_FROM_LISTING_EDIT = "BUNDLE_KEY_IS_FROM_LISTING_EDIT"
    }

    @Inject
    lateinit var manager: Manager
    private val viewModel: ListingFilterViewModel by activityViewModels()
    private var viewBinding: FragmentCategoryBinding? by autoCleared()
    private var adapter: CategoryFilterAdapter? by autoCleared()
    /**
     * Recomputed on every draft emission; while null the select button does nothing.
     */
    private var selectedCategory: Category? = null
    private var historyCategoryEnable = false
    private var isFromListingEdit = false

    /**
     * Lazy, so the injected manager is read only at first use, which happens in onViewCreated
     * after Hilt has injected it.
     */
    private val txtCategory by lazy { manager.trm.getText(TextResource::category) }
    private val txtMessageNoErotic by lazy { manager.trm.getText(TextResource::messagenoerotic) }
    private val txtLinkErotic by lazy { manager.trm.getText(TextResource::linkssearcheroticphone) }
    private val txtActionOpenWeb by lazy { manager.trm.getText(TextResource::actionopenweb) }
    private val txtActionCancel by lazy { manager.trm.getText(TextResource::actioncancel) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentCategoryBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        viewBinding?.lifecycleOwner = viewLifecycleOwner
        viewBinding?.viewModel = viewModel
        setViewModelObserve(viewModel)
        // Throws if the binding or its progress container is absent.
        setLinearIndicator(viewModel, viewBinding?.progressContainer?.progressBarLoading!!)

        isFromListingEdit = arguments?.getBoolean(BUNDLE_KEY_IS_FROM_LISTING_EDIT) ?: false
        viewBinding?.setIsFromListingEdit(isFromListingEdit)

        // isFromListingEdit must be read before this line, because the adapter receives it at
        // construction.
        adapter = CategoryFilterAdapter(this, isFromListingEdit)
        viewBinding?.rvCategories?.adapter = this.adapter

        historyCategoryEnable = arguments?.getBoolean(BUNDLE_KEY_HISTORY_CATEGORY_ENABLE) ?: false
        viewBinding?.setHistoryCategoryEnable(historyCategoryEnable)
        // After recreation the child fragment manager restores the history fragment itself, so it
        // is added only on a fresh start.
        if (historyCategoryEnable && savedInstanceState == null) {
            val fragment = CategoryHistoryFragment()
            childFragmentManager
                .beginTransaction()
                .replace(R.id.historyContainer, fragment)
                .commit()
        }

        viewBinding?.toolbar?.apply {
            title = txtCategory
            setNavigationOnClickListener { activity?.onBackPressed() }
        }

        viewBinding?.btnSelectCategory?.setOnClickListener {
            selectedCategory?.let { selectCategory(it) }
        }

        // Each emission replaces the adapter data, searches the draft's categoryPath tree for
        // selectedCategoryId and scrolls back to the top of the new list.
        viewModel.searchCategoryDraft.observe(viewLifecycleOwner) {
            adapter?.setData(it)
            selectedCategory = findCategory(it.selectedCategoryId, it.categoryPath)
            viewBinding?.btnSelectCategory?.text = it.selectedCategoryName
            viewBinding?.rvCategories?.scrollToPosition(0)
        }

        // Falls back to 1 when arguments are null or lack the key.
        val categoryId = arguments?.getInt(BUNDLE_KEY_CATEGORY_ID, 1) ?: 1
        viewBinding?.setDefaultCatId(categoryId)
        viewModel.initSearchCategoryDraft(categoryId)
    }

    fun selectCategory(category: Category) {
        // Three outcomes: filter mode writes the category into the view model and navigates up;
        // history mode opens search results; listing-edit mode returns a result to the caller.
        if (!isFromListingEdit) {
            viewModel.saveHistoryCategory(category)
            if (!historyCategoryEnable) {
                viewModel.setCategory(category)
                viewModel.setForceCategoryLoad(false)
                findNavController().navigateUp()
            } else {
                // History mode tracks only leaf categories, then starts SerpListingsActivity with
                // the id and finishes the current activity.
                if (!category.hasChildren) {
                    viewModel.trackCategorySearchHome()
                }
                val intent = Intent(activity, SerpListingsActivity::class.java)
                intent.putExtra("categoryId", category.id)
                startActivity(intent)
                activity?.finish()
            }
        } else {
            val intent = Intent()

            // Incoming arguments are copied first, so the id written next overrides any id they
            // carried.
            arguments?.let {
                intent.putExtras(it)
            }

            intent.putExtra(BUNDLE_KEY_CATEGORY_ID, category.id)
            // Example: catPath " Vehicles / Cars /" splits into " Vehicles ", " Cars ", "", which
            // trim and filter to Vehicles, Cars; adding name Sedans gives Vehicles, Cars, Sedans.
            // A null catPath yields just the name.
            val paths = (category.catPath?.split("/")?.map { it.trim() } ?: listOf())
                .filter { it.isNotBlank() }
                .toMutableList()
            paths.add(category.name)
            intent.putExtra(BUNDLE_KEY_CAT_PATHS, paths.toTypedArray())
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    fun fetchCategory(category: Category) {
        viewModel.fetchSearchCategoryDraft(category.id)
    }

    // Searches the category tree for the given id; the last match among the children wins.
    private fun findCategory(categoryId: Int, category: Category): Category? {
        // A match on the node itself returns at once, without searching its children.
        if (categoryId == category.id) {
            return category
        }

        var result: Category? = null
        // Every child is searched even after a hit; with null children the result stays null.
        category.children?.forEach {
            val category = findCategory(categoryId, it)
            if (category != null) {
                result = category
            }
        }

        return result
    }

    fun showCategoryEroticWarning(category: Category) {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(category.name)
                .setMessage(txtMessageNoErotic)
                .setPositiveButton(
                    txtActionOpenWeb
                ) { dialogInterface, _ ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(txtLinkErotic)
                    // Tracking is sent before the browser intent is started.
                    manager.tracking.serp.trackOpenEroticWeb(viewModel.trackingSerpVars)
                    startActivity(intent)
                    dialogInterface.dismiss()
                }
                .setNegativeButton(
                    txtActionCancel
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .create()
                .show()
        }

        // Runs even when context is null and no dialog was shown.
        manager.tracking.serp.trackViewEroticMessage(viewModel.trackingSerpVars)
    }
}
