/*
 * Binds the list_item_top_category_large layout to a nullable HomeTopCategoryViewData, held in
 * mViewData, and exposes its ivIcon and tvName views. Instances are made only by the static
 * inflate and bind factories, which pass this layout's id to the data binding library. The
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
public abstract class ListItemTopCategoryLargeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once by the constructor. The binding pass writes the icon URL into this view through
     * picassoLoad.
     */
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData mViewData;

    /**
     * Views arrive as ivIcon then tvName, which the subclass takes from binding slots 1 and 2.
     */
    protected ListItemTopCategoryLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
    /**
     * Null is allowed. The next pass then clears the name and gives the icon loader a null URL.
     */
    public abstract void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData ViewData);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData getViewData() {
        // Returns the last value passed to setViewData, or null before any call.
        return mViewData;
    }
    @NonNull
    public static ListItemTopCategoryLargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default component. With attachToRoot true, the row is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemTopCategoryLargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTopCategoryLargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemTopCategoryLargeBinding>inflateInternal(inflater, R.layout.list_item_top_category_large, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemTopCategoryLargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemTopCategoryLargeBinding>inflateInternal(inflater, R.layout.list_item_top_category_large, null, false, component);
    }
    @NonNull
    public static ListItemTopCategoryLargeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTopCategoryLargeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding the library finds for a view inflated from
        // list_item_top_category_large.
        return (ListItemTopCategoryLargeBinding)bind(component, view, R.layout.list_item_top_category_large);
    }
}
