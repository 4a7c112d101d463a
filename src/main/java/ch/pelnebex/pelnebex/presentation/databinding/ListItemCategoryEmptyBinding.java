/*
 * Declares the binding type for the category list's empty row, which exposes no child views and
 * takes no variables. Every static inflate and bind overload ends at layout
 * list_item_category_empty. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those in turn call ViewDataBinding's
 * inflateInternal or bind with the layout id.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the empty row of the category list.
 */
public abstract class ListItemCategoryEmptyBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Only hands its arguments to ViewDataBinding; the subclass supplies the root view and the
     * count of observed fields.
     */
    protected ListItemCategoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ListItemCategoryEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is looked up here on every call, so callers that never set one
        // still get a binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCategoryEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemCategoryEmptyBinding>inflateInternal(inflater, R.layout.list_item_category_empty, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row comes back detached and the caller must add
        // its root to a container.
        return androidx.databinding.ViewDataBinding.<ListItemCategoryEmptyBinding>inflateInternal(inflater, R.layout.list_item_category_empty, null, false, component);
    }
    @NonNull
    public static ListItemCategoryEmptyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryEmptyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id keys the lookup to this layout, and the cast narrows the ViewDataBinding
        // result to this type.
        return (ListItemCategoryEmptyBinding)bind(component, view, R.layout.list_item_category_empty);
    }
}
