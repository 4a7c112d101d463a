/*
 * Binds three plain variables (a visibility Boolean, an error title and an error description) to a
 * LinearLayout that is both the root and parentLayout, plus two text views. Each setter stores its
 * value, sets its own dirty bit (0x1, 0x2 or 0x4), notifies listeners and requests a rebind, and
 * invalidateAll uses 0x8. Nothing is observed, so onFieldChange returns false. executeBindings
 * clears the flags under the lock and applies all three values on every pass.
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

public class LayoutMsgSomethingWentWrongBindingImpl extends LayoutMsgSomethingWentWrongBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LayoutMsgSomethingWentWrongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: 0 is the root layout and 1 and 2 are the tagged text views. No id table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutMsgSomethingWentWrongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself is passed as parentLayout, so hiding it hides the whole panel rather than a
    // child.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.parentLayout.setTag(null);
    this.tvErrorDes.setTag(null);
    this.tvErrorTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The setters use 0x1, 0x2 and 0x4, so 0x8 is the next free bit and marks a full refresh.
      mDirtyFlags = 0x8L;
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
    // Each id is routed to its setter. A mismatched value type throws ClassCastException, and an
    // unknown id returns false.
    if (BR.parentViewVisibility == variableId) {
      setParentViewVisibility((java.lang.Boolean) variable);
    }
    else if (BR.errorTitle == variableId) {
      setErrorTitle((java.lang.String) variable);
    }
    else if (BR.errorDes == variableId) {
      setErrorDes((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setParentViewVisibility(@Nullable java.lang.Boolean parentViewVisibility) {
    this.mParentViewVisibility = parentViewVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.parentViewVisibility);
    // Every setter requests a rebind, so setting all three variables in a row still leads to a
    // single scheduled pass.
    super.requestRebind();
  }

  public void setErrorTitle(@Nullable java.lang.String errorTitle) {
    this.mErrorTitle = errorTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.errorTitle);
    super.requestRebind();
  }

  public void setErrorDes(@Nullable java.lang.String errorDes) {
    this.mErrorDes = errorDes;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.errorDes);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so observable changes never mark anything dirty here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // safeUnbox turns null into false. For example, setParentViewVisibility(null) or Boolean.FALSE
    // gives GONE, and only Boolean.TRUE gives VISIBLE.
    this.parentLayout.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mParentViewVisibility) ? android.view.View.VISIBLE : android.view.View.GONE);
    // The strings are passed as they are, so a null title or description reaches the adapter
    // unchanged.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTitle, mErrorTitle);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDes, mErrorDes);
  }

  /**
   * Every bit starts set; the constructor's invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
