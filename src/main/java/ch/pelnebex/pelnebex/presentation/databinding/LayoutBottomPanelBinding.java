/*
 * Declares the typed view field and the view-model slot for R.layout.layout_bottom_panel, along
 * with static ways to inflate that layout or attach to a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default component and pass it to the
 * deprecated overloads, which call inflateInternal with the layout id. bind looks up the binding
 * for an existing view and casts it. Subclasses implement setViewModel; getViewModel only reads
 * mViewModel, so a setter has to store into that field.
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
 * Binding for R.layout.layout_bottom_panel. It shows the view model's bottomPanelText.
 */
public abstract class LayoutBottomPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPanel;

  @Bindable
  protected ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel mViewModel;

  protected LayoutBottomPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvPanel is final and set only here; the subclass passes in the view it has already mapped
    // from the inflated tree.
    this.tvPanel = tvPanel;
  }

  public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel viewModel);

  @Nullable
  public ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBottomPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. When it is true, root must be non-null to receive
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached variant below, so the layout id has to
    // match this class in both places.
    return ViewDataBinding.<LayoutBottomPanelBinding>inflateInternal(inflater, R.layout.layout_bottom_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view is inflated detached; the caller adds binding.getRoot()
    // wherever it is needed.
    return ViewDataBinding.<LayoutBottomPanelBinding>inflateInternal(inflater, R.layout.layout_bottom_panel, null, false, component);
  }

  public static LayoutBottomPanelBinding bind(@NonNull View view) {
    // This variant suits a view that is already inflated, for example one found through
    // findViewById or an include, rather than one created here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build or reuse for view before the
    // cast to this type.
    return (LayoutBottomPanelBinding)bind(component, view, R.layout.layout_bottom_panel);
  }
}
