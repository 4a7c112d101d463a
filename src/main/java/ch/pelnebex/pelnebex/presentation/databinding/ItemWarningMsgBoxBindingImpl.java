/*
 * Binds a layout whose root ConstraintLayout holds one image view and two text views. It has no
 * variables or observed fields, so binding only looks the views up. mapBindings fills four slots:
 * the root goes in slot 0 and each view with an id goes in the slot sViewsWithIds gives it. Every
 * read and write of the dirty flags holds the object lock. invalidateAll marks a pass as pending
 * and executeBindings clears it.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ch.pelnebex.pelnebex.presentation.R;

public class ItemWarningMsgBoxBindingImpl extends ItemWarningMsgBoxBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root (warningMsgBoxLayout); the children with ids take 1 to 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvMessage, 3);
  }

  public ItemWarningMsgBoxBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemWarningMsgBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (tvMessage) is passed before slot 2 (tvTitle), because the arguments follow the order
    // the super constructor takes, not the slot numbers.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.warningMsgBoxLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor calls this, so the all-ones initial value becomes this single bit.
        mDirtyFlags = 0x1L;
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
