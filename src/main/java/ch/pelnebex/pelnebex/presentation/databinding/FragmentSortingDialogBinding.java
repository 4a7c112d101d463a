/*
 * Gives typed access to the title and option list of the fragment_sorting_dialog layout. It holds
 * a ListingFilterViewModel as its one bindable variable. The static factories all pass that layout
 * id to ViewDataBinding, where the subclass is created and hands rvItems and tvTitle to the
 * protected constructor. The view model is stored through the abstract setter and read back by
 * getViewModel, which returns null until it has been set.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the sorting sheet and its options.
 */
public abstract class FragmentSortingDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This class sets no adapter on the list, so it stays empty until one is assigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel mViewModel;

    /**
     * The subclass reads rvItems from slot 2 and tvTitle from slot 1, so the argument order here
     * is not the slot order.
     */
    protected FragmentSortingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvItems
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract so the subclass can mark the binding dirty when the view model changes.
     */
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSortingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSortingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSortingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSortingDialogBinding>inflateInternal(inflater, R.layout.fragment_sorting_dialog, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSortingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSortingDialogBinding>inflateInternal(inflater, R.layout.fragment_sorting_dialog, null, false, component);
    }
    @NonNull
    public static FragmentSortingDialogBinding bind(@NonNull android.view.View view) {
        // The view must come from fragment_sorting_dialog, since that layout id decides which
        // binding is built.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSortingDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSortingDialogBinding)bind(component, view, R.layout.fragment_sorting_dialog);
    }
}
