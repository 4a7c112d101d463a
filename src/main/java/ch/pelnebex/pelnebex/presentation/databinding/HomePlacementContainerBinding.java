/*
 * Gives typed access to the FrameLayout placement container of the home_placement_container
 * layout. It holds a HomePlacementViewModel as its bindable variable. The static factories all
 * pass that layout id to ViewDataBinding, where the concrete subclass is created and hands the
 * container to the protected constructor. The view model goes in through the abstract setter and
 * comes back from getViewModel, which returns null until the setter has run.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the home ad placement container and its view model.
 */
public abstract class HomePlacementContainerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This class adds no child views to the container; it only holds the reference for callers to
     * fill.
     */
    @NonNull
    public final android.widget.FrameLayout placementContainer;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.advertising.HomePlacementViewModel mViewModel;

    protected HomePlacementContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout placementContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placementContainer = placementContainer;
    }
    /**
     * Abstract so the subclass can decide how a new view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.advertising.HomePlacementViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.advertising.HomePlacementViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HomePlacementContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePlacementContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomePlacementContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomePlacementContainerBinding>inflateInternal(inflater, R.layout.home_placement_container, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static HomePlacementContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomePlacementContainerBinding>inflateInternal(inflater, R.layout.home_placement_container, null, false, component);
    }
    @NonNull
    public static HomePlacementContainerBinding bind(@NonNull android.view.View view) {
        // The view must come from home_placement_container, since that layout id decides which
        // binding is built.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomePlacementContainerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (HomePlacementContainerBinding)bind(component, view, R.layout.home_placement_container);
    }
}
