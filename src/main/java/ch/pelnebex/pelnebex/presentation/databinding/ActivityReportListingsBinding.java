/*
 * Gives typed access to the views of the report-listings screen and to the ReportListingsViewModel
 * bound to it. The static inflate and bind methods resolve the activity_report_listings layout
 * through ViewDataBinding. When no binding component is given they pass the default one. They
 * return the concrete subclass, which fills in the view fields and implements setViewModel.
 * Callers inflate or bind first, then set the view model, after which the subclass keeps the views
 * in step with it.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Declares the view fields and the view-model slot. The subclass supplies setViewModel and all the
 * logic that reads mViewModel. Every view field is final and is set once, in the constructor.
 */
public abstract class ActivityReportListingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatAutoCompleteTextView edtCategories;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * A nested binding for the included loading-indicator layout rather than a plain view, so its
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final PLayoutLoadingIndicatorBinding progressContainer;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilReportReason;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it is null until
   * a view model has been set.
   */
  @Bindable
  protected ReportListingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already located by the subclass.
   */
  protected ActivityReportListingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, LinearLayout container, AppCompatAutoCompleteTextView edtCategories,
      TextInputEditText edtEmail, RelativeLayout parentLayout,
      PLayoutLoadingIndicatorBinding progressContainer, TextInputLayout tilEmail,
      TextInputLayout tilReportReason, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.container = container;
    this.edtCategories = edtCategories;
    this.edtEmail = edtEmail;
    this.parentLayout = parentLayout;
    this.progressContainer = progressContainer;
    this.tilEmail = tilEmail;
    this.tilReportReason = tilReportReason;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ReportListingsViewModel viewModel);

  @Nullable
  public ReportListingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_report_listings and returns the binding for the new hierarchy; component
    // is passed through to the base class.
    return ViewDataBinding.<ActivityReportListingsBinding>inflateInternal(inflater, R.layout.activity_report_listings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityReportListingsBinding>inflateInternal(inflater, R.layout.activity_report_listings, null, false, component);
  }

  public static ActivityReportListingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportListingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_report_listings.
    return (ActivityReportListingsBinding)bind(component, view, R.layout.activity_report_listings);
  }
}
