/*
 * Declares the category row binding: the autocomplete field and its TextInputLayout are exposed as
 * final fields, and the category index and view model are kept as bindable values. Their setters
 * are abstract so that a subclass can record the change and refresh the views. The static inflate
 * and bind methods tie the binding to R.layout.view_report_listing_category, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewReportListingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView edtChildCategory;

  @NonNull
  public final TextInputLayout tilCategory;

  @Bindable
  protected Integer mCategoryIndex;

  @Bindable
  protected ReportListingsViewModel mViewModel;

  /**
   * Receives views that were already found in the layout; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ViewReportListingCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView edtChildCategory,
      TextInputLayout tilCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtChildCategory = edtChildCategory;
    this.tilCategory = tilCategory;
  }

  /**
   * Only the value is stored in the base class; marking it dirty and scheduling the rebind is left
   * to the implementation.
   */
  public abstract void setCategoryIndex(@Nullable Integer categoryIndex);

  @Nullable
  public Integer getCategoryIndex() {
    return mCategoryIndex;
  }

  public abstract void setViewModel(@Nullable ReportListingsViewModel viewModel);

  @Nullable
  public ReportListingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewReportListingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReportListingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReportListingCategoryBinding>inflateInternal(inflater, R.layout.view_report_listing_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReportListingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReportListingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ViewReportListingCategoryBinding>inflateInternal(inflater, R.layout.view_report_listing_category, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the cast in the overload relies on that view
   * coming from this layout.
   */
  public static ViewReportListingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReportListingCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewReportListingCategoryBinding)bind(component, view, R.layout.view_report_listing_category);
  }
}
