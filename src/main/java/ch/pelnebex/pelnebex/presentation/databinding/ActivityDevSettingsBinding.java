/*
 * Abstract data-binding holder for the activity_dev_settings layout. It exposes two checkboxes,
 * three RecyclerViews, a spinner and a text view as public final fields, each set once in the
 * constructor. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or the base bind with the activity_dev_settings layout id. The
 * short forms fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the concrete view
 * lookup.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ActivityDevSettingsBinding extends ViewDataBinding {
  public final AppCompatCheckBox cbShowTextLabel;

  public final AppCompatCheckBox cbUseProxy;

  public final RecyclerView rvAbout;

  public final RecyclerView rvData;

  public final RecyclerView rvSupportTesting;

  public final AppCompatSpinner spinnerServerApi;

  public final AppCompatTextView tvText;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the implementation subclass
   * must pass each view in the matching position.
   */
  protected ActivityDevSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbShowTextLabel, AppCompatCheckBox cbUseProxy, RecyclerView rvAbout,
      RecyclerView rvData, RecyclerView rvSupportTesting, AppCompatSpinner spinnerServerApi,
      AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowTextLabel = cbShowTextLabel;
    this.cbUseProxy = cbUseProxy;
    this.rvAbout = rvAbout;
    this.rvData = rvData;
    this.rvSupportTesting = rvSupportTesting;
    this.spinnerServerApi = spinnerServerApi;
    this.tvText = tvText;
  }

  public static ActivityDevSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Delegates to inflateInternal, which inflates activity_dev_settings and returns its binding
    // cast to this type; attachToRoot only takes effect with a non-null root.
    return ViewDataBinding.<ActivityDevSettingsBinding>inflateInternal(inflater, R.layout.activity_dev_settings, root, attachToRoot, component);
  }

  public static ActivityDevSettingsBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with false yields a detached view that has no parent layout parameters.
    return ViewDataBinding.<ActivityDevSettingsBinding>inflateInternal(inflater, R.layout.activity_dev_settings, null, false, component);
  }

  public static ActivityDevSettingsBinding bind(View view) {
    // Binds an existing view hierarchy with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevSettingsBinding bind(View view, Object component) {
    // The base bind is keyed by the activity_dev_settings layout id; its result is cast to this
    // holder.
    return (ActivityDevSettingsBinding)bind(component, view, R.layout.activity_dev_settings);
  }
}
