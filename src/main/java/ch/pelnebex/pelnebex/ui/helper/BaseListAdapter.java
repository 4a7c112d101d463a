/*
 * Base RecyclerView adapter for advert lists, where each row is a ListViewHolder wrapping one
 * advert card and optionally a header, footer or rating slot. getItemViewType picks a row type
 * from the position and from which generators are set. onCreateViewHolder inflates the wrapper
 * layout for that type and orientation. ListViewHolder then fills its slots from the shared
 * AttachedViewManger and inflates the card from getLayoutRes into a ViewStub. AdvertViewHolder
 * wires card clicks and favourite toggling. Subclasses supply orientation, item count, items and
 * card layout.
 */
package ch.pelnebex.pelnebex.ui.helper;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable;
import ch.pelnebex.pelnebex.ui.component.ABaseAdvertViewHolder;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBFavoriteList;

import java.util.List;

/*
 * Adapter for a list
 * Configures ListViewHolder.
 * */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnTouchListener, IRemovalSnackBarInterface {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; all stay
     * below the 1000 offset BaseCardVerticalListAdapter adds in big-card mode, so its types never
     * collide with small-card ones.
     */
    protected static final int TYPE_ITEM = 0;
    static final int TYPE_ITEM_WITH_HEADER = 30;
    protected static final int TYPE_ITEM_WITH_FOOTER = 40;
    private static final int TYPE_ITEM_WITH_PREFIX_PADDING = 50;
    private static final int TYPE_ITEM_WITH_SUFFIX_PADDING = 60;
    private static final int TYPE_ITEM_WITH_RATING = 80;

    /**
     * Row that carries the rating slot when a rating generator exists; a header on row 0 still
     * takes precedence, and the rating takes precedence over the footer.
     */
    public static final int RATING_POS = 28;

    public static final long PRESUMED_SUCCESS_DELETE_PERIOD = 5000L;
    private final Context mContext;
    /**
     * Read at holder creation to choose the card layout and its vertical margin, so changing it
     * only affects holders inflated afterwards.
     */
    private boolean mIsSmallCardMode = true;
    /**
     * One manager shared by every holder of this adapter: each new holder with a slot asks it for
     * a fresh view and that view replaces the stored current one, so update refreshes only the
     * most recently created attachment of each kind.
     */
    private final AttachedViewManger mViewManager = new AttachedViewManger();
    private RemovalSnackbarHelper<XBAdvertDetail> mRemoveSnackbarHelper;
    private OnAdvertClickListener mOnClickListener;
    /**
     * -1 is the sentinel for no pending favourite, used by hasPendingFavorite and
     * resetPendingFavourite.
     */
    private int mPendingFavoriteId = -1;
    protected TrackingManager mTrackingUseCase;

    // ================================
    // Constructor
    // ================================

    public BaseListAdapter(Context context, TrackingManager trackingManager) {
        mContext = context;
        mTrackingUseCase = trackingManager;
    }

    // ================================
    // Adapter requirements
    // ================================

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        View view;
        // Wrapper layouts differ by orientation; the padding types reuse other layouts in vertical
        // mode, the prefix type the footer wrapper and the suffix type the bare card layout.
        if (viewType == TYPE_ITEM_WITH_FOOTER) {
            view = inflater.inflate(
                    isVertical() ? R.layout.list_item_with_footer : R.layout.list_item_with_footer_horizontal, parent, false);
        }
        else if (viewType == TYPE_ITEM_WITH_HEADER) {
            view = inflater
                       .inflate(isVertical() ? R.layout.list_item_with_header :
                                R.layout.list_item_with_header_horizontal, parent, false);
        }
        else if (viewType == TYPE_ITEM_WITH_PREFIX_PADDING) {
            view = inflater.inflate(
                    isVertical() ? R.layout.list_item_with_footer : R.layout.list_item_left_padding_horizontal, parent, false);
        }
        else if (viewType == TYPE_ITEM_WITH_SUFFIX_PADDING) {
            view = inflater.inflate(
                    isVertical() ? getLayoutRes() : R.layout.list_item_right_padding_horizontal, parent, false);
        }
        else if (viewType == TYPE_ITEM_WITH_RATING) {
            view = inflater.inflate(
                    isVertical() ? R.layout.list_item_with_rating : R.layout.list_item_with_rating_horizontal,
                    parent,
                    false);
        }
        else {//default view
            // The bare card layout; if it has no vgAdvertItems stub, ListViewHolder uses the whole
            // item view as the card and looks up no slots.
            view = inflater.inflate(getLayoutRes(), parent, false);
        }

        return new ListViewHolder(getContext(), view, this, mTrackingUseCase);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rvHolder, int position) {
        if (rvHolder instanceof ListViewHolder) {
            ListViewHolder holder = (ListViewHolder) rvHolder;
            // A negative position yields a null advert instead of calling getAdvertObject.
            XBAdvertDetail obj =
                position >= 0 ? getAdvertObject(position) : null;

            holder.update(position, obj);
        }
    }

    @Override
    public int getItemCount() {
        // Header, footer and rating live inside advert rows rather than adding rows, so the count
        // is the advert count alone.
        return getAdvertItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order header, rating, footer; for example with a header and a footer and a
        // single advert, row 0 gets the header type and the footer is never shown.
        if (position == 0 && hasHeader()) {
            return TYPE_ITEM_WITH_HEADER;
        }
        else if (position == RATING_POS && hasRating()) {
            return TYPE_ITEM_WITH_RATING;
        }
        else if (hasFooter() && position == getAdvertItemCount() - 1) {
            return TYPE_ITEM_WITH_FOOTER;
        }
        else {
            return TYPE_ITEM;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch event to be handled by other listeners and the view
        // itself.
        return false;
    }

    // ================================
    // Remove snack bar
    // ================================

    @Override
    public RemovalSnackbarHelper getRemovalSnackBarHelper() {
        // Null until setRemovalSnackbarHelper is called.
        return mRemoveSnackbarHelper;
    }

    public void setRemovalSnackbarHelper(RemovalSnackbarHelper<XBAdvertDetail> helper) {
        mRemoveSnackbarHelper = helper;
    }


    // ================================
    // Accessors
    // ================================

    public Context getContext() {
        return mContext;
    }

    public void setHeaderGenerator(AttachViewGenerator generator) {
        // Generators must be set before holders are created, because slots are filled only in the
        // holder constructor and hasHeader and hasFooter feed getItemViewType.
        mViewManager.mHeaderGenerator = generator;
    }

    public void setFooterGenerator(AttachViewGenerator generator) {
        mViewManager.mFooterGenerator = generator;
    }
    boolean hasHeader() {
        return mViewManager.mHeaderGenerator != null;
    }

    protected boolean hasFooter() {
        return mViewManager.mFooterGenerator != null;
    }

    private boolean hasRating() {
        return mViewManager.mRatingGenerator != null;
    }

    public boolean hasPendingFavorite() {
        return mPendingFavoriteId != -1;
    }

    public void resetPendingFavourite() {
        mPendingFavoriteId = -1;
    }

    public int getPendingFavouriteId() {
        return mPendingFavoriteId;
    }

    public void setOnAdvertClickListener(OnAdvertClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public OnAdvertClickListener getOnAdvertClickListener() {
        return mOnClickListener;
    }

    public void setSmallCardMode(boolean isSmallCardMode) {
        mIsSmallCardMode = isSmallCardMode;
    }

    boolean isSmallCardMode() {
        return mIsSmallCardMode;
    }

    // ================================
    // Methods
    // ================================

    public abstract boolean isVertical();

    public abstract int getAdvertItemCount();

    public abstract XBAdvertDetail getAdvertObject(int position);

    public abstract int getLayoutRes();
    // ================================
    // Inner classes
    // ================================

    private static class AttachedViewManger {

        AttachViewGenerator  mHeaderGenerator;
        private View         mHeader;
        AttachViewGenerator  mFooterGenerator;
        private View         mFooter;
        private AttachViewGenerator mRatingGenerator;
        private View                mRating;

        View getCurrentHeader() {
            return mHeader;
        }

        View getNewHeader() {
            // Asks the generator for a new view and records it as current; without a generator the
            // current header becomes null.
            View view = mHeaderGenerator != null ? mHeaderGenerator.getView() : null;
            mHeader = view;
            return view;
        }

        View getCurrentFooter() {
            return mFooter;
        }

        private View getNewFooter() {
            View view = mFooterGenerator != null ? mFooterGenerator.getView() : null;
            mFooter = view;
            return view;
        }

        View getCurrentRating() {
            return mRating;
        }

        View getNewRating() {
            View view = mRatingGenerator != null ? mRatingGenerator.getView() : null;
            mRating = view;
            return view;
        }
    }

    /*
     * Custom ViewHolder,
     * handles UI view
     * performs binding and action on click
     * */
    public static class ListViewHolder extends RecyclerView.ViewHolder {
        private final Context mContext;

        private ViewGroup mHeader;
        private       ViewGroup     mFooter;
        private       ViewGroup     mRating;
        private final ViewStub      mVgAdverts;
        private final BaseListAdapter mAdapter;
        private AdvertViewHolder mAdvertViewHolder;

        ListViewHolder(Context context, View view, BaseListAdapter adapter, TrackingManager trackingManager) {
            super(view);
            mContext = context;
            mAdapter = adapter;
            // Wrapper layouts contain this stub; if it is absent the layout is treated as a bare
            // card and the attachment slots stay null.
            mVgAdverts = view.findViewById(R.id.vgAdvertItems);

            if (mVgAdverts != null) { // = empty wrapper -> show attachView
                mHeader = view.findViewById(R.id.vgHeader);
                mFooter = view.findViewById(R.id.vgFooter);
                mRating = view.findViewById(R.id.vgRating);
            }

            // Runs once per holder creation, so attachment views are added when the holder is
            // built, not on every bind.
            handleUI(trackingManager);
        }

        private void handleUI(TrackingManager trackingManager) {
            if (mHeader != null) {
                notifyInitAttachView(mHeader, mAdapter.mViewManager.getNewHeader());
            }

            if (mFooter != null) {
                notifyInitAttachView(mFooter, mAdapter.mViewManager.getNewFooter());
            }

            if (mRating != null) {
                notifyInitAttachView(mRating, mAdapter.mViewManager.getNewRating());
            }

            // Setting a listener makes the item view clickable, so taps on the wrapper are
            // consumed without any action.
            this.itemView.setOnClickListener(v -> {});

            mAdvertViewHolder = initAdvertViewHolder(trackingManager);
        }

        private void notifyInitAttachView(ViewGroup group, View view) {
            // A missing slot or a generator that returned null leaves the slot empty.
            if (group == null || view == null) {
                return;
            }
            // Weight 1 with the size matching the list axis: full width and wrapped height when
            // vertical, wrapped width and full height when horizontal.
            ViewGroup.LayoutParams params = mAdapter.isVertical() ?
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                              ViewGroup.LayoutParams.WRAP_CONTENT,
                                              1.f) :
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                              ViewGroup.LayoutParams.MATCH_PARENT,
                                              1.f);
            view.setLayoutParams(params);
            group.addView(view);
        }

        /**
         * Access the viewholder containing the content item.
         * Add margin top and margin bot to get the spacing between items.
         * Without a view stub the holder's itemView is used and margins are not handled.
         */
        private AdvertViewHolder initAdvertViewHolder(TrackingManager trackingManager) {
            View itemView;
            if (mVgAdverts != null) {
                // The stub gets the adapter's card layout, so the wrapped card follows the same
                // small or big card mode as bare rows.
                mVgAdverts.setLayoutResource(mAdapter.getLayoutRes());
                itemView = mVgAdverts.inflate();
                // Requires the stub's parent to be a LinearLayout, since the inflated view's
                // params are cast to that type.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                // The dimension value is truncated to whole pixels and applied to both top and
                // bottom margins.
                params.topMargin = params.bottomMargin = (int) (mAdapter.isSmallCardMode() ?
                    mContext.getResources().getDimension(R.dimen.small_card_vertical_margin) :
                    mContext.getResources().getDimension(R.dimen.big_card_vertical_margin));
                itemView.setLayoutParams(params);
            }
            else {
                itemView = this.itemView;
            }
            return new AdvertViewHolder(mContext, itemView, this, mAdapter, trackingManager);
        }


        // Update View with data
        public void update(int position, XBAdvertDetail obj) {
            // Refreshes the adapter's current attachments through their tag updaters, then binds
            // the advert card with its position.
            notifyUpdateAttachView(mAdapter.mViewManager.getCurrentHeader());
            notifyUpdateAttachView(mAdapter.mViewManager.getCurrentFooter());
            notifyUpdateAttachView(mAdapter.mViewManager.getCurrentRating());
            mAdvertViewHolder.update(this, obj, position);
        }

        private void notifyUpdateAttachView(View view) {
            // Only views whose tag implements ItemAttachmentUpdater are refreshed; other
            // attachments stay as they were created.
            if (view != null
                    && view.getTag() != null
                    && view.getTag() instanceof ItemAttachmentUpdater) {
                ((ItemAttachmentUpdater) view.getTag()).update();
            }
        }
    }


    public static class AdvertViewHolder extends ABaseAdvertViewHolder {
        private final TrackingManager mTrackingUseCase;

        AdvertViewHolder(Context context,
                         View view,
                         ListViewHolder listViewHolder,
                         BaseListAdapter adapter,
                         TrackingManager trackingManager) {
            // Several arguments follow the concrete adapter type: adapters implementing
            // WhiteBackgroundProvider pass false for their flag, and InsertionMyListAdapter
            // switches the next three values.
            super(context, view, listViewHolder, adapter, true,
            null, (!(adapter instanceof WhiteBackgroundProvider)), adapter instanceof InsertionMyListAdapter,
            adapter instanceof InsertionMyListAdapter ? 2 : -1, adapter instanceof InsertionMyListAdapter ? 1 : -1,
                    adapter.isVertical(),trackingManager);
            mTrackingUseCase = trackingManager;
        }

        @Override
        public void handleUI() {
            BaseListAdapter adapter = (BaseListAdapter) _adapter;

            vgRoot.setOnClickListener(v -> {
                // The position is read at click time, so it reflects rows moved or removed since
                // binding; RecyclerView's no-position value of -1 gives a null advert and no
                // callback.
                int i = _viewHolder.getAdapterPosition();
                XBAdvertDetail advert = i >= 0 ? adapter.getAdvertObject(i) : null;
                if (adapter.mOnClickListener != null && advert != null) {
                    XBAdvertDetail fadvert = advert;
                    // The listener runs 150 ms after the tap with the position and advert captured
                    // at the tap.
                    new Handler().postDelayed(() -> adapter.mOnClickListener.onClick(i, fadvert),
                                                                     150L);
                }
            });

            // Both favourite icons share one listener that toggles the holder's currently bound
            // advert.
            View.OnClickListener favoriteAdvert = v -> toggleFavoriteStatus(_advert);

            if (imgObjectFavorited != null) {
                imgObjectFavorited.setOnClickListener(favoriteAdvert);
            }

            if (imgObjectNotFavorited != null) {
                imgObjectNotFavorited.setOnClickListener(favoriteAdvert);

            }
        }

        private void toggleFavoriteStatus(XBAdvertDetail advertDetail) {
            BaseListAdapter adapter = (BaseListAdapter) _adapter;

            PelnebexUtils.extractCategoryTracking(advertDetail.getCategory());

            List<LayerVariable> layerVariables =
                    TrackingUtils.Companion.getTrackingCategoryLayers(advertDetail.getCategory());

            // The advert's current favourite state picks add or remove, and tracking goes to the
            // notifications tracker for ListNotificationAdapter and to the search-results tracker
            // for any other adapter.
            if (!advertDetail.isFavorite()) {
                XBFavoriteList.instance().addFavorite(advertDetail);
                // ---- Tracking ----
                if (adapter instanceof ListNotificationAdapter) {
                    mTrackingUseCase.getNotifications().trackTryAddFavourite(layerVariables);
                }
                else {
                    mTrackingUseCase.getSerp().trackTryAddFavourite(layerVariables);
                }
            }
            else {
                XBFavoriteList.instance().removeFavorite(advertDetail);
                // ---- Tracking ----
                if (adapter instanceof ListNotificationAdapter) {
                    mTrackingUseCase.getNotifications().trackDeleteFavourite(layerVariables);
                }
                else {
                    mTrackingUseCase.getSerp().trackDeleteFavourite(layerVariables);
                }
            }

            // Rebinds all rows so every favourite icon reflects the new state.
            adapter.notifyDataSetChanged();
        }
    }
    // ================================

    // Interface
    // ================================

    public interface AttachViewGenerator {

        /**
         * Called once for each new holder that has a matching slot; a view can only have one
         * parent, so each call should return a new view.
         */
        View getView();
    }

    public interface ItemAttachmentUpdater {

        /**
         * Attachment views carry an implementation of this as their tag to be refreshed on every
         * bind.
         */
        void update();
    }

    public interface WhiteBackgroundProvider {

        /**
         * Only whether an adapter implements this interface is checked, in AdvertViewHolder's
         * constructor.
         */
        boolean isWhiteBackGround();
    }
    
    public interface OnAdvertClickListener {

        /**
         * Invoked 150 ms after a card tap, with the adapter position and its advert.
         */
        void onClick(int position, XBAdvertDetail advertDetail);
    }
}
