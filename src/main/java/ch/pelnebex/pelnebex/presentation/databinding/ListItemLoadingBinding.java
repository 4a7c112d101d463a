/*
 * Declares the binding type for the loading row shown at the end of a list, exposing its
 * ProgressBar as a non-null field and declaring no variables. Every static inflate and bind
 * overload targets list_item_loading. The component-free overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which call the ViewDataBinding
 * helpers.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the loading row at the end of a list.
 */
public abstract class ListItemLoadingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor; nothing in the binding writes its state, so showing or
     * hiding the spinner is left to whoever holds the binding.
     */
    @NonNull
    public final android.widget.ProgressBar pbLoading;

    /**
     * Receives the ProgressBar that the subclass already looked up and only stores it.
     */
    protected ListItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoading = pbLoading;
    }
    @NonNull
    public static ListItemLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in one of the two deprecated overloads, both keyed to
        // list_item_loading.
        return androidx.databinding.ViewDataBinding.<ListItemLoadingBinding>inflateInternal(inflater, R.layout.list_item_loading, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached row; the caller must add its root to a container.
        return androidx.databinding.ViewDataBinding.<ListItemLoadingBinding>inflateInternal(inflater, R.layout.list_item_loading, null, false, component);
    }
    @NonNull
    public static ListItemLoadingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLoadingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the result of ViewDataBinding.bind for the same layout id.
        return (ListItemLoadingBinding)bind(component, view, R.layout.list_item_loading);
    }
}
