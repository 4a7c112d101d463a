/*
 * Defines the typed view holder for the list_item_suggest_keyword row, holding one TextView and a
 * bindable SuggestItem.Keyword. A caller inflates or binds through the static methods keyed to
 * that layout id, then passes the keyword to setItem. The subclass stores it in the protected
 * field that getItem reads and copies its value into the TextView.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds a suggested keyword.
 */
public abstract class ListItemSuggestKeywordBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Shows the keyword's value string, not a label, once the subclass binds.
     */
    @NonNull
    public final android.widget.TextView tvKeyword;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Keyword mItem;

    protected ListItemSuggestKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvKeyword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKeyword = tvKeyword;
    }
    /**
     * getItem only reflects what implementations store in mItem.
     */
    public abstract void setItem(@Nullable ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Keyword Item);
    /**
     * Null until setItem is first called.
     */
    @Nullable
    public ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Keyword getItem() {
        return mItem;
    }
    @NonNull
    public static ListItemSuggestKeywordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSuggestKeywordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component, which inflates without a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestKeywordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSuggestKeywordBinding>inflateInternal(inflater, R.layout.list_item_suggest_keyword, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestKeywordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSuggestKeywordBinding>inflateInternal(inflater, R.layout.list_item_suggest_keyword, null, false, component);
    }
    @NonNull
    public static ListItemSuggestKeywordBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from list_item_suggest_keyword, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestKeywordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id passed here selects the binding class whose instance is cast to this type.
        return (ListItemSuggestKeywordBinding)bind(component, view, R.layout.list_item_suggest_keyword);
    }
}
