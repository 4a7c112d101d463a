/*
 * Binds a MessageViewModel to a LinearLayout that shows a listing image, a title and an
 * address-and-price line. The static block registers ivListingImage by id, so mapBindings collects
 * four slots. The private constructor passes slots 3, 2 and 1 to the base class in that order and
 * then schedules the first pass. setViewModel and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings reads the title through a plain getter and reads address and
 * price from a LiveData observed as local field 0.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class LayoutChannelDescriptionBindingImpl extends LayoutChannelDescriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivListingImage has an id but no binding tag, so this table gives it slot 3, after the root
    // (0) and the two tagged text views (1 and 2).
    sViewsWithIds.put(R.id.ivListingImage, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutChannelDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: slot 0 for the root, slots 1 and 2 for the tagged text views, and slot
    // 3 for the image from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutChannelDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor: the image in slot 3, the address-and-price view
    // in slot 2 and the title in slot 1.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddressAndPrice.setTag(null);
    // ivListingImage is not cleared here; it was found by id, not by a binding tag.
    this.tvListingTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits 0x1 (LiveData, from onFieldChange) and 0x2 (view model) are taken, so 0x4 marks a
      // full refresh.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Each setter call requests a rebind, even when the same model is set again.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the address-and-price LiveData, is observed; its change sets 0x1.
    if (localFieldId < 1 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = null;
    java.lang.String addressAndPrice = null;
    if (mViewModel != null) {
      // getListingTitleText is read as a plain value and not observed, so a new title shows only
      // when another change or setViewModel causes a pass.
      title = mViewModel.getListingTitleText();
      // Registration replaces any earlier LiveData held in field 0, so swapping view models stops
      // updates from the old one.
      updateLiveDataRegistration(0, mViewModel.getAddressAndPriceText());
      addressAndPrice = mViewModel.getAddressAndPriceText().getValue();
    }
    // Both texts get null when no view model is set.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListingTitle, title);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressAndPrice, addressAndPrice);
  }

  /**
   * All bits start set; invalidateAll in the constructor narrows them to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
