/*
 * Abstract data binding for the item_warning_msg_box layout that exposes a close icon, two text
 * views and the root ConstraintLayout as public final fields, with no bindable variables. Its
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout's id. Its bind
 * overloads wrap a view that is already inflated, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ItemWarningMsgBoxBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout warningMsgBoxLayout;

  /**
   * The views are assigned by position, so a subclass must pass them in this exact order.
   */
  protected ItemWarningMsgBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatTextView tvMessage, AppCompatTextView tvTitle,
      ConstraintLayout warningMsgBoxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.warningMsgBoxLayout = warningMsgBoxLayout;
  }

  @NonNull
  public static ItemWarningMsgBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so adapters registered there apply to this
    // layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarningMsgBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload uses R.layout.item_warning_msg_box, so the returned binding always matches
    // this layout.
    return ViewDataBinding.<ItemWarningMsgBoxBinding>inflateInternal(inflater, R.layout.item_warning_msg_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarningMsgBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarningMsgBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the root
    // view to a container.
    return ViewDataBinding.<ItemWarningMsgBoxBinding>inflateInternal(inflater, R.layout.item_warning_msg_box, null, false, component);
  }

  public static ItemWarningMsgBoxBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarningMsgBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_warning_msg_box, and the superclass bind selects
    // the binding from that layout id.
    return (ItemWarningMsgBoxBinding)bind(component, view, R.layout.item_warning_msg_box);
  }
}
