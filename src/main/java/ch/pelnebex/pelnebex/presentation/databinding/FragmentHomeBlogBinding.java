/*
 * Declares typed references to the views of the fragment_home_blog layout, including a shimmer
 * container and skeleton title and image views next to the actual title and image, plus one
 * bindable HomeBlogViewModel slot whose setter a subclass must supply. Static inflate and bind
 * methods create or attach a binding for this layout, with either the default binding component or
 * a given one.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class FragmentHomeBlogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivImage;
    /**
     * Held as a plain View, unlike the ImageView used for the actual image.
     */
    @NonNull
    public final android.view.View ivSkeletonImage;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
    @NonNull
    public final android.widget.TextView tvSkeletonTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel mViewModel;

    /**
     * The local field count goes to the superclass. The views are only stored.
     */
    protected FragmentHomeBlogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivImage
        , android.view.View ivSkeletonImage
        , com.facebook.shimmer.ShimmerFrameLayout shimmerContainer
        , android.widget.TextView tvSkeletonTitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivImage = ivImage;
        this.ivSkeletonImage = ivSkeletonImage;
        this.shimmerContainer = shimmerContainer;
        this.tvSkeletonTitle = tvSkeletonTitle;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeBlogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBlogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_home_blog and returns its binding.
        return androidx.databinding.ViewDataBinding.<FragmentHomeBlogBinding>inflateInternal(inflater, R.layout.fragment_home_blog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBlogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBlogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeBlogBinding>inflateInternal(inflater, R.layout.fragment_home_blog, null, false, component);
    }
    @NonNull
    public static FragmentHomeBlogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBlogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for fragment_home_blog on the given view and casts it to this type.
        return (FragmentHomeBlogBinding)bind(component, view, R.layout.fragment_home_blog);
    }
}
