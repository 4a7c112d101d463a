/*
 * Shows ProductFragment for the ProductInputArgs found in the launching intent's extras under
 * BUNDLE_KEY_PRODUCT_ARGS, then turns the fragment's and SuccessConfirmDialog's callbacks into an
 * activity result. Control enters through onCreate or onNewIntent and goes to showProductFrag.
 * When the fragment reports an activated listing, ProductViewModel decides whether the confirm
 * dialog appears first. Every exit sets RESULT_OK with an Intent whose action string tells the
 * caller what to do next, then finishes.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmDialog
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductActivity : Hilt_ProductActivity(),
        ProductFragment.ProductActionListener,
        SuccessConfirmListener {

    private val productViewModel by viewModels<ProductViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_product)

        // Skipped when savedInstanceState is non-null, so a fragment restored by the system
        // is kept instead of being rebuilt from the intent args.
        if (savedInstanceState == null) {
            showProductFrag()
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // showProductFrag reads the activity's intent property, so the intent must be replaced
        // first; otherwise the fragment would be rebuilt from the previous intent's args.
        setIntent(newIntent)
        showProductFrag()
    }

    private fun showProductFrag() {
        // If the extras or the parcelable are absent, no transaction runs and the container keeps
        // whatever it already holds.
        intent.extras?.let { extras ->
            extras.getParcelable<ProductInputArgs>(BUNDLE_KEY_PRODUCT_ARGS)?.let { args ->
                supportFragmentManager.beginTransaction().apply {
                    val frag = ProductFragment.newInstance(args)
                    // Uses replace rather than add, so a repeat call from onNewIntent swaps out
                    // the earlier fragment instead of stacking a second one.
                    replace(R.id.container, frag)
                    commit()
                }
            }
        }
    }

    private fun informListingEditSuccess(listingId: Int) {
        // Only this outcome carries the listingId extra; the caller tells the three results apart
        // by their action strings.
        setResult(RESULT_OK, Intent("actionListingEditSuccess").apply {
            putExtra("listingId", listingId)
        })
        finish()
    }


    private fun openCreateNewListing() {
        setResult(RESULT_OK, Intent("actionCreateListing"))
        finish()
    }

    private fun openMyListings() {
        setResult(RESULT_OK, Intent("actionGoToMyListings"))
        finish()
    }

    override fun onSuccessConfirmCloseClicked(listingId: Int) {
        informListingEditSuccess(listingId)
    }

    override fun onSuccessConfirmGoToMyListingsClicked() {
        openMyListings()
    }

    override fun onSuccessConfirmCreateListingClicked() {
        openCreateNewListing()
    }

    override fun onListingActivated(listingId: Int, editMode: ListingEditMode) {
        // When the confirm page is needed, the activity stays open until one of the SuccessConfirm
        // callbacks finishes it; otherwise it finishes at once with the success result.
        if (productViewModel.needShowConfirmPage(editMode)) {
            val args = productViewModel.getConfirmPageArgs(listingId, editMode)
            SuccessConfirmDialog.newInstance(args).show(
                    supportFragmentManager,
                    SuccessConfirmDialog.TAG
            )
        } else {
            informListingEditSuccess(listingId)
        }
    }

    override fun onCreateListingRequested() {
        openCreateNewListing()
    }

    override fun onOpenMyListingsRequested() {
        openMyListings()
    }

    companion object {
        const val BUNDLE_KEY_PRODUCT_ARGS = "productArgs"
    }
}
