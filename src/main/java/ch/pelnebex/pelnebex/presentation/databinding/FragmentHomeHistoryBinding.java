/*
 * Declares the typed view fields and the nullable view model slot for the fragment_home_history
 * layout, plus the static factories that create a binding for it. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and fall through to the
 * deprecated overloads. Those inflate R.layout.fragment_home_history through inflateInternal, or
 * bind an already inflated view against the same layout id. Subclasses implement setViewModel and
 * read mViewModel during their binding pass.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds a home section: its title, a link to all, a progress bar and the list.
 */
public abstract class FragmentHomeHistoryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The four view fields are set once in the constructor and, being final, are never re-pointed.
     */
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecentlyViewed;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvRecentlyViewed;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.home.homehistory.HistoryViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many slots to reserve for observed LiveData.
     */
    protected FragmentHomeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbLoading
        , androidx.recyclerview.widget.RecyclerView rvRecentlyViewed
        , android.widget.TextView tvMore
        , android.widget.TextView tvRecentlyViewed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoading = pbLoading;
        this.rvRecentlyViewed = rvRecentlyViewed;
        this.tvMore = tvMore;
        this.tvRecentlyViewed = tvRecentlyViewed;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.homehistory.HistoryViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.home.homehistory.HistoryViewModel getViewModel() {
        // Returns what the last setViewModel stored, or null before any call.
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has effect when root is non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_history, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHomeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached to any container.
        return androidx.databinding.ViewDataBinding.<FragmentHomeHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_history, null, false, component);
    }
    @NonNull
    public static FragmentHomeHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to create; the cast holds only for a
        // view inflated from fragment_home_history.
        return (FragmentHomeHistoryBinding)bind(component, view, R.layout.fragment_home_history);
    }
}
