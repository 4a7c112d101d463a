/*
 * Holds typed references to the views of p_popup_myanibis together with a bindable MainViewModel
 * for the layout's expressions. Callers get it through the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with R.layout.p_popup_myanibis. They can also call bind on a
 * view already inflated from that layout. The view model is written only through the abstract
 * setViewModel that a subclass implements and is read back through getViewModel. It is null until
 * it is set.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.MainViewModel;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * The constructor is protected, so the static inflate and bind methods are the only public way to
 * obtain an instance.
 */
public abstract class PPopupMyanibisBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from a view found in the inflated layout
   * and cannot be replaced afterwards.
   */
  @NonNull
  public final AppCompatTextView accountKeyword;

  @NonNull
  public final LinearLayout debugSetting;

  @NonNull
  public final AppCompatTextView favoriteKeyword;

  @NonNull
  public final AppCompatImageView ivAccountIcon;

  @NonNull
  public final AppCompatImageView ivFavoriteIcon;

  @NonNull
  public final AppCompatImageView ivListingIcon;

  @NonNull
  public final AppCompatImageView ivSearchJobsIcon;

  @NonNull
  public final AppCompatImageView ivSettingIcon;

  @NonNull
  public final AppCompatImageView ivSettingsIcon;

  @NonNull
  public final AppCompatImageView ivSpikeIcon;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final LinearLayout layoutListing;

  @NonNull
  public final LinearLayout layoutSearchJobs;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final AppCompatTextView listingKeyword;

  @NonNull
  public final AppCompatTextView searchJobsKeyword;

  @NonNull
  public final AppCompatTextView settingKeyword;

  @NonNull
  public final AppCompatTextView settingsKeyword;

  @NonNull
  public final LinearLayout spike;

  @NonNull
  public final AppCompatTextView spikeKeyword;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Arguments must arrive in the same order as the fields they fill; the views are already
   * located, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PPopupMyanibisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountKeyword, LinearLayout debugSetting,
      AppCompatTextView favoriteKeyword, AppCompatImageView ivAccountIcon,
      AppCompatImageView ivFavoriteIcon, AppCompatImageView ivListingIcon,
      AppCompatImageView ivSearchJobsIcon, AppCompatImageView ivSettingIcon,
      AppCompatImageView ivSettingsIcon, AppCompatImageView ivSpikeIcon,
      LinearLayout layoutAccount, LinearLayout layoutFavorite, LinearLayout layoutListing,
      LinearLayout layoutSearchJobs, LinearLayout layoutSettings,
      AppCompatTextView listingKeyword, AppCompatTextView searchJobsKeyword,
      AppCompatTextView settingKeyword, AppCompatTextView settingsKeyword, LinearLayout spike,
      AppCompatTextView spikeKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountKeyword = accountKeyword;
    this.debugSetting = debugSetting;
    this.favoriteKeyword = favoriteKeyword;
    this.ivAccountIcon = ivAccountIcon;
    this.ivFavoriteIcon = ivFavoriteIcon;
    this.ivListingIcon = ivListingIcon;
    this.ivSearchJobsIcon = ivSearchJobsIcon;
    this.ivSettingIcon = ivSettingIcon;
    this.ivSettingsIcon = ivSettingsIcon;
    this.ivSpikeIcon = ivSpikeIcon;
    this.layoutAccount = layoutAccount;
    this.layoutFavorite = layoutFavorite;
    this.layoutListing = layoutListing;
    this.layoutSearchJobs = layoutSearchJobs;
    this.layoutSettings = layoutSettings;
    this.listingKeyword = listingKeyword;
    this.searchJobsKeyword = searchJobsKeyword;
    this.settingKeyword = settingKeyword;
    this.settingsKeyword = settingsKeyword;
    this.spike = spike;
    this.spikeKeyword = spikeKeyword;
  }

  /**
   * The subclass stores the model in mViewModel; passing null clears it.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns the last model stored, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static PPopupMyanibisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PPopupMyanibisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PPopupMyanibisBinding>inflateInternal(inflater, R.layout.p_popup_myanibis, root, attachToRoot, component);
  }

  @NonNull
  public static PPopupMyanibisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PPopupMyanibisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
    // parameters and the caller must attach it.
    return ViewDataBinding.<PPopupMyanibisBinding>inflateInternal(inflater, R.layout.p_popup_myanibis, null, false, component);
  }

  public static PPopupMyanibisBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PPopupMyanibisBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build, so view must be the root of
    // p_popup_myanibis for the cast to hold.
    return (PPopupMyanibisBinding)bind(component, view, R.layout.p_popup_myanibis);
  }
}
