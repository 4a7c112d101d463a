/*
 * Declares typed references to every view of the fragment_account layout, together with an
 * AccountViewModel variable. The views cover a username and password login form with its related
 * links, a logged-in session area showing the member name, an SMS validation section with a web
 * view and a verify button, a warning block, and a loading area whose indicator is an included
 * layout binding. The abstract setViewModel leaves storage of the view model to a subclass, while
 * getViewModel reads the protected field. All inflate and bind overloads resolve against the
 * fragment_account layout ID through ViewDataBinding.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.account.AccountViewModel;
import ch.pelnebex.pelnebex.presentation.widget.PelnebexWebView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final AppCompatButton btnVerifySMS;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtUsername;

  /**
   * The only nullable member: it is the binding of an included layout rather than a view, and it
   * may be null, so callers must check it before reaching its views.
   */
  @Nullable
  public final PLayoutLoadingIndicatorBinding includeLoadingIndicator;

  @NonNull
  public final LinearLayout layoutLoginWrapper;

  @NonNull
  public final RelativeLayout layoutVerifySMSWrapper;

  @NonNull
  public final LinearLayoutCompat llAccountSession;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayoutCompat llLoginSession;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvCreateAccount;

  @NonNull
  public final AppCompatTextView tvEditAccount;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvInfoSuccess;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvMemberUsername;

  @NonNull
  public final AppCompatTextView tvValidateSmsDescription;

  @NonNull
  public final AppCompatTextView tvValidateSmsTitle;

  @NonNull
  public final AppCompatTextView tvValidation;

  @NonNull
  public final TextView tvWarningMessage;

  @NonNull
  public final AppCompatTextView tvWarningTitle;

  @NonNull
  public final LinearLayoutCompat validateSmsWrapperLayout;

  @NonNull
  public final LinearLayoutCompat warning;

  @NonNull
  public final PelnebexWebView wvVerifySMS;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Stores each reference exactly once; the arguments arrive in alphabetical field order, and
   * eleven of them are AppCompatTextView, so swapping two of those would still compile but wire
   * the wrong views.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, MaterialButton btnLogout, AppCompatButton btnVerifySMS,
      TextInputEditText edtPassword, TextInputEditText edtUsername,
      PLayoutLoadingIndicatorBinding includeLoadingIndicator, LinearLayout layoutLoginWrapper,
      RelativeLayout layoutVerifySMSWrapper, LinearLayoutCompat llAccountSession,
      LinearLayout llLoading, LinearLayoutCompat llLoginSession, TextInputLayout tilPassword,
      TextInputLayout tilUserName, Toolbar toolbar, AppCompatTextView tvChangePassword,
      AppCompatTextView tvCreateAccount, AppCompatTextView tvEditAccount,
      AppCompatTextView tvForgotPassword, AppCompatTextView tvInfoSuccess,
      AppCompatTextView tvLoading, AppCompatTextView tvMemberUsername,
      AppCompatTextView tvValidateSmsDescription, AppCompatTextView tvValidateSmsTitle,
      AppCompatTextView tvValidation, TextView tvWarningMessage, AppCompatTextView tvWarningTitle,
      LinearLayoutCompat validateSmsWrapperLayout, LinearLayoutCompat warning,
      PelnebexWebView wvVerifySMS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnVerifySMS = btnVerifySMS;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.includeLoadingIndicator = includeLoadingIndicator;
    this.layoutLoginWrapper = layoutLoginWrapper;
    this.layoutVerifySMSWrapper = layoutVerifySMSWrapper;
    this.llAccountSession = llAccountSession;
    this.llLoading = llLoading;
    this.llLoginSession = llLoginSession;
    this.tilPassword = tilPassword;
    this.tilUserName = tilUserName;
    this.toolbar = toolbar;
    this.tvChangePassword = tvChangePassword;
    this.tvCreateAccount = tvCreateAccount;
    this.tvEditAccount = tvEditAccount;
    this.tvForgotPassword = tvForgotPassword;
    this.tvInfoSuccess = tvInfoSuccess;
    this.tvLoading = tvLoading;
    this.tvMemberUsername = tvMemberUsername;
    this.tvValidateSmsDescription = tvValidateSmsDescription;
    this.tvValidateSmsTitle = tvValidateSmsTitle;
    this.tvValidation = tvValidation;
    this.tvWarningMessage = tvWarningMessage;
    this.tvWarningTitle = tvWarningTitle;
    this.validateSmsWrapperLayout = validateSmsWrapperLayout;
    this.warning = warning;
    this.wvVerifySMS = wvVerifySMS;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and whether setting it schedules a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns the stored model, or null when none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_account and returns the typed binding for it, handing the component to
    // inflateInternal.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, ch.pelnebex.pelnebex.presentation.R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without a parent, so no container layout params apply.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, ch.pelnebex.pelnebex.presentation.R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_account; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from the fragment_account layout.
    return (FragmentAccountBinding)bind(component, view, ch.pelnebex.pelnebex.presentation.R.layout.fragment_account);
  }
}
