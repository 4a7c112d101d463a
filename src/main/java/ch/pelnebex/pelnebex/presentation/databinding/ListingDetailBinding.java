/*
 * Declares the binding for the listing detail screen: public references to every view the layout
 * exposes with an id, from the collapsing app bar and image pager through price, description,
 * seller, location and contact sections to ad containers, plus one included layout binding. Three
 * bindable variables carry the listing view data, its resources and the adapter holder; each has
 * an abstract setter for the concrete subclass and a plain getter. Static inflate and bind
 * factories produce an instance for the listing_detail layout, either by inflating it or by
 * attaching to a root view that was already inflated.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData;
import ch.pelnebex.pelnebex.presentation.widget.NestedScrollableHost;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListingDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final, assigned once in the constructor and marked non-null, so callers
   * use these references directly without null checks for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final MaterialButton btnContact;

  @NonNull
  public final FloatingActionButton btnFavorite;

  @NonNull
  public final MaterialButton btnListingExternalOpen;

  /**
   * The Old-prefixed contact buttons are views separate from btnUserCall, btnUserSMS and
   * btnWriteMessage and from the Form-suffixed set, giving three parallel groups of contact
   * actions.
   */
  @NonNull
  public final MaterialButton btnOldUserCall;

  @NonNull
  public final MaterialButton btnOldUserSMS;

  @NonNull
  public final MaterialButton btnOldWriteMessage;

  @NonNull
  public final TextView btnOpenInMaps;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView btnSafetyInfo;

  /**
   * A TextView rather than a button, like btnOpenInMaps, btnReport and btnSafetyInfo; no click
   * handling is attached in this class.
   */
  @NonNull
  public final TextView btnToggleTruncatedDescription;

  @NonNull
  public final MaterialButton btnUserCall;

  @NonNull
  public final MaterialButton btnUserCallForm;

  @NonNull
  public final MaterialButton btnUserSMS;

  @NonNull
  public final MaterialButton btnUserSMSForm;

  @NonNull
  public final MaterialButton btnWebsiteLink;

  @NonNull
  public final MaterialButton btnWriteMessage;

  @NonNull
  public final MaterialButton btnWriteMessageForm;

  /**
   * Typed as NativeAdView from the Google Mobile Ads SDK rather than a plain layout, unlike
   * flTextPlacement and llSectionPlacement.
   */
  @NonNull
  public final NativeAdView containerSectionPlacement;

  @NonNull
  public final NativeAdView containerTextPlacement;

  @NonNull
  public final FrameLayout flTextPlacement;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContactForm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llImageCounter;

  @NonNull
  public final LinearLayout llSectionPlacement;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final CardView mapCardView;

  /**
   * Typed as the app's own NestedScrollableHost widget, so that class alone decides how it handles
   * nested scrolling.
   */
  @NonNull
  public final NestedScrollableHost nestedScrollHost;

  @NonNull
  public final RecyclerView rvAttributes;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * An included layout exposed as its own binding rather than as a view; its views are reached
   * through this field, and it arrives already constructed.
   */
  @NonNull
  public final LayoutLaunchTransactionBinding transDetailWrapper;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactFormTitle;

  /**
   * Collapsed and expanded description texts are separate views held for the whole life of the
   * binding; this class does not decide which one is visible.
   */
  @NonNull
  public final TextView tvDescriptionCollapsed;

  @NonNull
  public final TextView tvDescriptionExpanded;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvListingExternalText;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSectionPlacementTitle;

  @NonNull
  public final TextView tvSellerMoreListings;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSellerRegisteredSince;

  @NonNull
  public final TextView tvSellerSmsVerified;

  @NonNull
  public final TextView tvSellerTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSuspiciousTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwintAccepted;

  @NonNull
  public final TextView txtPartnerLink;

  @NonNull
  public final TextView txtPlacementLink;

  @NonNull
  public final TextView txtSectionPlacementLink;

  /**
   * Bindable fields are protected so the concrete subclass can store values in its setters; they
   * start null.
   */
  @Bindable
  protected ListingDetailViewData mViewData;

  @Bindable
  protected ListingDetailResources mResources;

  /**
   * Holds a reference to an adapter holder for as long as the field is set.
   */
  @Bindable
  protected ListingDetailAdapter.ListingDetailHolder mHolder;

  /**
   * Parameters follow the field order exactly and views are passed by position, so inserting or
   * reordering a parameter can silently swap views of the same type, such as the many TextView and
   * MaterialButton slots.
   */
  protected ListingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout bannerContainer, MaterialButton btnContact,
      FloatingActionButton btnFavorite, MaterialButton btnListingExternalOpen,
      MaterialButton btnOldUserCall, MaterialButton btnOldUserSMS,
      MaterialButton btnOldWriteMessage, TextView btnOpenInMaps, TextView btnReport,
      TextView btnSafetyInfo, TextView btnToggleTruncatedDescription, MaterialButton btnUserCall,
      MaterialButton btnUserCallForm, MaterialButton btnUserSMS, MaterialButton btnUserSMSForm,
      MaterialButton btnWebsiteLink, MaterialButton btnWriteMessage,
      MaterialButton btnWriteMessageForm, NativeAdView containerSectionPlacement,
      NativeAdView containerTextPlacement, FrameLayout flTextPlacement, ViewPager imagePager,
      LinearLayout llContact, LinearLayout llContactForm, LinearLayout llContent,
      LinearLayout llImageCounter, LinearLayout llSectionPlacement, ProgressBar loadingIndicator,
      CardView mapCardView, NestedScrollableHost nestedScrollHost, RecyclerView rvAttributes,
      RecyclerView rvServices, NestedScrollView scrollView, CollapsingToolbarLayout toolbarLayout,
      LayoutLaunchTransactionBinding transDetailWrapper, TextView tvAddress,
      TextView tvContactFormTitle, TextView tvDescriptionCollapsed,
      TextView tvDescriptionExpanded, TextView tvDescriptionTitle, TextView tvListingExternalText,
      TextView tvLocationAddress, TextView tvLocationTitle, TextView tvPrice,
      TextView tvSectionPlacementTitle, TextView tvSellerMoreListings, TextView tvSellerName,
      TextView tvSellerRegisteredSince, TextView tvSellerSmsVerified, TextView tvSellerTitle,
      TextView tvSubtitle, TextView tvSuspiciousTitle, TextView tvTitle, TextView tvTwintAccepted,
      TextView txtPartnerLink, TextView txtPlacementLink, TextView txtSectionPlacementLink) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // superclass sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerContainer = bannerContainer;
    this.btnContact = btnContact;
    this.btnFavorite = btnFavorite;
    this.btnListingExternalOpen = btnListingExternalOpen;
    this.btnOldUserCall = btnOldUserCall;
    this.btnOldUserSMS = btnOldUserSMS;
    this.btnOldWriteMessage = btnOldWriteMessage;
    this.btnOpenInMaps = btnOpenInMaps;
    this.btnReport = btnReport;
    this.btnSafetyInfo = btnSafetyInfo;
    this.btnToggleTruncatedDescription = btnToggleTruncatedDescription;
    this.btnUserCall = btnUserCall;
    this.btnUserCallForm = btnUserCallForm;
    this.btnUserSMS = btnUserSMS;
    this.btnUserSMSForm = btnUserSMSForm;
    this.btnWebsiteLink = btnWebsiteLink;
    this.btnWriteMessage = btnWriteMessage;
    this.btnWriteMessageForm = btnWriteMessageForm;
    this.containerSectionPlacement = containerSectionPlacement;
    this.containerTextPlacement = containerTextPlacement;
    this.flTextPlacement = flTextPlacement;
    this.imagePager = imagePager;
    this.llContact = llContact;
    this.llContactForm = llContactForm;
    this.llContent = llContent;
    this.llImageCounter = llImageCounter;
    this.llSectionPlacement = llSectionPlacement;
    this.loadingIndicator = loadingIndicator;
    this.mapCardView = mapCardView;
    this.nestedScrollHost = nestedScrollHost;
    this.rvAttributes = rvAttributes;
    this.rvServices = rvServices;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.transDetailWrapper = transDetailWrapper;
    this.tvAddress = tvAddress;
    this.tvContactFormTitle = tvContactFormTitle;
    this.tvDescriptionCollapsed = tvDescriptionCollapsed;
    this.tvDescriptionExpanded = tvDescriptionExpanded;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvListingExternalText = tvListingExternalText;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPrice = tvPrice;
    this.tvSectionPlacementTitle = tvSectionPlacementTitle;
    this.tvSellerMoreListings = tvSellerMoreListings;
    this.tvSellerName = tvSellerName;
    this.tvSellerRegisteredSince = tvSellerRegisteredSince;
    this.tvSellerSmsVerified = tvSellerSmsVerified;
    this.tvSellerTitle = tvSellerTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvSuspiciousTitle = tvSuspiciousTitle;
    this.tvTitle = tvTitle;
    this.tvTwintAccepted = tvTwintAccepted;
    this.txtPartnerLink = txtPartnerLink;
    this.txtPlacementLink = txtPlacementLink;
    this.txtSectionPlacementLink = txtSectionPlacementLink;
  }

  /**
   * Implemented by the concrete subclass, which owns how a new value is stored and rebound; null
   * is accepted per the annotation.
   */
  public abstract void setViewData(@Nullable ListingDetailViewData viewData);

  /**
   * Returns the stored field as is, with no copy; null until a value is assigned.
   */
  @Nullable
  public ListingDetailViewData getViewData() {
    return mViewData;
  }

  public abstract void setResources(@Nullable ListingDetailResources resources);

  @Nullable
  public ListingDetailResources getResources() {
    return mResources;
  }

  public abstract void setHolder(@Nullable ListingDetailAdapter.ListingDetailHolder holder);

  @Nullable
  public ListingDetailAdapter.ListingDetailHolder getHolder() {
    return mHolder;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil, which is
   * null unless one was registered with setDefaultComponent.
   */
  @NonNull
  public static ListingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.listing_detail through the data binding library and
    // returns the binding for its root; with attachToRoot true the inflated tree is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ListingDetailBinding>inflateInternal(inflater, R.layout.listing_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the layout's root element are not resolved
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with root null and attachToRoot false, differing only in the
    // explicit component.
    return ViewDataBinding.<ListingDetailBinding>inflateInternal(inflater, R.layout.listing_detail, null, false, component);
  }

  @NonNull
  public static ListingDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from listing_detail rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library maps the view's layout to this binding class; a view
    // from another layout fails here.
    return (ListingDetailBinding)bind(component, view, R.layout.listing_detail);
  }
}
