/*
 * Fills a native ad list item from a NativePlacementData. setNativeAd stores the ad, sets a dirty
 * bit and calls requestRebind; executeBindings then reads the image URL, title, ad label and
 * description and writes them to the image view and three text views. The long bit mask
 * mDirtyFlags is guarded by synchronizing on this instance and records what changed between
 * passes: 0x1 means a new ad and 0x2 means a full refresh.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.advertising.NativePlacementData;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

public class ListingListItemNativeAdStandardBindingImpl extends ListingListItemNativeAdStandardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource ID instead of by binding tag, each mapped to its slot in the
        // bindings array: cardView to slot 5, adChoices to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.adChoices, 6);
    }

    public ListingListItemNativeAdStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array (indexes 0 to 6) from the view tree, and the
        // private constructor casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListingListItemNativeAdStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields because the ad is a plain object, which is why
        // onFieldChange here always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.nativead.AdChoicesView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            );
        // Clears the tags on the views located by position. The root instead gets this binding
        // attached by setRootTag, so the binding can be found again from its view.
        this.ivMainImage.setTag(null);
        this.tvAdvertHint.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.unifiedNativeAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by the full-refresh
                // bit 0x2. This also overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the nativeAd variable ID is accepted. Any other ID leaves the binding unchanged and
        // returns false.
        if (BR.nativeAd == variableId) {
            setNativeAd((NativePlacementData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNativeAd(@Nullable NativePlacementData NativeAd) {
        this.mNativeAd = NativeAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nativeAd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while binding runs
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nativeAdMainImageUrl = null;
        java.lang.String nativeAdTitle = null;
        java.lang.String nativeAdAdLabel = null;
        java.lang.String nativeAdDescription = null;
        ch.pelnebex.pelnebex.presentation.advertising.NativePlacementData nativeAd = mNativeAd;

        // Mask 0x3 matches a new ad (0x1) or a full refresh (0x2). After setNativeAd, for example,
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and all four values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ad all four values stay null, so the views get null text and a null
                // URL instead of keeping the previous ad's content.
                if (nativeAd != null) {
                    // read nativeAd.mainImageUrl
                    nativeAdMainImageUrl = nativeAd.getMainImageUrl();
                    // read nativeAd.title
                    nativeAdTitle = nativeAd.getTitle();
                    // read nativeAd.nativeAdLabel
                    nativeAdAdLabel = nativeAd.getNativeAdLabel();
                    // read nativeAd.description
                    nativeAdDescription = nativeAd.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable and the Boolean option are passed as null. cardView and
            // adChoices are never written by this method.
            ViewBindingAdapterKt.picassoLoad(this.ivMainImage, nativeAdMainImageUrl, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvertHint, nativeAdAdLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, nativeAdDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, nativeAdTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nativeAd
        flag 1 (0x2L): null
    flag mapping end*/
}
