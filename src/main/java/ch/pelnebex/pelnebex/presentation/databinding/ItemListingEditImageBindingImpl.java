/*
 * Pushes a media item's image URI and id, plus an order string, into one listing-edit image tile.
 * Dirty bits are 0x1 for index, 0x2 for media data and 0x4 for invalidateAll. executeBindings
 * snapshots and clears them, refreshes the media-derived views under mask 0x6 and the order text
 * under mask 0x5. A media id of -1 disables the delete button and the root frame and passes true
 * to hideIfFalse for the card; any other id, including the 0 used when media data is null, does
 * the opposite.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class ItemListingEditImageBindingImpl extends ItemListingEditImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;

    private long mDirtyFlags = -1L;

    public ItemListingEditImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: slot 0 is the root FrameLayout, 1 the container, 2 the image, 3
        // the order text, 4 the delete button and 5 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListingEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnDelete.setTag(null);
        this.itemContainer.setTag(null);
        this.ivListingImage.setTag(null);
        // The root frame and the card have no public fields in the base class, so this subclass
        // keeps them privately.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x6 and 0x5, so a full invalidation refreshes the
                // media views and the order text.
                mDirtyFlags = 0x4L;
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
        // Two variable ids are accepted; any other id returns false without changing state.
        if (BR.index == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (BR.mediaData == variableId) {
            setMediaData((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index gets its own bit, so changing only the order text skips the image reload
            // under mask 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setMediaData(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData MediaData) {
        this.mMediaData = MediaData;
        synchronized(this) {
            // Bit 0x2 alone refreshes the image, enabled states, card and description, but not the
            // order text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mediaData);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass uses a consistent pair of values.
        java.lang.String index = mIndex;
        java.lang.String mediaDataMediaIdJavaLangString = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData mediaData = mMediaData;
        boolean mediaDataMediaIdEqualsMinusOne = false;
        boolean mediaDataMediaIdNotMinusOne = false;
        int mediaDataMediaId = 0;
        android.net.Uri mediaDataImageUri = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null media data, the URI stays null and the id stays 0. The id then counts
                // as not -1, so delete is enabled and the description becomes "0".
                if (mediaData != null) {
                    // read mediaData.imageUri
                    mediaDataImageUri = mediaData.getImageUri();
                    // read mediaData.mediaId
                    mediaDataMediaId = mediaData.getMediaId();
                }

            // read mediaData.mediaId != -1
            mediaDataMediaIdNotMinusOne = mediaDataMediaId != -1;
            // read mediaData.mediaId + ""
            mediaDataMediaIdJavaLangString = "" + mediaDataMediaId;

            // read mediaData.mediaId == -1
            mediaDataMediaIdEqualsMinusOne = mediaDataMediaId == -1;
        }

        // Example: mediaId 7 enables the delete button and root frame, passes false to hideIfFalse
        // and sets the description "7". mediaId -1 disables both, passes true and sets "-1".
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnDelete.setEnabled(mediaDataMediaIdNotMinusOne);
            // The image is loaded from the URI with a null drawable argument; a null URI is passed
            // through unchanged.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.picassoLoadUri(this.ivListingImage, mediaDataImageUri, (android.graphics.drawable.Drawable) null);
            this.mboundView0.setEnabled(mediaDataMediaIdNotMinusOne);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView5, mediaDataMediaIdEqualsMinusOne);
            // The content description is set only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.itemContainer.setContentDescription(mediaDataMediaIdJavaLangString);
            }
        }
        // Entered for an index change or a full invalidation; a media-only change leaves the order
        // text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, index);
        }
    }
}
