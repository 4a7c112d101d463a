/*
 * Declares the abstract binding for the fragment_category_history layout. It exposes the layout's
 * RecyclerView and three TextViews as fields, plus a bindable CategoryHistoryViewModel that a
 * subclass sets. The static inflate and bind factories all resolve to that same layout.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.serp.viewmodel.CategoryHistoryViewModel;

public abstract class FragmentCategoryHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistoryCategories;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvDeleteHistory;

  @NonNull
  public final TextView tvHistoryCategories;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel. It stays null until
   * a view model is set.
   */
  @Bindable
  protected CategoryHistoryViewModel mViewModel;

  protected FragmentCategoryHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHistoryCategories, TextView tvCategories, TextView tvDeleteHistory,
      TextView tvHistoryCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistoryCategories = rvHistoryCategories;
    this.tvCategories = tvCategories;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvHistoryCategories = tvHistoryCategories;
  }

  /**
   * Subclasses store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CategoryHistoryViewModel viewModel);

  @Nullable
  public CategoryHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCategoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout with the given component. A null
    // component is allowed.
    return ViewDataBinding.<FragmentCategoryHistoryBinding>inflateInternal(inflater, R.layout.fragment_category_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCategoryHistoryBinding>inflateInternal(inflater, R.layout.fragment_category_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentCategoryHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_category_history; a view from another layout
    // does not yield this type.
    return (FragmentCategoryHistoryBinding)bind(component, view, R.layout.fragment_category_history);
  }
}
