/*
 * Gives typed access to the fragment_escrow views and to an EscrowViewModel variable. The views
 * are an activation switch and its wrapper, a shipping-cost input group with prefix and error
 * text, descriptive and hint texts, a toolbar and a next-step button, plus the included loading
 * indicator binding. The overloads without a component pass the default component to the
 * deprecated Object-typed overloads. Those call ViewDataBinding.inflateInternal or the superclass
 * bind with R.layout.fragment_escrow. setViewModel is left to the concrete subclass.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.escrow.EscrowViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so a layout-specific subclass supplies the views and the view-model wiring; callers
 * obtain instances through inflate or bind.
 */
public abstract class FragmentEscrowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final AppCompatEditText edtShippingCostValue;

  @NonNull
  public final ConstraintLayout layoutShippingCostInput;

  @NonNull
  public final LinearLayout layoutShippingCostWrapper;

  /**
   * A binding of an included layout, of the same type as the loading indicator in
   * FragmentChannelBinding, not a plain view.
   */
  @NonNull
  public final PLayoutLoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final RelativeLayout rlActivationWrapper;

  @NonNull
  public final SwitchCompat sActivation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvActivation;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEscrowDisabledHint;

  @NonNull
  public final AppCompatTextView tvExplanationWeblink;

  @NonNull
  public final AppCompatTextView tvShippingCostDes;

  @NonNull
  public final AppCompatTextView tvShippingCostInputError;

  @NonNull
  public final AppCompatTextView tvShippingCostPrefix;

  @NonNull
  public final AppCompatTextView tvShippingCostTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected EscrowViewModel mViewModel;

  /**
   * Seventeen view and binding arguments follow the three base arguments and are stored as given,
   * so the subclass must pass them in this order.
   */
  protected FragmentEscrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNextStep, AppCompatEditText edtShippingCostValue,
      ConstraintLayout layoutShippingCostInput, LinearLayout layoutShippingCostWrapper,
      PLayoutLoadingIndicatorBinding loadingIndicator, RelativeLayout rlActivationWrapper,
      SwitchCompat sActivation, Toolbar toolbar, AppCompatTextView tvActivation,
      AppCompatTextView tvDescription, AppCompatTextView tvEscrowDisabledHint,
      AppCompatTextView tvExplanationWeblink, AppCompatTextView tvShippingCostDes,
      AppCompatTextView tvShippingCostInputError, AppCompatTextView tvShippingCostPrefix,
      AppCompatTextView tvShippingCostTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.edtShippingCostValue = edtShippingCostValue;
    this.layoutShippingCostInput = layoutShippingCostInput;
    this.layoutShippingCostWrapper = layoutShippingCostWrapper;
    this.loadingIndicator = loadingIndicator;
    this.rlActivationWrapper = rlActivationWrapper;
    this.sActivation = sActivation;
    this.toolbar = toolbar;
    this.tvActivation = tvActivation;
    this.tvDescription = tvDescription;
    this.tvEscrowDisabledHint = tvEscrowDisabledHint;
    this.tvExplanationWeblink = tvExplanationWeblink;
    this.tvShippingCostDes = tvShippingCostDes;
    this.tvShippingCostInputError = tvShippingCostInputError;
    this.tvShippingCostPrefix = tvShippingCostPrefix;
    this.tvShippingCostTitle = tvShippingCostTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the concrete subclass decides how assigning a model, including null, updates the
   * views.
   */
  public abstract void setViewModel(@Nullable EscrowViewModel viewModel);

  @Nullable
  public EscrowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEscrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only informs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEscrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_escrow and returns the binding created for it;
    // the component is passed through untyped.
    return ViewDataBinding.<FragmentEscrowBinding>inflateInternal(inflater, R.layout.fragment_escrow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEscrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEscrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment mean the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentEscrowBinding>inflateInternal(inflater, R.layout.fragment_escrow, null, false, component);
  }

  public static FragmentEscrowBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_escrow; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEscrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass lookup for R.layout.fragment_escrow to this type.
    return (FragmentEscrowBinding)bind(component, view, R.layout.fragment_escrow);
  }
}
