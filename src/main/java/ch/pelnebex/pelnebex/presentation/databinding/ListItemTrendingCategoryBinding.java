/*
 * Binds the list_item_trending_category layout to a nullable HomeTrendingCategoryViewData, held in
 * mViewData, and exposes its divider, ivPicture and tvName views. Callers obtain instances only
 * through the static inflate and bind factories, which pass the layout id to the data binding
 * library. The concrete subclass implements setViewData and the pass that loads the picture URL
 * into ivPicture and writes the name into tvName.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds one trending category of the home feed: picture and name.
 */
public abstract class ListItemTrendingCategoryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Exposed as a plain view for callers. The binding pass updates only ivPicture and tvName.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewData mViewData;

    /**
     * Views arrive in the order divider, ivPicture, tvName. The subclass takes them from binding
     * slots 3, 1 and 2.
     */
    protected ListItemTrendingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView ivPicture
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivPicture = ivPicture;
        this.tvName = tvName;
    }
    /**
     * Null is accepted. The next pass then gives tvName null text and passes a null URL to the
     * picture loader.
     */
    public abstract void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewData ViewData);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewData getViewData() {
        // Returns the last value given to setViewData, or null if none was set.
        return mViewData;
    }
    @NonNull
    public static ListItemTrendingCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component. With attachToRoot true, the new row is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemTrendingCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrendingCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemTrendingCategoryBinding>inflateInternal(inflater, R.layout.list_item_trending_category, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemTrendingCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemTrendingCategoryBinding>inflateInternal(inflater, R.layout.list_item_trending_category, null, false, component);
    }
    @NonNull
    public static ListItemTrendingCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrendingCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding the library finds for a view inflated from
        // list_item_trending_category.
        return (ListItemTrendingCategoryBinding)bind(component, view, R.layout.list_item_trending_category);
    }
}
