/*
 * Holds the views of the fragment_home_top_categories layout as public final fields, together with
 * the bound TopCategoriesViewModel. The static inflate and bind methods hand the layout id to
 * ViewDataBinding's helpers, which build the concrete binding; the result is returned as this
 * type. Writing the view model is left to the abstract setViewModel, while getViewModel only reads
 * the protected field that setter fills.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.home.hometopcategories.TopCategoriesViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentHomeTopCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allCategoryItem;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivAllIcon;

  @NonNull
  public final View ivSkeletonAllIcon;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView tvAllCategories;

  /**
   * Protected so the subclass setter can assign it; stays null until setViewModel runs, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected TopCategoriesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks and goes straight to
   * the base class; the seven views are stored in the order given, so a subclass must pass them in
   * exactly this parameter order.
   */
  protected FragmentHomeTopCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allCategoryItem, View bottomDivider, ImageView ivAllIcon,
      View ivSkeletonAllIcon, RecyclerView rvItems, ShimmerFrameLayout shimmerContainer,
      TextView tvAllCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategoryItem = allCategoryItem;
    this.bottomDivider = bottomDivider;
    this.ivAllIcon = ivAllIcon;
    this.ivSkeletonAllIcon = ivSkeletonAllIcon;
    this.rvItems = rvItems;
    this.shimmerContainer = shimmerContainer;
    this.tvAllCategories = tvAllCategories;
  }

  public abstract void setViewModel(@Nullable TopCategoriesViewModel viewModel);

  @Nullable
  public TopCategoriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeTopCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument variant with the default binding component, so both paths end
    // in inflateInternal with the same layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTopCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTopCategoriesBinding>inflateInternal(inflater, R.layout.fragment_home_top_categories, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeTopCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on this path, so the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTopCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTopCategoriesBinding>inflateInternal(inflater, R.layout.fragment_home_top_categories, null, false, component);
  }

  public static FragmentHomeTopCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTopCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home_top_categories; the layout id lets
    // the base class build the matching binding.
    return (FragmentHomeTopCategoriesBinding)bind(component, view, R.layout.fragment_home_top_categories);
  }
}
