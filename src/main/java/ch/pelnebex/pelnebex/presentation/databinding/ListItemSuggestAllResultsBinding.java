/*
 * Defines the typed view holder for the list_item_suggest_all_results row, exposing its label
 * TextView and a bindable item of type SuggestItem.AllResults. Callers inflate or bind through the
 * static methods, all keyed to that layout id, and then call setItem. The subclass stores the item
 * in the protected field that getItem returns and fills the label from it.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the row that opens all results of the keyword.
 */
public abstract class ListItemSuggestAllResultsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from the item's label during each binding pass of the subclass.
     */
    @NonNull
    public final android.widget.TextView tvLabel;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.AllResults mItem;

    protected ListItemSuggestAllResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }
    /**
     * Abstract so the subclass can mark the row dirty and schedule a pass as well as store the
     * value. Null is allowed.
     */
    public abstract void setItem(@Nullable ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.AllResults Item);
    /**
     * Returns the last item given to setItem, or null before any call. It does not trigger a pass.
     */
    @Nullable
    public ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.AllResults getItem() {
        return mItem;
    }
    @NonNull
    public static ListItemSuggestAllResultsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSuggestAllResultsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestAllResultsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the all-results layout and, when attachToRoot is true, adds it to root.
        return androidx.databinding.ViewDataBinding.<ListItemSuggestAllResultsBinding>inflateInternal(inflater, R.layout.list_item_suggest_all_results, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestAllResultsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSuggestAllResultsBinding>inflateInternal(inflater, R.layout.list_item_suggest_all_results, null, false, component);
    }
    @NonNull
    public static ListItemSuggestAllResultsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestAllResultsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing this layout's id is what makes the returned binding castable to this type.
        return (ListItemSuggestAllResultsBinding)bind(component, view, R.layout.list_item_suggest_all_results);
    }
}
