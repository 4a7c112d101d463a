/*
 * Binds one compact listing row: it copies a ListingItemViewData's id, title, description, price,
 * main image, highlight, favourite status and visited flag into the row's views, and sends clicks
 * on the card and the favourite button to a ListingItemHolder. Setters and LiveData observers only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the view groups whose mask matches. The two LiveData
 * properties are observed through local field slots 0 and 1, and are registered again whenever the
 * view data changes. The holder is used only when a click arrives.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * Implementing the click Listener lets the two OnClickListener wrappers built in the constructor
 * call back into _internalCallbackOnClick with their source id.
 */
public class ListingListItemCompactBindingImpl extends ListingListItemCompactBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // placementContainer has an id but no bound expression, so it is found by id and stored at
        // index 8 of the bindings array.
        sViewsWithIds.put(R.id.placementContainer, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public ListingListItemCompactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: index 0 is the root LinearLayoutCompat, 1 to 7 are the
        // bound views, and 8 is the placement container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListingListItemCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for viewData.favoriteStatus and
        // slot 1 for viewData.visited, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnFavorite.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.ivChecked.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback6 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means refresh everything and is set only here. Every mask tested in
                // executeBindings includes it, so a full invalidation updates all views and is
                // also the only case that attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setHolder, even though 0x8 alone
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewData == variableId) {
            setViewData((ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter.ListingItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Bit 0x4 matches masks 0x14, 0x15 and 0x16, so new view data refreshes the plain
            // properties and registers both LiveData observers again on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    public void setHolder(@Nullable ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter.ListingItemHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // No mask in executeBindings contains 0x8 alone, so the new holder takes effect at the
            // next click, when _internalCallbackOnClick reads mHolder.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for favoriteStatus and 1
        // for visited. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataFavoriteStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewDataVisited((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataFavoriteStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewDataFavoriteStatus, int fieldId) {
        // Only whole-value changes (BR._all) mark the binding dirty, and returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataVisited(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataVisited, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being written sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData viewData = mViewData;
        java.lang.String viewDataIdString = null;
        boolean viewDataIsHighlight = false;
        java.lang.String viewDataMainImage = null;
        java.lang.String viewDataPrice = null;
        java.lang.String viewDataDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewDataFavoriteStatus = null;
        java.lang.Integer viewDataFavoriteStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewDataVisited = null;
        java.lang.Boolean viewDataVisitedGetValue = null;
        ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter.ListingItemHolder holder = mHolder;
        java.lang.String viewDataTitle = null;

        // 0x17 is the union of 0x10, 0x4, 0x2 and 0x1; a change of holder alone (0x8) skips every
        // read.
        if ((dirtyFlags & 0x17L) != 0) {


            // Plain properties are read again only for new view data or a full invalidation. If
            // viewData is null they stay null or false and are passed to the adapters as they are.
            if ((dirtyFlags & 0x14L) != 0) {

                if (viewData != null) {
                    // read viewData.idString
                    viewDataIdString = viewData.getIdString();
                    // read viewData.isHighlight
                    viewDataIsHighlight = viewData.isHighlight();
                    // read viewData.mainImage
                    viewDataMainImage = viewData.getMainImage();
                    // read viewData.price
                    viewDataPrice = viewData.getPrice();
                    // read viewData.description
                    viewDataDescription = viewData.getDescription();
                    // read viewData.title
                    viewDataTitle = viewData.getTitle();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                // read viewData.favoriteStatus
                viewDataFavoriteStatus = ((viewData != null) ? viewData.getFavoriteStatus() : null);
                // Registering slot 0 again moves the observer to the current LiveData, or drops it
                // when viewData or its favoriteStatus is null. Later emissions come back as
                // onFieldChange(0, ...) and set 0x1.
                updateLiveDataRegistration(0, viewDataFavoriteStatus);


                // read viewData.favoriteStatus.getValue()
                viewDataFavoriteStatusGetValue = ((viewDataFavoriteStatus != null) ? viewDataFavoriteStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                // read viewData.visited
                viewDataVisited = ((viewData != null) ? viewData.getVisited() : null);
                // An emission from visited sets only 0x2, which runs this block and the ivChecked
                // update but skips the 0x14 reads.
                updateLiveDataRegistration(1, viewDataVisited);


                // read viewData.visited.getValue()
                viewDataVisitedGetValue = ((viewDataVisited != null) ? viewDataVisited.getValue() : null);
            }
        }

        // The click listeners are fixed objects, so they are attached only on full invalidation
        // and not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnFavorite.setOnClickListener(mCallback6);
            this.cardView.setOnClickListener(mCallback5);
        }
        // Example: a favoriteStatus emission sets 0x1. The value 0x1 & 0x15 is non-zero and 0x1 &
        // 0x14 is zero, so only the favourite button is refreshed.
        if ((dirtyFlags & 0x15L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.favoriteStatus(this.btnFavorite, viewDataFavoriteStatusGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.cardView.setContentDescription(viewDataIdString);
            }
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.cardHighlight(this.cardView, viewDataIsHighlight);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.picassoLoad(this.imageView, viewDataMainImage, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvDescription, viewDataDescription);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvPrice, viewDataPrice);
            // setDynamicTitleMaxLines receives the price string rather than the title; both are
            // refreshed together in this 0x14 block.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setDynamicTitleMaxLines(this.tvTitle, viewDataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewDataTitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.ivChecked, viewDataVisitedGetValue);
        }
    }
    /**
     * sourceId 1 calls itemSelected and sourceId 2 calls toggleFavorite. The holder is read at
     * click time, and if no holder is set the click does nothing; any other id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter.ListingItemHolder holder = mHolder;



        switch(sourceId) {
            case 1: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {




                    holder.itemSelected();
                }
                break;
            }
            case 2: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {




                    holder.toggleFavorite();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
