/*
 * Declares the binding type for the country attribute row. It holds the three named views and the
 * two bindable variables, leaves the setters to the implementation, and offers static factories
 * that inflate or bind the item_listing_edit_attribute_country layout. The non-deprecated
 * factories pass the default binding component on to the deprecated overloads that do the work.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from the inflate and bind factories, which cast the binding produced for
 * this layout to this type.
 */
public abstract class ItemListingEditAttributeCountryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatAutoCompleteTextView edtCountry;
    @NonNull
    public final TextInputLayout tilCountry;
    @NonNull
    public final TextView tvCountry;
    /**
     * Protected so the implementation's setters can assign them directly; outside code reads them
     * through the getters.
     */
    @Bindable
    protected CountryAttributeViewData mAttribute;
    @Bindable
    protected ListingEditViewModel mViewModel;

    /**
     * The implementation passes in the views it has already taken from the inflated layout.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ItemListingEditAttributeCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatAutoCompleteTextView edtCountry
        , TextInputLayout tilCountry
        , TextView tvCountry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCountry = edtCountry;
        this.tilCountry = tilCountry;
        this.tvCountry = tvCountry;
    }
    /**
     * The implementation stores the value, marks its dirty bit and schedules a rebind.
     */
    public abstract void setAttribute(@Nullable CountryAttributeViewData Attribute);
    @Nullable
    public CountryAttributeViewData getAttribute() {
        return mAttribute;
    }
    public abstract void setViewModel(@Nullable ListingEditViewModel ViewModel);
    @Nullable
    public ListingEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListingEditAttributeCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListingEditAttributeCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemListingEditAttributeCountryBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.item_listing_edit_attribute_country, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListingEditAttributeCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListingEditAttributeCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemListingEditAttributeCountryBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.item_listing_edit_attribute_country, null, false, component);
    }

    @NonNull
    public static ItemListingEditAttributeCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListingEditAttributeCountryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListingEditAttributeCountryBinding)bind(component, view, R.layout.item_listing_edit_attribute_country);
    }
}
