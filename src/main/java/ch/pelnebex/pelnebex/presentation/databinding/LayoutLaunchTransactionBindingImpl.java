/*
 * Fills the launch_transaction views from a ListingDetailResources and forwards their taps to the
 * current ListingDetailHolder. Four listeners, each an OnClickListener from the callback package
 * built with this object and a source id from 1 to 4, call back into _internalCallbackOnClick.
 * That method reads mHolder at tap time, so a new holder takes effect without reattaching
 * listeners. setResources and setHolder set a dirty bit and request a rebind. executeBindings
 * takes and clears the mask, attaches listeners only on a full refresh (bit 0x8), and reapplies
 * the five texts when resources change or on a full refresh.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class LayoutLaunchTransactionBindingImpl extends LayoutLaunchTransactionBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two RelativeLayouts are found by view id rather than by binding tag, so they are
        // mapped to slots 6 and 7 for mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlLaunchTransaction, 6);
        sViewsWithIds.put(R.id.rlLaunchTransactionSort, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback98;
    @NonNull
    private final android.view.View.OnClickListener mCallback100;
    @NonNull
    private final android.view.View.OnClickListener mCallback99;
    @NonNull
    private final android.view.View.OnClickListener mCallback97;

    public LayoutLaunchTransactionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: 0 is the root FrameLayout, 1 to 5 are the text-bearing views and 6 and
        // 7 are the id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutLaunchTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the references are
        // held.
        this.btnEscrowLaunchNext.setTag(null);
        this.btnEscrowLaunchNextShort.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLinkForModal.setTag(null);
        this.tvLinkForModalShort.setTag(null);
        this.tvTransDetailDes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        mCallback100 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 4);
        mCallback99 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        mCallback97 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        // Runs after all listener fields are assigned, so the first binding pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set; it is in every mask in executeBindings, so one full pass
                // sets all texts and attaches all four listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell an unknown
        // variable apart from one that was set.
        boolean variableSet = true;
        if (BR.viewData == variableId) {
            setViewData((ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData) variable);
        }
        else if (BR.resources == variableId) {
            setResources((ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData ViewData) {
        // Only stores the value: no bit is set and no rebind is requested, and executeBindings
        // never reads mViewData.
        this.mViewData = ViewData;
    }
    @Override
    public void setResources(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources Resources) {
        this.mResources = Resources;
        synchronized(this) {
            // Example: setResources alone leaves the mask at 0x2; 0x2 & 0xa is nonzero, so all
            // five texts refresh, while 0x2 & 0x8 is 0, so the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resources);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings, so the requested pass updates no view;
            // clicks still reach the new holder because each callback reads mHolder when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // resources
        ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources resources = mResources;
        java.lang.String resourcesEscrowLaunchNext = null;
        java.lang.String resourcesEscrowLaunchNextShort = null;
        java.lang.String resourcesEscrowBuyerModalShort = null;
        java.lang.String resourcesEscrowLaunchDes = null;
        // holder
        ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder holder = mHolder;
        java.lang.String resourcesEscrowBuyerModal = null;

        // 0xa is the resources bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null resources all five strings stay null, so the setText calls below clear
                // those views.
                if (resources != null) {
                    // read resources.escrowLaunchNext
                    resourcesEscrowLaunchNext = resources.getEscrowLaunchNext();
                    // read resources.escrowLaunchNextShort
                    resourcesEscrowLaunchNextShort = resources.getEscrowLaunchNextShort();
                    // read resources.escrowBuyerModalShort
                    resourcesEscrowBuyerModalShort = resources.getEscrowBuyerModalShort();
                    // read resources.escrowLaunchDes
                    resourcesEscrowLaunchDes = resources.getEscrowLaunchDes();
                    // read resources.escrowBuyerModal
                    resourcesEscrowBuyerModal = resources.getEscrowBuyerModal();
                }
        }
        // Listeners are attached only when bit 0x8 is set, which the constructor's invalidateAll
        // guarantees for the first pass; later passes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnEscrowLaunchNext.setOnClickListener(mCallback98);
            this.btnEscrowLaunchNextShort.setOnClickListener(mCallback99);
            this.tvLinkForModal.setOnClickListener(mCallback97);
            this.tvLinkForModalShort.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Each of the five views takes its own resource string; the link views get the
            // buyer-modal strings and the description view gets escrowLaunchDes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEscrowLaunchNext, resourcesEscrowLaunchNext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEscrowLaunchNextShort, resourcesEscrowLaunchNextShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkForModal, resourcesEscrowBuyerModal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkForModalShort, resourcesEscrowBuyerModalShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransDetailDes, resourcesEscrowLaunchDes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each listener was built with.
        switch(sourceId) {
            // Ids 2 and 3, the full and short launch buttons, both call
            // processBtnEscrowLaunchNextClicked, so the two behave the same.
            case 2: {
                // localize variables for thread safety
                // holder
                ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                // With a null holder a tap does nothing instead of throwing, whether it comes
                // before setHolder or after the holder is cleared.
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {




                    holder.processBtnEscrowLaunchNextClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // holder
                ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {




                    holder.processBtnEscrowLaunchNextClicked();
                }
                break;
            }
            // Ids 4 and 1, the short and full modal links, both call processLinkForModalPressed.
            case 4: {
                // localize variables for thread safety
                // holder
                ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {




                    holder.processLinkForModalPressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // holder
                ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {




                    holder.processLinkForModalPressed();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): resources
        flag 2 (0x4L): holder
        flag 3 (0x8L): null
    flag mapping end*/
}
