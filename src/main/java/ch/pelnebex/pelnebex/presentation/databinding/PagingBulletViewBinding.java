/*
 * Declares the binding type for the paging_bullet_view layout. It has no view fields and no
 * variables, only static factories. The inflate overloads fill in the default binding component
 * where none is given, and each then inflates paging_bullet_view. bind attaches a binding to a
 * view that already exists.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class PagingBulletViewBinding extends ViewDataBinding {

  protected PagingBulletViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PagingBulletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that is set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagingBulletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates paging_bullet_view and returns the matching subclass. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<PagingBulletViewBinding>inflateInternal(inflater, R.layout.paging_bullet_view, root, attachToRoot, component);
  }

  @NonNull
  public static PagingBulletViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagingBulletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left detached.
    return ViewDataBinding.<PagingBulletViewBinding>inflateInternal(inflater, R.layout.paging_bullet_view, null, false, component);
  }

  public static PagingBulletViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagingBulletViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (PagingBulletViewBinding)bind(component, view, R.layout.paging_bullet_view);
  }
}
