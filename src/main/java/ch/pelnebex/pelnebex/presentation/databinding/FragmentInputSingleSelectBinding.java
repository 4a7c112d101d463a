/*
 * Abstract binding for the fragment_input_single_select layout that exposes seven views: a keyword
 * edit field, three image views, an options RecyclerView, a toolbar and a title. They are assigned
 * once in the constructor and reached directly by callers. The inflate and bind overloads without
 * a component use DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass R.layout.fragment_input_single_select to the ViewDataBinding helpers.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the searchable single-select dialog: keyword field and options.
 */
public abstract class FragmentInputSingleSelectBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtKeyword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRightAction;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvOptions;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * _localFieldCount sizes the observable slots in ViewDataBinding; views arrive in this
     * parameter order, which a subclass must follow when casting its slots.
     */
    protected FragmentInputSingleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText edtKeyword
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivClear
        , androidx.appcompat.widget.AppCompatImageView ivRightAction
        , androidx.recyclerview.widget.RecyclerView rcvOptions
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtKeyword = edtKeyword;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivRightAction = ivRightAction;
        this.rcvOptions = rcvOptions;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    /**
     * root provides the parent layout params; attachToRoot decides whether the hierarchy is added
     * to it.
     */
    @NonNull
    public static FragmentInputSingleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and detached, through the component overload below.
     */
    @NonNull
    public static FragmentInputSingleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_input_single_select; component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentInputSingleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentInputSingleSelectBinding>inflateInternal(inflater, R.layout.fragment_input_single_select, root, attachToRoot, component);
    }
    /**
     * Passes a null root and false, so the view is detached.
     */
    @NonNull
    @Deprecated
    public static FragmentInputSingleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentInputSingleSelectBinding>inflateInternal(inflater, R.layout.fragment_input_single_select, null, false, component);
    }
    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    @NonNull
    public static FragmentInputSingleSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets the helper pick the binding type before the cast.
     */
    @NonNull
    @Deprecated
    public static FragmentInputSingleSelectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentInputSingleSelectBinding)bind(component, view, R.layout.fragment_input_single_select);
    }
}
