/*
 * Declares the three views of R.layout.layout_msg_something_went_wrong and its three bindable
 * variables: a Boolean that controls whether parentLayout is visible, plus error title and
 * description strings. The static overloads inflate that layout or attach to an existing view,
 * using DataBindingUtil's default component when none is given. Subclasses implement the three
 * setters and must store into the matching protected fields, because the getters here only read
 * those fields.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Binding for R.layout.layout_msg_something_went_wrong. The error panel: shown while parentViewVisibility is true, with errorTitle and errorDes.
 */
public abstract class LayoutMsgSomethingWentWrongBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final AppCompatTextView tvErrorDes;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @Bindable
  protected java.lang.Boolean mParentViewVisibility;

  @Bindable
  protected java.lang.String mErrorTitle;

  @Bindable
  protected java.lang.String mErrorDes;

  protected LayoutMsgSomethingWentWrongBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout parentLayout, AppCompatTextView tvErrorDes, AppCompatTextView tvErrorTitle) {
    // _localFieldCount is how many observables the subclass will register; it may be 0 when only
    // plain variables are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.tvErrorDes = tvErrorDes;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * Only declared here. The implementation stores the value, marks a dirty bit and requests a
   * rebind.
   */
  public abstract void setParentViewVisibility(@Nullable java.lang.Boolean parentViewVisibility);

  @Nullable
  public java.lang.Boolean getParentViewVisibility() {
    return mParentViewVisibility;
  }

  public abstract void setErrorTitle(@Nullable java.lang.String errorTitle);

  @Nullable
  public java.lang.String getErrorTitle() {
    return mErrorTitle;
  }

  public abstract void setErrorDes(@Nullable java.lang.String errorDes);

  @Nullable
  public java.lang.String getErrorDes() {
    return mErrorDes;
  }

  @NonNull
  public static LayoutMsgSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload adds the default component and delegates to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMsgSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is done by inflateInternal with this layout id; attachToRoot only matters when
    // root is non-null.
    return ViewDataBinding.<LayoutMsgSomethingWentWrongBinding>inflateInternal(inflater, R.layout.layout_msg_something_went_wrong, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMsgSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMsgSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<LayoutMsgSomethingWentWrongBinding>inflateInternal(inflater, R.layout.layout_msg_something_went_wrong, null, false, component);
  }

  public static LayoutMsgSomethingWentWrongBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, such as an included error panel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMsgSomethingWentWrongBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for view before the cast.
    return (LayoutMsgSomethingWentWrongBinding)bind(component, view, R.layout.layout_msg_something_went_wrong);
  }
}
