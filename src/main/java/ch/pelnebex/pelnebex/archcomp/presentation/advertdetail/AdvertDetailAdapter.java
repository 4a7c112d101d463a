/*
 * Feeds a RecyclerView with one advert-detail page per item, taking every item, the item count and
 * the stable ids from an AdvertDetailViewModel scoped to the activity. The int source flag given
 * at construction picks the page layout and is passed on to each AdvertDetailViewHolder, together
 * with the tracking manager and the contact listener. View holders call back through
 * AdvertDetailViewHolderListener, and favorite removals and found adverts are relayed to the host
 * through AdvertDetailAdapterListener. Window attach, detach and recycle events are forwarded
 * unchanged to the holder.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.advertdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.ui.component.DetailContactViewHolder;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBFavoriteList;

public class AdvertDetailAdapter extends RecyclerView.Adapter<AdvertDetailViewHolder> implements AdvertDetailViewHolder.AdvertDetailViewHolderListener {

    private final AdvertDetailViewModel mViewModel;
    private final FragmentActivity mActivity;
    private final int mAdvertDetailFrom;
    private final TrackingManager mTrackingUseCase;
    private final DetailContactViewHolder.DetailContactVHListener mDetailContactVHListener;
    private final AdvertDetailAdapterListener mListener;

    public AdvertDetailAdapter(FragmentActivity activity, int advertDetailFrom, AdvertDetailAdapterListener listener, TrackingManager trackingUseCase, DetailContactViewHolder.DetailContactVHListener detailContactVHListener) {
        mActivity = activity;
        // Scoping the provider to the activity means any other ViewModelProvider on this activity
        // gets this same instance, so the adapter reads whatever source and lists were configured
        // on it there.
        mViewModel = new ViewModelProvider(activity).get(AdvertDetailViewModel.class);
        // Stable ids come from getItemId, which uses the advert id, so RecyclerView can keep pages
        // matched to adverts when the data changes.
        setHasStableIds(true);
        mAdvertDetailFrom = advertDetailFrom;
        mListener = listener;
        mTrackingUseCase = trackingUseCase;
        mDetailContactVHListener = detailContactVHListener;
    }

    @NonNull
    @Override
    public AdvertDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Deep-link entries get their own layout and every other source shares the standard detail
        // layout; viewType is not consulted.
        int layoutId = mAdvertDetailFrom == AdvertDetailViewModel.FROM_DEEP_LINK ? R.layout.fragment_advert_detail_deep_link : R.layout.fragment_advert_detail;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new AdvertDetailViewHolder(view, mActivity, mAdvertDetailFrom, this, mTrackingUseCase, mDetailContactVHListener);
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertDetailViewHolder holder, int position) {
        holder.bindAdvert(mViewModel.getAdvertObject(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull AdvertDetailViewHolder holder) {
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AdvertDetailViewHolder holder) {
        holder.onViewDetachedFromWindow();
    }

    @Override
    public void onViewRecycled(@NonNull AdvertDetailViewHolder holder) {
        holder.onViewRecycled();
    }

    @Override
    public int getItemCount() {
        return mViewModel.getCurrentCount();
    }

    @Override
    public long getItemId(int position) {
        // Uses the advert's id when an advert exists; notification positions outside the copied
        // list yield null and fall back to the base class id.
        return mViewModel.getAdvertObject(position) != null ? mViewModel.getAdvertObject(position).id : super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return position % 3;
    }

    @Override
    public void onFavoriteToggle(AdvertDetailViewHolder viewHolder, XBAdvertDetail advertDetail) {
        // Only in favorites mode does a toggle remove the advert; the holder's adapter position is
        // then read and handed to the host through onRemoveFavoriteAdvert.
        if (mAdvertDetailFrom == AdvertDetailViewModel.FROM_FAVORITE) {
            XBFavoriteList.instance().removeFavorite(advertDetail);
            int currentPosition = viewHolder.getAdapterPosition();
            mListener.onRemoveFavoriteAdvert(currentPosition);
        }
    }

    @Override
    public void onAdvertFound() {
        mListener.onAdvertFound();
    }
    
    /**
     * Implemented by the host to learn when an advert is found and which position was removed from
     * favorites.
     */
    public interface AdvertDetailAdapterListener {
        void onAdvertFound();
        void onRemoveFavoriteAdvert(int position);
    }

}
