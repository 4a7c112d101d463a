/*
 * Fills the compact native-ad row from a NativePlacementData: the main image goes through
 * picassoLoad, and the title, description and ad label are set as plain text. setNativeAd and
 * invalidateAll set bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears the
 * bits, and if either bit is set it reads all four properties again and writes all four views.
 * cardView and adChoices are found but never bound here.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ListingListItemNativeAdCompactBindingImpl extends ListingListItemNativeAdCompactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cardView and adChoices have ids but no bound expressions, so they sit in slots 5 and 6,
        // after the five bound views in slots 0 to 4, where slot 0 is the NativeAdView root.
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.adChoices, 6);
    }

    public ListingListItemNativeAdCompactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListingListItemNativeAdCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside NativePlacementData is observed, so changed ad content
        // shows only after another setNativeAd or invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.nativead.AdChoicesView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            );
        // Only the five bound views are reset here; cardView and adChoices are left as they are.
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
                // 0x2 is the full-invalidation bit and falls under the 0x3 mask, so the first pass
                // after construction writes every view.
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
        if (BR.nativeAd == variableId) {
            setNativeAd((ch.pelnebex.pelnebex.presentation.advertising.NativePlacementData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNativeAd(@Nullable ch.pelnebex.pelnebex.presentation.advertising.NativePlacementData NativeAd) {
        this.mNativeAd = NativeAd;
        synchronized(this) {
            // 0x1 marks a new ad; together with 0x2 it forms the 0x3 mask tested in
            // executeBindings.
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
            // Copying and clearing under the lock means a setNativeAd call made during the pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.advertising.NativePlacementData nativeAd = mNativeAd;
        java.lang.String nativeAdMainImageUrl = null;
        java.lang.String nativeAdTitle = null;
        java.lang.String nativeAdNativeAdLabel = null;
        java.lang.String nativeAdDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null nativeAd all four values stay null and are still written, so the
                // image load gets a null URL and the texts are set to null.
                if (nativeAd != null) {
                    // read nativeAd.mainImageUrl
                    nativeAdMainImageUrl = nativeAd.getMainImageUrl();
                    // read nativeAd.title
                    nativeAdTitle = nativeAd.getTitle();
                    // read nativeAd.nativeAdLabel
                    nativeAdNativeAdLabel = nativeAd.getNativeAdLabel();
                    // read nativeAd.description
                    nativeAdDescription = nativeAd.getDescription();
                }
        }
        // Uses the same 0x3 mask as the read block above, so the reads and the writes always run
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.picassoLoad(this.ivMainImage, nativeAdMainImageUrl, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvertHint, nativeAdNativeAdLabel);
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
