/*
 * Declares the data-binding class for the p_item_icon_single_line_text layout, exposing the icon
 * ivIcon, the text view keyword and the LinearLayout root as public fields. The class is abstract,
 * and PItemIconSingleLineTextBindingImpl supplies the binding behavior. Every inflate and bind
 * overload routes to ViewDataBinding's inflateInternal or bind with this layout's resource ID. The
 * overloads without a component argument fill in DataBindingUtil's default component, while those
 * taking one are deprecated.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class PItemIconSingleLineTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView keyword;

  @NonNull
  public final LinearLayout rootView;

  /**
   * _localFieldCount goes to the base class; the subclass passes 0, as it observes no fields.
   */
  protected PItemIconSingleLineTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, AppCompatTextView keyword,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.keyword = keyword;
    this.rootView = rootView;
  }

  @NonNull
  public static PItemIconSingleLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PItemIconSingleLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID ties this overload to p_item_icon_single_line_text, and the inflated tree
    // comes back already bound as this type.
    return ViewDataBinding.<PItemIconSingleLineTextBinding>inflateInternal(inflater, R.layout.p_item_icon_single_line_text, root, attachToRoot, component);
  }

  @NonNull
  public static PItemIconSingleLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PItemIconSingleLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent-supplied layout params and is never attached.
    return ViewDataBinding.<PItemIconSingleLineTextBinding>inflateInternal(inflater, R.layout.p_item_icon_single_line_text, null, false, component);
  }

  public static PItemIconSingleLineTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemIconSingleLineTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind matches the view against this layout ID; the cast assumes the result is this
    // type.
    return (PItemIconSingleLineTextBinding)bind(component, view, R.layout.p_item_icon_single_line_text);
  }
}
