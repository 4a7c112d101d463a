/*
 * Abstract binding for the fragment_input_range layout that keeps public final references to nine
 * of its views and offers static inflate and bind factories. The factories without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.fragment_input_range to the ViewDataBinding helpers that produce the binding
 * instance. The view fields are set once in the constructor, so callers reach the views directly
 * rather than by searching the hierarchy.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the range input dialog: from and to fields and done.
 */
public abstract class FragmentInputRangeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDone;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtFrom;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtTo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClear;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilFrom;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilTo;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its observable slots; a subclass
     * passes the views in the order of this parameter list, which differs from their order in the
     * layout.
     */
    protected FragmentInputRangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnDone
        , com.google.android.material.textfield.TextInputEditText edtFrom
        , com.google.android.material.textfield.TextInputEditText edtTo
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivClear
        , com.google.android.material.textfield.TextInputLayout tilFrom
        , com.google.android.material.textfield.TextInputLayout tilTo
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.edtFrom = edtFrom;
        this.edtTo = edtTo;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.tilFrom = tilFrom;
        this.tilTo = tilTo;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    /**
     * root supplies the parent whose layout params are used, and attachToRoot decides whether the
     * new hierarchy is also added to it.
     */
    @NonNull
    public static FragmentInputRangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the component overload below.
     */
    @NonNull
    public static FragmentInputRangeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed here picks which layout is inflated; component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentInputRangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentInputRangeBinding>inflateInternal(inflater, R.layout.fragment_input_range, root, attachToRoot, component);
    }
    /**
     * Passes a null root and false, so the returned hierarchy is detached and gets no parent
     * layout params.
     */
    @NonNull
    @Deprecated
    public static FragmentInputRangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentInputRangeBinding>inflateInternal(inflater, R.layout.fragment_input_range, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static FragmentInputRangeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the helper which binding type to build for the view; the result is cast
     * to this class.
     */
    @NonNull
    @Deprecated
    public static FragmentInputRangeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentInputRangeBinding)bind(component, view, R.layout.fragment_input_range);
    }
}
