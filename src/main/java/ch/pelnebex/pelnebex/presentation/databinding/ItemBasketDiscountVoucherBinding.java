/*
 * Declares the binding type for the item_basket_discount_voucher layout. It exposes the
 * ivDeleteVoucher image and four text views for discount and voucher lines, and holds a
 * BasketViewModel and a BasketVd.DiscountAndVoucher as bindable variables. Its static inflate and
 * bind methods create or attach an instance for that layout. A subclass implements the setters
 * that fill the protected fields read by the getters.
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

public abstract class ItemBasketDiscountVoucherBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivDeleteVoucher;
    @NonNull
    public final AppCompatTextView tvDiscount;
    @NonNull
    public final AppCompatTextView tvDiscountAmount;
    @NonNull
    public final AppCompatTextView tvVoucher;
    @NonNull
    public final AppCompatTextView tvVoucherAmount;

    /**
     * Written by the subclass setters and read back by getViewModel; null until set.
     */
    @Bindable
    protected BasketViewModel mViewModel;
    @Bindable
    protected BasketVd.DiscountAndVoucher mViewData;

    /**
     * Each view argument is stored unchanged; _localFieldCount is how many observable fields the
     * subclass tracks.
     */
    protected ItemBasketDiscountVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivDeleteVoucher, AppCompatTextView tvDiscount, AppCompatTextView tvDiscountAmount,
        AppCompatTextView tvVoucher, AppCompatTextView tvVoucherAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeleteVoucher = ivDeleteVoucher;
        this.tvDiscount = tvDiscount;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvVoucher = tvVoucher;
        this.tvVoucherAmount = tvVoucherAmount;
    }

    public abstract void setViewModel(@Nullable BasketViewModel viewModel);
    @Nullable
    public BasketViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewData(@Nullable BasketVd.DiscountAndVoucher viewData);
    @Nullable
    public BasketVd.DiscountAndVoucher getViewData() {
        return mViewData;
    }
    @NonNull
    public static ItemBasketDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is false the inflated view
        // is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBasketDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload taking an explicit component; the attachable overloads end here, the
        // parentless ones at the twin below.
        return ViewDataBinding.<ItemBasketDiscountVoucherBinding>inflateInternal(inflater, R.layout.item_basket_discount_voucher, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBasketDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBasketDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no layout parameters from a parent are applied.
        return ViewDataBinding.<ItemBasketDiscountVoucherBinding>inflateInternal(inflater, R.layout.item_basket_discount_voucher, null, false, component);
    }
    public static ItemBasketDiscountVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBasketDiscountVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view that is the root of an item_basket_discount_voucher
        // layout.
        return (ItemBasketDiscountVoucherBinding)bind(component, view, R.layout.item_basket_discount_voucher);
    }
}
