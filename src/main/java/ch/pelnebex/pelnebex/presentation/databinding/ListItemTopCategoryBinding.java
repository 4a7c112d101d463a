/*
 * Binds the list_item_top_category layout to a nullable HomeTopCategoryViewData, held in
 * mViewData, and exposes three of its views: divider, ivIcon and tvName. Instances come only from
 * the static inflate and bind factories, which hand the layout id to the data binding library. The
 * concrete subclass implements setViewData and the pass that loads the icon URL into ivIcon and
 * writes the name into tvName.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds one top category of the home feed: icon and name.
 */
public abstract class ListItemTopCategoryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Exposed as a plain view for callers. The binding pass writes only to ivIcon and tvName.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData mViewData;

    /**
     * Views arrive in the order divider, ivIcon, tvName. The subclass takes them from binding
     * slots 3, 1 and 2.
     */
    protected ListItemTopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
    /**
     * Accepts null. The next pass then gives the name view null text and hands the icon loader a
     * null URL.
     */
    public abstract void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData ViewData);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData getViewData() {
        return mViewData;
    }
    @NonNull
    public static ListItemTopCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component. With attachToRoot true, the new row is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemTopCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root must be attached by the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTopCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemTopCategoryBinding>inflateInternal(inflater, R.layout.list_item_top_category, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemTopCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemTopCategoryBinding>inflateInternal(inflater, R.layout.list_item_top_category, null, false, component);
    }
    @NonNull
    public static ListItemTopCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTopCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding the library finds for a view inflated from list_item_top_category.
        return (ListItemTopCategoryBinding)bind(component, view, R.layout.list_item_top_category);
    }
}
