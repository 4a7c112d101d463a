/*
 * Declares the binding type for the item_basket_banner layout. It exposes an image view and a text
 * view from that layout as public fields and holds a BasketViewModel and a BasketVd.WarningBanner
 * as bindable variables. The static inflate and bind methods map the layout resource to an
 * instance of this type. The setters are abstract, so a subclass stores the values in the
 * protected fields that the getters read.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd;

public abstract class ItemBasketBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final AppCompatTextView appCompatTextView;

    /**
     * Written only through the subclass setters; null is allowed and the getters then return null.
     */
    @Bindable
    protected BasketViewModel mViewModel;
    @Bindable
    protected BasketVd.WarningBanner mViewData;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * from the subclass after it maps the layout.
     */
    protected ItemBasketBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.appCompatTextView = appCompatTextView;
    }

    public abstract void setViewModel(@Nullable BasketViewModel viewModel);
    @Nullable
    public BasketViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewData(@Nullable BasketVd.WarningBanner viewData);
    @Nullable
    public BasketVd.WarningBanner getViewData() {
        return mViewData;
    }
    @NonNull
    public static ItemBasketBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBasketBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBasketBannerBinding>inflateInternal(inflater, R.layout.item_basket_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBasketBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBasketBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout
        // parameters.
        return ViewDataBinding.<ItemBasketBannerBinding>inflateInternal(inflater, R.layout.item_basket_banner, null, false, component);
    }
    public static ItemBasketBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBasketBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when view is the root of an item_basket_banner layout.
        return (ItemBasketBannerBinding)bind(component, view, R.layout.item_basket_banner);
    }
}
