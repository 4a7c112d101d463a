/*
 * Declares the binding type for a home-section listing card, exposing its image, price and title
 * views and one bindable ListingItemViewData variable. The abstract setViewData lets a subclass
 * store the value and schedule a rebind, and getViewData reads the stored field back. Every static
 * inflate and bind overload ends at list_item_home_listing. The overloads without a component
 * fetch DataBindingUtil's default component and call the deprecated ones.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds one listing card of the home sections: picture, title and price.
 */
public abstract class ListItemHomeListingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData mViewData;

    /**
     * Views arrive in the order image, price, title, and a subclass must pass them that way
     * whatever their slot order.
     */
    protected ListItemHomeListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract so the subclass both stores the value and flags the card for rebinding; writing
     * mViewData directly would skip the dirty bit and the rebind.
     */
    public abstract void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData ViewData);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData getViewData() {
        // Returns the reference as last stored, or null if setViewData was never called or was
        // given null.
        return mViewData;
    }
    @NonNull
    public static ListItemHomeListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeListingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemHomeListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next overload, and both name
        // list_item_home_listing.
        return androidx.databinding.ViewDataBinding.<ListItemHomeListingBinding>inflateInternal(inflater, R.layout.list_item_home_listing, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemHomeListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemHomeListingBinding>inflateInternal(inflater, R.layout.list_item_home_listing, null, false, component);
    }
    @NonNull
    public static ListItemHomeListingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemHomeListingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the result of ViewDataBinding.bind, which is looked up by the same
        // layout id.
        return (ListItemHomeListingBinding)bind(component, view, R.layout.list_item_home_listing);
    }
}
