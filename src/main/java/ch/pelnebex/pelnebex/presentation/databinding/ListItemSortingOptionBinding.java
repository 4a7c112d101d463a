/*
 * Defines the typed view holder for the list_item_sorting_option layout, giving callers the row's
 * title TextView as a final field. The static inflate methods build the view tree from that layout
 * id and return its binding, and bind wraps a view already inflated from it. Every overload
 * without a component argument passes DataBindingUtil's default component and ends in the
 * deprecated variants.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds one sorting option.
 */
public abstract class ListItemSortingOptionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass maps. No bound variable feeds it, so
     * its text is set by callers.
     */
    @NonNull
    public final android.widget.TextView tvSortTitle;

    protected ListItemSortingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSortTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSortTitle = tvSortTitle;
    }
    @NonNull
    public static ListItemSortingOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSortingOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSortingOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type holds only because the layout id passed here is
        // list_item_sorting_option.
        return androidx.databinding.ViewDataBinding.<ListItemSortingOptionBinding>inflateInternal(inflater, R.layout.list_item_sorting_option, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemSortingOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return androidx.databinding.ViewDataBinding.<ListItemSortingOptionBinding>inflateInternal(inflater, R.layout.list_item_sorting_option, null, false, component);
    }
    @NonNull
    public static ListItemSortingOptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSortingOptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemSortingOptionBinding)bind(component, view, R.layout.list_item_sorting_option);
    }
}
