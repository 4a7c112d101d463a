/*
 * Exposes the product activity layout through static factories and one public container field. The
 * factories that are not deprecated supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which call inflateInternal or bind with R.layout.activity_product. The
 * subclass fills container from its mapped bindings array.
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

/**
 * Binding for the product activity. It only exposes the container frame the fragment goes into.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings slot 1, which the R.id.container lookup produces.
   */
  @NonNull
  public final android.widget.FrameLayout container;


  /**
   * _localFieldCount is passed as 0 by the subclass because the layout observes nothing.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set after super so the base has already recorded the root.
    this.container = container;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must still add the returned root to a parent.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout params are not resolved against a container.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_product layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is an ActivityProductBinding.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
