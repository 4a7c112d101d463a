/*
 * Declares the binding for one website-attribute row: the edit field and its input layout, plus
 * the bindable view model and WebsiteAttributeViewData that a concrete subclass turns into view
 * updates through the abstract setters. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the item_listing_edit_attribute_website layout. The bind
 * overloads attach to an already inflated view of that layout. The shorter overloads fill in
 * DataBindingUtil's default component.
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
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.WebsiteAttributeViewData;

public abstract class ItemListingEditAttributeWebsiteBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtWebsite;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilWebsite;
    /**
     * Read by the getter without any lock; only subclass setters assign it.
     */
    @Bindable
    protected ListingEditViewModel mViewModel;
    @Bindable
    protected WebsiteAttributeViewData mAttribute;
    protected ItemListingEditAttributeWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText edtWebsite
        , com.google.android.material.textfield.TextInputLayout tilWebsite
    ) {
        // Passes the local field count on, so the base class can size its tracking of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtWebsite = edtWebsite;
        this.tilWebsite = tilWebsite;
    }
    public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);
    @Nullable
    public ListingEditViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAttribute(@Nullable WebsiteAttributeViewData attribute);
    @Nullable
    public WebsiteAttributeViewData getAttribute() {
        return mAttribute;
    }
    @NonNull
    public static ItemListingEditAttributeWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListingEditAttributeWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemListingEditAttributeWebsiteBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_website, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListingEditAttributeWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListingEditAttributeWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemListingEditAttributeWebsiteBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_website, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from the website layout, again using the default component.
     */
    public static ItemListingEditAttributeWebsiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListingEditAttributeWebsiteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_listing_edit_attribute_website; any other
        // layout yields a binding of another type.
        return (ItemListingEditAttributeWebsiteBinding)bind(bindingComponent, view, R.layout.item_listing_edit_attribute_website);
    }
}
