/*
 * Removes a swiped item from a caller-owned list, shows an undo snackbar, and reports the removal
 * to the server callback only when the snackbar leaves the window without an undo. The items and
 * deleted-items lists are changed in place and the adapter is told of each removal or insertion.
 * The pending item travels as the snackbar view's tag: undo clears it and the detach listener
 * reads it. When a page size is set, rows holding page dividers are refreshed around the change,
 * and the optional buffer view is visible while the snackbar is attached.
 */
package ch.pelnebex.pelnebex.ui.helper;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.model.SearchJobPushObject;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class RemovalSnackbarHelper<T> {

    private final RecyclerView.Adapter _adapter;
    private final ArrayList<T>         _deletedItems;
    private final onItemServerRemoveCallback  _onItemServerRemoveCallback;
    private final onItemServerUndoCallback    _onItemServerUndoCallback;
    private final String                      _hint;
    /**
     * Rows per page for divider refreshes; zero or less turns them off.
     */
    private final int                         _pageSize;
    private final ArrayList<T>                _items;
    /**
     * Optional view made visible while the snackbar is attached and hidden when it detaches.
     */
    private final View                        _buffer;

    private boolean _isSnackBarShowing = false;

    public RemovalSnackbarHelper(RecyclerView.Adapter adapter,
                                 int pageSize,
                                 String hint,
                                 ArrayList<T> items,
                                 ArrayList<T> deletedItems,
                                 onItemServerRemoveCallback<T> onItemServerRemoveCallback,
                                 onItemServerUndoCallback<T> onItemServerUndoCallback,
                                 View buffer) {
        _adapter                  = adapter;
        _pageSize                 = pageSize;
        _items                    = items;
        _deletedItems             = deletedItems;
        _onItemServerRemoveCallback   = onItemServerRemoveCallback;
        _onItemServerUndoCallback = onItemServerUndoCallback;
        _hint                     = hint;
        _buffer                 = buffer;
    }

    private                     onCountChangedCallBack   _onCountChangedCallBack = null;

    /**
     * If removeItemUI returns null (position out of range) no snackbar is shown.
     */
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder, final int position) {
        // backup removed advert for the UNDO operation
        final T item = removeItemUI(position);

        if (item != null) {

            // Show Snackbar with UNDO option
            final Snackbar snackbar = Snackbar.make(viewHolder.itemView, _hint, Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(viewHolder.itemView.getResources().getColor(R.color.theme_accent));
            snackbar.getView().setBackgroundResource(R.color.snack_bar_bg);
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(viewHolder.itemView.getResources().getColor(R.color.light_gray));
            // Undo restores the item at the position captured at dismissal and clears the tag so
            // the detach listener skips the server removal.
            snackbar.setAction(LocalizationManager.instance().getText("apps.action.undo"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    undoItem(position, item);
                    //reset tag
                    snackbar.getView().setTag(null);
                }
            });

            snackbar.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // Tracks whether the snackbar is on screen for isSnackBarShowing.
                    _isSnackBarShowing = true;
                    if (_buffer != null) {
                        _buffer.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    _isSnackBarShowing = false;

                    // Only XBAdvertDetail or SearchJobPushObject tags are reported; a null tag
                    // after undo or an item of any other type leads to no server call.
                    Object xbAdvertDetail =
                        snackbar.getView().getTag() instanceof XBAdvertDetail ||
                        snackbar.getView().getTag() instanceof SearchJobPushObject ?
                            snackbar.getView().getTag() : null;

                    if (xbAdvertDetail != null && _onItemServerRemoveCallback != null) {
                        _onItemServerRemoveCallback.onItemServerRemove(xbAdvertDetail);
                    }

                    if (_buffer != null) {
                        _buffer.setVisibility(View.GONE);
                    }
                }
            });
            // set tag used for identifying advertDetail in the snackbar listener
            snackbar.getView().setTag(item);

            snackbar.show();
        }
    }

    /**
     * The position must be valid for both the list and the adapter; otherwise nothing changes and
     * null is returned.
     */
    private T removeItemUI(int position) {
        T item = null;
        if(position < 0 || position >= _items.size() || position >= _adapter.getItemCount()){//protection
            return item;
        }

        item = _items.remove(position);

        // A null entry is still removed from the list but not recorded as deleted.
        if (item != null) {
            _deletedItems.add(item);
        }
        _adapter.notifyItemRemoved(position);
        notifyUpdatePageDividers(position, false);

        if(_onCountChangedCallBack != null){
            // The count callback runs 300 ms after a removal and 200 ms after an undo.
            new Handler().postDelayed((() -> {
                _onCountChangedCallBack.onCountChanged();
            }), 300);
        }

        return item;
    }

    private void undoItem(int position, T item) {
        // contains uses equals, so an item already back in the list is not inserted again.
        if (!_items.contains(item)) {
            // ArrayList.add needs position to be at most the current list size.
            _items.add(position, item);
            _deletedItems.remove(item);

            // The server undo callback runs at once, whereas a removal is reported only when the
            // snackbar detaches.
            if (_onItemServerUndoCallback != null) {
                _onItemServerUndoCallback.onItemServerUndo(item);
            }

            _adapter.notifyItemInserted(position);
            notifyUpdatePageDividers(position, true);

            if(_onCountChangedCallBack != null){
                new Handler().postDelayed((() -> {
                    _onCountChangedCallBack.onCountChanged();
                }), 200);
            }
        }
    }

    public boolean isSnackBarShowing() {
        return _isSnackBarShowing;
    }

    // ================================
    // Divider Lines
    // ================================

    private void notifyUpdatePageDividers(int position, boolean added) {
        if (_pageSize <= 0) {
            return;
        }

        // Example with page size 10, removal at 12 and 25 items left: curPage is 1, the loop runs
        // only for i = 0 (19 < 25) and refreshes rows 19 and 20; an insertion refreshes rows 21
        // and 20 instead.
        int itemHasDivider, curPage = position / _pageSize, listSize = _items.size();
        Log.v("notifyUpdatePageDividers", "position = " + position + " | curPage = " +
                                          curPage + " | listSize = " + listSize);
        // walk the following page boundaries until the end of the list
        for (int i = 0; ((curPage + 1) * _pageSize) - 1 + (i * _pageSize) < listSize; i++) {
            //after removed position
            itemHasDivider = ((curPage + 1) * _pageSize) + (i * _pageSize) + (added ? 1 : -1);
            Log.v("notifyUpdatePageDividers", "after oldItemHasDivider = " + itemHasDivider);
            if (itemHasDivider < listSize) {
                _adapter.notifyItemChanged(itemHasDivider);
            }

            //before removed position
            itemHasDivider = ((curPage + 1) * _pageSize) + (i * _pageSize);
            Log.v("notifyUpdatePageDividers", "after newItemHasDivider = " + itemHasDivider);
            if (itemHasDivider < listSize) {
                _adapter.notifyItemChanged(itemHasDivider);
            }
        }

        //keep
        if (position %  _pageSize == 0) {
            _adapter.notifyItemChanged(position);
            Log.v("notifyUpdatePageDividers", "before retains newItemHasDivider = "
                                              + position);

            if(added) {
                _adapter.notifyItemChanged(position + 1);
                Log.v("notifyUpdatePageDividers", "before retains oldItemHasDivider = "
                                                  + (position + 1));
            }
        }
    }

    public void setOnCountChangedCallBack(onCountChangedCallBack onCountChangedCallBack) {
        _onCountChangedCallBack = onCountChangedCallBack;
    }

    // ================================
    // Interface
    // ================================

    public interface onItemServerRemoveCallback<T> {

        /**
         * Receives the removed item once its snackbar has detached without an undo.
         */
        void onItemServerRemove(T item);
    }

    public interface onItemServerUndoCallback<T> {

        /**
         * Receives the item restored by the snackbar's undo action.
         */
        void onItemServerUndo(T item);
    }

    public interface onCountChangedCallBack{

        /**
         * Called after a delay whenever an item is removed or restored.
         */
        void onCountChanged();
    }
}
