/*
 * Declares the public view references and the bindable view model of the home favourites layout,
 * plus static factories that inflate R.layout.fragment_home_favorite or bind an existing view of
 * it. Factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads; setViewModel is implemented by a subclass, which also fills mViewModel.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.home.homefavorite.FavoritesViewModel;

public abstract class FragmentHomeFavoriteBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvFavorites;
    @NonNull
    public final TextView tvAllFavorites;
    @NonNull
    public final TextView tvYourFavorites;
    @Bindable
    @Nullable
    protected FavoritesViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass may register; the four
     * views are stored as passed.
     */
    protected FragmentHomeFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pbLoading
        , RecyclerView rvFavorites
        , TextView tvAllFavorites
        , TextView tvYourFavorites
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoading = pbLoading;
        this.rvFavorites = rvFavorites;
        this.tvAllFavorites = tvAllFavorites;
        this.tvYourFavorites = tvYourFavorites;
    }

    public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

    @Nullable
    public FavoritesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding made for the new view tree.
        return ViewDataBinding.<FragmentHomeFavoriteBinding>inflateInternal(inflater, R.layout.fragment_home_favorite, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentHomeFavoriteBinding>inflateInternal(inflater, R.layout.fragment_home_favorite, null, false, component);
    }
    @NonNull
    public static FragmentHomeFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must have been inflated from fragment_home_favorite, as the binding is
        // looked up by that layout id.
        return (FragmentHomeFavoriteBinding)bind(component, view, R.layout.fragment_home_favorite);
    }
}
