/*
 * Abstract binding for the listing edit success layout that exposes its two buttons, logo, toolbar
 * and two text views, plus a bindable SuccessConfirmArgs. The static inflate and bind methods
 * create or attach the binding for R.layout.fragment_listing_edit_success, and a concrete subclass
 * supplies setArgs and the view updates.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmArgs;

public abstract class FragmentListingEditSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGoToListings;

  @NonNull
  public final AppCompatButton btnNewListing;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the arguments last stored by the subclass; getArgs returns them and is null until set.
   */
  @Bindable
  protected SuccessConfirmArgs mArgs;

  /**
   * All six views are kept as final, non-null fields; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentListingEditSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnGoToListings, AppCompatButton btnNewListing,
      AppCompatImageView ivLogo, Toolbar toolbar, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToListings = btnGoToListings;
    this.btnNewListing = btnNewListing;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the arguments fill the views.
   */
  public abstract void setArgs(@Nullable SuccessConfirmArgs args);

  @Nullable
  public SuccessConfirmArgs getArgs() {
    return mArgs;
  }

  @NonNull
  public static FragmentListingEditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingEditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the success layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentListingEditSuccessBinding>inflateInternal(inflater, R.layout.fragment_listing_edit_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentListingEditSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingEditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the returned root view is left detached.
    return ViewDataBinding.<FragmentListingEditSuccessBinding>inflateInternal(inflater, R.layout.fragment_listing_edit_success, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentListingEditSuccessBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListingEditSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_listing_edit_success, the layout id
    // passed here.
    return (FragmentListingEditSuccessBinding) bind(bindingComponent, view, R.layout.fragment_listing_edit_success);
  }
}
