/*
 * Binds an advert's seller contact section. It shows the seller's name, registration date and
 * SMS/SKG validation badges, or, for external adverts, a description with a link button. It also
 * shows call, SMS, email and messenger buttons according to the advert's contact data. update()
 * stores the advert; only when the advert is fully populated does it refresh texts and button
 * visibility, and then it sets whether the action buttons are enabled. Clicks read the advert from
 * the last update() and record a tracking event through the TrackingManager. They then dial, send
 * an SMS, open the seller's listings, open the email form, follow the external link, or hand the
 * messenger click to the listener.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable;
import ch.pelnebex.pelnebex.helper.SystemHelper;
import ch.pelnebex.pelnebex.presentation.listing.activity.SellerListingsActivity;
import ch.pelnebex.pelnebex.presentation.utils.LinkUtils;
import ch.pelnebex.pelnebex.ui.EmailContactFormActivity;
import ch.pelnebex.pelnebex.utils.AdvertUtils;
import ch.pelnebex.pelnebex.utils.TextKeyUtils;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.xmedia.mobile.xbasesdk.model.XBAddress;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBCategory;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import java.util.List;

/**
 * Acts as the click listener for the call, SMS, username and other-adverts views only; the email,
 * messenger and external link buttons get their own lambdas in addViewListener().
 */
public class DetailContactViewHolder extends ABaseViewHolder implements View.OnClickListener {

    private final String TAG = DetailContactViewHolder.class.getSimpleName();

    /**
     * Origin value of the detail screen, forwarded unchanged to the email form as the
     * "advert_detail_from" extra.
     */
    private final int mAdvertDetailFrom;
    private final TrackingManager mTrackingManager;
    /**
     * Receives messenger button clicks and is called without a null check, so it must be non-null
     * whenever the messenger button exists in the layout.
     */
    private final DetailContactVHListener mListener;

    private LinearLayout mLlUserPersonalInfo;
    private TextView mTxtUsername;
    private TextView mTxtUserRegistered;
    private TextView mTxtExternalDescription;
    private AppCompatButton mBtnExternalLink;
    private LinearLayout mLlUserCallAndSms;
    private AppCompatButton mBtnUserCall;
    private AppCompatButton mBtnUserSms;
    private TextView mTxtUserOtherAdverts;
    private AppCompatButton mBtnEmail;
    private AppCompatButton mBtnMessenger;
    private View mVgSmsSkg;
    private ImageView mImgAllowSMS;
    private ImageView mImgAllowSKG;

    /**
     * Advert from the most recent update(), possibly null; every click handler reads this field at
     * click time instead of capturing a value.
     */
    private XBAdvertDetail mAdvertDetail;
    private TextView tvSeller;

    /**
     * Views must be looked up before listeners are attached, because addViewListener() only wires
     * the views that mapComponentId() found.
     */
    public DetailContactViewHolder(View parentView, Context context, int advertDetailFrom, TrackingManager trackingManager, DetailContactVHListener listener) {
        super(parentView, context);
        mAdvertDetailFrom = advertDetailFrom;
        mTrackingManager = trackingManager;
        mListener = listener;
        mapComponentId(parentView);
        addViewListener();
        TextKeyUtils.loadTextKeys(parentView);
    }

    /**
     * Exposes the seller label so the caller can fill or style it; nothing in this holder writes
     * to it after the lookup.
     */
    public TextView getTvSeller() {
        return tvSeller;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUserCall:
            case R.id.btnUserSms:
                // track phone call / sms
                if (mAdvertDetail != null) {
                    // The tracking key depends on the advert kind. External adverts use their
                    // external host; others combine the current app language with the seller's
                    // language, e.g. app "de" and seller "fr" give "de_fr", and a seller without a
                    // language gives "de_". An internal advert without a user leaves the key null,
                    // so no call or SMS event is tracked.
                    String sPelnebexLanguage = null;
                    if (AdvertUtils.isExternalAdvert(mAdvertDetail)) {
                        sPelnebexLanguage = PelnebexUtils.getExternalHost(mAdvertDetail);
                    } else if (mAdvertDetail.user != null) {
                        sPelnebexLanguage = String.format("%s_%s", LocalizationManager.instance().getCurrentLanguageIsoCode(), mAdvertDetail.user.language != null ? mAdvertDetail.user.language : "");
                    }
                    if (sPelnebexLanguage != null) {
                        if (v.getId() == R.id.btnUserCall) {
                            mTrackingManager.getListing().trackPhoneCall(mAdvertDetail.id, sPelnebexLanguage, AdvertUtils.isExternalAdvert(mAdvertDetail), TrackingUtils.Companion.getTrackingCategoryLayers(mAdvertDetail.getCategory()));
                        } else {
                            mTrackingManager.getListing().trackSendSms(mAdvertDetail.id, sPelnebexLanguage, AdvertUtils.isExternalAdvert(mAdvertDetail), TrackingUtils.Companion.getTrackingCategoryLayers(mAdvertDetail.getCategory()));
                        }
                    }
                    // This request does not depend on the tracking key and is sent whenever the
                    // advert carries a non-empty URL.
                    if (!TextUtils.isEmpty(mAdvertDetail.IS24PhoneTrackingUrl)) {
                        // notify the phone tracking url of the advert
                        SystemHelper.makeURLRequest(mAdvertDetail.IS24PhoneTrackingUrl);
                    }
                    // The dial or SMS action itself needs a non-empty private phone;
                    // updateContactButtons() hides the call/SMS row when that is missing.
                    if (mAdvertDetail.contactAddress != null && !TextUtils.isEmpty(mAdvertDetail.contactAddress.phonePrivate)) {
                        if (v.getId() == R.id.btnUserCall) {
                            SystemHelper.makeCall(getActivity(), mAdvertDetail.contactAddress.phonePrivate);
                        } else {
                            SystemHelper.sendSMS(getActivity(), mAdvertDetail.contactAddress.phonePrivate);
                        }
                    }
                }
                break;
            case R.id.txtUserOtherAdverts:
            case R.id.txtUsername:
                // Both views belong to the same tracking family; the username and the
                // other-adverts link are told apart by the view id.
                if (mAdvertDetail != null && mAdvertDetail.user != null) {
                    int mId = mAdvertDetail.user.id;
                    List<LayerVariable> trackingCategoryLayers = TrackingUtils.Companion.getTrackingCategoryLayers(mAdvertDetail.getCategory());
                    if (v.getId() == R.id.txtUsername) {
                        // track <MoreListingsFromSeller, key = username>
                        mTrackingManager.getListing().trackMoreListingsFromSellerByUsername(mId, trackingCategoryLayers);
                    } else {
                        // track <MoreListingsFromSeller, key = allAdverts>
                        mTrackingManager.getListing().trackMoreListingsFromSellerByAllListingsLink(mId, trackingCategoryLayers);
                    }
                }
                // The seller listings screen receives the seller's user id as the "mid" extra;
                // without a user nothing opens and nothing is tracked.
                if (mAdvertDetail != null && mAdvertDetail.user != null) {
                    Intent intent = new Intent(getContext(), SellerListingsActivity.class);
                    intent.putExtra("mid", mAdvertDetail.user.id);
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

    /**
     * Every view is optional: an id missing from the layout leaves its field null, and later code
     * checks most of these fields before use.
     */
    private void mapComponentId(View parentView) {
        tvSeller = (TextView) parentView.findViewById(R.id.tvSeller);
        mLlUserPersonalInfo = (LinearLayout) parentView.findViewById(R.id.llUserPersonalInfo);
        mTxtUsername = (TextView) parentView.findViewById(R.id.txtUsername);
        mTxtUserRegistered = (TextView) parentView.findViewById(R.id.txtUserRegistered);
        mTxtUserOtherAdverts = (TextView) parentView.findViewById(R.id.txtUserOtherAdverts);
        mTxtExternalDescription = (TextView) parentView.findViewById(R.id.txtExternalDescription);
        mBtnExternalLink = (AppCompatButton) parentView.findViewById(R.id.btnExternalLink);
        mLlUserCallAndSms = (LinearLayout) parentView.findViewById(R.id.llUserCallAndSms);
        mBtnUserCall = (AppCompatButton) parentView.findViewById(R.id.btnUserCall);
        mBtnUserSms = (AppCompatButton) parentView.findViewById(R.id.btnUserSms);
        mBtnEmail = (AppCompatButton) parentView.findViewById(R.id.btnEmail);
        mBtnMessenger = (AppCompatButton) parentView.findViewById(R.id.btnMessenger);
        mVgSmsSkg = parentView.findViewById(R.id.vgSmsSkg);
        mImgAllowSMS = (ImageView) parentView.findViewById(R.id.imgAllowSMS);
        mImgAllowSKG = (ImageView) parentView.findViewById(R.id.imgAllowSKG);
    }

    /**
     * The lambdas read mAdvertDetail when clicked, so wiring them once at construction serves all
     * later update() calls.
     */
    private void addViewListener() {
        if (mBtnUserCall != null) {
            mBtnUserCall.setOnClickListener(this);
        }
        if (mBtnUserSms != null) {
            mBtnUserSms.setOnClickListener(this);
        }
        if (mTxtUsername != null) {
            mTxtUsername.setOnClickListener(this);
        }
        if (mTxtUserOtherAdverts != null) {
            mTxtUserOtherAdverts.setOnClickListener(this);
        }
        if (mBtnEmail != null) {
            // A null advert makes showEmailContactDialog() return without opening anything.
            mBtnEmail.setOnClickListener((View v) -> showEmailContactDialog(mAdvertDetail));
        }
        if (mBtnMessenger != null) {
            mBtnMessenger.setOnClickListener((View v) -> mListener.onButtonMessengerClicked());
        }
        if (mBtnExternalLink != null) {
            mBtnExternalLink.setOnClickListener((View v) -> {
                // The link opens only for external adverts, using the external URL of the advert
                // current at click time.
                if (AdvertUtils.isExternalAdvert(mAdvertDetail)) {
                    LinkUtils.processLinkClick(getActivity(), mAdvertDetail.externalUrl);
                }
            });
        }
    }

    /**
     * A null advert is stored as well, so later clicks do nothing. The method returns before the
     * enabled state is touched, though, which leaves the buttons as they were.
     */
    public void update(XBAdvertDetail advertDetail) {
        this.mAdvertDetail = advertDetail;
        if (advertDetail == null) {
            return;
        }
        try {
            // Texts and visibility are refreshed only for fully populated adverts; a partial
            // advert keeps the previous content, but its actions are disabled below.
            if (mAdvertDetail.isFullyPopulated) {
                // update user (contact information & buttons)
                updateContactTexts();
                updateContactButtons();
            }
            updateItemsEnable();
        } catch (Exception ex) {
            // Exceptions from the view updates are logged here and not rethrown to the caller.
            Log.e(TAG, ex.getMessage(), ex);
        }
    }

    private void updateItemsEnable() {
        // Call, SMS, other adverts, email and messenger are enabled only when an advert is present
        // and fully populated; their visibility is decided separately in updateContactButtons().
        boolean isFullyPopulated = this.mAdvertDetail != null && this.mAdvertDetail.isFullyPopulated;
        if (mBtnUserCall != null) {
            mBtnUserCall.setEnabled(isFullyPopulated);
        }
        if (mBtnUserSms != null) {
            mBtnUserSms.setEnabled(isFullyPopulated);
        }
        if (mTxtUserOtherAdverts != null) {
            mTxtUserOtherAdverts.setEnabled(isFullyPopulated);
        }
        if (mBtnEmail != null) {
            mBtnEmail.setEnabled(isFullyPopulated);
        }
        if (mBtnMessenger != null) {
            mBtnMessenger.setEnabled(isFullyPopulated);
        }
    }

    /**
     * Expects mAdvertDetail to be non-null; its caller checks this before calling.
     */
    private boolean isContactHidden() {
        return XBCategory.isContactHidden(this.mAdvertDetail.getCategory());
    }

    /**
     * Implemented by the host to handle the messenger button, which this holder does not process
     * itself.
     */
    public interface DetailContactVHListener {
        void onButtonMessengerClicked();
    }

    /**
     * The badge group shows when at least one badge does, e.g. SMS validated and SKG not gives a
     * visible group containing only the SMS icon.
     */
    private void updateContactTexts() {
        boolean isAllowSms = false;
        if (mImgAllowSMS != null) {
            isAllowSms = mAdvertDetail != null && mAdvertDetail.user != null && mAdvertDetail.user.isSmsValidated();
            mImgAllowSMS.setVisibility(isAllowSms ? View.VISIBLE : View.GONE);
        }

        boolean isAllowSkg = false;
        if (mImgAllowSKG != null) {
            isAllowSkg = mAdvertDetail != null && mAdvertDetail.isSKGValidated();
            mImgAllowSKG.setVisibility(isAllowSkg ? View.VISIBLE : View.GONE);
        }

        if (mVgSmsSkg != null) {
            mVgSmsSkg.setVisibility(isAllowSms || isAllowSkg ? View.VISIBLE : View.GONE);
        }

        // External adverts replace the personal info block with the link button and a description.
        // The description is the "apps.contactexternal" text formatted with the host of the
        // external URL.
        if (AdvertUtils.isExternalAdvert(mAdvertDetail)) {
            mTxtExternalDescription.setText(String.format(trans("apps.contactexternal"), LinkUtils.getWwwHost(mAdvertDetail.externalUrl)));
            mTxtExternalDescription.setVisibility(View.VISIBLE);
            mBtnExternalLink.setVisibility(View.VISIBLE);
            mLlUserPersonalInfo.setVisibility(View.GONE);
        } else {
            mTxtExternalDescription.setVisibility(View.GONE);
            mBtnExternalLink.setVisibility(View.GONE);
            // Name and registration date show only when the advert has a user and its category
            // does not hide contact data; otherwise the whole personal info block is hidden.
            if (mAdvertDetail != null && mAdvertDetail.user != null && !isContactHidden()) {
                if (mLlUserPersonalInfo != null) {
                    mLlUserPersonalInfo.setVisibility(View.VISIBLE);
                }
                if (mTxtUsername != null) {
                    mTxtUsername.setText(mAdvertDetail.user.username);
                }
                if (mTxtUserRegistered != null) {
                    // Reads as the translated "apps.registeredsince" text, a space, then the
                    // formatted registration date.
                    mTxtUserRegistered.setText(String.format("%s %s", trans("apps.registeredsince"), PelnebexUtils.format(mAdvertDetail.user.registeredSince)));
                }
            } else {
                if (mLlUserPersonalInfo != null) {
                    mLlUserPersonalInfo.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Called from update() only after the null check, so mAdvertDetail is non-null here.
     */
    private void updateContactButtons() {
        XBAddress currentAddress = mAdvertDetail.contactAddress;
        // update call number and sms button
        boolean showCall = false;
        if (mLlUserCallAndSms != null) {
            // A missing or empty private phone hides the whole call/SMS row; when present, the
            // number also becomes the call button's label.
            if (currentAddress != null && !TextUtils.isEmpty(currentAddress.phonePrivate)) {
                showCall = true;
            }
            mLlUserCallAndSms.setVisibility(showCall ? View.VISIBLE : View.GONE);
            if (showCall && mBtnUserCall != null) {
                mBtnUserCall.setText(currentAddress.phonePrivate);
            }
        }
        // update email button
        if (mBtnEmail != null) {
            // Email and messenger visibility follow the AdvertUtils rules for this advert.
            mBtnEmail.setVisibility(AdvertUtils.isAllowMail(mAdvertDetail) ? View.VISIBLE : View.GONE);
        }
        // update messenger button
        if (mBtnMessenger != null) {
            mBtnMessenger.setVisibility(AdvertUtils.isAllowMessenger(mAdvertDetail) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Start email contact dialog. Track contact email used.
     *
     * @param contactDetail Advert detail for contact email
     */
    private void showEmailContactDialog(XBAdvertDetail contactDetail) {
        if (contactDetail == null) {
            return;
        }
        // prepare data
        EmailContactFormActivity.sContactDetail = contactDetail;

        // display email contact form
        Intent intent = new Intent(getActivity(), EmailContactFormActivity.class);
        // The advert reaches the form through the static sContactDetail field, set before the
        // start; only the origin value travels as an intent extra.
        intent.putExtra("advert_detail_from", mAdvertDetailFrom);
        getActivity().startActivity(intent);

        // track opened email form
        mTrackingManager.getListing().trackOpenEmail(TrackingUtils.Companion.getTrackingCategoryLayers(contactDetail.getCategory()));
    }


}
