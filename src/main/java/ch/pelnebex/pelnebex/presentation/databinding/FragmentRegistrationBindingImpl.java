/*
 * Concrete binding for the registration layout: it resolves the root FrameLayout, the WebView and
 * the included loading-indicator binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on includeLoadingIndicator. As a result, the
 * child is dirtied, queried, given a lifecycle owner and rebound together with its parent. This
 * binding binds no expressions of its own.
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

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 3 to match the length of the bindings array passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Index 0 means the include sits inside the root view. The three arrays give its layout name,
    // its slot 2 in the bindings array and its layout id.
    sIncludes.setIncludes(0, new String[] {"p_layout_loading_indicator"},
        new int[] {2},
        new int[] {R.layout.p_layout_loading_indicator});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wvRegistration, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the indicator, so the indicator's rebinds are driven
    // from this binding's pass.
    setContainedBinding(this.includeLoadingIndicator);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so a full refresh also redraws the indicator.
    includeLoadingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending work for the whole binding.
    if (includeLoadingIndicator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner, so any LiveData it observes follows the same
    // lifecycle.
    includeLoadingIndicator.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this pass. The child's own dirty flags decide
    // what it updates.
    executeBindingsOn(includeLoadingIndicator);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
