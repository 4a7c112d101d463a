/*
 * Abstract binding for the listing edit layout that holds a final reference to each named view and
 * a bindable ListingEditViewModel. The static inflate and bind methods create the binding from
 * R.layout.fragment_listing_edit or attach it to an existing view through ViewDataBinding. A
 * concrete subclass supplies setViewModel and decides how the model is applied to the views.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is assigned once in the constructor and is annotated non-null, so callers can
 * use the views without null checks.
 */
public abstract class FragmentListingEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnSelectCategory;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText edtListingTitle;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final FrameLayout layoutAddImage;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView rvAttributes;

  @NonNull
  public final RecyclerView rvCategorySuggestions;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextInputLayout tilListingTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategoryLock;

  @NonNull
  public final TextView tvCategorySubTitle;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvImageHint;

  @NonNull
  public final TextView tvLoading;

  /**
   * Holds the model most recently stored by the subclass; getViewModel returns it and is null
   * until one is set.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; it goes
   * unchanged to ViewDataBinding, and the views are supplied by the subclass after it has located
   * them.
   */
  protected FragmentListingEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView btnSelectCategory, CollapsingToolbarLayout collapsingToolbar,
      TextInputEditText edtListingTitle, AppCompatImageView ivClear, FrameLayout layoutAddImage,
      ProgressBar loadingIndicator, RecyclerView rvAttributes, RecyclerView rvCategorySuggestions,
      RecyclerView rvPhotos, TextInputLayout tilListingTitle, Toolbar toolbar,
      TextView tvCategoryLock, TextView tvCategorySubTitle, TextView tvCategoryTitle,
      TextView tvImageHint, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSelectCategory = btnSelectCategory;
    this.collapsingToolbar = collapsingToolbar;
    this.edtListingTitle = edtListingTitle;
    this.ivClear = ivClear;
    this.layoutAddImage = layoutAddImage;
    this.loadingIndicator = loadingIndicator;
    this.rvAttributes = rvAttributes;
    this.rvCategorySuggestions = rvCategorySuggestions;
    this.rvPhotos = rvPhotos;
    this.tilListingTitle = tilListingTitle;
    this.toolbar = toolbar;
    this.tvCategoryLock = tvCategoryLock;
    this.tvCategorySubTitle = tvCategorySubTitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvImageHint = tvImageHint;
    this.tvLoading = tvLoading;
  }

  /**
   * Abstract, so each concrete binding chooses which model properties it observes.
   */
  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_listing_edit into root, attaching only when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentListingEditBinding>inflateInternal(inflater, R.layout.fragment_listing_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentListingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the inflated view is not attached anywhere and its layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<FragmentListingEditBinding>inflateInternal(inflater, R.layout.fragment_listing_edit, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentListingEditBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListingEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_listing_edit, the layout id passed
    // here.
    return (FragmentListingEditBinding) bind(bindingComponent, view, R.layout.fragment_listing_edit);
  }
}
