/*
 * Declares the binding type for a past-search row, exposing the delete ImageView and the title
 * TextView as non-null fields, with no variables. The protected constructor stores the views it is
 * given. All static inflate and bind overloads point at list_item_keyword_history. The ones
 * without a component look up DataBindingUtil's default before calling the deprecated versions.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds one past search: its text and a delete button.
 */
public abstract class ListItemKeywordHistoryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This binding attaches no listener to the button, so any click handler must be set through
     * this field by the code holding the binding.
     */
    @NonNull
    public final android.widget.ImageView btnDelete;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The delete button comes before the title in the parameter list, and subclasses must keep
     * that order.
     */
    protected ListItemKeywordHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnDelete
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ListItemKeywordHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemKeywordHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemKeywordHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads pass the same layout id, so every path yields a
        // list_item_keyword_history row.
        return androidx.databinding.ViewDataBinding.<ListItemKeywordHistoryBinding>inflateInternal(inflater, R.layout.list_item_keyword_history, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemKeywordHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached row that the caller adds to a container.
        return androidx.databinding.ViewDataBinding.<ListItemKeywordHistoryBinding>inflateInternal(inflater, R.layout.list_item_keyword_history, null, false, component);
    }
    @NonNull
    public static ListItemKeywordHistoryBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated row rather than creating one, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemKeywordHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemKeywordHistoryBinding)bind(component, view, R.layout.list_item_keyword_history);
    }
}
