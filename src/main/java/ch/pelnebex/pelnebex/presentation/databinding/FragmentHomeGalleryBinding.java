/*
 * Declares the view references and bindable view model of the home gallery layout, plus static
 * factories that inflate R.layout.fragment_home_gallery or bind an existing view of it. Overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated ones;
 * the subclass supplies setViewModel and fills mViewModel.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.home.homegallery.GalleryViewModel;

public abstract class FragmentHomeGalleryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvTitleLabel;
    @Bindable
    @Nullable
    protected GalleryViewModel mViewModel;

    /**
     * The two views are stored as passed; _localFieldCount is how many observable fields the
     * subclass may register.
     */
    protected FragmentHomeGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvItems
        , TextView tvTitleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
        this.tvTitleLabel = tvTitleLabel;
    }

    public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

    @Nullable
    public GalleryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true, and returns the
        // binding for the new tree.
        return ViewDataBinding.<FragmentHomeGalleryBinding>inflateInternal(inflater, R.layout.fragment_home_gallery, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the caller to add the root view.
        return ViewDataBinding.<FragmentHomeGalleryBinding>inflateInternal(inflater, R.layout.fragment_home_gallery, null, false, component);
    }
    @NonNull
    public static FragmentHomeGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_home_gallery, since the binding is looked up by that
        // layout id.
        return (FragmentHomeGalleryBinding)bind(component, view, R.layout.fragment_home_gallery);
    }
}
