/*
 * Declares the note row binding: the TextInputEditText edtNote and its TextInputLayout tilNote are
 * exposed as final fields, together with one bindable view model whose setter a subclass
 * implements. The static inflate and bind methods tie the binding to
 * R.layout.view_report_listing_note, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewReportListingNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtNote;

  @NonNull
  public final TextInputLayout tilNote;

  @Bindable
  protected ReportListingsViewModel mViewModel;

  /**
   * Receives views that were already found in the layout; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ViewReportListingNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtNote, TextInputLayout tilNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNote = edtNote;
    this.tilNote = tilNote;
  }

  /**
   * Abstract so that the implementation can mark the view model dirty and schedule a rebind after
   * storing it.
   */
  public abstract void setViewModel(@Nullable ReportListingsViewModel viewModel);

  @Nullable
  public ReportListingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewReportListingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReportListingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReportListingNoteBinding>inflateInternal(inflater, R.layout.view_report_listing_note, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReportListingNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReportListingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return ViewDataBinding.<ViewReportListingNoteBinding>inflateInternal(inflater, R.layout.view_report_listing_note, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload depends on that view coming
   * from R.layout.view_report_listing_note.
   */
  public static ViewReportListingNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReportListingNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReportListingNoteBinding)bind(component, view, R.layout.view_report_listing_note);
  }
}
