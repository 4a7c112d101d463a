/*
 * Abstract data-binding holder for the activity_category_filter layout, exposing a single
 * categoryContainer FrameLayout. Its inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or the base bind using the activity_category_filter layout id.
 * The short overloads supply DataBindingUtil.getDefaultComponent() in place of an explicit
 * component. An implementation subclass handles the rebinding state.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ActivityCategoryFilterBinding extends ViewDataBinding {
  public final FrameLayout categoryContainer;

  /**
   * The base constructor receives the binding component, the root view and the count of observed
   * local fields; the view reference is then stored for callers.
   */
  protected ActivityCategoryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout categoryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
  }

  public static ActivityCategoryFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, keeping the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCategoryFilterBinding>inflateInternal(inflater, R.layout.activity_category_filter, root, attachToRoot, component);
  }

  public static ActivityCategoryFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryFilterBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the layout is inflated standalone and never attached.
    return ViewDataBinding.<ActivityCategoryFilterBinding>inflateInternal(inflater, R.layout.activity_category_filter, null, false, component);
  }

  public static ActivityCategoryFilterBinding bind(View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryFilterBinding bind(View view,
      Object component) {
    // Lookup is keyed by the activity_category_filter layout id; the base result is cast to this
    // holder type.
    return (ActivityCategoryFilterBinding)bind(component, view, R.layout.activity_category_filter);
  }
}
