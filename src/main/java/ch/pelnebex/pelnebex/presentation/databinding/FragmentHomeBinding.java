/*
 * Declares typed references to the views of the fragment_home layout and two bindable view-model
 * slots, home and account status, whose setters a concrete subclass must supply. Static inflate
 * methods create the layout and return its binding, and static bind methods attach a binding to a
 * view that is already inflated. Each comes either with the default binding component or with one
 * the caller passes in.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnSignIn;
    @NonNull
    public final android.widget.ImageView ivPelnebexLogo;
    /**
     * Typed as a binding for the included loading layout rather than as a plain view.
     */
    @NonNull
    public final ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding progressContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView svHome;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvSearchBar;
    @NonNull
    public final android.widget.TextView txtPelnebexClaim;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.home.HomeViewModel mViewModel;
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel mAccountViewModel;

    /**
     * The local field count is passed to the superclass and sizes the observable slots the
     * subclass tracks. The views are stored exactly as given.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnSignIn
        , android.widget.ImageView ivPelnebexLogo
        , ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding progressContainer
        , androidx.core.widget.NestedScrollView svHome
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvSearchBar
        , android.widget.TextView txtPelnebexClaim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        this.ivPelnebexLogo = ivPelnebexLogo;
        this.progressContainer = progressContainer;
        this.svHome = svHome;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvSearchBar = tvSearchBar;
        this.txtPelnebexClaim = txtPelnebexClaim;
    }
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.HomeViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.home.HomeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAccountViewModel(@Nullable ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel AccountViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel getAccountViewModel() {
        return mAccountViewModel;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_home and returns its binding.
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for fragment_home on the given view and casts it to this type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
