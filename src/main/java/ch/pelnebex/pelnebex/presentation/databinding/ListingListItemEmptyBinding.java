/*
 * Declares the two views and the ListingLoaderViewModel variable of the empty or last-element row,
 * and offers inflate and bind factories that tie the listing_list_item_empty layout to a binding.
 * The concrete subclass supplies setViewModel and the view lookup, while this type holds the view
 * references and the field that getViewModel returns.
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

public abstract class ListingListItemEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout placementContainer;
    @NonNull
    public final android.widget.TextView tvLastElement;
    /**
     * Holds whatever setViewModel last stored and is null until it is set.
     */
    @Bindable
    protected ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel mViewModel;

    protected ListingListItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout placementContainer
        , android.widget.TextView tvLastElement
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.placementContainer = placementContainer;
        this.tvLastElement = tvLastElement;
    }
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component. root supplies layout params and receives the view only
     * when attachToRoot is true.
     */
    @NonNull
    public static ListingListItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListingListItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListingListItemEmptyBinding>inflateInternal(inflater, R.layout.listing_list_item_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ListingListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a null parent and false inflates the row detached, with no layout params from a
     * parent.
     */
    @NonNull
    @Deprecated
    public static ListingListItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListingListItemEmptyBinding>inflateInternal(inflater, R.layout.listing_list_item_empty, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ListingListItemEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListingListItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListingListItemEmptyBinding)bind(component, view, R.layout.listing_list_item_empty);
    }
}
