/*
 * Hosts the listing edit flow. Once the login state arrives, it shows either the account login
 * graph or the listing edit graph. It turns the success callbacks from the hosted fragments into a
 * result Intent whose action tells the caller what to do next. The edit mode comes from the
 * launching Intent's ListingEditArgs, and in CREATE mode some success callbacks restart the edit
 * graph instead of finishing.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.findNavController
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountFragment
import ch.pelnebex.pelnebex.presentation.account.AccountViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.success.ActiveListingUpdateListener
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListingEditActivity : Hilt_ListingEditActivity(), SuccessConfirmListener, ActiveListingUpdateListener,
    AccountFragment.VerifySMSFragmentListener {

    private lateinit var navController: NavController
    private val accountVm: AccountViewModel by viewModels()
    private val viewModel: ListingEditViewModel by viewModels()

    /**
     * Falls back to CREATE when the Intent or its "listingEditArgs" extra is missing, so a bare
     * launch counts as creating a listing.
     */
    private val editMode: ListingEditMode
        get() = intent?.getParcelableExtra<ListingEditArgs>("listingEditArgs")?.mode
            ?: ListingEditMode.CREATE

    private val isModeCreate: Boolean
        get() = editMode == ListingEditMode.CREATE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_listing_edit
        )

        navController =
            findNavController(R.id.nav_fragment)

        // Each new login value reruns setNavGraph, so a later change of login state swaps the
        // graph again; navController must be assigned before this line.
        accountVm.isLoggedIn.observe(this, ::setNavGraph)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackOpenListingEdit()
    }

    /**
     * In CREATE mode the activity stays open and starts a fresh edit graph; otherwise it returns
     * the id under "listingId", the same string as KEY_LISTING_ID.
     */
    override fun onSuccessConfirmCloseClicked(listingId: Int) {
        if (isModeCreate) openNewEditListing()
        else {
            val intent = Intent(ACTION_LISTING_EDIT_SUCCESS)
            intent.putExtra("listingId", listingId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onSuccessConfirmGoToMyListingsClicked() {
        setResult(Activity.RESULT_OK, Intent(ACTION_GO_TO_MY_LISTINGS))
        finish()
    }

    override fun onSuccessConfirmCreateListingClicked() {
        if (isModeCreate) openNewEditListing()
        else {
            setResult(Activity.RESULT_OK, Intent(ACTION_CREATE_LISTING))
            finish()
        }
    }

    /**
     * Unlike the other success callbacks, this one finishes in every mode and returns the listing
     * id with the live update action.
     */
    override fun onActiveListingUpdateSuccess(listingId: Int) {
        val intent = Intent(ACTION_LIVE_LISTING_UPDATE_SUCCESS)
        intent.putExtra("listingId", listingId)
        setResult(
            Activity.RESULT_OK,
            intent
        )
        finish()
    }

    override fun onVerifySMSFinished() {
        openNewEditListing()
    }

    private fun setNavGraph(isLoggedIn: Boolean) {
        // Both a login and a validated SMS check are needed. Otherwise the account graph opens
        // with a hot login request and a toolbar flag, and onVerifySMSFinished later switches to
        // the edit graph.
        if (isLoggedIn && accountVm.accountIsSmsValidated()) {
            openNewEditListing()
        } else {
            val bundle = Bundle()
            bundle.putBoolean("request_hot_login", true)
            bundle.putInt("login_hide_toolbar", 1)
            navController.setGraph(R.navigation.account_nav_graph, bundle)
        }
    }

    private fun openNewEditListing() {
        // Setting the graph again starts over at the graph's start destination, which is how a new
        // listing begins after a success in CREATE mode.
        navController.setGraph(R.navigation.listing_edit_nav_graph)
    }

}

const val ACTION_LISTING_EDIT_SUCCESS = "actionListingEditSuccess"
const val ACTION_LIVE_LISTING_UPDATE_SUCCESS = "actionLiveListingUpdateSuccess"
const val ACTION_CREATE_LISTING = "actionCreateListing"
const val ACTION_GO_TO_MY_LISTINGS = "actionGoToMyListings"
const val KEY_LISTING_ID = "listingId"
