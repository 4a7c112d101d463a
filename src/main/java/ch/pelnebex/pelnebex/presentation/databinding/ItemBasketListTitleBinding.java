/*
 * Declares the binding type for the item_basket_list_title layout, exposing two text views,
 * tvOrder and tvUnit, and holding a BasketViewModel and a BasketVd.ListTitle as bindable
 * variables. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The setters are abstract, so a
 * subclass stores the variables in the protected fields that the getters return.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd;

public abstract class ItemBasketListTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvOrder;
    @NonNull
    public final AppCompatTextView tvUnit;

    /**
     * Null until a subclass setter stores a value.
     */
    @Bindable
    protected BasketViewModel mViewModel;
    @Bindable
    protected BasketVd.ListTitle mViewData;

    /**
     * The two text views are stored as given; _localFieldCount is the number of observable fields
     * a subclass watches.
     */
    protected ItemBasketListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView tvOrder, AppCompatTextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrder = tvOrder;
        this.tvUnit = tvUnit;
    }

    public abstract void setViewModel(@Nullable BasketViewModel viewModel);
    @Nullable
    public BasketViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewData(@Nullable BasketVd.ListTitle viewData);
    @Nullable
    public BasketVd.ListTitle getViewData() {
        return mViewData;
    }
    @NonNull
    public static ItemBasketListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component; attachToRoot follows LayoutInflater,
        // so with false the view is returned without being added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBasketListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBasketListTitleBinding>inflateInternal(inflater, R.layout.item_basket_list_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBasketListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBasketListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: no root and no attachment, so no parent layout parameters apply.
        return ViewDataBinding.<ItemBasketListTitleBinding>inflateInternal(inflater, R.layout.item_basket_list_title, null, false, component);
    }
    public static ItemBasketListTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBasketListTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_basket_list_title layout.
        return (ItemBasketListTitleBinding)bind(component, view, R.layout.item_basket_list_title);
    }
}
