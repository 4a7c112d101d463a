/*
 * Declares the e-mail contact form binding: public references to the screen's views plus the
 * bindable view model variable, and static inflate and bind helpers. Each helper ends in the
 * library's inflateInternal or bind with the activity_email_contact_form layout id, and the
 * generated implementation then supplies the views and the setViewModel behaviour. The
 * two-argument and three-argument inflate overloads and bind(view) use the default binding
 * component, while the deprecated overloads let the caller pass one. Views are assigned once in
 * the constructor and never change afterwards.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the e-mail form to a seller: name, address, message, the copy check box and the send button.
 */
public abstract class ActivityEmailContactFormBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSendMessage;
    @NonNull
    public final android.widget.CheckBox cbReceiveEmailCopy;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etxtEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etxtMessage;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etxtName;
    /**
     * The three text input layouts carry the field hints, which the implementation sets from the
     * view model; the edit texts hold what the user types.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilMessage;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilName;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDisclaimer;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the base class reserves; the
     * implementation passes 0 because it observes nothing.
     */
    protected ActivityEmailContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnSendMessage
        , android.widget.CheckBox cbReceiveEmailCopy
        , com.google.android.material.textfield.TextInputEditText etxtEmail
        , com.google.android.material.textfield.TextInputEditText etxtMessage
        , com.google.android.material.textfield.TextInputEditText etxtName
        , com.google.android.material.textfield.TextInputLayout tilEmail
        , com.google.android.material.textfield.TextInputLayout tilMessage
        , com.google.android.material.textfield.TextInputLayout tilName
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvDisclaimer
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendMessage = btnSendMessage;
        this.cbReceiveEmailCopy = cbReceiveEmailCopy;
        this.etxtEmail = etxtEmail;
        this.etxtMessage = etxtMessage;
        this.etxtName = etxtName;
        this.tilEmail = tilEmail;
        this.tilMessage = tilMessage;
        this.tilName = tilName;
        this.toolbar = toolbar;
        this.tvDisclaimer = tvDisclaimer;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the view model, mark the binding dirty and request a rebind, so the
     * texts are refreshed on the next pass.
     */
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityEmailContactFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmailContactFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmailContactFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, passing the form's layout id to the library.
        return androidx.databinding.ViewDataBinding.<ActivityEmailContactFormBinding>inflateInternal(inflater, R.layout.activity_email_contact_form, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityEmailContactFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEmailContactFormBinding>inflateInternal(inflater, R.layout.activity_email_contact_form, null, false, component);
    }
    @NonNull
    public static ActivityEmailContactFormBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmailContactFormBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base-class bind returns a generic binding, so it is cast to this type.
        return (ActivityEmailContactFormBinding)bind(component, view, R.layout.activity_email_contact_form);
    }
}
