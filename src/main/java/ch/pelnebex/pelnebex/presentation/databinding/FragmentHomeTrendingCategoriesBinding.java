/*
 * Holds the single RecyclerView of the fragment_home_trending_categories layout and the bound
 * HomeTrendingCategoriesViewModel. The static inflate and bind methods pass that layout id to
 * ViewDataBinding's helpers and return the result as this type, with the variants lacking a
 * component argument using the default binding component. The view model is written only through
 * the abstract setViewModel and read back through getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.home.hometrendingcategories.HomeTrendingCategoriesViewModel;

public abstract class FragmentHomeTrendingCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTrendingCategories;

  /**
   * Null until setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeTrendingCategoriesViewModel mViewModel;

  /**
   * The count of tracked observable values is handed to the base class unchanged, and
   * rvTrendingCategories is stored as given.
   */
  protected FragmentHomeTrendingCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTrendingCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTrendingCategories = rvTrendingCategories;
  }

  public abstract void setViewModel(@Nullable HomeTrendingCategoriesViewModel viewModel);

  @Nullable
  public HomeTrendingCategoriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeTrendingCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTrendingCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTrendingCategoriesBinding>inflateInternal(inflater, R.layout.fragment_home_trending_categories, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeTrendingCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so attachToParent is fixed at false and the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTrendingCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTrendingCategoriesBinding>inflateInternal(inflater, R.layout.fragment_home_trending_categories, null, false, component);
  }

  public static FragmentHomeTrendingCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTrendingCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home_trending_categories.
    return (FragmentHomeTrendingCategoriesBinding)bind(component, view, R.layout.fragment_home_trending_categories);
  }
}
