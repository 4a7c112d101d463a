/*
 * Declares the binding type for a recently used category row, exposing the title and subtitle
 * TextViews as non-null fields and declaring no variables. The protected constructor receives
 * views that were already looked up and stores them. All static inflate and bind entry points
 * target list_item_history_category. The overloads without a component fill in DataBindingUtil's
 * default component before delegating to the deprecated ones.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds one recently used category: name and path.
 */
public abstract class ListItemHistoryCategoryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it refers to the same view for the whole life
     * of the binding.
     */
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameters come as tvSubtitle then tvTitle, which is not their slot order in the id
     * table, so a subclass must pass the views in this parameter order.
     */
    protected ListItemHistoryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ListItemHistoryCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHistoryCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemHistoryCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads name the same layout id, so every inflate path yields
        // a list_item_history_category row.
        return androidx.databinding.ViewDataBinding.<ListItemHistoryCategoryBinding>inflateInternal(inflater, R.layout.list_item_history_category, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemHistoryCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached row that the caller must add to a container
        // itself.
        return androidx.databinding.ViewDataBinding.<ListItemHistoryCategoryBinding>inflateInternal(inflater, R.layout.list_item_history_category, null, false, component);
    }
    @NonNull
    public static ListItemHistoryCategoryBinding bind(@NonNull android.view.View view) {
        // Binds an existing view instead of inflating a new one, after fetching the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemHistoryCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemHistoryCategoryBinding)bind(component, view, R.layout.list_item_history_category);
    }
}
