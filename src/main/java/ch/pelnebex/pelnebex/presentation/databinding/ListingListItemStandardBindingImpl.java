/*
 * Binds a listing card to a ListingItemViewData and routes its clicks to a
 * ListingListAdapter.ListingItemHolder. The setters and the LiveData observers each set one bit in
 * mDirtyFlags and request a rebind. executeBindings then updates only the views whose bits are
 * set, and afterwards runs the ten included paging bullet bindings. Three OnClickListener stubs
 * carry source IDs 1, 2 and 3 into _internalCallbackOnClick, which reads the holder at click time.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to all ten included
 * bindings.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;
import ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData;

public class ListingListItemStandardBindingImpl extends ListingListItemStandardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table covers 21 slots. The view in slot 3, llImageCounter, holds ten
        // paging_bullet_view layouts in slots 9 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[] {"paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view"},
            new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {R.layout.paging_bullet_view,
                R.layout.paging_bullet_view,
                R.layout.paging_bullet_view,
                R.layout.paging_bullet_view,
                R.layout.paging_bullet_view,
                R.layout.paging_bullet_view,
                R.layout.paging_bullet_view,
                R.layout.paging_bullet_view,
                R.layout.paging_bullet_view,
                R.layout.paging_bullet_view});
        // Views found by resource ID instead of by tag: placementContainer goes to slot 19 and
        // rlImages to slot 20. Neither is written during binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placementContainer, 19);
        sViewsWithIds.put(R.id.rlImages, 20);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView3;
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView31;
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView32;
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView33;
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView34;
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView35;
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView36;
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView37;
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView38;
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView39;
    // listeners
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback143;

    public ListingListItemStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListingListItemStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are the two observed LiveData values: index 0 is visited and index 1 is
        // favoriteStatus. The onFieldChange switch uses the same indexes.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.btnFavorite.setTag(null);
        this.cardView.setTag(null);
        this.imagePager.setTag(null);
        this.ivChecked.setTag(null);
        this.llImageCounter.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Each included binding is registered with setContainedBinding so it is linked to this
        // parent binding.
        this.mboundView3 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[11];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[12];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[13];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[14];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[15];
        setContainedBinding(this.mboundView36);
        this.mboundView37 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[16];
        setContainedBinding(this.mboundView37);
        this.mboundView38 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[17];
        setContainedBinding(this.mboundView38);
        this.mboundView39 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[18];
        setContainedBinding(this.mboundView39);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 3);
        // The second argument is the source ID that _internalCallbackOnClick switches on: 1 for
        // the card, 2 for the image pager, 3 for the favorite button.
        mCallback142 = new OnClickListener(this, 1);
        mCallback143 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x10, the full-refresh bit. That bit is the only one
                // that re-attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        mboundView37.invalidateAll();
        mboundView38.invalidateAll();
        mboundView39.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or any included bullet binding does.
        // It checks them in order and stops at the first one that is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (mboundView37.hasPendingBindings()) {
            return true;
        }
        if (mboundView38.hasPendingBindings()) {
            return true;
        }
        if (mboundView39.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the viewData and holder IDs and returns false for any other ID without changing
        // anything.
        if (BR.viewData == variableId) {
            setViewData((ListingItemViewData) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((ListingListAdapter.ListingItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable ListingItemViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read every viewData field and re-register both
            // LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable ListingListAdapter.ListingItemHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x8 is set, but no mask in executeBindings includes it. Changing the holder
            // updates no view, because clicks read mHolder when they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all ten included bindings so they observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        mboundView37.setLifecycleOwner(lifecycleOwner);
        mboundView38.setLifecycleOwner(lifecycleOwner);
        mboundView39.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot to its handler. Any other index returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataVisited((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewDataFavoriteStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataVisited(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataVisited, int fieldId) {
        // Only the BR._all notification, which means the LiveData value changed, marks bit 0x1 and
        // returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataFavoriteStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewDataFavoriteStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataIdString = null;
        java.lang.Boolean viewDataVisitedGetValue = null;
        java.lang.Integer viewDataFavoriteStatusGetValue = null;
        java.lang.String viewDataDescription = null;
        boolean viewDataHighlight = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewDataVisited = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewDataFavoriteStatus = null;
        java.lang.String viewDataPrice = null;
        ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData viewData = mViewData;
        java.lang.String viewDataTitle = null;
        ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter.ListingItemHolder holder = mHolder;

        // 0x17 combines refresh 0x10, viewData 0x4, favoriteStatus 0x2 and visited 0x1. Holder
        // alone (0x8) skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // Plain fields are read only when the item itself changed (0x4) or on a full refresh
            // (0x10). A LiveData emission alone does not re-read the text.
            if ((dirtyFlags & 0x14L) != 0) {

                    // A null viewData leaves the strings null and highlight false, so the views
                    // are cleared instead of showing the previous item.
                    if (viewData != null) {
                        // read viewData.id.string
                        viewDataIdString = viewData.getIdString();
                        // read viewData.description
                        viewDataDescription = viewData.getDescription();
                        // read viewData.highlight
                        viewDataHighlight = viewData.isHighlight();
                        // read viewData.price
                        viewDataPrice = viewData.getPrice();
                        // read viewData.title
                        viewDataTitle = viewData.getTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    // read viewData.visited
                    viewDataVisited = (viewData != null) ? viewData.getVisited() : null;

                    // Moves observer slot 0 to the current item's visited LiveData. An earlier
                    // item's LiveData then stops marking this binding dirty, and a null value just
                    // removes the observer.
                    updateLiveDataRegistration(0, viewDataVisited);


                    if (viewDataVisited != null) {
                        // read viewData.visited.getValue()
                        viewDataVisitedGetValue = viewDataVisited.getValue();
                    }
            }
            // Example: favoriteStatus emits, onChangeViewDataFavoriteStatus sets 0x2, and 0x2 &
            // 0x16 is nonzero here. Masks 0x14 and 0x15 do not match, so only the favorite button
            // is updated.
            if ((dirtyFlags & 0x16L) != 0) {


                    // read viewData.favoriteStatus
                    viewDataFavoriteStatus = (viewData != null) ? viewData.getFavoriteStatus() : null;

                    // Moves observer slot 1 to the current item's favoriteStatus, the same way
                    // slot 0 follows visited.
                    updateLiveDataRegistration(1, viewDataFavoriteStatus);


                    if (viewDataFavoriteStatus != null) {
                        // read viewData.favoriteStatus.getValue()
                        viewDataFavoriteStatusGetValue = viewDataFavoriteStatus.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh. The stubs live as long as the binding
            // and never need to change.
            this.btnFavorite.setOnClickListener(mCallback144);
            this.cardView.setOnClickListener(mCallback142);
            this.imagePager.setOnClickListener(mCallback143);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Receives the unboxed value or null when viewData or its LiveData is null.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.favoriteStatus(this.btnFavorite, viewDataFavoriteStatusGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The content description is set to the item's ID string only when the build SDK check
            // passes.
            if (getBuildSdkInt() >= 4) {
                this.cardView.setContentDescription(viewDataIdString);
            }
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.cardHighlight(this.cardView, viewDataHighlight);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvDescription, viewDataDescription);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvPrice, viewDataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewDataTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // ivChecked follows the visited value, which is null when viewData or its LiveData is
            // missing.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.ivChecked, viewDataVisitedGetValue);
        }
        // Included bullet bindings run after this binding's own views on every pass. Each runs
        // only if it has pending work of its own.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
        executeBindingsOn(mboundView37);
        executeBindingsOn(mboundView38);
        executeBindingsOn(mboundView39);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Favorite button: calls toggleFavorite on the holder, or does nothing when no holder
            // is set.
            case 3: {
                // localize variables for thread safety
                ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter.ListingItemHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                // mHolder is read once into a local, so the null check and the call use the same
                // object.
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {



                    holder.toggleFavorite();
                }
                break;
            }
            // Card click and image pager click (case 2) both call itemSelected on the holder.
            case 1: {
                // localize variables for thread safety
                ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter.ListingItemHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {



                    holder.itemSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter.ListingItemHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {



                    holder.itemSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.visited
        flag 1 (0x2L): viewData.favoriteStatus
        flag 2 (0x4L): viewData
        flag 3 (0x8L): holder
        flag 4 (0x10L): null
    flag mapping end*/
}
