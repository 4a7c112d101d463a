/*
 * Shows one of the user's own listings on its detail screen and runs the actions on it: the status
 * header, statistics, state-dependent buttons, and edit, finalize, pause, activate, delete,
 * upgrade, prolong and statistic reset. Clicks go through onClick. Each action either asks
 * MyListingViewModel for a validation or prolong result and branches on its subtype, or starts an
 * SDK operation on mAdvert whose listener re-renders through internalUpdate and dismisses the
 * loading HUD. Pending operations are kept in fields, and each listener acts only on the result of
 * the operation it is waiting for. update or reloadAdvert must supply mAdvert before any click,
 * since most handlers use it without a null check. Opening the edit, product or basket screen sets
 * mIsNeedRefresh, so the next update refetches the listing once.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.domain.model.account.Survey;
import ch.pelnebex.pelnebex.domain.model.detail.DetailOpenedFrom;
import ch.pelnebex.pelnebex.domain.model.insertion.CheckAutoProlongError;
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError;
import ch.pelnebex.pelnebex.domain.model.listing.ListingBookAutoProlongResult;
import ch.pelnebex.pelnebex.domain.model.listing.ListingProlongResult;
import ch.pelnebex.pelnebex.domain.model.listing.ListingValidation;
import ch.pelnebex.pelnebex.helper.AdvertManagerWrapper;
import ch.pelnebex.pelnebex.presentation.account.listing.SellerSurveyDialogFragment;
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity;
import ch.pelnebex.pelnebex.presentation.listing.activity.MultiListingDetailActivity;
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketActivity;
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketInputArgs;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditActivity;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditArgs;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductActivity;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs;
import ch.pelnebex.pelnebex.presentation.mylisting.MyListingViewModel;
import ch.pelnebex.pelnebex.presentation.utils.LinkUtils;
import ch.pelnebex.pelnebex.ui.PelnebexBaseActivity;
import ch.pelnebex.pelnebex.ui.InsertionDetailActivity;
import ch.pelnebex.pelnebex.ui.ToastHelper;
import ch.pelnebex.pelnebex.utils.TextKeyUtils;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.pelnebex.pelnebex.utils.UpsaleProductUtils;
import ch.xmedia.mobile.xbasesdk.common.XBSettings;
import ch.xmedia.mobile.xbasesdk.model.XBAPIOperationManager;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertValidation;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xbasesdk.model.XBOperationWrapper;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InsertionDetailViewHolder extends ABaseViewHolder implements View.OnClickListener {
    /**
     * Kept false, this switches off the clause in detailOpenable that would let any non-draft
     * listing open, so only active, deactivated and expired listings open their detail.
     */
    private static final boolean VIEW_INSERTION_DETAIL = false;

    /**
     * Has one %s for the translated prolong text, wrapped as an HTML anchor with a fixed colour;
     * internalUpdate renders it with Html.fromHtml, while taps on the whole header go to
     * processProlong through onClick.
     */
    private static final String EXTEND_LINK_PATERN = " <a href=\"" +
            "https://www.marketplace.example" + "\"><font color='#0066cb'>%s</font></a> ";

    // member
    private final InsertionDetailActivity.InsertionDetailAdapter mAdapter;
    /**
     * Source of listing validation, prolong and auto-prolong booking results, the auto-prolong
     * dialog texts, and the seller-survey decision.
     */
    private final MyListingViewModel mMyListingViewModel;
    private final TrackingManager trackingManager;
    /**
     * The listing on screen, replaced by update and reloadAdvert; every operation listener is
     * registered on this object.
     */
    private XBAdvertDetail mAdvert;
    private AdvertViewHolder mAdvertViewHolder;
    private Button mBtnPrimary;
    private Button mBtnEdit;
    private Button mBtnActivate;
    private Button mBtnPause;
    private Button mBtnFinish;
    private Button mBtnDelete;
    private Button mBtnUpgrade;
    /**
     * The secondary button that the primary button stands in for; updateVisibilities recomputes
     * it, a primary click forwards to it, and null hides the primary button.
     */
    private Button mBtnReplacedByPrimary;
    private TextView mTvStatus;
    private TextView mTvReset;
    private TextView mTvHeader;
    private TextView mTvUpgrade;
    private TextView mTvStatusHint;
    private LinearLayout mLlStatusHint;
    private LinearLayout mLlStatistic;
    private LinearLayout mLlUpgrade;
    /**
     * Set whenever another screen is started for a result; update clears it and refetches, so the
     * refetch happens once per return.
     */
    private boolean mIsNeedRefresh = false;
    /**
     * One-shot flag set by reloadAdvert; internalUpdate reads it to show the green or orange
     * status hint and then clears it.
     */
    private boolean mShowStatusHint = false;
    /**
     * One-shot flag from reloadAdvert that lets internalUpdate offer the website-link upsale
     * dialog once.
     */
    private boolean mNotifyBuyProduct = false;
    /**
     * Id of the listing being prolonged, with 0 meaning none; internalUpdate compares it with
     * mAdvert.id to choose the prolong success text, then resets it.
     */
    private int mProlongingAdvertId = 0;


    /**
     * The pending operation of each kind. Listeners compare incoming results against it with
     * isResultForOperation and clear it once a result or cancel arrives, so a result from a
     * replaced operation is ignored.
     */
    private XBOperationWrapper mFetchFullyOperation;
    private XBOperationWrapper mDeactivationOperation;
    private XBOperationWrapper mDeleteOperation;
    private XBOperationWrapper mWebActivatedOperation;

    /**
     * Listing state captured when pause or delete is tapped; the survey checks compare it with 10
     * after the operation succeeds, because the state may have changed by then.
     */
    private int preDeactivateState = 0;
    private int preDeleteState = 0;

    /**
     * Built lazily and reused, so repeated actions register the same listener instance on mAdvert.
     */
    private XBModelListener mFetchFullyListener;
    private XBModelListener mDeactivationListener;
    private XBModelListener mDeleteListener;

    public InsertionDetailViewHolder(View itemView, Context context,
                             InsertionDetailActivity.InsertionDetailAdapter adapter,
                             MyListingViewModel myListingViewModel) {
        super(itemView, context);

        mAdapter = adapter;
        mMyListingViewModel = myListingViewModel;
        // Tracking comes from the view model's manager and is shared with the nested
        // AdvertViewHolder.
        trackingManager = mMyListingViewModel.getManager().getTracking();

        // The item view must be a ViewGroup, otherwise this cast throws before any view is bound.
        init((ViewGroup) itemView);
    }

    /* ----- Initialization ----- */

    /**
     * Basic initialization for view
     *
     * @param root
     */
    private void init(ViewGroup root) {
        // loadTextKeys
        TextKeyUtils.loadTextKeys(root);

        // upgrade ui views
        mLlUpgrade = root.findViewById(R.id._llUpgrade);
        // The upgrade hint text is shown or hidden in updateVisibilities together with its
        // container.
        mTvUpgrade = root.findViewById(R.id._tvUpgrade);

        // statistic ui views
        mLlStatistic = root.findViewById(R.id._llStatistic);

        // Button
        mBtnPrimary = root.findViewById(R.id._btnPrimary);
        // These buttons must all exist in the layout, since listeners are attached to each without
        // null checks.
        mBtnEdit = root.findViewById(R.id._btnEdit);
        mBtnActivate = root.findViewById(R.id._btnActivate);
        mBtnDelete = root.findViewById(R.id._btnDelete);
        mBtnUpgrade = root.findViewById(R.id._btnUpgrade);
        mBtnPause = root.findViewById(R.id._btnPause);
        mBtnFinish = root.findViewById(R.id._btnFinish);

        // TextViews
        mTvStatus = root.findViewById(R.id._tvStatus);
        mTvReset = root.findViewById(R.id._tvReset);
        mTvHeader = root.findViewById(R.id._tvHeader);


        // The shared advert renderer draws title and content into vgRoot, with this holder as its
        // parent and no adapter.
        ViewGroup advertRootView = root.findViewById(R.id.vgRoot);
        mAdvertViewHolder = new AdvertViewHolder(getContext(), advertRootView, this, null, trackingManager);

        mLlStatusHint = root.findViewById(R.id.llStatusHint);
        mTvStatusHint = root.findViewById(R.id.tvStatusHint);

        // One listener serves every button, the header and the title, and onClick tells them apart
        // by view id.
        mBtnPrimary.setOnClickListener(this);
        mBtnEdit.setOnClickListener(this);
        mBtnFinish.setOnClickListener(this);
        mBtnPause.setOnClickListener(this);
        mBtnUpgrade.setOnClickListener(this);
        mBtnDelete.setOnClickListener(this);
        mBtnActivate.setOnClickListener(this);
        mBtnFinish.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        // The title must be made clickable so its taps reach onClick, which opens the detail only
        // when detailOpenable allows it.
        mAdvertViewHolder.title.setOnClickListener(this);
        mAdvertViewHolder.title.setClickable(true);
    }

    /* ----- Advert handling ----- */

    public void update(XBAdvertDetail advert) {
        // The new advert is stored before the refresh check so fetchAdvert registers on and
        // fetches this object.
        mAdvert = advert;

        // The flag is cleared before fetching so the refetch runs once per return from an edit,
        // product or basket screen.
        if (mIsNeedRefresh) {
            mIsNeedRefresh = false;
            XBAdvertDetail.refresh(advert);
            fetchAdvert();
        }
        // Renders the current data at once; a successful fetch calls internalUpdate again with the
        // server data.
        internalUpdate();// ui update, lately by fetchAdvertDetail
    }

    public void reloadAdvert(XBAdvertDetail advert, boolean showBuyProductDialogIfNeed, int retries) {
        // Snapshots state, product count and modified date so fetchWebActivatedAdvert can poll
        // until the server shows a change, for example after a free prolong.
        mAdvert = advert;
        mShowStatusHint = true;
        mNotifyBuyProduct = showBuyProductDialogIfNeed;
        // The status hint and the optional buy dialog are shown by the internalUpdate that ends
        // the polling.
        fetchWebActivatedAdvert(retries, mAdvert.state, mAdvert.getProductTypes().size(), mAdvert.modified);
    }

    public XBAdvertDetail getAdvert() {
        return mAdvert;
    }

    /**
     * Update UI
     */
    private void internalUpdate() {
        // update advert info
        mAdvertViewHolder.update(this, mAdvert, -1);

        // Update header with link
        String extendText = mAdvert.expiring != null
                && PelnebexUtils.getDaysBetweenTwoDates(new Date(), mAdvert.expiring)
                <= XBSettings.instance().getProlongDaysBeforeExpire()
                ? trans("apps.prolonglisting") : "";
        // extendText is non-empty only when an expiry date exists and the days from now until it
        // are at or below the configured prolong window; with a window of 7, a listing expiring in
        // 5 days gets the link and one expiring in 20 does not.
        String extendLink = TextUtils.isEmpty(extendText) ? ""
                : String.format(EXTEND_LINK_PATERN, extendText);
        // The prolong header needs an active listing and a non-empty link; its text shows the date
        // from getMeYesterday(expiring), followed by the link.
        if (mAdvert.isActive() && !TextUtils.isEmpty(extendLink)) {
            mTvHeader.setText(
                    Html.fromHtml(
                            String.format(
                                    trans("apps.prolong.description"),
                                    PelnebexUtils.format(PelnebexUtils.getMeYesterday(mAdvert.expiring)))
                                    + extendLink
                    )
            );
        } else if (mAdvert.isToApprove()) {
            mTvHeader.setText(trans("apps.inpreview.description"));
        } else if (mAdvert.isToApproveCheckPicture() || mAdvert.isActiveCheckPicture()) {
            mTvHeader.setText(trans("apps.imagesinpreview"));
        } else {
            mTvHeader.setText("");
        }
        // Orange for the two in-preview states and blue otherwise; the background is set even when
        // the header text ends up empty.
        int bgId = mAdvert.isToApprove() || mAdvert.isToApproveCheckPicture() ?
                R.drawable.round_corner_light_orange_bg : R.drawable.round_corner_light_blue_bg;
        mTvHeader.setBackgroundResource(bgId);

        // Only the prolong header reacts to taps; otherwise clickability is switched off and the
        // listener set earlier stays attached.
        if (mAdvert.isActive() && !TextUtils.isEmpty(extendLink)) {
            mTvHeader.setClickable(true);
            mTvHeader.setOnClickListener(this);
        } else {
            mTvHeader.setClickable(false);
        }

        // Notices for disabled erotic or non-Swiss insertions replace any header text chosen
        // above. All header text must be final before updateVisibilities, which hides the header
        // when its text is empty.
        if (!PelnebexUtils.EROTIC_INSERTION_ENABLE && mAdvert.isErotic()) {
            mTvHeader.setText(trans("apps.info.webediterotic"));
        } else if (!PelnebexUtils.NONSWISS_INSERTION_ENABLE && mAdvert.isNonSwiss()) {
            mTvHeader.setText(trans("apps.info.webeditnonswiss"));
        }

        // update statistic
        mTvStatus.setText(String.format("%s %s, %s %s",
                mAdvert.hits, trans("apps.statsviews"),
                mAdvert.contacts, trans("apps.statsrequests")));

        // update buttons visibility for status,
        // and update ui visibility
        updateVisibilities(mAdvert);

        // The clickable colour marks exactly the listings whose title tap opens the detail in
        // onClick.
        if (detailOpenable()) {
            mAdvertViewHolder.title.setTextColor(AppCompatResources.getColorStateList(
                    getContext(), R.color.textcolor_clickable));
        } else {
            mAdvertViewHolder.title.setTextColor(getContext().getResources()
                    .getColor(R.color.text_black));
        }

        // Green for live states. The prolong success text is used only when this listing is the
        // one recorded in mProlongingAdvertId, and resetting it to 0 keeps that text to a single
        // showing.
        if (mShowStatusHint) {
            if (mAdvert.isActive() || mAdvert.isActiveCheckPicture()) {
                mLlStatusHint.setBackgroundResource(R.drawable.round_corner_green_bg);
                if (mProlongingAdvertId == mAdvert.id) {
                    mProlongingAdvertId = 0;
                    mTvStatusHint.setText(trans("apps.mylistings.prolong.success"));
                } else {
                    mTvStatusHint.setText(trans("apps.myadlivesuccess"));
                }
            } else {
                // Other states keep whatever hint text and background were set before, but the
                // hint is shown only when isOnlineReady holds.
                if (mAdvert.isToApprove()) {
                    mLlStatusHint.setBackgroundResource(R.drawable.round_corner_orange_bg);
                    mTvStatusHint.setText(trans("apps.myadinpreview"));
                } else if (mAdvert.isToApproveCheckPicture()) {
                    mLlStatusHint.setBackgroundResource(R.drawable.round_corner_orange_bg);
                    mTvStatusHint.setText(trans("apps.imagesinpreview"));
                }
            }
        }

        // The hint needs both the one-shot flag and an online-ready listing; clearing the flag
        // right after means the next plain update hides it.
        if (mShowStatusHint && mAdvert.isOnlineReady()) {
            mLlStatusHint.setVisibility(View.VISIBLE);
        } else {
            mLlStatusHint.setVisibility(View.GONE);
        }
        mShowStatusHint = false;

        // The flag is consumed even when the dialog is not shown. The dialog needs an active
        // listing whose website link is a web URL but is not yet displayed.
        if (mNotifyBuyProduct) {
            mNotifyBuyProduct = false;
            if (mAdvert.isActive() &&
                    LinkUtils.isWebUrl(mAdvert.websiteLink) && !mAdvert.showWebsiteLink) {
                showBuyProductDialog();
            }
        }
    }

    /**
     * Assumes the activity is a PelnebexBaseActivity. Accepting starts the upsale checkout and
     * tracks it, and declining does nothing.
     */
    private void showBuyProductDialog() {
        ((PelnebexBaseActivity) getActivity()).showActionDialog("",
                trans("apps.insertion.websitelink.upsalemessage"),
                "apps.insertion.websitelink.gotoshop", (dialog, which) -> {
                    processCheckout(ListingEditMode.UPSALE);
                    trackingManager.getMyListing().trackUpsale(
                            TrackingUtils.Companion.getTrackingCategoryLayers(mAdvert.getCategory()));
                },
                "apps.insertion.websitelink.no", (dialog, which) -> {
                });
    }

    private boolean detailOpenable() {
        // Null-safe; with VIEW_INSERTION_DETAIL false this is true only for active, deactivated
        // and expired listings.
        return mAdvert != null &&
                ((VIEW_INSERTION_DETAIL && !mAdvert.isDraft()) ||
                        mAdvert.isActive() || mAdvert.isDeactivated() || mAdvert.isExpired());
    }

    /**
     * Update visibilities of view
     *
     * @param advert
     */
    private void updateVisibilities(XBAdvertDetail advert) {
        // Every control starts hidden and each state branch switches on only what it needs, so
        // unlisted states show no action buttons.
        int llUpgradeVisibility = View.GONE;
        int btnUpgradeVisibility = View.GONE;
        int btnEditVisibility = View.GONE;
        int btnPauseVisibility = View.GONE;
        int btnActivateVisibility = View.GONE;
        int btnDeleteVisibility = View.GONE;
        int btnFinishVisibility = View.GONE;

        // Reset so a state without a primary action cannot keep the button chosen on an earlier
        // render.
        mBtnReplacedByPrimary = null;
        // header
        if (TextUtils.isEmpty(mTvHeader.getText())) {
            mTvHeader.setVisibility(View.GONE);
        } else {
            mTvHeader.setVisibility(View.VISIBLE);
        }
        // Example: for an active listing the primary stands in for Edit, so Edit is hidden, the
        // primary shows Edit's label, and Pause, Delete and Upgrade are visible.
        if (advert.isActive()) {
            mBtnReplacedByPrimary = mBtnEdit;
            llUpgradeVisibility = View.VISIBLE;
            btnUpgradeVisibility = View.VISIBLE;
            btnEditVisibility = View.VISIBLE;
            btnPauseVisibility = View.VISIBLE;
            btnDeleteVisibility = View.VISIBLE;
        } else {
            // Drafts are finished rather than edited, so Finish becomes the primary and only
            // Delete sits beside it.
            if (advert.isDraft()) {
                mBtnReplacedByPrimary = mBtnFinish;
                btnFinishVisibility = View.VISIBLE;
                btnDeleteVisibility = View.VISIBLE;
            } else if (advert.isToApprove()) {
                mBtnReplacedByPrimary = null;
                btnDeleteVisibility = View.GONE;
            } else if (advert.isDeactivated()) {
                mBtnReplacedByPrimary = mBtnActivate;
                llUpgradeVisibility = View.VISIBLE;
                btnEditVisibility = View.VISIBLE;
                btnActivateVisibility = View.VISIBLE;
                btnDeleteVisibility = View.VISIBLE;
            } else if (advert.isExpired()) {
                mBtnReplacedByPrimary = mBtnActivate;
                btnEditVisibility = View.VISIBLE;
                btnActivateVisibility = View.VISIBLE;
                btnDeleteVisibility = View.VISIBLE;
            } else if (advert.isDeleted()) {
                mBtnReplacedByPrimary = mBtnEdit;
                btnEditVisibility = View.VISIBLE;
                btnPauseVisibility = View.VISIBLE;
                btnDeleteVisibility = View.VISIBLE;
            } else if (advert.isNew()) {
                mBtnReplacedByPrimary = mBtnEdit;
                btnEditVisibility = View.VISIBLE;
                btnPauseVisibility = View.VISIBLE;
                btnDeleteVisibility = View.VISIBLE;
            } else if (advert.isActiveCheckPicture()) {
                mBtnReplacedByPrimary = mBtnEdit;
                llUpgradeVisibility = View.VISIBLE;
                btnEditVisibility = View.VISIBLE;
                btnPauseVisibility = View.VISIBLE;
                btnDeleteVisibility = View.VISIBLE;
            } else if (advert.isToApproveCheckPicture()) {
                mBtnReplacedByPrimary = null;
                btnDeleteVisibility = View.GONE;
            }
        }
        // Blocked insertion kinds lose every editing or activating control and the primary; Delete
        // keeps whatever the state branch chose.
        if (!PelnebexUtils.EROTIC_INSERTION_ENABLE && advert.isErotic() ||
                (!PelnebexUtils.NONSWISS_INSERTION_ENABLE && advert.isNonSwiss())) {
            mBtnReplacedByPrimary = null;
            btnEditVisibility = View.GONE;
            btnPauseVisibility = View.GONE;
            btnActivateVisibility = View.GONE;
            btnFinishVisibility = View.GONE;
        }

        mLlUpgrade.setVisibility(llUpgradeVisibility);
        mBtnUpgrade.setVisibility(btnUpgradeVisibility);
        // The upsale hint follows its container, but only when the listing has an upsale product.
        if (UpsaleProductUtils.hasUpsaleProduct(advert)) {
            mTvUpgrade.setVisibility(llUpgradeVisibility);
        } else {
            mTvUpgrade.setVisibility(View.GONE);
        }

        mBtnEdit.setVisibility(btnEditVisibility);
        mBtnPause.setVisibility(btnPauseVisibility);
        mBtnActivate.setVisibility(btnActivateVisibility);
        mBtnDelete.setVisibility(btnDeleteVisibility);
        mBtnFinish.setVisibility(btnFinishVisibility);

        // This runs after the individual visibilities so that the replaced button ends up hidden
        // and its label moves to the primary.
        mBtnPrimary.setVisibility(mBtnReplacedByPrimary != null ? View.VISIBLE : View.GONE);
        if (mBtnReplacedByPrimary != null) {
            mBtnReplacedByPrimary.setVisibility(View.GONE);
            mBtnPrimary.setText(mBtnReplacedByPrimary.getText());
        }

        // Statistics are hidden for drafts and listings in preview, and the reset link is hidden
        // when both hits and contacts are 0.
        mLlStatistic.setVisibility(advert.isDraft() || advert.isToApprove() || advert.isToApproveCheckPicture() ?
                View.GONE : View.VISIBLE);
        mTvReset.setVisibility(advert.hits == 0 && advert.contacts == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; unknown ids do nothing.
        switch (view.getId()) {
            // Opens the single-listing detail only when detailOpenable holds, passing the id as a
            // string and whether the listing is active.
            case R.id.txtTitle: {
                if (detailOpenable()) {
                    Intent subIntent = new Intent(getContext(), ListingDetailActivity.class);
                    subIntent.putExtra("listingId", String.valueOf(mAdvert.id));
                    subIntent.putExtra("openedFrom", DetailOpenedFrom.INSERTION_PREVIEW);
                    subIntent.putExtra("isOnlyActive", mAdvert.isActive());
                    getContext().startActivity(subIntent);
                }
                break;
            }
            // The header is clickable only while the prolong link is shown, so taps here always
            // mean prolong.
            case R.id._tvHeader: {
                processProlong();
                break;
            }
            case R.id._tvReset: {
                processResetStatisticInsertions();
                trackingManager.getMyListing().trackResetStatistic(
                        TrackingUtils.Companion.getTrackingCategoryLayers(mAdvert.getCategory()));
                break;
            }
            // performClick on the hidden replaced button calls this method again with that
            // button's id, so the primary runs exactly the same branch.
            case R.id._btnPrimary: {
                if (mBtnReplacedByPrimary != null) {
                    mBtnReplacedByPrimary.performClick();
                }
                break;
            }
            case R.id._btnEdit: {
                handlingEditButtonClick();
                break;
            }
            case R.id._btnPause: {
                // The state is recorded before deactivation so the survey check compares it with
                // the state the listing had when tapped.
                preDeactivateState = mAdvert.state;
                processDeactivateInsertions();
                trackingManager.getMyListing().trackDeactivate(
                        TrackingUtils.Companion.getTrackingCategoryLayers(mAdvert.getCategory()));
                break;
            }
            case R.id._btnActivate: {
                // A deactivated listing that already has a product is validated and reactivated
                // directly; any other case goes through checkout in modify mode.
                if (mAdvert.isDeactivated() && mAdvert.hasAnyProduct()) {
                    activateAdvert();
                } else {
                    processCheckout(ListingEditMode.MODIFY);
                }
                trackingManager.getMyListing().trackActivate(
                        TrackingUtils.Companion.getTrackingCategoryLayers(mAdvert.getCategory()));
                break;
            }
            case R.id._btnDelete: {
                // The tracking below fires on the tap, before the user confirms or cancels the
                // delete dialog.
                preDeleteState = mAdvert.state;
                showConfirmDelete();
                trackingManager.getMyListing().trackDelete(
                        TrackingUtils.Companion.getTrackingCategoryLayers(mAdvert.getCategory()));
                break;
            }
            case R.id._btnUpgrade: {
                // Upgrade always validates first, then opens the product page in upsale mode.
                processCheckout(ListingEditMode.UPSALE);
                trackingManager.getMyListing().trackUpsale(
                        TrackingUtils.Companion.getTrackingCategoryLayers(mAdvert.getCategory()));
                break;
            }
            case R.id._btnFinish: {
                handlingFinishButtonClick();
                break;
            }
            default:
                break;
        }
    }

    private void handlingEditButtonClick() {
        startListingEditActivity(ListingEditMode.MODIFY, null);
    }

    private void handlingFinishButtonClick() {
        startListingEditActivity(ListingEditMode.FINALIZE, null);
    }

    /**
     * Without an advert the args carry id 0 and category -1. Every screen started here uses
     * request code 19, and the refresh flag makes the next update refetch after the return.
     */
    private void startListingEditActivity(ListingEditMode mode, List<FieldError> fieldErrors) {
        Intent subIntent = new Intent(getActivity(), ListingEditActivity.class);
        subIntent.putExtra("listingEditArgs",
                new ListingEditArgs(mAdvert != null ? mAdvert.id : 0,
                        mAdvert != null ? mAdvert.getCategoryId() : -1, mode,
                        fieldErrors));
        // Started through the activity, so the result arrives at the activity rather than at this
        // holder.
        getActivity().startActivityForResult(subIntent, 19);
        trackingManager.getMyListing().trackEdit(
                TrackingUtils.Companion.getTrackingCategoryLayers(mAdvert.getCategory()));
        mIsNeedRefresh = true;
    }

    /**
     * Cancels the fetch operation when the loading dialog is cancelled
     */
    private final DialogInterface.OnCancelListener mFetchFullyDialogCancelListener = dialog -> {
        // Cancelling the loading dialog cancels the pending fetch or activation and forgets it, so
        // its result is no longer treated as pending.
        XBAPIOperationManager.cancelOperation(mFetchFullyOperation);
        mFetchFullyOperation = null;
    };

    private XBModelListener getFetchFullyListener() {
        // Shared by fetchAdvert and forceActivateAdvert, which both store their operation in
        // mFetchFullyOperation; each callback acts only on the result of that operation.
        if (mFetchFullyListener == null) {
            mFetchFullyListener = new XBModelListener().setOneTimeCall(true)
                    .onSuccess(operationResult -> {
                        if (XBAPIOperationManager.isResultForOperation(operationResult, mFetchFullyOperation)) {
                            mFetchFullyOperation = null;
                            internalUpdate();
                            dismissHud();
                        }
                    })
                    .onFailure(operationResult -> {
                        if (XBAPIOperationManager.isResultForOperation(operationResult, mFetchFullyOperation)) {
                            mFetchFullyOperation = null;
                            // A 400 status opens the validation-message dialog; any other failure
                            // shows a generic error toast.
                            if (operationResult.statusCode == 400) {
                                notifyShowServerError();
                            } else {
                                ToastHelper.showErrorMessage(getContext(), operationResult);
                            }
                            dismissHud();
                        }
                    })
                    .onCanceled(operationResult -> {
                        if (XBAPIOperationManager.isResultForOperation(operationResult, mFetchFullyOperation)) {
                            mFetchFullyOperation = null;
                            dismissHud();
                        }
                    });
        }
        return mFetchFullyListener;
    }

    private XBModelListener getDeactivationlistener() {
        // Success re-renders the now-deactivated listing and then may offer the seller survey
        // based on preDeactivateState.
        if (mDeactivationListener == null) {
            mDeactivationListener = new XBModelListener().setOneTimeCall(true)
                    .onSuccess(operationResult -> {
                        if (XBAPIOperationManager.isResultForOperation(operationResult, mDeactivationOperation)) {
                            mDeactivationOperation = null;
                            internalUpdate();
                            dismissHud();
                            // Show survey
                            showDeactivateSurveyIfNeeded();
                        }
                    })
                    .onFailure(operationResult -> {
                        if (XBAPIOperationManager.isResultForOperation(operationResult, mDeactivationOperation)) {
                            mDeactivationOperation = null;
                            // Same split as the fetch listener: 400 opens the validation dialog,
                            // and any other failure shows a toast on the activity.
                            if (operationResult.statusCode == 400) {
                                notifyShowServerError();
                            } else {
                                ToastHelper.showErrorMessage(getActivity(), operationResult);
                            }

                            dismissHud();
                        }

                    })
                    .onCanceled(operationResult -> {
                        if (XBAPIOperationManager.isResultForOperation(operationResult, mDeactivationOperation)) {
                            mDeactivationOperation = null;
                            dismissHud();
                        }
                    });
        }
        return mDeactivationListener;
    }

    private XBModelListener getDeletelistener() {
        // Success removes the row, stores the survey result on the activity and closes it;
        // putSurveyDataIfNeeded must run before finish so the caller receives that result.
        if (mDeleteListener == null) {
            mDeleteListener = new XBModelListener().setOneTimeCall(true)
                    .onSuccess(operationResult -> {
                        if (XBAPIOperationManager.isResultForOperation(operationResult, mDeleteOperation)) {
                            mDeleteOperation = null;
                            mAdapter.removeData(getAdapterPosition(), mAdvert);
                            dismissHud();
                            // Pass survey data to the caller
                            putSurveyDataIfNeeded();
                            getActivity().finish();
                        }
                    })
                    .onFailure(operationResult -> {
                        if (XBAPIOperationManager.isResultForOperation(operationResult, mDeleteOperation)) {
                            mDeleteOperation = null;
                            // A failure with status -1 still removes the row and shows no toast;
                            // any other status keeps the row and shows the error.
                            if (operationResult.statusCode != -1) {
                                ToastHelper.showErrorMessage(getContext(), operationResult);
                            } else {
                                mAdapter.removeData(getAdapterPosition(), mAdvert);
                            }
                            dismissHud();
                        }
                    })
                    .onCanceled(operationResult -> {
                        if (XBAPIOperationManager.isResultForOperation(operationResult, mDeleteOperation)) {
                            mDeleteOperation = null;
                            dismissHud();
                        }
                    });
        }
        return mDeleteListener;
    }

    /**
     * The limit error takes priority over the product-to-pay error. Either one offers the upsale
     * product page. Any other errors are translated and joined with a blank line, skipping empty
     * keys and empty translations. Nothing is shown when no message remains. The context must be
     * an PelnebexBaseActivity.
     */
    private void notifyShowServerError() {
        if (mAdvert == null) {
            return;
        }

        // The error texts come from the advert's validation through the wrapper, and the two
        // special errors are found by comparing untranslated keys from TEXT_MAP_ADVERT.
        List<String> errorMessages = AdvertManagerWrapper.getErrorMessages(mAdvert.getAdvertValidation(), true);
        String limitErrorMsg = XBAdvertValidation.TEXT_MAP_ADVERT.get(
                XBAdvertValidation.XBValidationAdvert.LimitAdsPerCategoryExceeded);
        boolean hasLimitError = errorMessages.contains(limitErrorMsg);
        boolean hasProductToPayError = errorMessages.contains(
                XBAdvertValidation.TEXT_MAP_ADVERT.get(
                        XBAdvertValidation.XBValidationAdvert.HasProductToPay));
        String message = "";
        if (hasLimitError) {
            message = trans(limitErrorMsg);
        } else if (hasProductToPayError) {
            message = trans(XBAdvertValidation.TEXT_MAP_ADVERT.get(
                    XBAdvertValidation.XBValidationAdvert.HasProductToPay));
        } else {
            // Example: keys a, "" and b, where a translates to "A" and b to "", give "A"; if b
            // translated to "B" the result would be "A", a blank line, then "B".
            for (String errorMessage : errorMessages) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    String translation = trans(errorMessage);
                    if (!TextUtils.isEmpty(translation)) {
                        message += (TextUtils.isEmpty(message) ? "" : "\n\n") + translation;
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(message)) {
            // Assumes the context is a PelnebexBaseActivity. The limit and product-to-pay errors
            // offer the upsale product page, and any other error offers editing.
            if (hasLimitError || hasProductToPayError) {
                ((PelnebexBaseActivity) getContext()).showActionDialog("", message,
                        "apps.insertion.adlimit.upsale",
                        (dialog, which) -> openProductPage(ListingEditMode.UPSALE),
                        "apps.action.cancel",
                        (dialog, which) -> {
                        });
            } else {
                ((PelnebexBaseActivity) getContext()).showActionDialog("", message,
                        "apps.action.edit",
                        (dialog, which) -> handlingEditButtonClick(),
                        "apps.action.cancel",
                        (dialog, which) -> {
                        });
            }
        }
    }

    private void fetchWebActivatedAdvert(int retries, int preStatus, int preProductTypeNums, Date preModified) {
        // New listings are never polled, and without an advert there is nothing to fetch.
        if (mAdvert == null || mAdvert.isNew()) {
            return;
        }
        // Recursive retries reuse the HUD that is already showing instead of stacking another.
        if (!isHudShowing()) {
            showHud("", trans("apps.loading"), null);
        }

        XBAPIOperationManager.cancelOperation(mWebActivatedOperation);

        // Caps the remaining attempts at 10; with retries 25 at most 11 fetches run, the first
        // plus 10 retries.
        final int webRetries = Math.min(retries, 10);
        mAdvert.addListener(
                new XBModelListener().setOneTimeCall(true)
                        .onSuccess(operationResult -> {
                            if (XBAPIOperationManager.isResultForOperation(operationResult, mWebActivatedOperation)) {
                                mWebActivatedOperation = null;
                                // Unchanged means the same state, the same product count and an
                                // equal modified date, with null matching only null; in that case
                                // it polls again with one retry fewer, otherwise it renders.
                                if (webRetries > 0
                                        && preStatus == mAdvert.state
                                        && (preProductTypeNums == mAdvert.getProductTypes().size())
                                        && (preModified != null ? preModified.equals(mAdvert.modified) : mAdvert.modified == null)) {
                                    fetchWebActivatedAdvert(webRetries - 1, preStatus, preProductTypeNums,
                                            preModified);
                                } else {
                                    internalUpdate();
                                    dismissHud();
                                }
                            }
                        })
                        .onFailure(operationResult -> {
                            if (XBAPIOperationManager.isResultForOperation(operationResult, mWebActivatedOperation)) {
                                mWebActivatedOperation = null;
                                // Failures are retried with the same budget, and only the last
                                // failure shows a toast and dismisses the HUD.
                                if (webRetries > 0) {
                                    fetchWebActivatedAdvert(webRetries - 1, preStatus, preProductTypeNums,
                                            preModified);
                                } else {
                                    ToastHelper.showErrorMessage(getContext(), operationResult);
                                    dismissHud();
                                }
                            }
                        })
        .onCanceled(operationResult -> {
            if (XBAPIOperationManager.isResultForOperation(operationResult, mWebActivatedOperation)) {
                mWebActivatedOperation = null;
                dismissHud();
            }
        }));

        // preModified was captured before the first clear, and every recursive call passes that
        // same snapshot, so each attempt compares against the listing as it was before polling
        // began.
        mAdvert.modified = null;
        // Delay
        new Handler().postDelayed(() -> {
            // The fetch starts after 1000 ms, and only then is the operation stored; the listener,
            // added earlier, matches its result against that stored operation.
            mWebActivatedOperation = mAdvert.fetchAdvertDetail();
        }, 1000);
    }

    private void fetchAdvert() {
        if (mAdvert != null) {
            // Replaces any fetch in flight; the HUD is cancellable and cancels the new fetch
            // through mFetchFullyDialogCancelListener.
            XBAPIOperationManager.cancelOperation(mFetchFullyOperation);
            showHud("", trans("apps.loading"), mFetchFullyDialogCancelListener);
            if (mAdvert.isActive()) {
                mAdvert.modified = null;
            }
            // The listener is added before the fetch starts so its result cannot be missed.
            mAdvert.addListener(getFetchFullyListener());
            mFetchFullyOperation = mAdvert.fetchAdvertDetail();
        }
    }

    private void activateAdvert() {
        if (mAdvert != null) {
            showHud("", trans("apps.loading"), null);
            // The HUD is dismissed before the result is handled because forceActivateAdvert may
            // show its own HUD.
            mMyListingViewModel.validateListing(mAdvert.id,
                    listingValidation -> {
                        dismissHud();
                        processValidateResultForActivateAdvert(listingValidation);
                    });
        }
    }

    private void forceActivateAdvert() {
        // Already active listings are skipped; the activation result goes through the fetch
        // listener, so success re-renders the listing.
        if (mAdvert != null && !mAdvert.isActive()) {
            XBAPIOperationManager.cancelOperation(mFetchFullyOperation);
            showHud("", trans("apps.loading"), mFetchFullyDialogCancelListener);
            mAdvert.addListener(getFetchFullyListener());
            mFetchFullyOperation = mAdvert.activate();
        }
    }

    private void processResetStatisticInsertions() {

        // This one-time listener is not tied to an operation field, so it handles whichever result
        // reaches the advert next; 400 failures close the HUD without a toast.
        mAdvert.addListener(new XBModelListener()
                .setOneTimeCall(true)
                .onSuccess(operationResult -> {
                    internalUpdate();
                    dismissHud();
                })
                .onFailure(operationResult -> {
                    if (operationResult.statusCode != 400) {
                        ToastHelper.showErrorMessage(getContext(), operationResult);
                    }
                    dismissHud();
                })
                .onCanceled(operationResult -> dismissHud()));

        // Cancelling the HUD cancels exactly this reset operation, which the cancel lambda
        // captures.
        final XBOperationWrapper operation = mAdvert.resetStatistic();
        showHud("", trans("apps.loading"), dialog -> {
            XBAPIOperationManager.cancelOperation(operation);
        });
    }

    private void processDeactivateInsertions() {

        // Any earlier deactivation is cancelled before a new one is registered and started.
        XBAPIOperationManager.cancelOperation(mDeactivationOperation);

        mAdvert.addListener(getDeactivationlistener());
        mDeactivationOperation = mAdvert.deactivate();
        showHud("", trans("apps.loading"), mDeactivationDialogCancelListener);
    }

    private void openProductPage(ListingEditMode mode) {
        final Activity activity = getActivity();
        // Without an activity or an advert nothing opens and the refresh flag stays unchanged.
        if (activity != null && mAdvert != null) {
            final ProductInputArgs args = new ProductInputArgs(mAdvert.id, mode);
            final Intent intent = new Intent(getContext(), ProductActivity.class);
            intent.putExtra("productArgs", args);

            activity.startActivityForResult(intent, 19);

            mIsNeedRefresh = true;
        }
    }

    private void openBasketPage(ListingEditMode mode) {
        final Activity activity = getActivity();
        if (activity != null && mAdvert != null) {
            // Besides the refresh flag, this records the prolonging id so the reload after payment
            // shows the prolong success text.
            final BasketInputArgs args = new BasketInputArgs(mode, mAdvert.id, false);
            final Intent intent = new Intent(getContext(), BasketActivity.class);
            intent.putExtra("basketArgs", args);

            activity.startActivityForResult(intent, 19);

            mIsNeedRefresh = true;
            mProlongingAdvertId = mAdvert.id;
        }
    }

    private void openListingEditWithErrors(List<FieldError> fieldErrors) {
        // Reopens the editor in validate-error mode with the server's field errors so they can be
        // shown on the fields.
        startListingEditActivity(ListingEditMode.VALIDATE_ERROR, fieldErrors);
    }

    private void processCheckout(ListingEditMode editMode) {
        if (mAdvert != null) {
            showHud("", trans("apps.loading"), null);
            // Unlike activateAdvert, the HUD is dismissed only after the result has been handled.
            mMyListingViewModel.validateListing(
                    mAdvert.id,
                    listingValidation -> {
                        processValidateResultForCheckout(listingValidation, editMode);
                        dismissHud();
                    });
        }
    }

    private void processProlong() {
        if (mAdvert != null) {
            showHud("", trans("apps.loading"), null);
            // The first prolong attempt passes true; an auto-prolong-available answer then leads
            // to the selection dialog.
            mMyListingViewModel.prolongListing(
                    mAdvert.id,
                    true,
                    listingProlongResult -> {
                        dismissHud();
                        checkIfNeedToTrackProlong(listingProlongResult, true);
                        processProlongResult(listingProlongResult);
                    });
        }
    }

    private void prolongAsRegular() {
        // Called from the auto-prolong dialog, where no HUD was shown; the callback still calls
        // dismissHud.
        mMyListingViewModel.prolongListing(
                mAdvert.id,
                false,
                listingProlongResult -> {
                    dismissHud();
                    checkIfNeedToTrackProlong(listingProlongResult, false);
                    processProlongResult(listingProlongResult);
                }
        );
    }

    private void checkIfNeedToTrackProlong(
            ListingProlongResult listingProlongResult,
            boolean isAutoProlongOperation) {
        // Regular prolong is tracked for every result except an auto-prolong attempt that came
        // back as auto-prolong available; for example, a regular attempt that fails is still
        // tracked.
        if (!(isAutoProlongOperation && listingProlongResult instanceof ListingProlongResult.ErrorAutoProlongAvailable)) {
            trackingManager.getMyListing().trackProlongAsRegularly(
                    TrackingUtils.Companion.getTrackingCategoryLayers(mAdvert.getCategory()));
        }
    }

    private void prolongWithAutoProlong(int productId, int months) {
        // Tracking below fires when the booking starts, before its result is known.
        mMyListingViewModel.bookAutoProlong(
                mAdvert.id,
                productId,
                months,
                listingBookAutoProlongResult -> {
                    dismissHud();
                    processBookAutoProlongResult(listingBookAutoProlongResult);
                }
        );
        trackingManager.getMyListing().trackProlongWithAutoProlong(
                TrackingUtils.Companion.getTrackingCategoryLayers(mAdvert.getCategory()));
    }

    private void processBookAutoProlongResult(ListingBookAutoProlongResult bookAutoProlongResult) {
        // A successful booking continues on the product page in prolong mode; result types not
        // checked here are ignored.
        if (bookAutoProlongResult instanceof ListingBookAutoProlongResult.Success) {
            openProductPage(ListingEditMode.PROLONG);
        } else if (bookAutoProlongResult instanceof ListingBookAutoProlongResult.ErrorGeneric) {
            final String msg = ((ListingBookAutoProlongResult.ErrorGeneric) bookAutoProlongResult).getMsg();
            ToastHelper.showErrorMessage(getContext(), msg);
        }
    }

    private void processProlongResult(ListingProlongResult result) {
        // A free prolong reloads the listing with 10 polling retries and the buy dialog enabled,
        // then tracks it as a purchase.
        if (result instanceof ListingProlongResult.SuccessAsFree) {
            if (mAdvert != null) {
                mProlongingAdvertId = mAdvert.id;
                reloadAdvert(mAdvert, true, 10);

                trackProlongPurchase(mAdvert.id);
            }
        } else if (result instanceof ListingProlongResult.PaymentRequired) {
            openBasketPage(ListingEditMode.PROLONG);

        } else if (result instanceof ListingProlongResult.ErrorAutoProlongAvailable) {
            CheckAutoProlongError checkAutoProlongError
                    = ((ListingProlongResult.ErrorAutoProlongAvailable) result).getData();
            // The server's product id and month count are passed on to the dialog so the booking
            // uses them.
            showAutoProlongSelection(
                    checkAutoProlongError.getProductId(),
                    checkAutoProlongError.getMonths());
        } else if (result instanceof ListingProlongResult.ErrorInvalidFields) {
            openListingEditWithErrors(((ListingProlongResult.ErrorInvalidFields) result).getErrors());
        } else if (result instanceof ListingProlongResult.ErrorGeneric) {
            final String msg = ((ListingProlongResult.ErrorGeneric) result).getMsg();
            ToastHelper.showErrorMessage(getContext(), msg);
        }
    }

    private void processValidateResultForCheckout(ListingValidation validation, ListingEditMode editMode) {
        // Payment-required counts as success for checkout, because the product page is where
        // payment happens.
        if (validation instanceof ListingValidation.Success
                || validation instanceof ListingValidation.ErrorPaymentRequired) {
            openProductPage(editMode);
        } else if (validation instanceof ListingValidation.ErrorInvalidFields) {
            openListingEditWithErrors(((ListingValidation.ErrorInvalidFields) validation).getErrors());
        } else if (validation instanceof ListingValidation.ErrorGeneric) {
            final String msg = ((ListingValidation.ErrorGeneric) validation).getMsg();
            ToastHelper.showErrorMessage(getContext(), msg);
        }
    }

    private void processValidateResultForActivateAdvert(ListingValidation validation) {
        // Here only a clean validation activates directly; payment-required goes to the product
        // page in modify mode.
        if (validation instanceof ListingValidation.Success) {
            forceActivateAdvert();
        } else if (validation instanceof ListingValidation.ErrorPaymentRequired) {
            openProductPage(ListingEditMode.MODIFY);
        } else if (validation instanceof ListingValidation.ErrorInvalidFields) {
            openListingEditWithErrors(((ListingValidation.ErrorInvalidFields) validation).getErrors());
        } else if (validation instanceof ListingValidation.ErrorGeneric) {
            final String msg = ((ListingValidation.ErrorGeneric) validation).getMsg();
            ToastHelper.showErrorMessage(getContext(), msg);
        }
    }

    private void processDeleteInsertions() {
        // The listener is added and the delete started before the HUD, so cancelling the HUD
        // reaches the stored delete operation.
        XBAPIOperationManager.cancelOperation(mDeleteOperation);

        mAdvert.addListener(getDeletelistener());
        mDeleteOperation = mAdvert.delete();
        showHud("", trans("apps.loading"), mDeleteDialogCancelListener);

        // The listing is dropped from the fragment's static list at once, before the server
        // answers.
        InsertionMyListFragment.deleteXBAdvertDetail(mAdvert);
    }

    private void showAutoProlongSelection(int productId, int months) {
        // Three choices: book auto prolong, prolong once as regular, or cancel; dismissing the
        // dialog is tracked the same as cancel.
        new AlertDialog.Builder(getContext())
                .setTitle(mMyListingViewModel.getTxtAutoProlongTitle())
                .setMessage(mMyListingViewModel.getTxtAutoProlongMsg())
                .setPositiveButton(
                        mMyListingViewModel.getDialogAutoProlongLabel(),
                        (dialog, which) -> prolongWithAutoProlong(productId, months)
                )
                .setNegativeButton(
                        mMyListingViewModel.getDialogRegularLabel(),
                        (dialog, which) -> prolongAsRegular()
                )
                .setNeutralButton(
                        mMyListingViewModel.getTxtAutoProlongCancel(),
                        (dialog, which) -> trackAutoProlongCancel()
                )
                .setOnCancelListener(dialog -> trackAutoProlongCancel())
                .show();
    }

    private void showConfirmDelete() {
        // Only the positive button deletes; cancel just closes the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle(trans("apps.deletethislisting"))
                .setMessage(trans("apps.message.deletelisting"))
                .setPositiveButton(
                        trans("apps.action.ok"),
                        (dialog, which) -> processDeleteInsertions()
                )
                .setNegativeButton(
                        trans("apps.action.cancel"),
                        (dialog, which) -> {
                        }
                )
                .show();
    }

    private void showDeactivateSurveyIfNeeded() {
        // Only when the listing was in state 10 before deactivation
        if (preDeactivateState == 10
                && mMyListingViewModel.showSellerSurvey(mAdvert.categoryPath)) {
            showDeactivateSurvey();
        }
    }

    private void putSurveyDataIfNeeded() {
        // Only when the listing was in state 10 before deletion
        if (preDeleteState == 10
                && mMyListingViewModel.showSellerSurvey(mAdvert.categoryPath)) {
            putSurveyData();
        }
    }

    private void showDeactivateSurvey() {
        Activity activity = getActivity();
        // The survey is shown only from a FragmentActivity, since it needs the support fragment
        // manager; otherwise nothing happens.
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            SellerSurveyDialogFragment.newInstance(
                    mAdvert.id,
                    Survey.Action.DEACTIVATE_LISTING,
                    null
            ).show(fm, SellerSurveyDialogFragment.class.getSimpleName());
        }
    }

    private void putSurveyData() {
        // The extras tell the caller to show the seller survey for this deleted listing; this must
        // run before the activity finishes.
        Intent i = new Intent();
        i.putExtra("show_deleted_seller_survey", true);
        i.putExtra("deleted_listing_id", mAdvert.id);
        getActivity().setResult(Activity.RESULT_OK, i);
    }

    private void trackProlongPurchase(int advertId) {
        // Records the prolong as a purchase of a single listing, with the same id passed as the
        // list and as the single id, and "mylistings" as the source.
        final ArrayList<Integer> advertIds = new ArrayList<>();
        advertIds.add(advertId);
        trackingManager.getInsertion().trackPurchase(
                null,
                advertIds,
                advertId,
                "mylistings"
        );
    }

    private void trackAutoProlongCancel() {
        trackingManager.getMyListing().trackAutoProlongCancel(
                TrackingUtils.Companion.getTrackingCategoryLayers(mAdvert.getCategory()));
    }

    /**
     * Clears every listener on the current advert, including the reused lazy ones; this is needed
     * because they reference this holder.
     */
    public void removeUpdateCallbacks() {
        mAdvert.clearListeners();
    }

    private final DialogInterface.OnCancelListener mDeactivationDialogCancelListener = dialog -> {
        // Cancelling the HUD cancels the deactivation and forgets it, so its result is no longer
        // treated as pending.
        XBAPIOperationManager.cancelOperation(mDeactivationOperation);
        mDeactivationOperation = null;
    };

    private final DialogInterface.OnCancelListener mDeleteDialogCancelListener = dialog -> {
        // The same for delete: a cancelled HUD cancels the delete and forgets it.
        XBAPIOperationManager.cancelOperation(mDeleteOperation);
        mDeleteOperation = null;
    };

    public static class AdvertViewHolder extends ABaseAdvertViewHolder {
        AdvertViewHolder(Context context, View itemView, RecyclerView.ViewHolder parentViewHolder, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, TrackingManager trackingManager) {
            // Passes fixed display options to the base advert holder; the meaning of each argument
            // is defined by ABaseAdvertViewHolder.
            super(context, itemView, parentViewHolder, adapter, false, null, false, false, 2, 2, true, trackingManager);
        }

        private void openMultiListingDetail(View view) {
            // An out-of-range position falls back to index 0; for example, position -1 with five
            // ids opens the first id, while the full id list is still passed along for paging.
            int position = _viewHolder.getAdapterPosition();
            ArrayList<Integer> ids = InsertionMyListFragment.getXBAdvertIds();
            Integer listingId = ids.get(position >= 0 && position < ids.size() ? position : 0);

            Intent intent = new Intent(getContext(), MultiListingDetailActivity.class);
            intent.putExtra("openedFrom", DetailOpenedFrom.INSERTION_CONTENT_SHOWER);
            intent.putExtra("startupListingId", listingId);
            intent.putIntegerArrayListExtra("listingIds", ids);
            getContext().startActivity(intent);
        }

        /**
         * Overridden with an empty body, so the base holder's own UI handling never runs for this
         * nested holder.
         */
        @Override
        public void handleUI() {
            // Do nothing
        }
    }
}
