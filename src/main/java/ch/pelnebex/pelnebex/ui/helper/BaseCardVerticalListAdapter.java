package ch.pelnebex.pelnebex.ui.helper;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.xmedia.mobile.xbasesdk.common.XBSettings;

/**
 * Base class for List of Adverts with vertical layout and two possible sizes: Big Card mode and
 * Small Card mode.
 * Card size is controlled by "List item standard layout"
 */
public abstract class BaseCardVerticalListAdapter extends BaseListAdapter {

    private static final int SMALL_CARD_MODE_OFFSET = 0;
    /**
     * Offset added to every view type in big-card mode, so RecyclerView never reuses a holder
     * inflated for the other card size. It must stay above the largest base type, which is 80.
     */
    private static final int BIG_CARD_MODE_OFFSET = 1000;

    public BaseCardVerticalListAdapter(Context context, TrackingManager trackingManager) {
        super(context, trackingManager);
        setSmallCardMode(!XBSettings.instance().getListItemStandardLayout());
    }

    @Override
    public int getLayoutRes() {
        return isSmallCardMode() ? R.layout.list_advert_item : R.layout.list_advert_item_big_size;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Removes the offset again so the base class can compare against its plain TYPE_* values.
        return super.onCreateViewHolder(parent, viewType - getCardTypeOffset());
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position) + getCardTypeOffset();
    }

    int getCardTypeOffset() {
        return isSmallCardMode() ? SMALL_CARD_MODE_OFFSET : BIG_CARD_MODE_OFFSET;
    }
}
