/*
 * Hosts image editing for a listing. The launching intent supplies a MediaDataViewData and a
 * listing id, which go to ImageEditViewModel, and the activity then reacts to the view model's
 * events. Back presses go through the view model. Its saved event either returns the updated image
 * as RESULT_OK or falls back to plain back navigation. An unavailable-listing event shows a dialog
 * that finishes the activity with a my-listings result.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityEditImageBinding
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageEditActivity : Hilt_ImageEditActivity() {

    private lateinit var binding: ActivityEditImageBinding

    private val viewModel: ImageEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_image)

        setupViews()
        subscribeUi()
    }

    private fun setupViews() {
        setViewModelObserve(viewModel, binding.progressContainer.progressBarLoading)

        setSupportActionBar(binding.toolbar)

        // Without an IMAGE extra, setData is skipped entirely.
        val image = intent.getParcelableExtra<MediaDataViewData>(IMAGE)
        image?.let {
            // A missing listing id defaults to 0.
            val listingId = intent.getIntExtra(LISTING_ID, 0)
            viewModel.setData(listingId, it)
        }
    }

    private fun subscribeUi() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The !! relies on lifecycleOwner being assigned just above, so these steps must stay in
        // this order.
        viewModel.screenTitle.observe(binding.lifecycleOwner!!) { supportActionBar?.title = it }

        // A null image means there is nothing to return, so super.onBackPressed runs the default
        // back handling that the override below bypasses.
        viewModel.savedEvent.observe(binding.lifecycleOwner!!) { updatedImage ->
            updatedImage?.let {
                // The caller's own intent is sent back, with IMAGE replaced by the edited image.
                intent.putExtra(IMAGE, updatedImage)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } ?: super.onBackPressed()
        }

        viewModel.showListingNotAvailableEvent.observe(binding.lifecycleOwner!!) {
            showListingNotAvailableDialog(it.title, it.message, it.button)
        }
    }

    /**
     * Super is not called here, so leaving the screen goes through savedEvent.
     */
    override fun onBackPressed() {
        viewModel.onBackButtonClicked()
    }

    private fun showListingNotAvailableDialog(title: String, message: String, button: String) {
        // Confirming returns RESULT_OK with an intent whose action is actionGoToMyListings. This
        // result differs from a saved-image result by its action and by having no IMAGE extra.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { _, _ ->
                setResult(Activity.RESULT_OK, Intent("actionGoToMyListings"))
                finish()
            }
            .show()
    }

    companion object {
        const val IMAGE = "IMAGE"
        const val LISTING_ID = "LISTING_ID"
    }
}
