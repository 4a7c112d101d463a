/*
 * Declares the view references of the fragment_basket layout (a toolbar, a product RecyclerView, a
 * progress bar, and pay and create-listing buttons in a content container) plus a BasketViewModel
 * variable. A subclass implements setViewModel, and getViewModel returns whatever the protected
 * field holds. Every inflate overload ends in inflateInternal with the fragment_basket layout ID,
 * and bind resolves an existing view through ViewDataBinding.bind.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentBasketBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateListing;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView rcvProducts;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BasketViewModel mViewModel;

  /**
   * The two MaterialButtons are adjacent parameters of the same type, so swapping them would still
   * compile and wire the wrong buttons.
   */
  protected FragmentBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateListing, MaterialButton btnPay, RelativeLayout layoutContent,
      ProgressBar loadingIndicator, RecyclerView rcvProducts, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateListing = btnCreateListing;
    this.btnPay = btnPay;
    this.layoutContent = layoutContent;
    this.loadingIndicator = loadingIndicator;
    this.rcvProducts = rcvProducts;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BasketViewModel viewModel);

  @Nullable
  public BasketViewModel getViewModel() {
    // Null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, ch.pelnebex.pelnebex.presentation.R.layout.fragment_basket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached with no container layout params.
    return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, ch.pelnebex.pelnebex.presentation.R.layout.fragment_basket, null, false, component);
  }

  public static FragmentBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must come from the fragment_basket layout.
    return (FragmentBasketBinding)bind(component, view, ch.pelnebex.pelnebex.presentation.R.layout.fragment_basket);
  }
}
