/*
 * Declares the views and factory methods for the fragment_product_modify_top layout, and holds the
 * bindable ProductModifyTopViewModel that a subclass's setViewModel stores. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal with this layout. bind(View) likewise goes through the
 * default component to the base bind and casts the result to this type.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductModifyTopViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProductModifyTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView edtDailyTime;

  @NonNull
  public final AppCompatAutoCompleteTextView edtFreq;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatRadioButton rdoDailyTime;

  @NonNull
  public final AppCompatRadioButton rdoFreq;

  @NonNull
  public final TextInputLayout tilDailyTime;

  @NonNull
  public final TextInputLayout tilFreq;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProductModifyTopViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come from its mapped bindings and are stored in fields without changes.
   */
  protected FragmentProductModifyTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView edtDailyTime,
      AppCompatAutoCompleteTextView edtFreq, AppCompatImageView ivCheck,
      AppCompatRadioButton rdoDailyTime, AppCompatRadioButton rdoFreq,
      TextInputLayout tilDailyTime, TextInputLayout tilFreq, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDailyTime = edtDailyTime;
    this.edtFreq = edtFreq;
    this.ivCheck = ivCheck;
    this.rdoDailyTime = rdoDailyTime;
    this.rdoFreq = rdoFreq;
    this.tilDailyTime = tilDailyTime;
    this.tilFreq = tilFreq;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ProductModifyTopViewModel viewModel);

  @Nullable
  public ProductModifyTopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductModifyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductModifyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductModifyTopBinding>inflateInternal(inflater, R.layout.fragment_product_modify_top, null, false, component);
  }

  @NonNull
  public static FragmentProductModifyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductModifyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductModifyTopBinding>inflateInternal(inflater, R.layout.fragment_product_modify_top, parent, attachToParent, component);
  }

  /**
   * view must be the root of an inflated fragment_product_modify_top layout, because the layout id
   * passed on is fixed.
   */
  public static FragmentProductModifyTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductModifyTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductModifyTopBinding)bind(component, view, R.layout.fragment_product_modify_top);
  }
}
