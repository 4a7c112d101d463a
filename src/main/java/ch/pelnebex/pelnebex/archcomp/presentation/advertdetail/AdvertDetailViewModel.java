/*
 * Holds the state of the advert-detail pager: an int source flag set through setAdvertDetailFrom
 * decides which store backs each position and count, from the shared default or more-listing
 * advert lists, favorites, history, notifications and insertion lists to a single static advert.
 * The adapter reads items and counts from here, and page changes come in through
 * currentPositionChanged, which posts the action-bar title, sends detail-view tracking and records
 * history. Load results of the backing advert list reach observers through LiveData, via one
 * lazily built listener that is moved between lists when the source changes and detached in
 * onCleared. setTrackingManager must be called before any tracking method runs.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.advertdetail;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.SearchParamsUtils;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable;
import ch.pelnebex.pelnebex.helper.SystemHelper;
import ch.pelnebex.pelnebex.ui.component.InsertionMyListFragment;
import ch.pelnebex.pelnebex.ui.component.ListNotificationFragment;
import ch.pelnebex.pelnebex.utils.BuildUtils;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.xmedia.mobile.xbasesdk.model.XBAdvert;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetailHistoryList;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetailList;
import ch.xmedia.mobile.xbasesdk.model.XBFavoriteList;
import ch.xmedia.mobile.xbasesdk.model.XBMember;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xbasesdk.model.XBNotificationsList;
import ch.xmedia.mobile.xbasesdk.model.XBViewHitAdvertIdList;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class AdvertDetailViewModel extends ViewModel {

    private static final String TRACK_AUTO_API = "https://stats.autoscout24.ch/track";
    private static final String TRACK_AUTO_API_INT = "https://int-stats.autoscout24.ch/track";

    private final MutableLiveData<String> mActionBarTitle = new MutableLiveData<>();
    private final MutableLiveData<String> mToastMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mAdvertLoadStarted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mAdvertLoadFinished = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mFavoriteLoaded = new MutableLiveData<>();
    private XBModelListener mListener;
    private int mAdvertDetailFrom;
    private TrackingManager mTrackingManager;
    @Inject
    public AdvertDetailViewModel() {
        // At construction the source is still FROM_DEFAULT (0), so the listener is attached to the
        // default advert list; setAdvertDetailFrom moves it if needed.
        getAdvertList().addListener(getAdvertListListener());
    }
    /**
     * Cleared by setIsNotLoadingMore and by a failed list load, and read through isLoadingMore.
     */
    private boolean mIsLoadingMore = false;

    /**
     * Restricts int values annotated with it to the FROM_ constants at lint time; with SOURCE
     * retention it has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FROM_DEFAULT, FROM_NOTIFICATION, FROM_DEEP_LINK, FROM_MORE_LISTING,
            FROM_FAVORITE, FROM_HISTORY, FROM_PREVIEW_INSERTION, FROM_INSERTION_CONTENT_SHOWER, FROM_SINGLE_NOTIFICATION})
    public @interface AdvertDetailFrom {
    }

    public static final int FROM_DEFAULT = 0;
    public static final int FROM_NOTIFICATION = 2;
    public static final int FROM_DEEP_LINK = 5;
    public static final int FROM_MORE_LISTING = 4;
    public static final int FROM_FAVORITE = 6;
    public static final int FROM_HISTORY = 7;
    public static final int FROM_PREVIEW_INSERTION = 8;
    public static final int FROM_INSERTION_CONTENT_SHOWER = 9;
    public static final int FROM_SINGLE_NOTIFICATION = 10;
    /**
     * Static adverts shown in preview-insertion and single-notification modes, where
     * getCurrentCount reports exactly one page.
     */
    public static XBAdvertDetail mPreviewInsertionAdvert;
    public static XBAdvertDetail mSingleNotificationAdvert;

    private static XBAdvertDetail sDeepLinkAdvert;

    void setAdvertDetailFrom(@AdvertDetailFrom int from) {
        // The listener is removed before the flag changes because getAdvertList depends on the
        // flag; removing afterwards would target the new list and leave the old one holding the
        // listener.
        getAdvertList().removeListener(getAdvertListListener());
        mAdvertDetailFrom = from;
        getAdvertList().addListener(getAdvertListListener());
    }

    @AdvertDetailFrom
    int getAdvertDetailFrom() {
        return mAdvertDetailFrom;
    }

    void setTrackingManager(TrackingManager trackingManager) {
        mTrackingManager = trackingManager;
    }

    public LiveData<String> actionBarTitle() {
        return mActionBarTitle;
    }
    public LiveData<String> toastErrorMessage() {
        return mToastMessage;
    }
    public LiveData<Boolean> advertLoadStarted() {
        return mAdvertLoadStarted;
    }
    public LiveData<Boolean> advertLoadFinished() {
        return mAdvertLoadFinished;
    }
    public LiveData<Boolean> getFavoriteLoaded() {
        return mFavoriteLoaded;
    }

    void setIsNotLoadingMore() {
        mIsLoadingMore = false;
    }
    boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    boolean fromNotification() {
        return mAdvertDetailFrom == FROM_NOTIFICATION;
    }
    boolean fromDeepLink() {
        return mAdvertDetailFrom == FROM_DEEP_LINK;
    }
    boolean fromSingleNotification() {
        return mAdvertDetailFrom == FROM_SINGLE_NOTIFICATION;
    }

    private boolean fromPreviewInsertion() {
        return mAdvertDetailFrom == FROM_PREVIEW_INSERTION;
    }

    boolean fromMoreListing() {
        return mAdvertDetailFrom == FROM_MORE_LISTING;
    }

    boolean isShareMenuShown() {
        // True for every source except preview insertion and deep link; preview insertion needs an
        // active advert and deep link a fully populated one. Since && binds tighter than ||, the
        // first term reads as (not preview) and (not deep link).
        return !fromPreviewInsertion() && !fromDeepLink() || (fromPreviewInsertion() && mPreviewInsertionAdvert != null && mPreviewInsertionAdvert.isActive()) || (fromDeepLink() && getDeepLinkAdvert() != null && getDeepLinkAdvert().isFullyPopulated);
    }

    String getTitle() {
        // Preview insertion and single notification get localized titles; every other source gets
        // an empty string.
        return (fromPreviewInsertion()) ? LocalizationManager.instance().getText("apps.listing") : fromSingleNotification() ?
                LocalizationManager.instance().getText("apps.notification.title") : "";
    }

    @SuppressWarnings("ConstantConditions")
    private XBAdvertDetail getDeepLinkAdvert() {
        return sDeepLinkAdvert;
    }

    private XBAdvertDetailList getAdvertList() {
        // Only the more-listing source has its own list; all other sources use the default list
        // for page size and load listening, even those whose items come from other stores.
        return (mAdvertDetailFrom == FROM_MORE_LISTING) ? SearchParamsUtils.getMoreListingAdvertDetailList() : XBAdvertDetailList.getDefaultAdvertList();
    }

    boolean canScrollToNext(int currentPosition) {
        // True only at the first position of the most recently inserted page. With page size 20
        // and 45 adverts, position 40 passes 40 % 20 == 0, 40 < 45 and start 40, while position 20
        // fails the last check.
        return currentPosition % getSDKListPageSize() == 0 && currentPosition < getCurrentCount() && currentPosition == getItemRangeInsertedStart();
    }

    int getItemRangeInsertedStart() {
        // Start of the last, possibly partial page, derived from the current count; a page size of
        // zero would throw ArithmeticException. With page size 20, a count of 45 gives 45 - 5 = 40
        // and a count of 40 gives 40 - 20 = 20.
        return (getCurrentCount() % getSDKListPageSize() == 0) ? getCurrentCount() - getSDKListPageSize() : getCurrentCount() - getCurrentCount() % getSDKListPageSize();
    }
    int getItemRangeInsertedCount() {
        // Size of that last page: 45 adverts with page size 20 give 5, while 40 give a full 20.
        return getCurrentCount() % getSDKListPageSize() == 0 ? getSDKListPageSize() : getCurrentCount() % getSDKListPageSize();
    }

    XBAdvertDetail getAdvertObject(int position) {
        // FROM_DEFAULT has no case and drops out to a blank detail; notifications can return null,
        // and deep link, preview insertion and single notification return the same static advert
        // for any position.
        switch (mAdvertDetailFrom) {
            case FROM_NOTIFICATION:
                return getAdvertFromListNotification(position);
            case FROM_FAVORITE:
                return XBFavoriteList.instance().getAdvertAt(position);
            case FROM_HISTORY:
                return XBAdvertDetailHistoryList.instance().getVisitedAdvertDetailAtPosition(position);
            case FROM_MORE_LISTING:
                return getAdvertFromAdvertList(position);
            case FROM_DEEP_LINK:
                return sDeepLinkAdvert;
            case FROM_PREVIEW_INSERTION:
                return mPreviewInsertionAdvert;
            case FROM_INSERTION_CONTENT_SHOWER:
                return InsertionMyListFragment.getXBAdvertDetail(position);
            case FROM_SINGLE_NOTIFICATION:
                return mSingleNotificationAdvert;
        }
        return XBAdvertDetail.newXBAdvertDetail();
    }

    private XBAdvertDetail getAdvertFromAdvertList(int position) {
        // Positions at or beyond the loaded count get a blank detail instead of a read from the
        // list.
        return position < getCurrentCount() ? getAdvertList().getAdvertAtPosition(position) : XBAdvertDetail.newXBAdvertDetail();
    }

    private XBAdvertDetail getAdvertFromListNotification(int position) {
        // Reads from the fragment's static copied list and returns null outside its bounds,
        // negative positions included.
        if (position >= 0 && position < ListNotificationFragment.sCopiedList.size()) {
            return XBAdvertDetail.getOrCreateXBAdvertDetail(ListNotificationFragment.sCopiedList.get(position));
        }
        return null;
    }

    int getCurrentCount() {
        // Single-advert sources report one page, while the default and more-listing sources report
        // how many adverts their list holds now.
        switch (mAdvertDetailFrom) {
            case FROM_NOTIFICATION:
                return XBNotificationsList.instance().getNotificationAdvertDetailIds().size();
            case FROM_SINGLE_NOTIFICATION:
                return 1;
            case FROM_HISTORY:
                return XBAdvertDetailHistoryList.instance().getCurrentCount();
            case FROM_FAVORITE:
                return XBFavoriteList.instance().getCurrentCount();
            case FROM_DEEP_LINK:
            case FROM_PREVIEW_INSERTION:
                return 1;
            case FROM_INSERTION_CONTENT_SHOWER:
                return InsertionMyListFragment.getItemCount();
            default:
                return getAdvertList().getCurrentCount();
        }
    }

    int getTotalCount() {
        // Returns the current count for every source except FROM_DEFAULT and FROM_MORE_LISTING,
        // which get 0.
        switch (mAdvertDetailFrom) {
            case FROM_NOTIFICATION:
            case FROM_DEEP_LINK:
            case FROM_FAVORITE:
            case FROM_HISTORY:
            case FROM_PREVIEW_INSERTION:
            case FROM_INSERTION_CONTENT_SHOWER:
            case FROM_SINGLE_NOTIFICATION:
                return getCurrentCount();
        }
        return 0;
    }

    void currentPositionChanged(int currentPosition) {
        if (!fromDeepLink()) {
            // Posts a one-based title, so position 2 of 7 adverts reads 3/7; postValue lets this
            // be called off the main thread.
            mActionBarTitle.postValue((currentPosition + 1) + "/" + getTotalCount());
        }

        XBAdvertDetail advertAtPosition = getAdvertObject(currentPosition);
        if(advertAtPosition != null) {
            trackDetailView(advertAtPosition, currentPosition);

            // Adds the id to history unless the advert reports itself visited or the pager is
            // already browsing history.
            if (!advertAtPosition.isVisited() && mAdvertDetailFrom != FROM_HISTORY) {
                XBAdvertDetailHistoryList.instance().addToHistory(advertAtPosition.id);
            }
        }
    }

    void updateActionBarTitle(int currentPosition) {
        // Unlike currentPositionChanged, this skips preview insertion rather than deep link.
        if (!fromPreviewInsertion()) {
            mActionBarTitle.postValue((currentPosition+1) + "/" + getTotalCount());
        }
    }

    void trackScreenView(XBAdvertDetail advertObject) {
        // With a null advert the layer list stays empty, yet the screen view is still sent.
        List<LayerVariable> layers = new ArrayList<>();
        if (advertObject != null) {
            layers = TrackingUtils.Companion.getTrackingCategoryLayers(advertObject.getCategory());
        }

        // Default, deep link, history and insertion-content sources have no case and send no
        // screen view.
        switch (mAdvertDetailFrom) {
            case FROM_FAVORITE:
                mTrackingManager.trackScreenView("Favourites", "details", "DetailView", layers);
                break;
            case FROM_MORE_LISTING:
                mTrackingManager.trackScreenView("Search", "details", "DetailView", layers);
                break;
            case FROM_NOTIFICATION:
            case FROM_SINGLE_NOTIFICATION:
                mTrackingManager.trackScreenView("Notifications", "details", "DetailView", layers);
                break;
            case FROM_PREVIEW_INSERTION:
                mTrackingManager.trackScreenView("Member", "preview", "ListView", layers);
                break;
        }
    }

    @Override
    protected void onCleared() {
        // Detaches the listener from the current source's list; without this the list would keep
        // holding the listener and the LiveData it writes to.
        getAdvertList().removeListener(getAdvertListListener());

        super.onCleared();
    }

    private int getSDKListPageSize() {
        // Always the page size of getAdvertList, even for sources whose items come from another
        // store.
        return getAdvertList().getPageSize();
    }

    private XBModelListener getAdvertListListener() {
        // Built once and cached so add and remove calls pass the same instance; success posts
        // true, and failure posts false and clears the loading-more flag.
        if (mListener == null) {
            mListener = new XBModelListener()
                    .onSuccess(result -> mAdvertLoadFinished.postValue(true))
                    .onFailure(result -> {
                        mAdvertLoadFinished.postValue(false);
                        mIsLoadingMore = false;
                    });
        }
        return mListener;
    }

    private void trackDetailView(XBAdvertDetail advertObject, int currentPosition) {
        if (advertObject != null) {
            // Sends the id, external host, price entry, language (empty when null), a fixed
            // not-set value, the one-based position and the From_Detail label with the category
            // layers; mTrackingManager must already be set.
            mTrackingManager.trackViewDetail(
                    String.valueOf(advertObject.id), PelnebexUtils.getExternalHost(advertObject), PelnebexUtils.getPricesMapItem(advertObject), advertObject.language == null ? "" : advertObject.language,
                    "(not set)", String.valueOf(currentPosition+1), "From_Detail", TrackingUtils.Companion.getTrackingCategoryLayers(advertObject.getCategory()));
            notifyTrackingPixels(advertObject);
            notifyPostViewHit(advertObject);
        }
    }

    private void notifyTrackingPixels(XBAdvertDetail advertDetail) {
        if(advertDetail != null) {
            // Only adverts whose category passes either of the two PelnebexUtils category checks
            // trigger the pixel request.
            if ((PelnebexUtils.isAutoScout(advertDetail.getCategory())) || PelnebexUtils.isMotoScout(advertDetail.getCategory())) {
                String extCode = !TextUtils.isEmpty(advertDetail.externalCode) ? advertDetail.externalCode : "";
                // Non-release builds use TRACK_AUTO_API_INT, release builds TRACK_AUTO_API.
                String trackAPI = !BuildUtils.isRelease() ? TRACK_AUTO_API_INT : TRACK_AUTO_API;
                // The query carries the current language ISO code and the advert's external code,
                // which is empty when missing.
                String stringRequest = String.format("dom=3&chn=4&vw=4&lng=%s%s%s", LocalizationManager.instance().getCurrentLanguageIsoCode(), "&qs=vehid%3d", extCode);
                SystemHelper.makeURLRequest(trackAPI, stringRequest);
            }
        }
    }

    private void notifyPostViewHit(XBAdvert advert) {
        // Preview insertion sends no view hit; other sources post a one-item id list under the
        // current member's id.
        if (advert != null && mAdvertDetailFrom != FROM_PREVIEW_INSERTION) {
            XBViewHitAdvertIdList viewHitAdverts = new XBViewHitAdvertIdList();
            ArrayList<Integer> list = new ArrayList<>();
            list.add(advert.id);
            viewHitAdverts.postViewHitAdverts(XBMember.instance().id, list);
        }
    }
}
