/*
 * Declares the binding for the fragment_product layout. It holds four non-null view references set
 * by a subclass constructor and a bindable ProductViewModel read through getViewModel. Static
 * inflate and bind factories pass R.layout.fragment_product to the base class, and subclasses
 * supply setViewModel.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentProductBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView rcvProducts;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getViewModel returns this field as it stands, so it is null until a subclass assigns it.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots the base class reserves for the
   * subclass.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, ProgressBar loadingIndicator, RecyclerView rcvProducts,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.loadingIndicator = loadingIndicator;
    this.rcvProducts = rcvProducts;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component take the default component from DataBindingUtil and forward
   * to the deprecated forms, which do the inflation.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is passed and attachToRoot is false, the inflated root is left unattached
    // for the caller to add.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // FragmentProductBinding.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
