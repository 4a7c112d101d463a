/*
 * Hosts InsertionMyListFragment as the single content fragment on the base single-screen layout,
 * titled with the localized listings text. Each resume tracks a screen view whose name depends on
 * whether the member is logged in. A result of request 8 either passes a create-listing action on
 * to this activity's caller and closes, or opens the seller survey for a deleted listing.
 */
package ch.pelnebex.pelnebex.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.common.GlideImageInterface;
import ch.pelnebex.pelnebex.domain.model.account.Survey;
import ch.pelnebex.pelnebex.presentation.account.listing.SellerSurveyDialogFragment;
import ch.pelnebex.pelnebex.ui.component.InsertionMyListFragment;
import ch.xmedia.mobile.xbasesdk.model.XBMember;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

public class InsertionMyListActivity extends Hilt_InsertionMyListActivity implements GlideImageInterface {


    @Override
    protected Fragment getContentFragment() {
        return new InsertionMyListFragment();
    }

    @Override
    protected String getActionBarTitle() {
        final LocalizationManager localizationManager = LocalizationManager.instance();
        return localizationManager.getText("apps.listings");
    }

    @Override
    protected String getContentFragmentName() {
        return InsertionMyListFragment.class.getSimpleName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracks "mylistings" for a logged-in member and "login" otherwise.
        tracking.trackScreenView("Member", XBMember.instance().isLoggedIn() ? "mylistings" : "login", "ListView");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees every result first, including request 8, before this screen reacts.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 8) {
            // The create-listing action is checked first and applies whatever the result code is;
            // only the code is forwarded, not the intent data.
            if (data != null && "actionCreateListing".equals(data.getAction())) {
                setResult(resultCode);
                finish();
            } else if (resultCode == RESULT_OK && isShowDeletedSurvey(data)) {
                showDeletedSellerSurvey(data);
            }
        }
    }

    private void showDeletedSellerSurvey(Intent data) {
        // The listing id comes from the result data, and 0 is passed when the extra is missing.
        SellerSurveyDialogFragment.newInstance(getDeletedListingId(data), Survey.Action.DELETE_LISTING, null)
                .show(getSupportFragmentManager(), SellerSurveyDialogFragment.class.getSimpleName());
    }

    /**
     * Returns 0 when there is no data or no deleted_listing_id extra.
     */
    private int getDeletedListingId(Intent data) {
        if (data == null) {
            return 0;
        } else {
            return data.getIntExtra("deleted_listing_id", 0);
        }

    }

    /**
     * Returns false when there is no data, so a null result never shows the survey.
     */
    private boolean isShowDeletedSurvey(Intent data) {
        if (data == null) {
            return false;
        } else {
            return data.getBooleanExtra("show_deleted_seller_survey", false);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_single_screen_base;
    }

}
