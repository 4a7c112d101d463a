/*
 * Holds the four views of R.layout.list_item_category (a container, an icon and two text views),
 * with no bindable variables. Callers fill the views themselves. The static overloads inflate that
 * layout, or attach to an already inflated view, with the default component when none is given.
 * Once construction has assigned the view fields they never change, so a holder can keep the
 * binding and set text and images directly for each item.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds one category row: icon, name and listing count.
 */
public abstract class ListItemCategoryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The four views arrive already found in the inflated tree; this constructor only stores them.
     */
    protected ListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemContainer
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ListItemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a RecyclerView parent as root with attachToRoot false gives correct layout
        // parameters without adding the row.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters that depend on a container are not
        // resolved.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation goes through inflateInternal with this layout id and the given component.
        return androidx.databinding.ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, null, false, component);
    }
    @NonNull
    public static ListItemCategoryBinding bind(@NonNull android.view.View view) {
        // Suitable for a row view that is already inflated, for example one built outside this
        // class.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding for view, and the result is cast to this type.
        return (ListItemCategoryBinding)bind(component, view, R.layout.list_item_category);
    }
}
