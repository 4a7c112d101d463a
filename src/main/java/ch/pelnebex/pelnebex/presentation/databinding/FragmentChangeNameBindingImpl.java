/*
 * Binds the fragment_change_name layout to typed view fields. The public constructor has
 * mapBindings walk the inflated tree once, filling an array by the id-to-slot table, and passes
 * the typed views to the parent's fields. The layout has no variables or observed fields, so
 * binding never touches a view: the dirty flag only records that a rebind is pending,
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public class FragmentChangeNameBindingImpl extends FragmentChangeNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. Slots 1 to 5 are the views with ids, and slot 0 is the root
    // LinearLayout, giving 6 slots in all.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDescription, 2);
    sViewsWithIds.put(R.id.tilName, 3);
    sViewsWithIds.put(R.id.edtName, 4);
    sViewsWithIds.put(R.id.btnSave, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentChangeNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 must be greater than the highest slot in sViewsWithIds (5) so each view fits in the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentChangeNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing in this layout is observed.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the one dirty flag, so the first rebind runs and clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under this lock because a rebind may be requested from another
    // thread than the one executing bindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever asks for a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
