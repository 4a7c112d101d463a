/*
 * Defines the typed view holder for the list_item_suggest_listing row: a ConstraintLayout
 * container, an ImageView, three TextViews for title, price and address, and a bindable
 * SuggestItem.Listing. The static inflate and bind methods all use that layout id and fall back to
 * DataBindingUtil's default component. After setItem, the subclass fills the image and the three
 * texts from the listing on its next binding pass.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds a suggested listing: picture, title, price and place.
 */
public abstract class ListItemSuggestListingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Not written by any binding pass; it is exposed for callers only.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clListing;
    /**
     * Loaded from the listing's image URL by the subclass.
     */
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvAddress;
    /**
     * Receives the already formatted price string, so no number formatting happens here.
     */
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Listing mItem;

    /**
     * Parameters arrive in the order declared here, which differs from the view order in the
     * layout. The subclass maps each one from the matching slot.
     */
    protected ListItemSuggestListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clListing
        , android.widget.ImageView ivImage
        , android.widget.TextView tvAddress
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clListing = clListing;
        this.ivImage = ivImage;
        this.tvAddress = tvAddress;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
    /**
     * A null listing is accepted. The next pass then hands null to the image loader and to all
     * three texts.
     */
    public abstract void setItem(@Nullable ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Listing Item);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Listing getItem() {
        return mItem;
    }
    @NonNull
    public static ListItemSuggestListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSuggestListingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once.
        return androidx.databinding.ViewDataBinding.<ListItemSuggestListingBinding>inflateInternal(inflater, R.layout.list_item_suggest_listing, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSuggestListingBinding>inflateInternal(inflater, R.layout.list_item_suggest_listing, null, false, component);
    }
    @NonNull
    public static ListItemSuggestListingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestListingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Uses list_item_suggest_listing's id so the returned binding can be cast to this type.
        return (ListItemSuggestListingBinding)bind(component, view, R.layout.list_item_suggest_listing);
    }
}
