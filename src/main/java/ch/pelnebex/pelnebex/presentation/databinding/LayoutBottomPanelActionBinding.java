/*
 * Gives typed access to the tvPanelAction text view of the layout_bottom_panel_action layout. It
 * holds a MessageViewModel as its bindable variable. The static factories pass that layout id to
 * ViewDataBinding, and the subclass built there hands the text view to the protected constructor.
 * The view model is set through the abstract setter and read back by getViewModel.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Binding for R.layout.layout_bottom_panel_action. It shows the view model's bottomPanelActionText as the action to tap.
 */
public abstract class LayoutBottomPanelActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPanelAction;

  @Bindable
  protected ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel mViewModel;

  protected LayoutBottomPanelActionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvPanelAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPanelAction = tvPanelAction;
  }

  /**
   * Abstract so the subclass decides how a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel viewModel);

  @Nullable
  public ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBottomPanelActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomPanelActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomPanelActionBinding>inflateInternal(inflater, R.layout.layout_bottom_panel_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomPanelActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomPanelActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomPanelActionBinding>inflateInternal(inflater, R.layout.layout_bottom_panel_action, null, false, component);
  }

  public static LayoutBottomPanelActionBinding bind(@NonNull View view) {
    // The view must come from layout_bottom_panel_action, since that layout id decides which
    // binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomPanelActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomPanelActionBinding)bind(component, view, R.layout.layout_bottom_panel_action);
  }
}
