/*
 * Binds the trending-search list row to a HomeTrendingSearchViewData. The two TextView fields hold
 * the keyword and count views, and mViewData holds the bound data. Every inflate overload ends in
 * inflateInternal with R.layout.list_item_trending_search and a binding component; when the caller
 * gives no component, DataBindingUtil's default component is used. The bind overloads attach to a
 * view that is already inflated. setViewData is left to the concrete subclass, which stores the
 * value and schedules a rebind pass.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds one trending search: keyword and listing count.
 */
public abstract class ListItemTrendingSearchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvKeyword;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewData mViewData;

    /**
     * The subclass calls this with the views it has already looked up. _localFieldCount is the
     * number of observable fields the base class tracks, and the views are stored as final fields.
     */
    protected ListItemTrendingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCount
        , android.widget.TextView tvKeyword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvKeyword = tvKeyword;
    }
    /**
     * Implementations store the value in mViewData and mark the binding dirty. A null value is
     * accepted, and the views then receive null.
     */
    public abstract void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewData ViewData);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewData getViewData() {
        return mViewData;
    }
    @NonNull
    public static ListItemTrendingSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root only supplies layout params and
        // the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemTrendingSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no layout params from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrendingSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemTrendingSearchBinding>inflateInternal(inflater, R.layout.list_item_trending_search, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemTrendingSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemTrendingSearchBinding>inflateInternal(inflater, R.layout.list_item_trending_search, null, false, component);
    }
    @NonNull
    public static ListItemTrendingSearchBinding bind(@NonNull android.view.View view) {
        // Fills in the default component so that both bind overloads produce the same kind of
        // binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrendingSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind looks up the binding class by the layout id, so view must be the root of
        // list_item_trending_search for this cast to hold.
        return (ListItemTrendingSearchBinding)bind(component, view, R.layout.list_item_trending_search);
    }
}
