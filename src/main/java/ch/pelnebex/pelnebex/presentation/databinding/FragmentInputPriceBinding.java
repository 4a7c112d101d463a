/*
 * Declares the typed view fields and the InputPriceViewModel variable for the fragment_input_price
 * layout, and leaves setViewModel to a concrete subclass. All of its static inflate and bind
 * methods delegate to ViewDataBinding for this layout id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.serp.inputprice.InputPriceViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInputPriceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialCheckBox cbFreeOnly;

  @NonNull
  public final TextInputEditText edtFrom;

  @NonNull
  public final TextInputEditText edtTo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RelativeLayout layoutFreeOnly;

  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextInputLayout tilTo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvFreeOnly;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected InputPriceViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the concrete
   * binding uses. Each view argument is stored as given.
   */
  protected FragmentInputPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, MaterialCheckBox cbFreeOnly, TextInputEditText edtFrom,
      TextInputEditText edtTo, AppCompatImageView ivBack, AppCompatImageView ivClear,
      RelativeLayout layoutFreeOnly, TextInputLayout tilFrom, TextInputLayout tilTo, Toolbar toolbar,
      MaterialTextView tvFreeOnly, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cbFreeOnly = cbFreeOnly;
    this.edtFrom = edtFrom;
    this.edtTo = edtTo;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutFreeOnly = layoutFreeOnly;
    this.tilFrom = tilFrom;
    this.tilTo = tilTo;
    this.toolbar = toolbar;
    this.tvFreeOnly = tvFreeOnly;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable InputPriceViewModel viewModel);

  @Nullable
  public InputPriceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through to inflateInternal.
    return ViewDataBinding.<FragmentInputPriceBinding>inflateInternal(inflater, R.layout.fragment_input_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a view tree with no parent that is not attached.
    return ViewDataBinding.<FragmentInputPriceBinding>inflateInternal(inflater, R.layout.fragment_input_price, null, false, component);
  }

  @NonNull
  public static FragmentInputPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_input_price.
    return (FragmentInputPriceBinding)bind(component, view, R.layout.fragment_input_price);
  }
}
