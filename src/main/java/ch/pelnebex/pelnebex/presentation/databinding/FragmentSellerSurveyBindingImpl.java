/*
 * Concrete binding for the seller survey layout: it resolves the root LinearLayout, three views
 * and the included loading-indicator binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings act on this binding first and then on layoutLoadingIndicator. As a result,
 * both are dirtied, checked and rebound together. Nothing in the parent layout is bound to
 * expressions.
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

public class FragmentSellerSurveyBindingImpl extends FragmentSellerSurveyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 5, like the bindings array. Index 0 records that the include lives in the root view
    // and fills slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"p_layout_loading_indicator"},
        new int[] {4},
        new int[] {R.layout.p_layout_loading_indicator});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.layoutContent, 3);
    // Slots 1 to 3 hold the back image, the title and the content container. Slot 4 is left for
    // the included binding.
    sViewsWithIds.put(R.id.tvSurveyTitle, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSellerSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSellerSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as the container of the indicator, so the indicator's rebinds run
    // from this binding's pass.
    setContainedBinding(this.layoutLoadingIndicator);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the child too makes a full refresh cover the indicator.
    layoutLoadingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in the child makes the whole binding report pending work.
    if (layoutLoadingIndicator.hasPendingBindings()) {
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
    // Gives the child the same lifecycle owner, so anything it observes follows that lifecycle.
    layoutLoadingIndicator.setLifecycleOwner(lifecycleOwner);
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
    // Delegates to the child, whose own dirty flags decide what it rewrites.
    executeBindingsOn(layoutLoadingIndicator);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
