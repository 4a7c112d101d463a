/*
 * Holds the view references and bindable variables for the category screen layout and leaves every
 * setter to a subclass. Its static factories either inflate fragment_category or attach to a view
 * already inflated from it. Every factory path ends in inflateInternal or bind with that layout
 * id.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnSelectCategory;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout historyContainer;

  /**
   * Nullable, unlike the other views. This is the binding of the included loading-indicator
   * layout.
   */
  @Nullable
  public final PLayoutLoadingIndicatorBinding progressContainer;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each bindable variable is nullable and has no default value. Its getter returns whatever the
   * subclass setter last stored.
   */
  @Bindable
  protected Boolean mHistoryCategoryEnable;

  @Bindable
  protected Boolean mIsFromListingEdit;

  @Bindable
  protected Integer mDefaultCatId;

  @Bindable
  protected ListingFilterViewModel mViewModel;

  /**
   * _localFieldCount tells the base binding how many observed fields the subclass tracks. The view
   * references are assigned once here.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialButton btnSelectCategory,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout historyContainer,
      PLayoutLoadingIndicatorBinding progressContainer, RecyclerView rvCategories, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSelectCategory = btnSelectCategory;
    this.collapsingToolbar = collapsingToolbar;
    this.historyContainer = historyContainer;
    this.progressContainer = progressContainer;
    this.rvCategories = rvCategories;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so that the subclass can store the value, mark its own dirty state and request a
   * rebind.
   */
  public abstract void setHistoryCategoryEnable(@Nullable Boolean historyCategoryEnable);

  @Nullable
  public Boolean getHistoryCategoryEnable() {
    return mHistoryCategoryEnable;
  }

  public abstract void setIsFromListingEdit(@Nullable Boolean isFromListingEdit);

  @Nullable
  public Boolean getIsFromListingEdit() {
    return mIsFromListingEdit;
  }

  public abstract void setDefaultCatId(@Nullable Integer defaultCatId);

  @Nullable
  public Integer getDefaultCatId() {
    return mDefaultCatId;
  }

  public abstract void setViewModel(@Nullable ListingFilterViewModel viewModel);

  @Nullable
  public ListingFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot controls whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component directly is deprecated. Both inflate paths still end here with the
    // fragment_category layout id.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_category layout. The result is cast to this type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
