/*
 * Gives typed access to the views of the fragment_serp_filter layout and holds a
 * ListingFilterViewModel as its one bindable variable. An instance comes from the static inflate
 * or bind factories. Each factory passes the layout id to ViewDataBinding, where the concrete
 * subclass is built and hands the views to the protected constructor. The view model reaches the
 * layout only through the abstract setViewModel. getViewModel just reads back the field that
 * setter writes, so it returns null until a view model has been set.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the filter screen: back, clear, the filter groups and the show-results button.
 */
public abstract class FragmentSerpFilterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the whole life of the binding.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnShowResult;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvFilter;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel mViewModel;

    /**
     * Only subclasses call this. _localFieldCount tells the base class how many observed values to
     * reserve slots for. The view arguments must arrive in the order the subclass casts them out
     * of its mapped views.
     */
    protected FragmentSerpFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnShowResult
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivClear
        , androidx.recyclerview.widget.RecyclerView rcvFilter
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowResult = btnShowResult;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.rcvFilter = rcvFilter;
        this.toolbar = toolbar;
    }
    /**
     * Abstract so the implementation can mark the binding dirty and schedule a rebind as well as
     * storing the value.
     */
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSerpFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSerpFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout parameters from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSerpFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSerpFilterBinding>inflateInternal(inflater, R.layout.fragment_serp_filter, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSerpFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSerpFilterBinding>inflateInternal(inflater, R.layout.fragment_serp_filter, null, false, component);
    }
    @NonNull
    public static FragmentSerpFilterBinding bind(@NonNull android.view.View view) {
        // The view must come from fragment_serp_filter, because the layout id passed on decides
        // which binding is built for it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSerpFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSerpFilterBinding)bind(component, view, R.layout.fragment_serp_filter);
    }
}
