/*
 * Shows a form for reporting a listing, built row by row from ReportListingsViewModel events. On
 * create it reads ReportListingsArgs from the intent and passes the category, listing id and track
 * categories to the view model. Each newFieldEvent trims the rows below the field that changed,
 * then appends either another category row or the closing note row. showCategoryEvent opens a
 * single-choice dialog whose pick goes back through onCategorySelected. reportSuccessEvent returns
 * RESULT_OK with the message and closes the screen.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityReportListingsBinding
import ch.pelnebex.pelnebex.presentation.databinding.ViewReportListingCategoryBinding
import ch.pelnebex.pelnebex.presentation.databinding.ViewReportListingNoteBinding
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel
import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReportListingsActivity : Hilt_ReportListingsActivity() {

    companion object {

        /**
         * Intent extra key under which callers put the ReportListingsArgs that args reads.
         */
        const val BUNDLE_KEY_ARGS = "report_listings_args"

    }

    private lateinit var binding: ActivityReportListingsBinding
    /**
     * Assigned only when a note row is appended, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var noteBinding: ViewReportListingNoteBinding
    private val viewModel: ReportListingsViewModel by viewModels()

    @Inject
    lateinit var snackbarHelper: SnackbarHelper
    /**
     * Category row bindings keyed by their child index in binding.container, the same value each
     * row gets as categoryIndex.
     */
    private val subBindings = SparseArray<ViewReportListingCategoryBinding>()
    /**
     * Lazy, so the intent is read on first use in onCreate; null when the extra is absent.
     */
    private val args by lazy {
        intent?.getParcelableExtra<ReportListingsArgs>(BUNDLE_KEY_ARGS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_listings)

        setupViews()
        subscribeUi()
        // When args is null nothing is loaded and the form stays empty.
        args?.apply {
            viewModel.loadReportReasons(categoryId)
            viewModel.setListingId(listingId)
            viewModel.setTrackCategories(trackCategories)
        }

    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        setViewModelObserve(viewModel, binding.progressContainer.progressBarLoading)
    }

    private fun subscribeUi() {
        with(binding) {
            // The lifecycle owner lets the layout's bound expressions observe the view model's
            // LiveData.
            lifecycleOwner = this@ReportListingsActivity
            this.viewModel = this@ReportListingsActivity.viewModel
        }

        viewModel.screenTitle.observe(this) {
            supportActionBar?.title = it
        }

        viewModel.showCategoryEvent.observe(this){
            showCategories(it.textDialogTitle, it.selectedPosition, it.categories)
        }

        viewModel.newFieldEvent.observe(this) {
            // remove all views AFTER report reason field
            if (it.categoryIndex < 0) {
                // A negative categoryIndex clears every row.
                binding.container.removeAllViews()
            } else {
                // Removes every row after the changed one; e.g. with 4 children and categoryIndex
                // 1, startIndex is 2 and the count is 2, so children 2 and 3 go.
                val startIndex = (it.categoryIndex + 1)
                val indexStartedFromOne = binding.container.childCount - startIndex
                // When the changed row is already last, e.g. categoryIndex 3 with 4 children, the
                // count is 0 and nothing is removed.
                if (indexStartedFromOne > 0) {
                    binding.container.removeViews(startIndex, indexStartedFromOne)
                }
            }

            // nothing to show if the last field is empty
            if (it.selectedPosition != 0) {
                // The note row ends the form; otherwise another category picker follows.
                if (it.hasNote) {
                    subBindings.clear() // clear all sub bindings views are removed

                    noteBinding = ViewReportListingNoteBinding.inflate(layoutInflater)
                    noteBinding.lifecycleOwner = this
                    noteBinding.viewModel = viewModel
                    val noteParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    noteParams.setMargins(0, resources.getDimensionPixelOffset(R.dimen.margin_xxsmall), 0, 0)
                    binding.container.addView(noteBinding.root, noteParams)
                } else {
                    // Child count before adding, so it equals the new row's position; e.g. with 2
                    // children the row lands at 2 and a later change on it trims from 3.
                    val index = binding.container.childCount
                    val subBinding =
                        ViewReportListingCategoryBinding.inflate(layoutInflater)
                    subBinding.lifecycleOwner = this
                    subBinding.viewModel = viewModel
                    subBinding.categoryIndex = index
                    // put replaces any older entry left at the same index by rows removed above.
                    subBindings.put(index, subBinding)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(0, resources.getDimensionPixelOffset(R.dimen.margin_xxsmall), 0, 0)
                    binding.container.addView(subBinding.root, params)
                }
            }
        }

        // The caller receives the success message under "REPORT_LISTING_SUCCESS_MESSAGE" with
        // RESULT_OK.
        viewModel.reportSuccessEvent.observe(this) {
            val data = Intent()
            data.putExtra("REPORT_LISTING_SUCCESS_MESSAGE", it)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Preselects selectedPosition; tapping an item sends its index to the view model and closes
     * the dialog at once.
     */
    private fun showCategories(textDialogTitle :String, selectedPosition: Int, categories : List<String>) {
        MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setTitle(textDialogTitle)
            .setSingleChoiceItems(categories.toTypedArray(), selectedPosition)
            { dialogInterface, idx ->
                viewModel.onCategorySelected(idx)
                dialogInterface.dismiss()
            }
            .show()
    }

    override fun onDestroy() {
        // Drops the row bindings the activity still holds before it is destroyed.
        subBindings.clear()
        super.onDestroy()
    }
}
