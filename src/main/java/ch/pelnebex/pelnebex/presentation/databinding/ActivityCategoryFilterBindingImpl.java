/*
 * Concrete binding for activity_category_filter that carries no variables and watches no fields.
 * Construction maps the single root slot, clears its tag and calls invalidateAll. The first
 * executeBindings resets the dirty flag and has nothing else to do.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCategoryFilterBindingImpl extends ActivityCategoryFilterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 sets every dirty bit, so the binding counts as pending from construction onward.
   */
  private long mDirtyFlags = -1L;
  public ActivityCategoryFilterBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // One binding slot is mapped; slot 0 is the root, which is the categoryContainer FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityCategoryFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]
      );
    this.categoryContainer.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and asks for a rebind, so the new binding starts out pending.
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
    // Any nonzero flag counts as pending; the check is done under the lock shared with
    // invalidateAll and executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because the layout has no bound expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
