/*
 * Concrete binding for the reason-selection layout: it resolves seven tagged views plus the root
 * LinearLayout and passes them to FragmentReasonSelectionBinding. The layout binds no expressions
 * and observes no fields, so its only state is the dirty-flag word. invalidateAll sets the word,
 * hasPendingBindings tests it and executeBindings clears it, each under the instance lock.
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

public class FragmentReasonSelectionBindingImpl extends FragmentReasonSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSubmit, 7);
    sViewsWithIds.put(R.id.edtNote, 6);
    sViewsWithIds.put(R.id.lvOptions, 3);
    sViewsWithIds.put(R.id.tilNote, 5);
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tvDescription, 2);
    // The entries are listed by id name, not in slot order. The constructor reads the slots as 7,
    // 6, 3, 5, 1, 2, 4 to match the parent's parameter order; for example, R.id.btnSubmit in slot
    // 7 becomes the MaterialButton.
    sViewsWithIds.put(R.id.tvErrorNoSelection, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentReasonSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has eight slots: the root at 0 and the seven id-mapped views at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentReasonSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or a ClassCastException is thrown when the
    // binding is created.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (ch.pelnebex.pelnebex.presentation.widget.NonScrollListView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the root's tag is cleared above, setRootTag stores this binding on root, and
    // invalidateAll schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock is the whole pass, so hasPendingBindings
      // returns false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Non-zero means a pass is pending. The constructor's invalidateAll replaces the all-ones start
   * value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
