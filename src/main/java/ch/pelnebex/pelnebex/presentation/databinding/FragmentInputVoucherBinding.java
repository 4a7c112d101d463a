/*
 * Declares the view references and two bindable variables for the fragment_input_voucher layout: a
 * listing id and an InputVoucherViewModel. The variable setters are abstract, so a concrete
 * subclass decides how each new value affects the views. All inflate and bind factories go through
 * ViewDataBinding, which inflates or wraps the view tree and creates the subclass registered for
 * this layout. The overloads without a component argument use DataBindingUtil's default component.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentInputVoucherBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final TextInputEditText edtText;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputLayout tilText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setListingId and read back through getListingId; null until a value
   * is set.
   */
  @Bindable
  protected Integer mListingId;

  /**
   * The view model last passed to setViewModel; null until then, and getViewModel returns exactly
   * this reference.
   */
  @Bindable
  protected InputVoucherViewModel mViewModel;

  protected FragmentInputVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, TextInputEditText edtText, AppCompatImageView ivCheck,
      ProgressBar loadingIndicator, TextInputLayout tilText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.edtText = edtText;
    this.ivCheck = ivCheck;
    this.loadingIndicator = loadingIndicator;
    this.tilText = tilText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding chooses whether a new listing id marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setListingId(@Nullable Integer listingId);

  @Nullable
  public Integer getListingId() {
    return mListingId;
  }

  public abstract void setViewModel(@Nullable InputVoucherViewModel viewModel);

  @Nullable
  public InputVoucherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_input_voucher and binds it. The result is cast to
    // this type, so the layout must map to a subclass of it.
    return ViewDataBinding.<FragmentInputVoucherBinding>inflateInternal(inflater, R.layout.fragment_input_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentInputVoucherBinding>inflateInternal(inflater, R.layout.fragment_input_voucher, null, false, component);
  }

  @NonNull
  public static FragmentInputVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_input_voucher tree, since the binding looked up for
    // this layout id is cast to this type.
    return (FragmentInputVoucherBinding)bind(component, view, R.layout.fragment_input_voucher);
  }
}
