/*
 * Declares the seven views and the NativePlacementData variable of the standard-size native-ad
 * row, including the NativeAdView root and the AdChoicesView. It provides inflate and bind
 * factories for the listing_list_item_native_ad_standard layout. The fields match the compact ad
 * binding one for one, and subclasses supply setNativeAd and the view lookup.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ListingListItemNativeAdStandardBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.nativead.AdChoicesView adChoices;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView ivMainImage;
    @NonNull
    public final android.widget.TextView tvAdvertHint;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView unifiedNativeAd;
    /**
     * Last value passed to setNativeAd; it is null until set and returned as it is by getNativeAd.
     */
    @Bindable
    protected ch.pelnebex.pelnebex.presentation.advertising.NativePlacementData mNativeAd;

    protected ListingListItemNativeAdStandardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.nativead.AdChoicesView adChoices
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView ivMainImage
        , android.widget.TextView tvAdvertHint
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTitle
        , com.google.android.gms.ads.nativead.NativeAdView unifiedNativeAd
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoices = adChoices;
        this.cardView = cardView;
        this.ivMainImage = ivMainImage;
        this.tvAdvertHint = tvAdvertHint;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.unifiedNativeAd = unifiedNativeAd;
    }
    public abstract void setNativeAd(@Nullable ch.pelnebex.pelnebex.presentation.advertising.NativePlacementData NativeAd);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.advertising.NativePlacementData getNativeAd() {
        return mNativeAd;
    }
    /**
     * Uses the default binding component. root supplies layout params and receives the view only
     * when attachToRoot is true.
     */
    @NonNull
    public static ListingListItemNativeAdStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component variant that the three-argument inflate delegates to.
     */
    @NonNull
    @Deprecated
    public static ListingListItemNativeAdStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListingListItemNativeAdStandardBinding>inflateInternal(inflater, R.layout.listing_list_item_native_ad_standard, root, attachToRoot, component);
    }
    @NonNull
    public static ListingListItemNativeAdStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so no parent layout params are applied.
     */
    @NonNull
    @Deprecated
    public static ListingListItemNativeAdStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListingListItemNativeAdStandardBinding>inflateInternal(inflater, R.layout.listing_list_item_native_ad_standard, null, false, component);
    }
    public static ListingListItemNativeAdStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of the base bind for an existing view of the standard ad layout to this
     * type.
     */
    @Deprecated
    public static ListingListItemNativeAdStandardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListingListItemNativeAdStandardBinding)bind(component, view, R.layout.listing_list_item_native_ad_standard);
    }
}
