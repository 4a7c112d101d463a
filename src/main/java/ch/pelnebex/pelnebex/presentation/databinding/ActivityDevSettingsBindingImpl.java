/*
 * Concrete binding for activity_dev_settings. A static table assigns each named view a slot in the
 * bindings array, and mapBindings fills those slots from the inflated tree. The constructor passes
 * the slots to the parent in its parameter order and keeps the root ScrollView privately. No
 * variables or observed fields exist, so rebinding only clears the dirty flag.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;

public class ActivityDevSettingsBindingImpl extends ActivityDevSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slot indexes; slot 0 is reserved for the root and is not
   * listed.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their slot in the bindings array
  static {
    sViewsWithIds.put(R.id.spinnerServerApi, 1);
    sViewsWithIds.put(R.id.cbUseProxy, 2);
    sViewsWithIds.put(R.id.tvText, 3);
    sViewsWithIds.put(R.id.cbShowTextLabel, 4);
    sViewsWithIds.put(R.id.rvData, 5);
    sViewsWithIds.put(R.id.rvSupportTesting, 6);
    sViewsWithIds.put(R.id.rvAbout, 7);
  }

  private final ScrollView mboundView0;

  private long mDirtyFlags = -1L;
  public ActivityDevSettingsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eight slots: the root at 0 plus the seven listed views at 1 through 7. This count must grow
    // with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityDevSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the parent's parameters. For example, cbShowTextLabel is
    // registered at slot 4 and goes first, while spinnerServerApi at slot 1 goes sixth.
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[4]
      , (AppCompatCheckBox) bindings[2]
      , (RecyclerView) bindings[7]
      , (RecyclerView) bindings[5]
      , (RecyclerView) bindings[6]
      , (AppCompatSpinner) bindings[1]
      , (AppCompatTextView) bindings[3]
      );
    // Slot 0 holds the layout root, cast to ScrollView; the parent class exposes no field for it.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, so the binding starts out pending.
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
    // Reports pending work while any dirty bit is set, checked under the same lock used to set and
    // clear the bits.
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
      // Only the flag is reset, since no expressions are bound in this layout.
      mDirtyFlags = 0;
    }
  }
}
