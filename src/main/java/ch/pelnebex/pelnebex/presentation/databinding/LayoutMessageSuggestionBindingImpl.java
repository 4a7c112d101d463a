/*
 * Binds a MessageViewModel to a LinearLayout of five text views that suggest a first message.
 * Three of them (tvFirstMessage1, tvProposeMessageDes and tvProposeMessageTitle) are tagged and
 * receive text. tvFirstMessage2 and tvFirstMessage3 are only located through the id table. The
 * binding registers no observables: the local field count is 0 and onFieldChange always returns
 * false. Only setViewModel or invalidateAll causes a pass, and that pass reads three plain
 * getters.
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

public class LayoutMessageSuggestionBindingImpl extends LayoutMessageSuggestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id table gives these two views slots 4 and 5, after the root (0) and the three tagged
    // views (1 to 3).
    sViewsWithIds.put(R.id.tvFirstMessage2, 4);
    sViewsWithIds.put(R.id.tvFirstMessage3, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutMessageSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root, three tagged text views and the two views from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutMessageSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so the texts change only when a rebind is
    // requested through setViewModel or invalidateAll.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFirstMessage1.setTag(null);
    this.tvProposeMessageDes.setTag(null);
    this.tvProposeMessageTitle.setTag(null);
    // Only the root and the three tagged views had tags to clear; slots 4 and 5 were found by id.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no observable fields, bit 0x1 belongs to setViewModel, which leaves 0x2 for a full
      // refresh.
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
      // 0x1 is this binding's only variable bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields there is nothing to react to, so observable changes never cause a
    // rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All three setText calls are skipped when there is no view model, so the views keep whatever
    // text they already had.
    if (mViewModel != null) {
      // These getters are read directly rather than observed, so their values are captured only at
      // the time of each pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProposeMessageTitle, mViewModel.getTxtFirstMsgSuggestionTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProposeMessageDes, mViewModel.getTxtFirstMsgSuggestionDes());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstMessage1, mViewModel.getTxtFirstMsg1());
    }
  }

  /**
   * All bits start set until invalidateAll sets the flags to 0x2 at the end of the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
