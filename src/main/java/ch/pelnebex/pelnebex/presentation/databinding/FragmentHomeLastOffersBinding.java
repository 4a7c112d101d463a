/*
 * Declares the typed progress bar, list and title fields and the nullable view model slot for the
 * fragment_home_last_offers layout, plus static factories. The inflate and bind overloads without
 * a component use DataBindingUtil's default component and fall through to the deprecated
 * overloads. Those call inflateInternal or bind with R.layout.fragment_home_last_offers.
 * Subclasses implement setViewModel and read mViewModel during their pass.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds a home section: its title, a link to all, a progress bar and the list.
 */
public abstract class FragmentHomeLastOffersBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The three view fields are assigned once in the constructor and stay fixed for the binding's
     * life.
     */
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLastOffers;
    @NonNull
    public final android.widget.TextView tvLastOffers;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.home.lastoffers.LastOffersViewModel mViewModel;

    /**
     * _localFieldCount is how many observed LiveData slots the base class reserves.
     */
    protected FragmentHomeLastOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbLoading
        , androidx.recyclerview.widget.RecyclerView rvLastOffers
        , android.widget.TextView tvLastOffers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoading = pbLoading;
        this.rvLastOffers = rvLastOffers;
        this.tvLastOffers = tvLastOffers;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.lastoffers.LastOffersViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.home.lastoffers.LastOffersViewModel getViewModel() {
        // Returns what the last setViewModel stored, or null before any call.
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeLastOffersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has effect when root is non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeLastOffersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeLastOffersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeLastOffersBinding>inflateInternal(inflater, R.layout.fragment_home_last_offers, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHomeLastOffersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<FragmentHomeLastOffersBinding>inflateInternal(inflater, R.layout.fragment_home_last_offers, null, false, component);
    }
    @NonNull
    public static FragmentHomeLastOffersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeLastOffersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to create; the cast holds only for a
        // view inflated from fragment_home_last_offers.
        return (FragmentHomeLastOffersBinding)bind(component, view, R.layout.fragment_home_last_offers);
    }
}
