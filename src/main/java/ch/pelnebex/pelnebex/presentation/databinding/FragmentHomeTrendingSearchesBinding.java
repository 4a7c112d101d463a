/*
 * Holds the views of the fragment_home_trending_searches layout, a RecyclerView and a title
 * TextView, as public final fields, plus the bound HomeTrendingSearchesViewModel. The static
 * inflate and bind methods give that layout id to ViewDataBinding's helpers and cast the result to
 * this type; the variants without a component argument use the default binding component.
 * setViewModel is abstract, and getViewModel only returns the field that setter fills.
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
import ch.pelnebex.pelnebex.presentation.home.hometrendingsearches.HomeTrendingSearchesViewModel;

public abstract class FragmentHomeTrendingSearchesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTrendingSearches;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Null until setViewModel assigns it.
   */
  @Bindable
  protected HomeTrendingSearchesViewModel mViewModel;

  /**
   * The two views are stored in parameter order, so a subclass must pass the list before the
   * title.
   */
  protected FragmentHomeTrendingSearchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTrendingSearches, TextView tvTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTrendingSearches = rvTrendingSearches;
    this.tvTitleLabel = tvTitleLabel;
  }

  public abstract void setViewModel(@Nullable HomeTrendingSearchesViewModel viewModel);

  @Nullable
  public HomeTrendingSearchesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeTrendingSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; both inflate paths end in inflateInternal with the
    // same layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTrendingSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTrendingSearchesBinding>inflateInternal(inflater, R.layout.fragment_home_trending_searches, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeTrendingSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTrendingSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTrendingSearchesBinding>inflateInternal(inflater, R.layout.fragment_home_trending_searches, null, false, component);
  }

  public static FragmentHomeTrendingSearchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTrendingSearchesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home_trending_searches.
    return (FragmentHomeTrendingSearchesBinding)bind(component, view, R.layout.fragment_home_trending_searches);
  }
}
