/*
 * Exposes the three views of the p_layout_warning layout as typed final fields, so callers can
 * reach them without looking each one up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.p_layout_warning. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from
 * that layout instead of inflating a new one.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * The constructor is protected, so callers get instances only through the static inflate and bind
 * methods, which return a concrete subclass typed as this class.
 */
public abstract class PLayoutWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWarningMessage;

  @NonNull
  public final AppCompatTextView tvWarningTitle;

  @NonNull
  public final LinearLayoutCompat warning;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observed fields the binding tracks and goes to ViewDataBinding unchanged.
   */
  protected PLayoutWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWarningMessage, AppCompatTextView tvWarningTitle,
      LinearLayoutCompat warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWarningMessage = tvWarningMessage;
    this.tvWarningTitle = tvWarningTitle;
    this.warning = warning;
  }

  @NonNull
  public static PLayoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PLayoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<PLayoutWarningBinding>inflateInternal(inflater, R.layout.p_layout_warning, root, attachToRoot, component);
  }

  @NonNull
  public static PLayoutWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PLayoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<PLayoutWarningBinding>inflateInternal(inflater, R.layout.p_layout_warning, null, false, component);
  }

  public static PLayoutWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PLayoutWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build, so view must be the root of
    // p_layout_warning for the cast to hold.
    return (PLayoutWarningBinding)bind(component, view, R.layout.p_layout_warning);
  }
}
