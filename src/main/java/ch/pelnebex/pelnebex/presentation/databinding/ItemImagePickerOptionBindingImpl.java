/*
 * Fills the image picker option item from its ImagePickerOptionVd: the drawable resource goes to
 * the image view and the title to the text view. Setting the view data marks dirty bit 0x1 and
 * requests a rebind. executeBindings later snapshots the bits, clears them and pushes the values
 * out. Bit 0x2 stands for a full invalidation, which the constructor triggers so that the first
 * pass always runs.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.filepicker.ImagePickerOptionVd;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

public class ItemImagePickerOptionBindingImpl extends ItemImagePickerOptionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemImagePickerOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped from the layout. With no includes and no extra id views, the array
    // order is container 0, image 1 and text 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemImagePickerOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      , (LinearLayout) bindings[0]
      , (AppCompatTextView) bindings[2]
      );
    // Clears the tags the layout used to mark bound views, now that those views have been mapped.
    this.imageView.setTag(null);
    this.parentLayout.setTag(null);
    this.textView.setTag(null);
    // Ties this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits rather than ORing them; 0x2 alone forces every view to rebind on the
        // next pass.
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
    // Any id other than viewData returns false, so the caller can tell the variable is not part of
    // this layout.
    if (BR.viewData == variableId) {
      setViewData((ImagePickerOptionVd) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewData(@Nullable ImagePickerOptionVd ViewData) {
    this.mViewData = ViewData;
    synchronized(this) {
      // Marks the view data dirty under the same lock executeBindings uses, so the two never race
      // on the bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so nothing here ever triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter called during this pass sets fresh bits and
      // schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewDataTitle = null;
    int viewDataDrawableRes = 0;
    ImagePickerOptionVd viewData = mViewData;

    // Mask 0x3 covers both a new viewData (0x1) and a full invalidation (0x2). Example: after
    // setViewData alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so both views update. With a null
    // viewData the title stays null and drawable resource 0 is passed on.
    if ((dirtyFlags & 0x3L) != 0) {
            if (viewData != null) {
                viewDataTitle = viewData.getTitle();
                viewDataDrawableRes = viewData.getDrawableRes();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapterKt.setImageResource(this.imageView, viewDataDrawableRes);
        TextViewBindingAdapter.setText(this.textView, viewDataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewData
      flag 1 (0x2L): null
  flag mapping end*/
}
