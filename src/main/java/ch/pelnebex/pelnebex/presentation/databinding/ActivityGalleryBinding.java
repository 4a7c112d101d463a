/*
 * Declares the gallery screen binding: public references to the toolbar and the image pager, with
 * no bindable variables, plus static inflate and bind helpers. Every helper ends in the library's
 * inflateInternal or bind with the activity_gallery layout id, and the generated implementation
 * supplies the view instances. Overloads without a component use the library's default one.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the full-screen listing photos: toolbar and pager.
 */
public abstract class ActivityGalleryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The pager's adapter and page state are not set here; the binding only holds the reference.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpImages;

    /**
     * Views are stored once and never replaced for the life of the binding.
     */
    protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager2.widget.ViewPager2 vpImages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.vpImages = vpImages;
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the caller adds the returned root
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
    }
    @NonNull
    public static ActivityGalleryBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from activity_gallery, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
    }
}
