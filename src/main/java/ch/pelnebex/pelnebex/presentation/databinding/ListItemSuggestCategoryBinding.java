/*
 * Defines the typed view holder for the list_item_suggest_category row: a ConstraintLayout
 * container, a label TextView and a bindable SuggestItem.Category item. The static inflate and
 * bind methods all resolve to that layout id, with the shorter overloads passing DataBindingUtil's
 * default component. Callers then pass the category through setItem, whose subclass version puts
 * the label on screen.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds a suggested category.
 */
public abstract class ListItemSuggestCategoryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Exposed as a field only. No binding pass writes to it, so anything done with it is up to
     * callers.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCategory;
    /**
     * Receives the category's label on each pass the subclass runs.
     */
    @NonNull
    public final android.widget.TextView tvLabel;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Category mItem;

    protected ListItemSuggestCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCategory
        , android.widget.TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCategory = clCategory;
        this.tvLabel = tvLabel;
    }
    /**
     * A null category is accepted and leads to null label text on the next pass.
     */
    public abstract void setItem(@Nullable ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Category Item);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Category getItem() {
        return mItem;
    }
    @NonNull
    public static ListItemSuggestCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSuggestCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; otherwise root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ListItemSuggestCategoryBinding>inflateInternal(inflater, R.layout.list_item_suggest_category, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the caller must add the returned root view to a
        // container.
        return androidx.databinding.ViewDataBinding.<ListItemSuggestCategoryBinding>inflateInternal(inflater, R.layout.list_item_suggest_category, null, false, component);
    }
    @NonNull
    public static ListItemSuggestCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSuggestCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemSuggestCategoryBinding)bind(component, view, R.layout.list_item_suggest_category);
    }
}
