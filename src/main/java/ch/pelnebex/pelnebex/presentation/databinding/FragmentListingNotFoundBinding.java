/*
 * Declares the typed holder for fragment_listing_not_found: three text views and one bindable
 * view-model variable. The static inflate and bind overloads go through ViewDataBinding with the
 * default component when none is given, and the concrete subclass built there supplies the views.
 * The subclass's setViewModel stores the model in the protected field mViewModel, and getViewModel
 * reads it back. getViewModel returns null until a model has been set.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the page shown for a listing that is gone: title, message and the way back.
 */
public abstract class FragmentListingNotFoundBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvNotFoundAction;
    @NonNull
    public final android.widget.TextView tvNotFoundMessage;
    @NonNull
    public final android.widget.TextView tvNotFoundTitle;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingNotFoundViewModel mViewModel;

    /**
     * The concrete subclass passes the views in the order action, message, title. All three
     * parameters are plain TextViews, so swapping two arguments would still compile but would put
     * text in the wrong view.
     */
    protected FragmentListingNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvNotFoundAction
        , android.widget.TextView tvNotFoundMessage
        , android.widget.TextView tvNotFoundTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNotFoundAction = tvNotFoundAction;
        this.tvNotFoundMessage = tvNotFoundMessage;
        this.tvNotFoundTitle = tvNotFoundTitle;
    }
    /**
     * The subclass implements this and also marks the binding dirty and schedules a rebind.
     * Assigning mViewModel directly would not refresh the texts.
     */
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingNotFoundViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingNotFoundViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentListingNotFoundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListingNotFoundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentListingNotFoundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_listing_not_found and returns its binding. With attachToRoot false,
        // root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentListingNotFoundBinding>inflateInternal(inflater, R.layout.fragment_listing_not_found, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentListingNotFoundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the returned root view to a
        // container.
        return androidx.databinding.ViewDataBinding.<FragmentListingNotFoundBinding>inflateInternal(inflater, R.layout.fragment_listing_not_found, null, false, component);
    }
    @NonNull
    public static FragmentListingNotFoundBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentListingNotFoundBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view that is already inflated. The view must come from
        // fragment_listing_not_found for the cast to hold.
        return (FragmentListingNotFoundBinding)bind(component, view, R.layout.fragment_listing_not_found);
    }
}
