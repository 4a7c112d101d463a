/*
 * Notification list adapter whose rows are the integer ids in
 * ListNotificationFragment.sCopiedList, each resolved to an advert detail and shown in small or
 * big card mode.
 */
package ch.pelnebex.pelnebex.ui.helper;

import android.content.Context;

import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.ui.component.ListNotificationFragment;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;

public class ListNotificationAdapter extends BaseCardVerticalListAdapter {

    public ListNotificationFragment fragment;


    public ListNotificationAdapter(Context context, TrackingManager trackingManager) {
        super(context, trackingManager);
    }

    @Override
    public XBAdvertDetail getAdvertObject(int position) {
        // Out-of-range positions return null, which is passed on to the holder when binding.
        if (position >= 0 && position < ListNotificationFragment.sCopiedList.size()) {
            return XBAdvertDetail.getOrCreateXBAdvertDetail(
                ListNotificationFragment.sCopiedList.get(position).intValue());
        }

        return null;
    }

    @Override
    public int getAdvertItemCount() {
        return ListNotificationFragment.sCopiedList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is always the header type whether or not a header generator is set, and the card
        // offset is added here because this replaces the base card class's override; for example
        // in big-card mode row 0 gives 30 + 1000 = 1030, which onCreateViewHolder turns back into
        // 30.
        return (position == 0 ? TYPE_ITEM_WITH_HEADER : TYPE_ITEM) + getCardTypeOffset();
    }

    @Override
    public boolean isVertical() {
        return true;
    }
}
