/*
 * Renders one advert detail page inside a RecyclerView item. bindAdvert stores the advert and
 * starts a detail fetch when the data is incomplete or the host activity reports it as outdated.
 * processUpdateAdvert then fills the title, locale, price, web link, favorite, attributes,
 * description, gallery, contact and map sections. On a successful fetch, a one-time listener calls
 * bindAdvert again with the same object, so every section is refilled from the fuller data. The
 * fetch handle is shared state; it is cancelled when a different advert is bound, on recycle, and
 * on activity pause and destroy. Attribute rows are built one attribute at a time through shared
 * fields that each pass overwrites before updateRow or generateMultiSelectAttSubSection reads
 * them.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.advertdetail;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.MainActivity;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.archcomp.presentation.listener.OutdatedDetailHandleInterface;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable;
import ch.pelnebex.pelnebex.presentation.utils.LinkUtils;
import ch.pelnebex.pelnebex.ui.EmailContactFormActivity;
import ch.pelnebex.pelnebex.ui.component.DetailContactViewHolder;
import ch.pelnebex.pelnebex.ui.component.DetailMapViewHolder;
import ch.pelnebex.pelnebex.ui.widget.DetailGalleryViewPager;
import ch.pelnebex.pelnebex.ui.widget.GalleryPagerAdapter;
import ch.pelnebex.pelnebex.ui.widget.VerticalScrollView;
import ch.pelnebex.pelnebex.utils.AdvertUtils;
import ch.pelnebex.pelnebex.utils.TextKeyUtils;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.xmedia.mobile.xbasesdk.common.ImageHelper;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;
import ch.xmedia.mobile.xbasesdk.model.XBAPIOperationManager;
import ch.xmedia.mobile.xbasesdk.model.XBAddress;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetailAttribute;
import ch.xmedia.mobile.xbasesdk.model.XBAttribute;
import ch.xmedia.mobile.xbasesdk.model.XBAttributeEntry;
import ch.xmedia.mobile.xbasesdk.model.XBFavoriteList;
import ch.xmedia.mobile.xbasesdk.model.XBMember;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xbasesdk.model.XBOperationWrapper;
import ch.xmedia.mobile.xbasesdk.model.XBPicture;
import ch.xmedia.mobile.xbasesdk.model.XBViewHitAdvertIdList;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * View lookups happen once in the constructor, and each bind refills the same views. Many view
 * fields are null-checked before use, so code that touches them should keep those checks.
 */
public class AdvertDetailViewHolder extends RecyclerView.ViewHolder{
    private static final String TAG = AdvertDetailViewHolder.class.getSimpleName();
    /**
     * Number of multi-select entry names shown before the rest are hidden behind the show-more
     * button. With 10 non-null entries, indexes 0 to 6 go to the short text and 7 to 9 to the
     * hidden text.
     */
    private static final int SHOW_LESS_PROPERTY_MAX_ROW_COUNT = 7;
    /**
     * HTML for a small superscript asterisk. It follows the placement link text and comes before
     * the placement hint, so the two are marked alike.
     */
    private static final String HINT_MARKER = "<sup><small>*</small></sup>";

    private final LayoutInflater mInflater;
    private final FragmentActivity mActivity;
    /**
     * Handle of the current detail fetch. It is replaced on each new fetch and passed to
     * cancelOperation from the bind, recycle, pause and destroy paths.
     */
    private XBOperationWrapper mAdvertFetchOperation;

    private View mLlLoading;
    private View mLlNoItem;
    private LinearLayout mLlDesc;
    private TextView mTxtShortDescription, mTxtFullDescription;
    private Button mBtnShowMore, mBtnShowLess, mBtnAction;
    private TextView mTxtTitle, mBtnContact;
    private VerticalScrollView mSvScroll;
    private TextView mTxtPhotoPosition, mTxtLocale, mTxtPrice, mTxtPlacement1, mTxtWebLink;
    private TextView mTxtPlacementHint;
    private ViewGroup mVgPlacementHint;
    private TextView mTxtAbuseInsert;
    private TextView mTxtAbuseSafety;
    private LinearLayout mLlAttRowId;
    private LinearLayout mLlAttRowDay;
    private LinearLayout mVgAdvertFilterProperties, mVgAdvertMultiSelectProperties;
    private ImageView mBtnFavorite;
    private DetailGalleryViewPager mVpDetailGallery;
    private View mVgAbuseInsert, mVgAbuseSafety;

    /**
     * Gallery height in pixels, three quarters of the screen width. For example, 1080 px wide
     * gives 810 px. The scroll listener uses it as the parallax wrapper's full height.
     */
    private int mHeightGalleryPx;
    /**
     * Number of filter-property rows used in the current attribute pass. Rows at or past this
     * index are hidden once the pass ends.
     */
    private int mShownAttCount;
    private XBAdvertDetail mBoundAdvert;
    private LinearLayout mLlNoImage;
    private LinearLayout mLlParallax;
    private FrameLayout mFlDetailGallery;
    /**
     * Reset to false by each description update and set to true by the layout listener once it has
     * chosen the short or full view, so that choice is made once per bind.
     */
    private boolean mIsDescriptionViewInit = false;
    
    /**
     * This field and the three below are scratch state for the attribute being rendered.
     * updateAdvertAttrsFrom and the createAttributeValue helpers write them; updateRow and
     * generateMultiSelectAttSubSection read them. Attributes must therefore be handled strictly
     * one after another.
     */
    private boolean mIsCheckType;
    private List<XBAttributeEntry> mAttributeEntries;
    private String mAttributeName;
    private String mAttributeValue;

    private DetailContactViewHolder mContactViewHolder;
    private DetailMapViewHolder mMapHolder;
    /**
     * Created once on first use and reused. It removes itself after each layout callback, so
     * adding it again on the next bind does not stack copies.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnShowMoreLayoutListener;

    private final AdvertDetailViewHolderListener mListener;
    private final TrackingManager mTrackingManager;
    private final DetailContactViewHolder.DetailContactVHListener mDetailContactVHListener;
    /**
     * Code for where the detail was opened from. Values 5, 6 and 9 change fetch-result handling,
     * favorite toggling and the full-resolve check. The code is also passed on to the contact
     * holder, the gallery adapter and the email form.
     */
    private final int mAdvertDetailFrom;

    /**
     * Line-count threshold read from resources. Descriptions with fewer laid-out lines than this
     * are shown in full with no buttons.
     */
    private final int mLinesIn220dpHeight;
    /**
     * Maximum line count applied to the short description when a long description is collapsed.
     */
    private final int mLinesLongDescIn220dpHeight;

    AdvertDetailViewHolder(View view
            , FragmentActivity activity
            , int advertDetailFrom
            , AdvertDetailViewHolderListener listener
            , TrackingManager trackingManager
            , DetailContactViewHolder.DetailContactVHListener detailContactVHListener) {
        super(view);
        this.mInflater = LayoutInflater.from(view.getContext());
        this.mActivity = activity;
        this.mAdvertDetailFrom = advertDetailFrom;
        this.mListener = listener;
        // Ties fetch cancellation and map teardown to the activity lifecycle. The observer
        // unregisters itself on destroy.
        this.mActivity.getLifecycle().addObserver(getLifecycleObserver());
        this.mLinesIn220dpHeight = mActivity.getResources().getInteger(R.integer.detail_short_desc_maxline);
        this.mLinesLongDescIn220dpHeight = mActivity.getResources().getInteger(R.integer.detail_long_desc_maxline);
        this.mTrackingManager = trackingManager;
        this.mDetailContactVHListener = detailContactVHListener;

        // Order matters here. Views must be looked up before initListener attaches listeners to
        // them, and TextKeyUtils works on the view tree that already has those views.
        mapComponentId(itemView);
        initListener();
        TextKeyUtils.loadTextKeys(itemView);
    }

    // ############################
    // > INNER CLASSES
    // ############################
    public interface AdvertDetailViewHolderListener {
        /**
         * onFavoriteToggle is called only when mAdvertDetailFrom is 6, and the listener then owns
         * the favorite change. onAdvertFound fires after a successful fetch when mAdvertDetailFrom
         * is 5 and the advert is active.
         */
        void onFavoriteToggle(AdvertDetailViewHolder holder, XBAdvertDetail advertDetail);
        void onAdvertFound();
    }

    // ############################
    // > BIND + LIFE CYCLE
    // ############################
    void bindAdvert(XBAdvertDetail advertDetail) {
        // This can run twice for one advert: first from the adapter, then from the fetch success
        // listener with the same, now updated object. advertDetail is dereferenced here, so it
        // must not be null.
        Log.d(TAG, String.format("%s | bindAdvert() advertId = %s, pos = %s"
                , this.hashCode(), advertDetail.id, this.getAdapterPosition()));

        // The comparison is by reference, so a different object with the same id still cancels the
        // previous fetch.
        if (this.mBoundAdvert != advertDetail) { // dont want cancel in same advert
            XBAPIOperationManager.cancelOperation(this.mAdvertFetchOperation);
        }
        this.mBoundAdvert = advertDetail;

        // init
        if(mLlLoading != null)
            this.mLlLoading.setVisibility(this.isFullResolved() ? View.GONE : View.VISIBLE);
        // The not-found view is hidden on every bind, so a reused holder starts without it.
        if(mLlNoItem != null)
            this.mLlNoItem.setVisibility(View.GONE);

        // bind
        if (this.mBoundAdvert != null && this.mBoundAdvert.advertUI != null) {
            // The one-time listener is registered before fetchAdvertDetail starts, and it captures
            // the advert id so a late result can be matched against whatever is bound then.
            // processUpdateAdvert still runs right away with the partial data already present.
            if (isFetchingNeeded()) {
                this.mBoundAdvert.addListener(this.getAdvertFetchListener(this.mBoundAdvert.id));
                this.mAdvertFetchOperation = this.mBoundAdvert.fetchAdvertDetail();
            }

            processUpdateAdvert();
        }
        if (mLlLoading != null) {
            // Rebuilds the activity's options menu after every bind, but only in layouts that
            // contain the loading view.
            this.mActivity.invalidateOptionsMenu();
        }
    }

    /**
     * Replaces the loading view with the not-found view. It is reached only when mAdvertDetailFrom
     * is 5, after a failed fetch or a fetch that returns an inactive advert.
     */
    private void showAdvertNotFound() {
        if(mLlLoading != null) {
            this.mLlLoading.setVisibility(View.GONE);
        }
        if(mLlNoItem != null) {
            mLlNoItem.setVisibility(View.VISIBLE);
        }
    }

    void onViewAttachedToWindow() {
        // These log calls read mBoundAdvert.id, so the attach, detach and recycle callbacks expect
        // bindAdvert to have run with a non-null advert first.
        Log.d(TAG, String.format("%s | onViewAttachedToWindow() advertId = %s, pos = %s"
                    , this.hashCode(), this.mBoundAdvert.id, this.getAdapterPosition()));

        if(this.mMapHolder != null) {
            // The map section is refreshed each time the item re-enters the window.
            this.mMapHolder.updateGoogleMap();
        }
    }

    void onViewDetachedFromWindow() {
        Log.d(TAG, String.format("%s | onViewDetachedFromWindow() advertId = %s, pos = %s"
                , this.hashCode(), this.mBoundAdvert.id, this.getAdapterPosition()));
    }

    void onViewRecycled() {
        Log.d(TAG, String.format("%s | onViewRecycled() advertId = %s, pos = %s"
                , this.hashCode(), this.mBoundAdvert.id, this.getAdapterPosition()));

        XBAPIOperationManager.cancelOperation(this.mAdvertFetchOperation); // cancel a running fetch when the holder is reused
    }

    private LifecycleObserver getLifecycleObserver() {
        // The holder's hash code is captured once so log lines from the observer can be matched to
        // this holder.
        final int hashCode = this.hashCode();
        return new LifecycleObserver() {
            // Pausing the activity cancels any pending fetch. Nothing restarts it on resume; a
            // later bind decides again whether to fetch.
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                Log.d(TAG, String.format("%s | onPause() advertId = %s, pos = %s"
                        , hashCode, AdvertDetailViewHolder.this.mBoundAdvert.id, AdvertDetailViewHolder.this.getAdapterPosition()));
                XBAPIOperationManager.cancelOperation(AdvertDetailViewHolder.this.mAdvertFetchOperation);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                Log.d(TAG, String.format("%s | onDestroy() advertId = %s, pos = %s"
                        , hashCode, AdvertDetailViewHolder.this.mBoundAdvert.id, AdvertDetailViewHolder.this.getAdapterPosition()));
                // On destroy the fetch is cancelled and the map holder is released before the
                // observer removes itself from the activity lifecycle.
                XBAPIOperationManager.cancelOperation(AdvertDetailViewHolder.this.mAdvertFetchOperation);
                if(mMapHolder != null) {
                    mMapHolder.onDestroy();
                }
                mActivity.getLifecycle().removeObserver(this);
            }
        };
    }

    // ############################
    // > INITIALIZING
    // ############################
    private void mapComponentId(View view) {
        // Every later method reads these fields, so this must run before initListener and before
        // any bind.
        mSvScroll = view.findViewById(R.id.svScroll);
        mLlLoading = view.findViewById(R.id.llLoading);
        mLlNoItem = view.findViewById(R.id.llNoItem);
        mBtnAction = view.findViewById(R.id.btnAction);

        mTxtTitle = view.findViewById(R.id.txtTitle);
        mBtnContact = view.findViewById(R.id.btnContact);

        mLlDesc = view.findViewById(R.id.llDesc);
        mTxtFullDescription = view.findViewById(R.id.txtDescription);
        mTxtShortDescription = view.findViewById(R.id.txtShortDescription);
        mBtnShowLess = view.findViewById(R.id.btnShowLess);
        mBtnShowMore = view.findViewById(R.id.btnShowMore);

        mFlDetailGallery = view.findViewById(R.id.flDetailGallery);
        mLlParallax = view.findViewById(R.id.llParallax);
        mVpDetailGallery = view.findViewById(R.id.vpDetailGallery);
        // The gallery height is fixed at 3/4 of the screen width,
        // so the gallery containers get a fixed size here.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.mActivity, LinearLayoutManager.HORIZONTAL, false);
        mVpDetailGallery.setLayoutManager(layoutManager);
        int w = this.mActivity.getResources().getDisplayMetrics().widthPixels;
        mHeightGalleryPx = w * 3 / 4;
        // The same width is applied to the frame, the parallax wrapper and the pager so they start
        // at one size. The scroll listener later changes only the parallax wrapper's height.
        PelnebexUtils.setGalleryViewSize(w, mFlDetailGallery);
        PelnebexUtils.setGalleryViewSize(w, mLlParallax);
        PelnebexUtils.setGalleryViewSize(w, mVpDetailGallery);

        mTxtPhotoPosition = view.findViewById(R.id.txtPhotoPosition);
        mTxtLocale = view.findViewById(R.id.txtLocale);
        mTxtPrice = view.findViewById(R.id.txtPrice);

        mVgAdvertFilterProperties = view.findViewById(R.id.vgAdvertFilterProperties);
        mVgAdvertMultiSelectProperties = view.findViewById(R.id.vgAdvertMultiSelectProperties);
        mTxtPlacement1 = view.findViewById(R.id.txtPlacement1);
        mTxtPlacementHint = view.findViewById(R.id.txtPlacementHint);
        mVgPlacementHint = view.findViewById(R.id.vgPlacementHint);
        mLlAttRowId = view.findViewById(R.id.llAttRowId);
        mLlAttRowDay = view.findViewById(R.id.llAttRowDay);

        mBtnFavorite = view.findViewById(R.id.btnFavorite);

        mTxtAbuseInsert = view.findViewById(R.id.txtReportSupisious);
        mTxtAbuseSafety = view.findViewById(R.id.txtSafetyHint);
        mVgAbuseInsert = view.findViewById(R.id.vgAbuseInsert);
        mVgAbuseSafety = view.findViewById(R.id.vgAbuseSafety);

        mLlNoImage = view.findViewById(R.id.llNoImage);
        mTxtWebLink = view.findViewById(R.id.txtWebLink);
        // The contact and map sections each get their own holder over a sub-view. Both are built
        // once here and reused for every bind.
        this.mContactViewHolder = new DetailContactViewHolder(view.findViewById(R.id.vgContactSession), mActivity, mAdvertDetailFrom, mTrackingManager, mDetailContactVHListener);
        this.mMapHolder = new DetailMapViewHolder(this.mActivity, view.findViewById(R.id.vgLocation), mTrackingManager);
    }

    private void initListener() {

        // Long-pressing the title or a description offers its text through the app chooser.
        // Returning false marks the long click as not consumed.
        View.OnLongClickListener onLongClickDetailTextListener = v -> {
            if (v instanceof TextView) {
                CharSequence txt = ((TextView) v).getText();
                PelnebexUtils.shareWithAppChooser(this.mActivity, "", (String) txt, trans("apps.action.share"));
            }
            return false;
        };
        // The same long-press listener is shared by the title and both description views.
        mTxtTitle.setLongClickable(true);
        mTxtTitle.setOnLongClickListener(onLongClickDetailTextListener);
        mTxtFullDescription.setOnLongClickListener(onLongClickDetailTextListener);
        mTxtShortDescription.setOnLongClickListener(onLongClickDetailTextListener);

        // A manual expand passes true, so the show-less button appears. The automatic expand for
        // short texts passes false and shows no buttons.
        mBtnShowMore.setOnClickListener(view -> showMoreDescription(true));
        mBtnShowLess.setOnClickListener(view -> showLessDescription());

        // Every scroll position change goes through getOnScrollListener, which drives the app bar
        // and the gallery parallax.
        mSvScroll.setOnScrollChangedListener(getOnScrollListener());
        // The listeners read mBoundAdvert at click time, so they always act on the advert
        // currently bound.
        mVgAbuseSafety.setOnClickListener(view -> {
            LinkUtils.processLinkClick(mActivity, LocalizationManager.instance().getText("apps.links.showsecurityhint.phone"));
            mTrackingManager.getListing().trackAboutSafety(mBoundAdvert.id, TrackingUtils.Companion.getTrackingCategoryLayers(mBoundAdvert.getCategory()));
        });
        mVgAbuseInsert.setOnClickListener(view -> {
            // The localized fraud-report link is a format string that receives the advert id.
            LinkUtils.processLinkClick(mActivity, String.format(LocalizationManager.instance().getText("apps.links.reportfraud.phone"), mBoundAdvert.id));
            // The category layers are computed once and shared by both tracking calls below.
            List<LayerVariable> layerVariableList = TrackingUtils.Companion.getTrackingCategoryLayers(mBoundAdvert.getCategory());
            mTrackingManager.getListing().trackReportSuspiciousListing(mBoundAdvert.id, layerVariableList);
            mTrackingManager.getListing().trackReportScreenView(layerVariableList);
        });

        initBtnContactClickListener();
        if (this.mBtnFavorite != null) {
            this.mBtnFavorite.setOnClickListener(v -> toggleFavoriteStatusAndSync());
        }

        if (mBtnAction != null) {
            // Navigates only when the not-found view exists. The flag clears any activities above
            // MainActivity instead of stacking a new copy.
            mBtnAction.setOnClickListener(view -> {
                    if(mLlNoItem != null) {
                        final Intent intent = new Intent(mActivity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // clear the activities above MainActivity.
                        mActivity.startActivity(intent);
                    }
            });
        }
        initTxtWebLinkClickListener();
    }

    /**
     * On each scroll the host activity moves the app bar and returns how far the toolbar scrolled.
     * The parallax wrapper's height becomes gallery height minus the first scroll argument minus
     * that amount. For example, 810 - 300 - 100 gives 410. Negative results are ignored, and an
     * unchanged height skips setLayoutParams. The host activity must be an AdvertDetailActivity
     * for the cast.
     */
    private VerticalScrollView.VerticalScrollListener getOnScrollListener() {
        return (x, y) -> {
            // When the no-image placeholder is visible, its height replaces the gallery height as
            // the minimum passed to the activity.
            int minGallery = mLlNoImage.getVisibility() == View.VISIBLE ? mLlNoImage.getHeight() : mHeightGalleryPx;
            final int toolbarScrolled = ((AdvertDetailActivity) mActivity).scrollAppBar(x, y, minGallery);

            ViewGroup.LayoutParams lp = mLlParallax.getLayoutParams();
            final int length = mHeightGalleryPx - x - toolbarScrolled;
            if (length >= 0 && lp.height != length) {
                lp.height = length;
                mLlParallax.setLayoutParams(lp);
            }
        };
    }

    /**
     * Three outcomes: messenger-only adverts go to the messenger callback, email-only adverts open
     * the email form, and every other advert scrolls to the seller section. Messenger is checked
     * first.
     */
    private void initBtnContactClickListener() {
        if (mBtnContact != null) {
            mBtnContact.setOnClickListener(view -> {
                if(hasOnlyMessengerToContactForExternalAdvert()) {
                    mDetailContactVHListener.onButtonMessengerClicked();
                }
                else if (hasOnlyEmailToContactForExternalAdvert()) {
                    showEmailContactDialog(mBoundAdvert);
                    mTrackingManager.getListing().trackOpenEmail(TrackingUtils.Companion.getTrackingCategoryLayers(mBoundAdvert.getCategory()));
                }
                else{
                    // The seller label's on-screen y coordinate is converted to a content offset
                    // of the scroll view and used as the scroll target.
                    int[] sellerLoc = new int[2];
                    mContactViewHolder.getTvSeller().getLocationOnScreen(sellerLoc);
                    int[] scrollLoc = new int[2];
                    mSvScroll.getLocationOnScreen(scrollLoc);
                    // The screen y of the seller label, relative to the scroll view, plus the
                    // current scroll gives the target. For example, label at 1500, scroll view at
                    // 200 and scrollY 300 give scrollTo(0, 1600), which brings the label to the
                    // scroll view's top.
                    mSvScroll.scrollTo(0, sellerLoc[1] - scrollLoc[1] + mSvScroll.getScrollY());
                    mTrackingManager.getListing().trackShowContact(TrackingUtils.Companion.getTrackingCategoryLayers(mBoundAdvert.getCategory()));
                }
            });
        }
    }

    private boolean hasOnlyEmailToContactForExternalAdvert() {
        return AdvertUtils.isAllowMailOnly(mBoundAdvert);
    }

    private boolean hasOnlyMessengerToContactForExternalAdvert() {
        return AdvertUtils.isAllowMessengerOnly(mBoundAdvert);
    }

    private void initTxtWebLinkClickListener() {
        if (mTxtWebLink != null) {
            mTxtWebLink.setOnClickListener(v -> {
                // Does nothing without a bound advert or link. Otherwise it tracks the click,
                // posts one website hit for this advert under the current member id, then opens
                // the link.
                if (mBoundAdvert != null && mBoundAdvert.hasWebsiteLink()) {
                    mTrackingManager.getListing().trackOpenWebsiteLink(mBoundAdvert.websiteLink, TrackingUtils.Companion.getTrackingCategoryLayers(mBoundAdvert.getCategory()));
                    ArrayList<Integer> idList = new ArrayList<>(1);
                    idList.add(mBoundAdvert.id);
                    new XBViewHitAdvertIdList().postWebsiteLinkHits(XBMember.instance().id, idList);

                    LinkUtils.processLinkClick(mActivity, mBoundAdvert.websiteLink);
                }
            });
        }
    }

    // ############################
    // > UI UPDATE
    // ############################
    private XBModelListener getAdvertFetchListener(final int boundAdvertId) {
        // Success is ignored unless the bound advert still has the id captured when the fetch
        // began, so a late result for a recycled holder cannot overwrite a newer binding. When
        // mAdvertDetailFrom is 5, an inactive advert shows the not-found view. Otherwise the
        // holder rebinds, and the activity, if it implements OutdatedDetailHandleInterface, is
        // told this id was refreshed.
        return new XBModelListener().setOneTimeCall(true)
                .onSuccess(result -> {
                    Log.d(TAG, "update success");
                    if (this.mBoundAdvert != null && this.mBoundAdvert.id == boundAdvertId) {
                        if (!this.mBoundAdvert.isActive() && mAdvertDetailFrom == 5) {
                           showAdvertNotFound();
                        } else {
                            // The rebind goes through bindAdvert with the same object, so no
                            // cancel happens. Whether a further fetch starts depends on
                            // isFetchingNeeded for the updated advert.
                            bindAdvert(this.mBoundAdvert);
                            if (mAdvertDetailFrom == 5) {
                                this.mListener.onAdvertFound();
                            }
                            if (this.mActivity instanceof OutdatedDetailHandleInterface) {
                                ((OutdatedDetailHandleInterface) this.mActivity).notifyUpdateDetailId(this.mBoundAdvert.id);
                            }
                        }
                    }
                }).onFailure(result -> {
                    Log.d(TAG, "update failed");
                    // A failure changes the UI only when mAdvertDetailFrom is 5. In all other
                    // cases the partial data stays on screen.
                    if(mAdvertDetailFrom == 5) {
                        showAdvertNotFound();
                    }
                }).onCanceled(result -> Log.d(TAG, "update canceled"));
    }

    private void processUpdateAdvert() {
        // Scroll resets first so a reused holder does not keep the previous advert's offset. Each
        // update step below reads mBoundAdvert directly.
        resetScrollPostion();

        // static display
        this.mTxtTitle.setText(this.mBoundAdvert.title);
        // dynamic display
        updateLocale();
        updatePrice();
        updateWebLinkButton();
        updateFavoriteButton();
        updateAdvertAttributes();
        updateDescription();
        updateGallery();
        updateContact();
        updateItemsEnable();
        this.mMapHolder.bindData(this.mBoundAdvert);
    }

    private void updateDescription() {
        // The line count is known only after layout, so each bind starts with the full text
        // visible and the short view hidden. The choice is handed to the layout listener.
        this.mLlDesc.setVisibility(TextUtils.isEmpty(this.mBoundAdvert.description) ? View.GONE : View.VISIBLE);
        mIsDescriptionViewInit = false;
        mTxtShortDescription.setVisibility(View.GONE);
        mTxtShortDescription.setText(this.mBoundAdvert.description);
        mTxtFullDescription.setVisibility(View.VISIBLE);
        mTxtFullDescription.setText(this.mBoundAdvert.description);
        // The same listener instance is added on every bind. It removes itself after its first
        // callback.
        mTxtFullDescription.getViewTreeObserver().addOnGlobalLayoutListener(getOnShowMoreLayoutListener());

    }

    private ViewTreeObserver.OnGlobalLayoutListener getOnShowMoreLayoutListener () {

        if ( null == mOnShowMoreLayoutListener) {
            mOnShowMoreLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int lineCount = mTxtFullDescription.getLineCount();
                    if (!mIsDescriptionViewInit && lineCount > 0) {
                        // once per bind: short descriptions stay fully shown,
                        // long ones are collapsed to the short view with a "show more" button
                        mIsDescriptionViewInit = true;
                        // If the threshold is 8, a 5-line text stays fully shown without buttons.
                        // A 12-line text is capped at mLinesLongDescIn220dpHeight lines in the
                        // short view, with the show-more button visible.
                        if (lineCount < mLinesIn220dpHeight) {
                            showMoreDescription(false);
                        } else {
                            mTxtShortDescription.setMaxLines(mLinesLongDescIn220dpHeight);
                            showLessDescription();
                        }
                    }
                    // Removed after every callback, so each registration acts at most once.
                    mTxtFullDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            };
        }
        return mOnShowMoreLayoutListener;
    }

    private void updateLocale() {
        String propertyLocale = XBAddress.getLocale(mBoundAdvert.contactAddress);
        // The locale is shown only when it has more than one character after trimming. For
        // example, " a " trims to length 1 and is hidden, while "ab" is shown.
        boolean isDisplayLocale = !TextUtils.isEmpty(propertyLocale) && propertyLocale.trim().length() > 1;
        mTxtLocale.setVisibility(isDisplayLocale ? View.VISIBLE : View.GONE);
        if (isDisplayLocale) {
            mTxtLocale.setText(propertyLocale);
        }
    }

    private void updatePrice() {
        if(this.mBoundAdvert != null && this.mBoundAdvert.advertUI != null) {
            // priceVisibility is a View visibility constant applied directly. The price text is
            // set only when it is VISIBLE.
            this.mTxtPrice.setVisibility(this.mBoundAdvert.advertUI.priceVisibility);
            if(this.mBoundAdvert.advertUI.priceVisibility == View.VISIBLE) {
                this.mTxtPrice.setText(this.mBoundAdvert.advertUI.complexPrice);
            }
        }
    }

    private void updateContact() {
        // Messenger-only adverts get the messenger icon and label. All others get the plain
        // contact-seller label with no icon.
        if(hasOnlyMessengerToContactForExternalAdvert()) {
            mBtnContact.setCompoundDrawablesWithIntrinsicBounds(0
                    , 0
                    , R.drawable.ic_messenger_white
                    , 0);
            mBtnContact.setText(trans("apps.listing.contactform.action.messenger"));
        }
        else {
            mBtnContact.setText(trans("apps.action.contactseller"));
            mBtnContact.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        // The button is hidden only when the advert is not external and allows neither mail nor
        // messenger.
        mBtnContact.setVisibility(!AdvertUtils.isExternalAdvert(mBoundAdvert)
                && !AdvertUtils.isAllowMail(mBoundAdvert)
                && !AdvertUtils.isAllowMessenger(mBoundAdvert)
                ? View.GONE : View.VISIBLE);

        this.mContactViewHolder.update(mBoundAdvert);
    }

    private void updateWebLinkButton() {
        if (null == mTxtWebLink) {
            return;
        }

        if (this.mBoundAdvert != null && mBoundAdvert.hasWebsiteLink()) {
            // Shows the link's host. When no host can be extracted, it falls back to the link with
            // its http prefix removed.
            String websiteTxt = LinkUtils.getHost(mBoundAdvert.websiteLink);
            if (websiteTxt.isEmpty()) {
                websiteTxt = LinkUtils.removeHttpPrefix(mBoundAdvert.websiteLink);
            }
            String txtVisitWebsite = LocalizationManager.instance().getText("apps.action.websitelink");
            // Two HTML lines result: the uppercase "visit website" label, then the host in small
            // text.
            String text = String.format("%s<br/><small>%s</small>", txtVisitWebsite.toUpperCase(), websiteTxt);
            this.mTxtWebLink.setText(Html.fromHtml(text));
            this.mTxtWebLink.setVisibility(View.VISIBLE);
        } else {
            this.mTxtWebLink.setVisibility(View.GONE);
        }
    }

    private void updateFavoriteButton() {
        //init favorite icon status.
        if ( mBtnFavorite != null ) {
            this.mBtnFavorite.setImageResource(this.mBoundAdvert.isFavorite() ? R.drawable.ic_heart_filled : R.drawable.ic_heart_outline);
            // The "on"/"off" tag mirrors the favorite state. toggleFavoriteStatusAndSync reads it
            // to decide whether to add or remove.
            this.mBtnFavorite.setTag(this.mBoundAdvert.isFavorite() ? "on" : "off");
            PelnebexUtils.notifySetContentDescription(mBtnFavorite, (this.mBoundAdvert.isFavorite() ? "checked" : "unchecked") );
            this.mBtnFavorite.setVisibility(View.VISIBLE);
        }
    }

    private void processUpdateRow (ViewGroup vgContainer, int pos, String visibleTitle, String visibleValue, boolean isCheckmarkType) {
        // Reuses the child at pos and inflates a new row only when none exists there. pos is never
        // past the child count, so inserting there appends.
        View vProperty = vgContainer.getChildAt(pos);
        if (null == vProperty) {
            vProperty = mInflater.inflate(R.layout.detail_properties_item, vgContainer, false);
            vgContainer.addView(vProperty, pos);
        }
        fillAttribute(vProperty, visibleTitle, visibleValue, isCheckmarkType);
    }

    private void updateAdvertAttributes(){
        // Without a category the method returns before changing any row.
        if(mBoundAdvert.getCategory() == null) {
            return;
        }

        mAttributeName = "";
        mAttributeValue = "";
        List<XBAdvertDetailAttribute> attributeList = this.mBoundAdvert.getAttributes();
        // A null list becomes an empty list, so the sort and loop below still run.
        if(attributeList == null){
            attributeList = new ArrayList<>();
        }

        if(PelnebexUtils.isImmoScout(this.mBoundAdvert.getCategory())){ // remove price in immo-scoute
            removePriceAttribute(attributeList);
        }

        // Sorts by sortOrder if any neighbouring pair differs, otherwise by entry name. For
        // example, orders 3, 3, 3 sort alphabetically, while 1, 2 sort by order.
        if(checkAttributeListOrderExist(attributeList)){
            sortAttributeListByOrder(attributeList);
        }else{
            sortAttributeListByAlphabet(attributeList);
        }
        // Head rows (placement, id, date) are filled before the regular rows.
        updateHeadAttributes();

        this.mShownAttCount = 0; // for view layout
        // Multi-select sections are rebuilt from scratch on each pass, while filter rows are
        // reused and only their visibility changes.
        this.mVgAdvertMultiSelectProperties.removeAllViews();
        Set<Integer> attributeIdSet = new HashSet<>();
        for(XBAdvertDetailAttribute rowData : attributeList){
            // The id set gives each attribute id one row. Multi-select entries that share the id
            // are collected inside createAttributeValueForSelectType instead.
            if(rowData==null || rowData.attribute == null || attributeIdSet.contains(rowData.attribute.id)){
                continue;
            }

            attributeIdSet.add(rowData.attribute.id);
            updateAdvertAttrsFrom(rowData, attributeList);
        }
        // Hides reused rows left over from an earlier advert. For example, if the container holds
        // 10 rows and this pass fills 6, rows 6 to 9 are hidden.
        for (int i = this.mShownAttCount; i < this.mVgAdvertFilterProperties.getChildCount(); i++) {
            mVgAdvertFilterProperties.getChildAt(i).setVisibility(View.GONE);
        }
    }

    private void updateHeadAttributes(){
        updatePlacement1();
        // fillAttribute hides either head row when its value text is empty.
        fillAttribute(this.mLlAttRowId, trans("apps.advertid"), String.valueOf(this.mBoundAdvert.id), false);
        fillAttribute(this.mLlAttRowDay, trans("apps.lastupdated"), PelnebexUtils.format(this.mBoundAdvert.posted), false);
    }

    private void updateAdvertAttrsFrom (XBAdvertDetailAttribute rowData, List<XBAdvertDetailAttribute> fullList) {
        // Resets the checkmark flag and the entry list so nothing carries over from the previous
        // attribute.
        mIsCheckType = false;
        mAttributeEntries = new ArrayList<>();
        try{
            mAttributeName = rowData.attribute.getName();
            createAttributeValueBaseOn(rowData, fullList);
            // Multi-extra attributes get their own section. Multi-details attributes get one row
            // of entry names on separate lines. Price attributes get no row. Everything else gets
            // a row showing mAttributeValue.
            if (rowData.attribute.isSelectMultiExtraType()) {
                generateMultiSelectAttSubSection(mAttributeName, mAttributeEntries);
            } else if (rowData.attribute.isSelectMultiDetailsType()){
                String rowValue = getRowValueFromAttributeEntries();
                updateRow(rowValue);
            }else if (rowData.attribute.isPriceAttribute()) {
                // no row for the price attribute
            }else{
                updateRow(mAttributeValue);
            }
        }catch (Exception e){
            // Any exception while handling one attribute is logged, and that attribute is skipped
            // so the rest still render.
            Log.e(TAG, e.getMessage(), e);
        }
    }

    // Note!!! mAttributeEntries,mAttributeName,mAttributeValue are global.
    private void createAttributeValueBaseOn (XBAdvertDetailAttribute rowData, List<XBAdvertDetailAttribute> fullList) {
        // The first matching case sets the value. Price attributes and units equal to chf,
        // ignoring case, give a formatted price. Attribute id 4 gives a whole number, for example
        // 2019.6 becomes "2020". Input and select types follow. If no case matches, the value
        // stays empty and the row is hidden unless it is a checkmark. getUnit() is read for every
        // non-price attribute.
        mAttributeValue = "";

        if (rowData.attribute.isPriceAttribute()) {
            mAttributeValue = XBUtils.formatPrice(rowData.inputNumber);
        } else if (rowData.attribute.getUnit().equalsIgnoreCase("chf")) { // attributes in chf are formatted as price
            mAttributeValue = XBUtils.formatPrice(rowData.inputNumber);
        }else if (rowData.attribute.id == 4) {
            mAttributeValue = String.format("%.0f", rowData.inputNumber);
        } else if (rowData.attribute.isInputType()) {
            createAttributeValueForInputType(rowData);
        }else if (rowData.attribute.isSelectType()) {
            createAttributeValueForSelectType(rowData, fullList);
        }
    }

    private void createAttributeValueForInputType(XBAdvertDetailAttribute rowData) {
        if (rowData.attribute.isTextInputType()) {
            mAttributeValue = rowData.inputText;
        }else if (rowData.attribute.isDateInputType()) {
            mAttributeValue = PelnebexUtils.format(rowData.inputDate);
        }else if (rowData.attribute.isNumericInputType()) {
            // Numeric input becomes the formatted number, a space, then the attribute's unit,
            // using the localization manager's locale.
            mAttributeValue = String.format(LocalizationManager.getLocale(), "%s %s", PelnebexUtils.formatNumber(rowData.inputNumber), rowData.attribute.getUnit());
        }
    }

    private void createAttributeValueForSelectType(XBAdvertDetailAttribute rowData, List<XBAdvertDetailAttribute> fullList) {
        mIsCheckType = false;

        // A checkmark attribute only sets the flag and leaves the value empty. fillAttribute
        // accepts that for checkmark rows and shows an icon instead.
        if (rowData.attribute.isCheckmarkType()) {
            mIsCheckType = true;
        }else if (rowData.attribute.isMultiSelectType()){
            // Multi-select takes this row's entry plus the entries of every other row with the
            // same attribute id, then sorts them.
            mAttributeEntries.add(rowData.getAttributeEntry());
            for(XBAdvertDetailAttribute rloop : cloneAttrListWithoutAttrItem(rowData, fullList)) {
                if (rloop.attribute != null && rloop.getAttributeEntry() != null && rloop.attribute.id == rowData.attribute.id) {
                    mAttributeEntries.add(rloop.getAttributeEntry());
                }
            }

            if(checkAttributeEntriesOrderExist(mAttributeEntries)){
                sortAttributeEntriesByOrder(mAttributeEntries);
            }else{
                sortAttributeEntriesByAlphabet(mAttributeEntries);
            }
        } else { // single select
            // For a single select, the row shows the name of its one entry.
            mAttributeValue = rowData.getAttributeEntry().getName();
        }
    }

    private List<XBAdvertDetailAttribute> cloneAttrListWithoutAttrItem(XBAdvertDetailAttribute rowData, List<XBAdvertDetailAttribute> fullList) {
        // The copy keeps rowData out of the scan, so its entry is not added twice. remove drops
        // only the first element equal to rowData.
        List<XBAdvertDetailAttribute> clone = new ArrayList<>(fullList);
        clone.remove(rowData);
        return clone;
    }

    private boolean checkAttributeEntriesOrderExist(List<XBAttributeEntry> attributeEntryList){

        // Returns true as soon as two neighbours both have a sortOrder and differ. For example,
        // [null, 2, 5] is true at the pair 2, 5, and [1, 1] is false. Lists of 0 or 1 entries
        // return false.
        for(int i = 0; i < attributeEntryList.size() - 1; i++){
            XBAttributeEntry attributeEntry = attributeEntryList.get(i);
            XBAttributeEntry nextAttributeEntry = attributeEntryList.get(i+1);
            if(attributeEntry!=null && attributeEntry.sortOrder!=null &&
                    nextAttributeEntry!=null && nextAttributeEntry.sortOrder!=null &&
                    attributeEntry.sortOrder.compareTo(nextAttributeEntry.sortOrder) != 0){
                return true;
            }
        }

        return false;
    }

    private boolean checkAttributeListOrderExist(List<XBAdvertDetailAttribute> attributeList){

        // Same test as for entries, applied to each row's attribute entry. Rows without an entry
        // or order never trigger true.
        for(int i = 0; i < attributeList.size() - 1; i++){
            XBAdvertDetailAttribute dataLoop = attributeList.get(i);
            XBAdvertDetailAttribute nextData = attributeList.get(i+1);
            if(dataLoop!=null && nextData!=null){
                XBAttributeEntry entry1 = dataLoop.getAttributeEntry();
                XBAttributeEntry entry2 = nextData.getAttributeEntry();
                if(entry1!=null && entry1.sortOrder!=null &&
                        entry2!=null && entry2.sortOrder!=null &&
                        entry1.sortOrder.compareTo(entry2.sortOrder) != 0){
                    return true;
                }
            }
        }

        return false;
    }

    private void removePriceAttribute(List<XBAdvertDetailAttribute> attributes){
        // The iterator's remove lets the list change during the scan. It changes the list passed
        // in, which here is the getAttributes list or its empty replacement.
        for(Iterator<XBAdvertDetailAttribute> it = attributes.listIterator(); it.hasNext();){
            XBAdvertDetailAttribute attribute = it.next();
            if(attribute.attribute!=null && attribute.attribute.id == XBAttribute.getPriceTypeAttributeId()){
                it.remove();
            }
        }
    }

    private void sortAttributeEntriesByOrder(List<XBAttributeEntry> attributeEntryList) {
        Collections.sort(attributeEntryList,(XBAttributeEntry object1, XBAttributeEntry object2) -> {
            // Entries without a sortOrder sort after those with one, because
            // Boolean.compare(false, true) is negative. For example, [null, 2, 1] becomes [1, 2,
            // null]. Two missing orders compare as equal.
            if((object1.sortOrder == null || object2.sortOrder == null))
                return Boolean.compare(object1.sortOrder == null, object2.sortOrder == null);
            return object1.sortOrder.compareTo(object2.sortOrder);
        });
    }

    private void sortAttributeListByOrder(List<XBAdvertDetailAttribute> attributes) {
        Collections.sort(attributes, (XBAdvertDetailAttribute object1, XBAdvertDetailAttribute object2) -> {
            XBAttributeEntry entry1 = object1.getAttributeEntry();
            XBAttributeEntry entry2 = object2.getAttributeEntry();

            // A row counts as unordered when it has no entry or its entry has no sortOrder. Such
            // rows sort after the ordered ones.
            boolean noOrder1 = entry1==null || entry1.sortOrder==null;
            boolean noOrder2 = entry2==null || entry2.sortOrder==null;
            if(noOrder1 || noOrder2)
            {
                return Boolean.compare(noOrder1, noOrder2);
            }

            return entry1.sortOrder.compareTo(entry2.sortOrder);
        });
    }

    private void sortAttributeEntriesByAlphabet(List<XBAttributeEntry> attributes) {
        Collections.sort(attributes, (XBAttributeEntry object1, XBAttributeEntry object2) -> {
            // Entries with a null name go last, and names are otherwise compared with
            // String.compareTo, which is case-sensitive.
            if((object1.getName() == null || object2.getName() == null))
                return Boolean.compare(object1.getName() == null, object2.getName() == null);
            return object1.getName().compareTo(object2.getName());
        });
    }

    private void sortAttributeListByAlphabet(List<XBAdvertDetailAttribute> dataList) {
        Collections.sort(dataList, (XBAdvertDetailAttribute object1, XBAdvertDetailAttribute object2) -> {
            // Rows without an entry or entry name go last, and the rest sort by entry name.
            boolean noName1 = object1.getAttributeEntry() == null || object1.getAttributeEntry().getName() == null;
            boolean noName2 = object2.getAttributeEntry() == null || object2.getAttributeEntry().getName() == null;
            if (noName1 || noName2)
            {
                return Boolean.compare(noName1, noName2);
            }

            return object1.getAttributeEntry().getName().compareTo(object2.getAttributeEntry().getName());
        });
    }

    private void updatePlacement1() {
        if (this.mBoundAdvert.haveAdvertPlacement1()) {
            // The placement link text is followed by the superscript marker, joined by a
            // non-breaking space.
            String title = String.format("%s&nbsp;%s", mBoundAdvert.advertUI.getPlacement1().linkText, HINT_MARKER);
            mTxtPlacement1.setText(Html.fromHtml(title));
            mTxtPlacement1.setClickable(true);
            mTxtPlacement1.setOnClickListener(view -> {
                // Checks the placement again at click time, because the holder may have been
                // rebound since the listener was set.
                if (mBoundAdvert.advertUI == null || !mBoundAdvert.advertUI.hasPlacement1()) return;
                if (!TextUtils.isEmpty(mBoundAdvert.advertUI.getPlacement1().linkUrl)) {
                    mTrackingManager.getListing().trackFinancingPartnerCembra(TrackingUtils.Companion.getTrackingCategoryLayers(mBoundAdvert.getCategory()));
                    LinkUtils.processLinkClick(mActivity, mBoundAdvert.advertUI.getPlacement1().linkUrl);
                }
            });
            mTxtPlacement1.setVisibility(View.VISIBLE);
            // The hint key is built from the placement name. A name "x" gives
            // "apps.placementhint.x", and the hint shows only if that text exists.
            String hintKey = String.format("apps.placementhint.%s", mBoundAdvert.advertUI.getPlacement1().name);
            if(LocalizationManager.instance().hasText(hintKey)){
                String hint = String.format("%s&nbsp;%s", HINT_MARKER, LocalizationManager.instance().getText(hintKey));
                mTxtPlacementHint.setText(Html.fromHtml(hint));
                mVgPlacementHint.setVisibility(View.VISIBLE);
            }
            else{
                mVgPlacementHint.setVisibility(View.GONE);
            }
        } else {
            // When there is no placement, both the link and the hint container are hidden so a
            // reused holder shows neither.
            if (mTxtPlacement1 != null) {
                mTxtPlacement1.setVisibility(View.GONE);
            }
            if(mVgPlacementHint != null){
                mVgPlacementHint.setVisibility(View.GONE);
            }
        }
    }
    
    private void generateMultiSelectAttSubSection(String title, List<XBAttributeEntry> mAttributeEntries) {
        // The entries are sorted again with XBAttributeEntry.sortByOrder before splitting, so this
        // order decides which names are short and which are hidden.
        XBAttributeEntry.sortByOrder(mAttributeEntries);
        // A new section is inflated on every call. The container was cleared at the start of the
        // pass, so sections do not pile up across binds.
        View vProperty = mInflater.inflate(R.layout.included_advert_detail_mutilselect_attributes, null);

        TextView txtMultiSelectTitle = vProperty.findViewById(R.id.txtMultiSelectTitle);
        TextView txtShortMultiSelectAtts = vProperty.findViewById(R.id.txtShortMultiSelectAtts);
        TextView txtMoreMultiSelectAtts = vProperty.findViewById(R.id.txtMoreMultiSelectAtts);
        Button btnMultiPropertiesShowMore = vProperty.findViewById(R.id.btnMultiPropertiesShowMore);
        Button btnMultiPropertiesShowLess = vProperty.findViewById(R.id.btnMultiPropertiesShowLess);
        btnMultiPropertiesShowMore.setText(trans("apps.action.moredescription"));
        btnMultiPropertiesShowLess.setText(trans("apps.action.lessdescription"));

        String txtMoreMultiSelect = "";
        String txtShortDesc = "";
        int index = 0;
        for (XBAttributeEntry entry : mAttributeEntries){
             // Null entries are skipped and do not advance the index, so 7 visible names means 7
             // non-null ones.
             if(entry!=null){
                 if (index < SHOW_LESS_PROPERTY_MAX_ROW_COUNT) {
                     txtShortDesc = txtShortDesc + (!TextUtils.isEmpty(txtShortDesc) ? "\n" : "") + entry.getName();
                 } else {
                     txtMoreMultiSelect = txtMoreMultiSelect + (!TextUtils.isEmpty(txtMoreMultiSelect) ? "\n" : "") + entry.getName();
                 }
                 index++;
             }
        }
        txtShortMultiSelectAtts.setVisibility(View.VISIBLE);
        txtMoreMultiSelectAtts.setVisibility(View.GONE);
        btnMultiPropertiesShowLess.setVisibility(View.GONE);
        // Show more appears only when some names went to the hidden text.
        btnMultiPropertiesShowMore.setVisibility(!TextUtils.isEmpty(txtMoreMultiSelect) ? View.VISIBLE : View.GONE);

        txtMultiSelectTitle.setText(title);
        txtShortMultiSelectAtts.setText(txtShortDesc);
        txtMoreMultiSelectAtts.setText(txtMoreMultiSelect);
        // Each section's buttons toggle only that section's hidden text and swap with each other.
        btnMultiPropertiesShowMore.setOnClickListener(v -> {
            txtMoreMultiSelectAtts.setVisibility(View.VISIBLE);
            btnMultiPropertiesShowMore.setVisibility(View.GONE);
            btnMultiPropertiesShowLess.setVisibility(View.VISIBLE);
        });

        btnMultiPropertiesShowLess.setOnClickListener(v -> {
            txtMoreMultiSelectAtts.setVisibility(View.GONE);
            btnMultiPropertiesShowMore.setVisibility(View.VISIBLE);
            btnMultiPropertiesShowLess.setVisibility(View.GONE);
        });
        mVgAdvertMultiSelectProperties.addView(vProperty);
    }

    /**
     * Display title and value if they are not empty
     */
    private void updateRow (String value) {

        // reuse existing child rows where possible

        int pos = (this.mShownAttCount < this.mVgAdvertFilterProperties.getChildCount()) ? this.mShownAttCount : this.mVgAdvertFilterProperties.getChildCount();
        // pos is mShownAttCount capped at the child count, so a missing row is appended. The
        // counter advances even when fillAttribute hides a row with an empty value, so that slot
        // stays hidden and the next attribute takes the following slot.
        processUpdateRow(this.mVgAdvertFilterProperties, pos, mAttributeName, value, mIsCheckType);
        this.mShownAttCount++;
    }

    private String getRowValueFromAttributeEntries(){
        // one entry name per line, no line break after the last one
        StringBuilder builder = new StringBuilder();
        // Names are trimmed and joined with line breaks, and no break follows the last one. For
        // example, "A", null, "B" gives "A\nB", because the null entry adds neither a name nor a
        // break.
        for (int i = 0, size = this.mAttributeEntries.size(); i < size; i++) {
            XBAttributeEntry entry = this.mAttributeEntries.get(i);
            if (i < size - 1) {
                builder.append(getAttributeNameFrom(entry));
                builder.append(isAttributeNameNotEmpty(entry) ? "\n" : "");
            } else {
                builder.append(getAttributeNameFrom(entry));
            }
        }
        return builder.toString();
    }

    private String getAttributeNameFrom(XBAttributeEntry entry){
        String name = "";
        // A null entry or an empty name yields an empty string, so callers can append the result
        // directly.
        if(isAttributeNameNotEmpty(entry)){
            name = entry.getName().trim();
        }
        return name;
    }

    private boolean isAttributeNameNotEmpty(XBAttributeEntry entry){
        return entry != null && !TextUtils.isEmpty(entry.getName());
    }

    private void fillAttribute (View vProperty, String attName, String attValue, boolean isCheckmarkType) {
        // A row lookup that found no view ends here without effect.
        if (null == vProperty) {
            return;
        }

        // A row is hidden when its name is empty, or when its value is empty on a non-checkmark
        // row. The tag is cleared so the row's holder is rebuilt when it shows again.
        if (TextUtils.isEmpty(attName) || (!isCheckmarkType && TextUtils.isEmpty(attValue))) {
            vProperty.setVisibility(View.GONE);
            vProperty.setTag(null);
            return;
        }

        // The row's text views are cached in its tag, so repeat binds skip findViewById.
        AttRowViewHolder vh = (vProperty.getTag() instanceof AttRowViewHolder) ? (AttRowViewHolder) vProperty.getTag() : null;

        if (null == vh) {
            vh = new AttRowViewHolder();
            vh.txtTitle = vProperty.findViewById(R.id.txtPropertyTitle);
            vh.txtValue = vProperty.findViewById(R.id.txtPropertyValue);
            vProperty.setTag(vh);
        }
        vh.txtTitle.setText(attName);
        // Checkmark rows show a check icon with empty value text. Other rows clear the icon and
        // show the value.
        vh.txtValue.setCompoundDrawablesWithIntrinsicBounds(isCheckmarkType ? R.drawable.ic_checked : 0, 0, 0, 0);
        vh.txtValue.setText(isCheckmarkType ? "" : attValue);
        vProperty.setVisibility(View.VISIBLE);
    }

    // ############################
    // > ACTIONS
    // ############################
    private void showMoreDescription(boolean manual) {
        // Full text shown, short text and show-more hidden. Show-less appears only for a manual
        // expand.
        mTxtFullDescription.setVisibility(View.VISIBLE);
        mTxtShortDescription.setVisibility(View.GONE);
        mBtnShowMore.setVisibility(View.GONE);
        mBtnShowLess.setVisibility(manual ? View.VISIBLE : View.GONE);
    }

    private void showLessDescription() {
        // Collapses to the line-limited short text and offers show-more.
        mTxtFullDescription.setVisibility(View.GONE);
        mTxtShortDescription.setVisibility(View.VISIBLE);
        mBtnShowMore.setVisibility(View.VISIBLE);
        mBtnShowLess.setVisibility(View.GONE);
    }

    private void updateItemsEnable() {
        // Contact is enabled when an address exists or the data is fully resolved. The abuse and
        // safety items need both full data and an active advert. The description buttons need full
        // data, and the favorite button needs an active advert.
        if (this.mBoundAdvert != null) {
            boolean fullyPopulated = this.isFullResolved();
            boolean isActive = this.mBoundAdvert.isActive();
            if (this.mBtnContact != null) {
                this.mBtnContact.setEnabled((this.mBoundAdvert.contactAddress != null) || fullyPopulated);
            }
            if (this.mTxtAbuseInsert != null) {
                this.mTxtAbuseInsert.setEnabled((fullyPopulated && isActive));
            }
            if (this.mVgAbuseInsert != null) {
                this.mVgAbuseInsert.setEnabled((fullyPopulated && isActive));
            }
            if (this.mTxtAbuseSafety != null) {
                this.mTxtAbuseSafety.setEnabled((fullyPopulated && isActive));
            }
            if (this.mVgAbuseSafety != null) {
                this.mVgAbuseSafety.setEnabled((fullyPopulated && isActive));
            }
            if (this.mBtnShowLess != null) {
                this.mBtnShowLess.setEnabled(fullyPopulated);
            }
            if (this.mBtnShowMore != null) {
                this.mBtnShowMore.setEnabled(fullyPopulated);
            }
            if (this.mBtnFavorite != null) {
                this.mBtnFavorite.setEnabled(isActive);
            }
        }
    }

    // Opens the e-mail contact form for the advert.
    private void showEmailContactDialog(XBAdvertDetail advertDetail){
        // The advert is passed through a static field on the form activity, set before the
        // activity starts. Only the source code goes into the intent.
        EmailContactFormActivity.sContactDetail = advertDetail;
        Intent intent = new Intent(this.mActivity, EmailContactFormActivity.class);
        intent.putExtra("advert_detail_from", mAdvertDetailFrom);
        mActivity.startActivity(intent);
    }

    private void toggleFavoriteStatusAndSync() {
        List<LayerVariable> layerVariableList = TrackingUtils.Companion.getTrackingCategoryLayers(mBoundAdvert.getCategory());
        // When mAdvertDetailFrom is 6, the listener handles the change and tracking always reports
        // false. The button itself is not updated here.
        if(this.mAdvertDetailFrom == 6){
            this.mListener.onFavoriteToggle(this, this.mBoundAdvert);
            mTrackingManager.getListing().trackDetailFavoriteToggled(false, layerVariableList);
        }
        else{
            // Tag "off" adds the favorite and tracks true, and any other non-null tag removes it.
            // A null tag changes no favorite state.
            if (null!=this.mBtnFavorite.getTag()) {
                if(this.mBtnFavorite.getTag().equals("off")){ // favorite = false, press -> turn on = true
                    XBFavoriteList.instance().addFavorite(this.mBoundAdvert);
                    mTrackingManager.getListing().trackDetailFavoriteToggled(true, layerVariableList);
                }else{
                    XBFavoriteList.instance().removeFavorite(this.mBoundAdvert);
                    mTrackingManager.getListing().trackDetailFavoriteToggled(false, layerVariableList);
                }
            }

            //Switch status favorite image in detail-advert.
            this.mBtnFavorite.setTag((null!=this.mBtnFavorite.getTag() && this.mBtnFavorite.getTag().equals("off")) ? "on" : "off");
            // The tag has just been flipped: "off" becomes "on", and anything else, null included,
            // becomes "off". The icon and content description follow the new tag.
            this.mBtnFavorite.setImageResource(this.mBtnFavorite.getTag().equals("on") ? R.drawable.ic_heart_filled : R.drawable.ic_heart_outline);
            PelnebexUtils.notifySetContentDescription(mBtnFavorite, (this.mBtnFavorite.getTag().equals("on") ? "checked" : "unchecked") );
        }
    }

    private void updateGallery() {
        // With images, the gallery shows and the placeholder hides. Without any, the reverse
        // happens and the position text shows the no-image message.
        List<XBPicture> imageList = ImageHelper.getImagesForDetailGallery(this.mBoundAdvert);
        if (imageList != null && imageList.size() > 0) {
            mFlDetailGallery.setVisibility(View.VISIBLE);
            if (mLlNoImage != null) {
                mLlNoImage.setVisibility(View.GONE);
            }

            // The adapter is created once per holder. Later binds pass the new advert and images
            // to the existing adapter.
            if (mVpDetailGallery.getAdapter() == null) {
                mVpDetailGallery.setAdapter(new GalleryPagerAdapter(mActivity
                        , this.mBoundAdvert
                        , imageList
                        , true
                        , null
                        , mAdvertDetailFrom
                        , this.mTrackingManager));
            } else {
                ( (GalleryPagerAdapter) mVpDetailGallery.getAdapter()).updateImages(mBoundAdvert, imageList,null);
            }
            // Called with index 0 after each image update, matching the "1 / N" text set below.
            mVpDetailGallery.notifyItemInitAt(0);
            final int pictureCount = imageList.size();
            if (mTxtPhotoPosition != null) {
                mTxtPhotoPosition.setText(String.format("1 / %s", pictureCount));
            }
            // The page listener rewrites the counter from the zero-based position. For example,
            // moving to index 2 of 5 shows "3 / 5".
            mVpDetailGallery.setOnStrictPageChangedListener((oldPosition, newPosition) -> {
                if (mTxtPhotoPosition != null) {
                    mTxtPhotoPosition.setText(String.format("%s / %s", newPosition + 1,  pictureCount));
                }
            });
        } else {
            if (mTxtPhotoPosition != null) {
                mTxtPhotoPosition.setText(LocalizationManager.instance().getText("apps.noimageavailable")); // no picture.
            }
            if (mLlNoImage != null) {
                mLlNoImage.setVisibility(View.VISIBLE);
            }
            mFlDetailGallery.setVisibility(View.GONE);
        }
    }

    private void resetScrollPostion() {
        this.mSvScroll.scrollTo(0,0);
    }

    // ############################
    // > HELPER FUNCTIONS
    // ############################
    private boolean isFetchingNeeded() {
        // Incomplete data always triggers a fetch. Fully resolved data triggers one only when the
        // activity implements OutdatedDetailHandleInterface and reports the id as needing an
        // update.
        if (this.isFullResolved()) {
            if (this.mActivity instanceof OutdatedDetailHandleInterface) {
                return (this.mBoundAdvert != null && ((OutdatedDetailHandleInterface) this.mActivity).needUpdating(this.mBoundAdvert.id));
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    private boolean isFullResolved() {
        // When mAdvertDetailFrom is 9, the advert counts as resolved whatever its data, so the
        // loading view hides and no fetch starts unless the activity asks. mBoundAdvert must be
        // set before this is called.
        return this.mBoundAdvert.isFullyPopulated || mAdvertDetailFrom == 9;
    }

    private String trans(String key) {
            return LocalizationManager.instance().getText(key);
    }

    /**
     * Cached in a property row's tag by fillAttribute.
     */
    private static class AttRowViewHolder{
        public TextView txtTitle;
        public TextView txtValue;
    }
}
