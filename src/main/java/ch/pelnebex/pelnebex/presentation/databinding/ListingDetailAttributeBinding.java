/*
 * Binding for the listing-detail attribute row built from R.layout.listing_detail_attribute. It
 * exposes the check-mark ImageView and the attribute TextView and declares no bound variable, so
 * callers set those views directly. All the static inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, and DataBindingUtil's default component is
 * filled in when none is given. bind attaches to a root view that is already inflated.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds one attribute row of the listing detail: its text and check mark.
 */
public abstract class ListingDetailAttributeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.TextView tvAttribute;

    /**
     * Receives views that the subclass has already resolved. They are stored as final fields and
     * do not change afterward.
     */
    protected ListingDetailAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCheck
        , android.widget.TextView tvAttribute
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvAttribute = tvAttribute;
    }
    @NonNull
    public static ListingDetailAttributeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload and the component overload build
        // the same binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListingDetailAttributeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListingDetailAttributeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListingDetailAttributeBinding>inflateInternal(inflater, R.layout.listing_detail_attribute, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListingDetailAttributeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the row is created detached and is not added
        // anywhere.
        return androidx.databinding.ViewDataBinding.<ListingDetailAttributeBinding>inflateInternal(inflater, R.layout.listing_detail_attribute, null, false, component);
    }
    @NonNull
    public static ListingDetailAttributeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListingDetailAttributeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on bind finding a binding for this layout id, so view must be the root
        // of listing_detail_attribute.
        return (ListingDetailAttributeBinding)bind(component, view, R.layout.listing_detail_attribute);
    }
}
