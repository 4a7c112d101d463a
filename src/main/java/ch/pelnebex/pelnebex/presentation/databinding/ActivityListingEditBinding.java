/*
 * Exposes the listing edit layout through static factories that all end in one inflateInternal or
 * bind call for R.layout.activity_listing_edit. The overloads that are not deprecated only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so the layout id is
 * named in exactly three places.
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

/**
 * Binding for the listing edit activity. The layout only hosts the nav fragment, so there are no fields.
 */
public abstract class ActivityListingEditBinding extends ViewDataBinding {

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 0.
   */
  protected ActivityListingEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityListingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered, and inflateInternal accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityListingEditBinding>inflateInternal(inflater, R.layout.activity_listing_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the layout's root params are not matched to any container.
    return ViewDataBinding.<ActivityListingEditBinding>inflateInternal(inflater, R.layout.activity_listing_edit, null, false, component);
  }

  @NonNull
  public static ActivityListingEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListingEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being an ActivityListingEditBinding.
    return (ActivityListingEditBinding)bind(component, view, R.layout.activity_listing_edit);
  }
}
