/*
 * Declares the binding for a zip-location attribute row. It holds two input layouts, each with its
 * own edit field (the Swiss one is an AppCompatAutoCompleteTextView), and a TextView for the city.
 * It also carries a bindable ListingEditViewModel and a ZipLocationAttributeViewData, whose
 * abstract setters a concrete subclass implements to update these views. The static inflate
 * overloads go through ViewDataBinding.inflateInternal with the
 * item_listing_edit_attribute_zip_location layout. The bind overloads wrap an already inflated
 * view, and the shorter forms supply DataBindingUtil's default component.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData;

public abstract class ItemListingEditAttributeZipLocationBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtZipLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView edtZipLocationSwiss;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilZipLocation;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilZipLocationSwiss;
    @NonNull
    public final TextView tvZipCity;
    /**
     * Holds whatever the subclass setter last stored; the getter returns it without locking.
     */
    @Bindable
    protected ListingEditViewModel mViewModel;
    @Bindable
    protected ZipLocationAttributeViewData mAttribute;
    protected ItemListingEditAttributeZipLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText edtZipLocation
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView edtZipLocationSwiss
        , com.google.android.material.textfield.TextInputLayout tilZipLocation
        , com.google.android.material.textfield.TextInputLayout tilZipLocationSwiss
        , TextView tvZipCity
    ) {
        // The local field count goes to the base class, which uses it to size its set of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The five view references are assigned once here and never change, so they stay valid for
        // the life of the binding.
        this.edtZipLocation = edtZipLocation;
        this.edtZipLocationSwiss = edtZipLocationSwiss;
        this.tilZipLocation = tilZipLocation;
        this.tilZipLocationSwiss = tilZipLocationSwiss;
        this.tvZipCity = tvZipCity;
    }
    public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);
    @Nullable
    public ListingEditViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAttribute(@Nullable ZipLocationAttributeViewData attribute);
    @Nullable
    public ZipLocationAttributeViewData getAttribute() {
        return mAttribute;
    }
    @NonNull
    public static ItemListingEditAttributeZipLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListingEditAttributeZipLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemListingEditAttributeZipLocationBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_zip_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListingEditAttributeZipLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListingEditAttributeZipLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemListingEditAttributeZipLocationBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_zip_location, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from the zip-location layout, using the default component.
     */
    public static ItemListingEditAttributeZipLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListingEditAttributeZipLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from
        // item_listing_edit_attribute_zip_location.
        return (ItemListingEditAttributeZipLocationBinding)bind(bindingComponent, view, R.layout.item_listing_edit_attribute_zip_location);
    }
}
