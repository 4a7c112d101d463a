/*
 * Declares the listing detail activity binding, which exposes no views and no variables; it only
 * offers static helpers that inflate the activity_listing_detail layout or bind an existing view
 * to it. The overloads without a component use the library's default one, and all of them end in
 * the library's inflateInternal or bind with the layout id.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the listing detail activity; the detail graph lives in its navigation host fragment.
 */
public abstract class ActivityListingDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Takes only the base arguments, because the layout exposes no views by id.
     */
    protected ActivityListingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityListingDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityListingDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the caller adds the returned root
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListingDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads end here, passing the layout id to the library.
        return androidx.databinding.ViewDataBinding.<ActivityListingDetailBinding>inflateInternal(inflater, R.layout.activity_listing_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityListingDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityListingDetailBinding>inflateInternal(inflater, R.layout.activity_listing_detail, null, false, component);
    }
    @NonNull
    public static ActivityListingDetailBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from activity_listing_detail, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListingDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base-class bind returns a generic binding, so it is cast to this type.
        return (ActivityListingDetailBinding)bind(component, view, R.layout.activity_listing_detail);
    }
}
