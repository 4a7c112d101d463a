/*
 * Declares the binding type for the p_popup_window_myanibis layout, whose seven rows are each
 * exposed as a PItemIconSingleLineTextBinding field. Static inflate and bind methods create an
 * instance for a new or an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the matching overloads, which hand the layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class PPopupWindowMyanibisBinding extends ViewDataBinding {
  @NonNull
  public final PItemIconSingleLineTextBinding debugSetting;

  @NonNull
  public final PItemIconSingleLineTextBinding layoutAccount;

  @NonNull
  public final PItemIconSingleLineTextBinding layoutFavorite;

  @NonNull
  public final PItemIconSingleLineTextBinding layoutListing;

  @NonNull
  public final PItemIconSingleLineTextBinding layoutSearchJobs;

  @NonNull
  public final PItemIconSingleLineTextBinding layoutSettings;

  @NonNull
  public final PItemIconSingleLineTextBinding spike;

  /**
   * Subclasses pass their observable slot count as _localFieldCount and the seven row bindings.
   * Each row field is final and is set only here.
   */
  protected PPopupWindowMyanibisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PItemIconSingleLineTextBinding debugSetting, PItemIconSingleLineTextBinding layoutAccount,
      PItemIconSingleLineTextBinding layoutFavorite, PItemIconSingleLineTextBinding layoutListing,
      PItemIconSingleLineTextBinding layoutSearchJobs,
      PItemIconSingleLineTextBinding layoutSettings, PItemIconSingleLineTextBinding spike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugSetting = debugSetting;
    this.layoutAccount = layoutAccount;
    this.layoutFavorite = layoutFavorite;
    this.layoutListing = layoutListing;
    this.layoutSearchJobs = layoutSearchJobs;
    this.layoutSettings = layoutSettings;
    this.spike = spike;
  }

  @NonNull
  public static PPopupWindowMyanibisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view is attached to root follows attachToRoot, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PPopupWindowMyanibisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PPopupWindowMyanibisBinding>inflateInternal(inflater, R.layout.p_popup_window_myanibis, root, attachToRoot, component);
  }

  @NonNull
  public static PPopupWindowMyanibisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PPopupWindowMyanibisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<PPopupWindowMyanibisBinding>inflateInternal(inflater, R.layout.p_popup_window_myanibis, null, false, component);
  }

  public static PPopupWindowMyanibisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PPopupWindowMyanibisBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call for this layout id to this type.
    return (PPopupWindowMyanibisBinding)bind(component, view, R.layout.p_popup_window_myanibis);
  }
}
