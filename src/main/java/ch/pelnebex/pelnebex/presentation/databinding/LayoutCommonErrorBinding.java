/*
 * Gives typed access to the layout_common_error layout: its two text views, btnRetry and tvError,
 * and three bindable values (an error title string, a styled retry title and a click listener)
 * that a subclass applies to those views. Callers get an instance from one of the static inflate
 * or bind factories. All of them pass the layout_common_error resource id to ViewDataBinding and
 * cast the result. Values go in through the abstract setters, and the getters read back the
 * protected fields those setters fill.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class LayoutCommonErrorBinding extends ViewDataBinding {

    /**
     * The subclass finds the views in the inflated hierarchy and hands them over here;
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected LayoutCommonErrorBinding(Object bindingComponent, View root,
            int localFieldCount, AppCompatTextView btnRetry, AppCompatTextView tvError) {
        super(bindingComponent, root, localFieldCount);
        this.btnRetry = btnRetry;
        this.tvError = tvError;
    }
    /**
     * These are public and final, so callers reach the views directly without a lookup, and each
     * is fixed for the life of the binding.
     */
    @NonNull
    public final AppCompatTextView btnRetry;
    @NonNull
    public final AppCompatTextView tvError;

    /**
     * The setters are abstract so that the implementation can mark its own change bits and
     * schedule a rebind; this class only declares the storage below.
     */
    @Nullable
    public abstract void setRetryTitle(@Nullable android.text.Spanned retryTitle);
    @Nullable
    public abstract void setRetryAction(@Nullable android.view.View.OnClickListener retryAction);
    @Nullable
    public abstract void setErrorTitle(@Nullable java.lang.String errorTitle);

    /**
     * Returns whatever the last setErrorTitle call stored, or null before any call.
     */
    @Nullable
    public java.lang.String getErrorTitle() {
        return mErrorTitle;
    }
    @Nullable
    public android.text.Spanned getRetryTitle() {
        return mRetryTitle;
    }
    @Nullable
    public android.view.View.OnClickListener getRetryAction() {
        return mRetryAction;
    }

    @Bindable
    protected java.lang.String mErrorTitle;
    @Bindable
    protected android.text.Spanned mRetryTitle;
    @Bindable
    protected android.view.View.OnClickListener mRetryAction;

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, so a component installed
     * globally also applies here.
     */
    @NonNull
    public static LayoutCommonErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * receiving custom DataBindingComponent implementations in Java.
     */
    @NonNull
    @Deprecated
    public static LayoutCommonErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds because the resource id is fixed to layout_common_error, so
        // inflateInternal returns this layout's binding type.
        return ((LayoutCommonErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_error, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * receiving custom DataBindingComponent implementations in Java.
     */
    @NonNull
    @Deprecated
    public static LayoutCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the new view is neither attached nor
        // given layout params from a parent.
        return ((LayoutCommonErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_error, null, false, component));
    }
    public static LayoutCommonErrorBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * receiving custom DataBindingComponent implementations in Java.
     */
    @Deprecated
    public static LayoutCommonErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCommonErrorBinding)bind(component, view, R.layout.layout_common_error);
    }
}
