/*
 * Vertical list adapter for insertion cards on a white background, reading its rows live from
 * static accessors on InsertionMyListFragment.
 */
package ch.pelnebex.pelnebex.ui.helper;

import android.content.Context;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.ui.component.InsertionMyListFragment;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;

public class InsertionMyListAdapter
        extends BaseListAdapter implements BaseListAdapter.WhiteBackgroundProvider {

    public InsertionMyListAdapter(Context context, TrackingManager trackingManager) {
        super(context, trackingManager);
    }

    @Override
    public boolean isVertical() {
        return true;
    }

    @Override
    public int getAdvertItemCount() {
        // Count and items come straight from the fragment's static state, so changes there show
        // only after the adapter is notified.
        return InsertionMyListFragment.getItemCount();
    }

    @Override
    public XBAdvertDetail getAdvertObject(int i) {
        return InsertionMyListFragment.getXBAdvertDetail(i);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_insertion_item;
    }

    @Override
    public boolean isWhiteBackGround() {
        // Implementing the provider is what flips AdvertViewHolder's background flag.
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is a plain card, so header, footer or rating generators are never used here.
        return TYPE_ITEM;
    }

}
