/*
 * Declares the binding for a contact option attribute row. It exposes an autocomplete field inside
 * a text input layout, a phone number input and two labels, holds the attribute and view model
 * variables, and offers static factories that inflate or bind the
 * item_listing_edit_attribute_contact_option layout. Subclasses implement the setters that store
 * the variables and schedule a rebind.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData;

public abstract class ItemListingEditAttributeContactOptionBinding extends ViewDataBinding {

    /**
     * Views are public and final. They are set once in the constructor from the views the subclass
     * resolves, so callers can use them directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView edtContactOption;
    @NonNull
    public final ch.pelnebex.pelnebex.presentation.widget.inputfield.InputPhoneNumber inputPhoneNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilContactOption;
    @NonNull
    public final TextView tvContactOption;
    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * The bindable variables read during binding. Their getters return null until a setter stores
     * a value.
     */
    @Bindable
    protected ContactOptionAttributeViewData mAttribute;
    @Bindable
    protected ListingEditViewModel mViewModel;

    protected ItemListingEditAttributeContactOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatAutoCompleteTextView edtContactOption,
        ch.pelnebex.pelnebex.presentation.widget.inputfield.InputPhoneNumber inputPhoneNumber,
        com.google.android.material.textfield.TextInputLayout tilContactOption,
        TextView tvContactOption,
        TextView tvPhoneNumber) {
        // The local field count goes to ViewDataBinding and decides how many observable fields can
        // be tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtContactOption = edtContactOption;
        this.inputPhoneNumber = inputPhoneNumber;
        this.tilContactOption = tilContactOption;
        this.tvContactOption = tvContactOption;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    public abstract void setAttribute(@Nullable ContactOptionAttributeViewData attribute);

    @Nullable
    public ContactOptionAttributeViewData getAttribute() {
        return mAttribute;
    }

    public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

    @Nullable
    public ListingEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListingEditAttributeContactOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the deprecated overload that does the
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListingEditAttributeContactOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the contact option layout and returns its binding. attachToRoot has
        // LayoutInflater's usual meaning.
        return ViewDataBinding.<ItemListingEditAttributeContactOptionBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_contact_option, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListingEditAttributeContactOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // The form without a parent, again using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListingEditAttributeContactOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller has to place the root view
        // itself.
        return ViewDataBinding.<ItemListingEditAttributeContactOptionBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_contact_option, null, false, component);
    }
    @NonNull
    public static ItemListingEditAttributeContactOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListingEditAttributeContactOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast holds only if the view came from this
        // layout.
        return (ItemListingEditAttributeContactOptionBinding)bind(component, view, R.layout.item_listing_edit_attribute_contact_option);
    }
}
