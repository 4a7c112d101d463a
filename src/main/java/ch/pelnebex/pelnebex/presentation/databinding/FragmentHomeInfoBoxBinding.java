/*
 * Declares the typed close icon and text fields and the nullable view model slot for the
 * fragment_home_info_box layout, plus static factories. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those inflate or bind
 * against R.layout.fragment_home_info_box. Subclasses implement setViewModel and read mViewModel
 * in their pass.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the home info box: its text and close button.
 */
public abstract class FragmentHomeInfoBoxBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once by the constructor from the mapped views; final, so never re-pointed.
     */
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvInfoBox;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.home.infobox.InfoBoxViewModel mViewModel;

    /**
     * Stores the two views handed over by the subclass after the base class has recorded root and
     * local field count.
     */
    protected FragmentHomeInfoBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvInfoBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvInfoBox = tvInfoBox;
    }
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.infobox.InfoBoxViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.home.infobox.InfoBoxViewModel getViewModel() {
        // Null until a view model is set.
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeInfoBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeInfoBoxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot only has effect when root is non-null.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeInfoBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeInfoBoxBinding>inflateInternal(inflater, R.layout.fragment_home_info_box, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHomeInfoBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<FragmentHomeInfoBoxBinding>inflateInternal(inflater, R.layout.fragment_home_info_box, null, false, component);
    }
    @NonNull
    public static FragmentHomeInfoBoxBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeInfoBoxBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view by the layout id; the cast requires the view to come from that
        // layout.
        return (FragmentHomeInfoBoxBinding)bind(component, view, R.layout.fragment_home_info_box);
    }
}
