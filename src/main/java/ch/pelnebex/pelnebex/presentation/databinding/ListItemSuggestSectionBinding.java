/*
 * Binds the list_item_suggest_section layout to one nullable SuggestItem.Section, held in mItem,
 * and exposes the layout's label TextView. Callers get an instance only through the static inflate
 * and bind factories, which pass the layout id to the data binding library. The concrete subclass
 * implements setItem and the binding pass that writes the section label into tvLabel.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds a section title of the search suggestions.
 */
public abstract class ListItemSuggestSectionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once by the constructor from the mapped layout and never reassigned for the life of the
     * binding.
     */
    @NonNull
    public final android.widget.TextView tvLabel;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Section mItem;

    protected ListItemSuggestSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }
    /**
     * The subclass stores the section, marks the binding dirty and requests a rebind. Null is
     * accepted and leaves the label empty on the next pass.
     */
    public abstract void setItem(@Nullable ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Section Item);
    /**
     * Returns whatever setItem last stored, or null before the first call.
     */
    @Nullable
    public ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Section getItem() {
        return mItem;
    }
    @NonNull
    public static ListItemSuggestSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. With attachToRoot true, the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSuggestSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSuggestSectionBinding>inflateInternal(inflater, R.layout.list_item_suggest_section, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSuggestSectionBinding>inflateInternal(inflater, R.layout.list_item_suggest_section, null, false, component);
    }
    @NonNull
    public static ListItemSuggestSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestSectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Asks the library for the binding of a view already inflated from
        // list_item_suggest_section and casts it to this type.
        return (ListItemSuggestSectionBinding)bind(component, view, R.layout.list_item_suggest_section);
    }
}
