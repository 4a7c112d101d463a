/*
 * Pushes an AutoProlongSingleSelectAttributeViewData into the single-select item and reports
 * checkbox changes to a ListingEditViewModel. The setters mark dirty bits (attribute 0x1, view
 * model 0x2) and request a rebind. executeBindings snapshots and clears the bits, reads each
 * attribute value once, then writes texts, checked state, the options list and the container
 * height. Bit 0x4 marks a full invalidation, and it is the only case that attaches the checkbox
 * listener. That listener routes through _internalCallbackOnCheckedChanged, which reads the
 * current fields at call time.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnCheckedChangeListener;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongOptionViewData;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongSingleSelectAttributeViewData;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

import java.util.List;

public class ItemListingEditAttributeAutoprolongSingleSelectBindingImpl extends ItemListingEditAttributeAutoprolongSingleSelectBinding implements OnCheckedChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // listeners
  @Nullable
  private final CompoundButton.OnCheckedChangeListener mCallback12;

  public ItemListingEditAttributeAutoprolongSingleSelectBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight views are mapped in layout order: tilCustomProlong 0, tvTitle 1, tvSubtitle 2,
    // txtDescription 3, rcvOptions 4, tvUntilDate 5, cbBoolean 6 and txtError 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemListingEditAttributeAutoprolongSingleSelectBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatCheckBox) bindings[6]
      , (RecyclerView) bindings[4]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[7]
      );
    this.cbBoolean.setTag(null);
    this.rcvOptions.setTag(null);
    this.tilCustomProlong.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    this.tvUntilDate.setTag(null);
    this.txtDescription.setTag(null);
    this.txtError.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new OnCheckedChangeListener(this, 1);
    // Runs after the listener is created, because the first pass attaches it in the 0x4 branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4. Both the 0x5 view mask and the 0x4 listener mask match it, so the next
        // pass redraws everything and attaches the listener.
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
    // Unknown ids return false, so the caller can tell the variable is not in this layout.
    if (BR.attribute == variableId) {
      setAttribute((AutoProlongSingleSelectAttributeViewData) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ListingEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAttribute(@Nullable AutoProlongSingleSelectAttributeViewData Attribute) {
    this.mAttribute = Attribute;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.attribute);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ListingEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies outside both masks in executeBindings. For example, flags 0x2 give 0x2 & 0x5
      // = 0 and 0x2 & 0x4 = 0, so the next pass only clears the bits.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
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
      // Clearing inside the lock lets a setter called mid-pass set new bits and schedule another
      // pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewDataNoThankMessage = null;
    int viewDataDynamicLayoutHeight = 0;
    java.lang.String viewDataSubtitle = null;
    boolean viewDataDisplay = false;
    boolean viewDataNothingSelected = false;
    java.lang.String viewDataTitle = null;
    java.lang.String viewDataOptionsUntilDate = null;
    java.lang.String viewDataErrorText = null;
    java.lang.String viewDataRegularProlongDays = null;
    List<AutoProlongOptionViewData> viewDataOptions = null;
    AutoProlongSingleSelectAttributeViewData attribute = mAttribute;

    // Mask 0x5 is the attribute bit (0x1) or a full invalidation (0x4). With a null attribute, all
    // texts and options stay null and both flags stay false, so the checkbox is unchecked and the
    // container height is 0.
    if ((dirtyFlags & 0x5L) != 0) {
            if (attribute != null) {
                viewDataDisplay = attribute.isDisplay();
                viewDataTitle = attribute.getTitle();
                viewDataOptionsUntilDate = attribute.getSelectedOptionUntilDate();
                viewDataNothingSelected = attribute.isNothingSelected();
                viewDataRegularProlongDays = attribute.getRegularProlongDays();
                viewDataSubtitle = attribute.getSubtitle();
                viewDataNoThankMessage = attribute.getNoThankMessage();
                viewDataErrorText = attribute.getErrorText();
                viewDataOptions = attribute.getOptions();
            }
            if(viewDataDisplay) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }

            // the prolong layout only gets a height while the attribute is displayed
            viewDataDynamicLayoutHeight = viewDataDisplay ? tilCustomProlong.getResources().getInteger(R.integer.custom_wrap_content) : 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // On the first pass this runs before the listener is attached, so the initial state is not
        // reported. On later passes the listener is already in place, and a change of the
        // nothing-selected value made here reaches the view model just as a tap would.
        CompoundButtonBindingAdapter.setChecked(this.cbBoolean, viewDataNothingSelected);
        TextViewBindingAdapter.setText(this.cbBoolean, viewDataNoThankMessage);
        ViewBindingAdapterKt.setRecyclerViewProperties(this.rcvOptions, viewDataOptions);
        ViewBindingAdapterKt.setLayoutHeight(this.tilCustomProlong, viewDataDynamicLayoutHeight);
        TextViewBindingAdapter.setText(this.tvSubtitle, viewDataSubtitle);
        TextViewBindingAdapter.setText(this.tvTitle, viewDataTitle);
        ViewBindingAdapterKt.htmlText(this.tvUntilDate, viewDataOptionsUntilDate);
        ViewBindingAdapterKt.htmlText(this.txtDescription, viewDataRegularProlongDays);
        TextViewBindingAdapter.setText(this.txtError, viewDataErrorText);
        ViewBindingAdapterKt.hideIfEmpty(this.txtError, viewDataErrorText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only on a full invalidation, so setAttribute or setViewModel alone never
        // reattaches it. Passing null installs no two-way binding listener.
        CompoundButtonBindingAdapter.setListeners(this.cbBoolean, mCallback12, (InverseBindingListener)null);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    ListingEditViewModel viewModel = mViewModel;
    // Both fields are read once at call time, so the latest view model and attribute are used. The
    // attribute may still be null and is passed on as is.
    AutoProlongSingleSelectAttributeViewData attribute = mAttribute;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // Forwards the new checked state together with the attribute; when no view model is set, the
      // change is dropped.
      viewModel.onAutoProlongAttributeClearChecked(callbackArg_1, attribute);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): attribute
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): attribute.display false
      flag 4 (0x10L): attribute.display true
  flag mapping end*/
}
