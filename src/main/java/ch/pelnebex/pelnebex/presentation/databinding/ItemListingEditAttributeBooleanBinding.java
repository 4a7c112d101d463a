/*
 * Declares the binding for a boolean attribute row. It exposes the switch and the error text view,
 * holds the attribute and view model variables, and offers static factories that inflate or bind
 * the item_listing_edit_attribute_boolean layout. Subclasses supply the setters that store these
 * variables and schedule a rebind.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BooleanAttributeViewData;

public abstract class ItemListingEditAttributeBooleanBinding extends ViewDataBinding {

    /**
     * Views are public and final. They are set once in the constructor from the views the subclass
     * resolves.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial cbBoolean;
    @NonNull
    public final TextView txtError;

    /**
     * The bindable variables read by the subclass during binding. The getters return them as last
     * set, or null before any set.
     */
    @Bindable
    protected BooleanAttributeViewData mAttribute;
    @Bindable
    protected ListingEditViewModel mViewModel;

    protected ItemListingEditAttributeBooleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.switchmaterial.SwitchMaterial cbBoolean,
        TextView txtError) {
        // The local field count goes to ViewDataBinding and decides how many observable fields can
        // be tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbBoolean = cbBoolean;
        this.txtError = txtError;
    }

    public abstract void setAttribute(@Nullable BooleanAttributeViewData attribute);

    @Nullable
    public BooleanAttributeViewData getAttribute() {
        return mAttribute;
    }

    public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

    @Nullable
    public ListingEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListingEditAttributeBooleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListingEditAttributeBooleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding attached to it. attachToRoot has
        // LayoutInflater's meaning.
        return ViewDataBinding.<ItemListingEditAttributeBooleanBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_boolean, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListingEditAttributeBooleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListingEditAttributeBooleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // parent itself.
        return ViewDataBinding.<ItemListingEditAttributeBooleanBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_boolean, null, false, component);
    }
    @NonNull
    public static ItemListingEditAttributeBooleanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListingEditAttributeBooleanBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from this layout.
        return (ItemListingEditAttributeBooleanBinding)bind(component, view, R.layout.item_listing_edit_attribute_boolean);
    }
}
