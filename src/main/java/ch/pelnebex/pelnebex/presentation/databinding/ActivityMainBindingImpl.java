/*
 * Connects the main activity layout to data binding: the root LinearLayout is slot 0, and three
 * views found by id are slots 1 to 3. The constructor maps four slots, passes slots 3, 1 and 2 to
 * the base as bottomNav, fragmentContainer and messengerNavHost, then tags the root and sets the
 * one dirty bit. No variables or observed fields exist, so executeBindings only clears that bit.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ch.pelnebex.pelnebex.presentation.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The root is index 0; these views are only looked up by id.
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array, for example fragmentContainer to 1; changing a
    // number here means changing the cast index in the constructor too.
    sViewsWithIds.put(R.id.fragmentContainer, 1);
    sViewsWithIds.put(R.id.messengerNavHost, 2);
    sViewsWithIds.put(R.id.bottomNav, 3);
  }

  private final LinearLayout mboundView0;

  /**
   * Starts at -1, which is all 64 bits set; the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order 3, 1, 2 follows the parameter order of the base constructor.
    super(bindingComponent, root, 0, (BottomNavigationView) bindings[3],
      (FrameLayout) bindings[1], (FragmentContainerView) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag used to find the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since the layout has nothing else to track.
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
  public boolean setVariable(int variableId, Object variable)  {
    // The layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no observable change is accepted here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing under the lock makes hasPendingBindings report false after the pass.
      mDirtyFlags = 0;
    }
  }
}
