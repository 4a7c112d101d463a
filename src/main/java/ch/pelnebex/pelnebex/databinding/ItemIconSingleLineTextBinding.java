/*
 * Gives typed access to the views of the item_icon_single_line_text layout: two image views, a
 * text view and the root RelativeLayout. It declares no bindable variable, so it acts only as a
 * holder for those views. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_icon_single_line_text, and the bind overloads reach the base bind with that id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package ch.pelnebex.pelnebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.R;

public abstract class ItemIconSingleLineTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatTextView keyword;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout observes no fields.
   */
  protected ItemIconSingleLineTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, AppCompatImageView ivNotification,
      AppCompatTextView keyword, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivNotification = ivNotification;
    this.keyword = keyword;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemIconSingleLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: when it is true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIconSingleLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconSingleLineTextBinding>inflateInternal(inflater, R.layout.item_icon_single_line_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconSingleLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIconSingleLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemIconSingleLineTextBinding>inflateInternal(inflater, R.layout.item_icon_single_line_text, null, false, component);
  }

  public static ItemIconSingleLineTextBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconSingleLineTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_icon_single_line_text hierarchy, because
    // the layout id selects which binding is created.
    return (ItemIconSingleLineTextBinding)bind(component, view, R.layout.item_icon_single_line_text);
  }
}
