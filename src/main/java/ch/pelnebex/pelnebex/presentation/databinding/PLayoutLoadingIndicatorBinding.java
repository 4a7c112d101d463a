/*
 * Declares the data-binding class for the p_layout_loading_indicator layout, exposing the
 * ProgressBar progressBarLoading and its RelativeLayout container rlProgressBarLoading. The class
 * is abstract; its inflate and bind overloads pass this layout's resource ID to ViewDataBinding's
 * inflateInternal and bind. PLayoutLoadingIndicatorBindingImpl supplies the binding behavior.
 * Overloads without a component use DataBindingUtil's default component, while those taking one
 * are deprecated.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class PLayoutLoadingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * The layout root, which the subclass fills from slot 0 of its mapped views.
   */
  @NonNull
  public final RelativeLayout rlProgressBarLoading;

  protected PLayoutLoadingIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarLoading, RelativeLayout rlProgressBarLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarLoading = progressBarLoading;
    this.rlProgressBarLoading = rlProgressBarLoading;
  }

  @NonNull
  public static PLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PLayoutLoadingIndicatorBinding>inflateInternal(inflater, R.layout.p_layout_loading_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static PLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent-supplied layout params and is never
    // attached.
    return ViewDataBinding.<PLayoutLoadingIndicatorBinding>inflateInternal(inflater, R.layout.p_layout_loading_indicator, null, false, component);
  }

  public static PLayoutLoadingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PLayoutLoadingIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind matches the view to this layout ID; the result is cast to this type.
    return (PLayoutLoadingIndicatorBinding)bind(component, view, R.layout.p_layout_loading_indicator);
  }
}
