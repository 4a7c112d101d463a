/*
 * Keeps the edit-image screen in step with its view model. Setting the view model marks bit 0x20,
 * and executeBindings then reads four LiveData values and registers observers under local ids 0 to
 * 3, so a later value change comes back through onFieldChange as one dirty bit. Each view is
 * rewritten only when its own bit, the view-model bit or the full-rebind bit is set. The three
 * buttons use listeners with source ids 1 to 3, which _internalCallbackOnClick routes to the
 * current view model. The included loading indicator is invalidated, given the lifecycle owner and
 * executed along with this binding.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * Binds ImageEditViewModel to the edit-image screen: the image, the three action labels and their
 * clicks. Dirty bits: 0x1 image, 0x2 textSetAsMainImage, 0x4 textRotate, 0x8 textDelete,
 * 0x20 viewModel, 0x40 full rebind.
 */
public class ActivityEditImageBindingImpl extends ActivityEditImageBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the root at slot 0 includes the loading-indicator layout, which is
        // bound into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"p_layout_loading_indicator"}
                , new int[]{5}
                , new int[]{R.layout.p_layout_loading_indicator});
        // Views looked up only by id, with no expressions of their own: toolbar in slot 6, crop
        // button in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btnCropImage, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSetAsMain;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRotate;
    @Nullable
    private final android.view.View.OnClickListener mCallbackDelete;

    public ActivityEditImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the eight slots described by the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Each tag was only needed by mapBindings to find its view; clearing it leaves the tag
        // free for other use.
        this.btnDelete.setTag(null);
        this.btnRotateImage.setTag(null);
        this.btnSetAsMainImage.setTag(null);
        this.ivListingImage.setTag(null);
        // Ties the included binding to this one so it is rebound and given the lifecycle owner
        // together with it.
        setContainedBinding(this.progressContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on.
        mCallbackSetAsMain = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallbackRotate = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        mCallbackDelete = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this forces every view,
                // including the click listeners, to be rebound.
                mDirtyFlags = 0x40L;
        }
        progressContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading indicator also counts as pending for this binding.
        if (progressContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable; any other id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ImageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ImageEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all four value masks, so a new view model refreshes the image and
            // the three labels; listeners are not reset because clicks read mViewModel at click
            // time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of an observed LiveData are accepted here.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // localFieldId is the index given to updateLiveDataRegistration, so 0 to 3 map to the
            // bits 0x1 to 0x8.
            switch (localFieldId) {
                case 0 : mDirtyFlags |= 0x1L; return true;
                case 1 : mDirtyFlags |= 0x2L; return true;
                case 2 : mDirtyFlags |= 0x4L; return true;
                case 3 : mDirtyFlags |= 0x8L; return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ImageEditViewModel viewModel = mViewModel;
        android.net.Uri imageUri = null;
        java.lang.String textSetAsMainImage = null;
        java.lang.String textRotate = null;
        java.lang.String textDelete = null;

        // 0x6f is the union of the four value masks below (0x40 | 0x20 | 0x8 | 0x4 | 0x2 | 0x1);
        // when none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Example: an image change alone sets 0x1; 0x1 & 0x61 is non-zero while 0x1 & 0x62 is
            // zero, so only the image is reloaded and the labels are left untouched.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData> image = viewModel != null ? viewModel.getImage() : null;
                // With no view model this registers null, which drops the observer left on a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, image);
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData imageValue = image != null ? image.getValue() : null;
                // A missing value leaves imageUri null, and that null is still passed to the
                // loader below.
                if (imageValue != null) {
                    imageUri = imageValue.getImageUri();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> text = viewModel != null ? viewModel.getTextSetAsMainImage() : null;
                updateLiveDataRegistration(1, text);
                textSetAsMainImage = text != null ? text.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> text = viewModel != null ? viewModel.getTextRotate() : null;
                updateLiveDataRegistration(2, text);
                textRotate = text != null ? text.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> text = viewModel != null ? viewModel.getTextDelete() : null;
                updateLiveDataRegistration(3, text);
                textDelete = text != null ? text.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The third argument is passed as null.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.picassoLoadUri(this.ivListingImage, imageUri, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetAsMainImage, textSetAsMainImage);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRotateImage, textRotate);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDelete, textDelete);
        }
        // Listeners are set only on a full rebind; they do not capture the view model, so swapping
        // it needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnSetAsMainImage.setOnClickListener(mCallbackSetAsMain);
            this.btnRotateImage.setOnClickListener(mCallbackRotate);
            this.btnDelete.setOnClickListener(mCallbackDelete);
        }
        // The included layout's pending bindings run after this binding's own views are updated.
        executeBindingsOn(progressContainer);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ImageEditViewModel viewModel = mViewModel;
        // Clicks made before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewModel.onMainImageClicked(); break;
            case 2: viewModel.onRotateImageClicked(); break;
            case 3: viewModel.onDeleteImageClicked(); break;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with the full-rebind
     * bit 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
