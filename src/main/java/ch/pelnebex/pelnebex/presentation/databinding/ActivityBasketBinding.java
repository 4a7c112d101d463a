/*
 * Abstract data-binding holder for the activity_basket layout, exposing its container FrameLayout.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or the base
 * bind, keyed by the activity_basket layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the dirty-flag handling.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ActivityBasketBinding extends ViewDataBinding {
  public final FrameLayout container;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * basket implementation passes 0.
   */
  protected ActivityBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static ActivityBasketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one; the component-taking
    // overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBasketBinding>inflateInternal(inflater, R.layout.activity_basket, root, attachToRoot, component);
  }

  public static ActivityBasketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasketBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, so the resulting view is inflated detached, with no parent
    // layout parameters.
    return ViewDataBinding.<ActivityBasketBinding>inflateInternal(inflater, R.layout.activity_basket, null, false, component);
  }

  public static ActivityBasketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasketBinding bind(View view, Object component) {
    // The base bind works from the layout id, and its result is cast to this abstract type.
    return (ActivityBasketBinding)bind(component, view, R.layout.activity_basket);
  }
}
