/*
 * Holds typed references for the activity_user_settings layout: a toolbar, two text views and ten
 * nested row bindings, together with the UserSettingsViewModel. Three of the rows are
 * UserSettingsItemGeneralBinding and seven are UserSettingsItemIconSingleLineTextDefaultBinding.
 * Each inflate and bind overload without a component passes DataBindingUtil's default component to
 * the one that takes one, which hands R.layout.activity_user_settings to ViewDataBinding to build
 * the concrete subclass.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.settings.UserSettingsViewModel;

public abstract class ActivityUserSettingsBinding extends ViewDataBinding {
  @NonNull
  public final UserSettingsItemGeneralBinding layoutClearHomeHistory;

  @NonNull
  public final UserSettingsItemIconSingleLineTextDefaultBinding layoutConsentSetting;

  @NonNull
  public final UserSettingsItemIconSingleLineTextDefaultBinding layoutDataProtection;

  @NonNull
  public final UserSettingsItemIconSingleLineTextDefaultBinding layoutFeedback;

  @NonNull
  public final UserSettingsItemIconSingleLineTextDefaultBinding layoutInformation;

  @NonNull
  public final UserSettingsItemGeneralBinding layoutLanguage;

  @NonNull
  public final UserSettingsItemGeneralBinding layoutListCardType;

  @NonNull
  public final UserSettingsItemIconSingleLineTextDefaultBinding layoutOnlineAds;

  @NonNull
  public final UserSettingsItemIconSingleLineTextDefaultBinding layoutPrice;

  @NonNull
  public final UserSettingsItemIconSingleLineTextDefaultBinding layoutTermAndCondition;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final TextView tvMore;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected UserSettingsViewModel mViewModel;

  /**
   * The concrete subclass supplies every view and nested binding here; the fields are final, so
   * these references stay fixed for the life of the binding.
   */
  protected ActivityUserSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserSettingsItemGeneralBinding layoutClearHomeHistory,
      UserSettingsItemIconSingleLineTextDefaultBinding layoutConsentSetting,
      UserSettingsItemIconSingleLineTextDefaultBinding layoutDataProtection,
      UserSettingsItemIconSingleLineTextDefaultBinding layoutFeedback,
      UserSettingsItemIconSingleLineTextDefaultBinding layoutInformation,
      UserSettingsItemGeneralBinding layoutLanguage,
      UserSettingsItemGeneralBinding layoutListCardType,
      UserSettingsItemIconSingleLineTextDefaultBinding layoutOnlineAds,
      UserSettingsItemIconSingleLineTextDefaultBinding layoutPrice,
      UserSettingsItemIconSingleLineTextDefaultBinding layoutTermAndCondition, Toolbar toolbar,
      AppCompatTextView tvAppVersion, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutClearHomeHistory = layoutClearHomeHistory;
    this.layoutConsentSetting = layoutConsentSetting;
    this.layoutDataProtection = layoutDataProtection;
    this.layoutFeedback = layoutFeedback;
    this.layoutInformation = layoutInformation;
    this.layoutLanguage = layoutLanguage;
    this.layoutListCardType = layoutListCardType;
    this.layoutOnlineAds = layoutOnlineAds;
    this.layoutPrice = layoutPrice;
    this.layoutTermAndCondition = layoutTermAndCondition;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvMore = tvMore;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable UserSettingsViewModel viewModel);

  @Nullable
  public UserSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached, so the caller must place the root
    // view itself.
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, null, false, component);
  }

  public static ActivityUserSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_user_settings, since
    // ViewDataBinding.bind returns the base type.
    return (ActivityUserSettingsBinding)bind(component, view, R.layout.activity_user_settings);
  }
}
