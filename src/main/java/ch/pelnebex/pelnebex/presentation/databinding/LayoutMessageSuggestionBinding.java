/*
 * Gives typed access to the layout_message_suggestion layout: five AppCompatTextViews, named
 * tvFirstMessage1 to tvFirstMessage3, tvProposeMessageDes and tvProposeMessageTitle, and one
 * bindable MessageViewModel. The static inflate and bind factories send the
 * layout_message_suggestion resource id through ViewDataBinding and cast what comes back. A
 * subclass implements setViewModel and decides how the model reaches the views. getViewModel
 * returns the stored field, which stays null until setViewModel has run.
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
import ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel;

public abstract class LayoutMessageSuggestionBinding extends ViewDataBinding {

    /**
     * The view references come from the subclass, which finds them in the inflated layout;
     * localFieldCount is passed through to ViewDataBinding.
     */
    protected LayoutMessageSuggestionBinding(Object bindingComponent, View root,
            int localFieldCount, AppCompatTextView tvFirstMessage1,
            AppCompatTextView tvFirstMessage2, AppCompatTextView tvFirstMessage3,
            AppCompatTextView tvProposeMessageDes, AppCompatTextView tvProposeMessageTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirstMessage1 = tvFirstMessage1;
        this.tvFirstMessage2 = tvFirstMessage2;
        this.tvFirstMessage3 = tvFirstMessage3;
        this.tvProposeMessageDes = tvProposeMessageDes;
        this.tvProposeMessageTitle = tvProposeMessageTitle;
    }
    /**
     * These public final fields give direct access to the five text views, fixed once the binding
     * is built.
     */
    @NonNull
    public final AppCompatTextView tvFirstMessage1;
    @NonNull
    public final AppCompatTextView tvFirstMessage2;
    @NonNull
    public final AppCompatTextView tvFirstMessage3;
    @NonNull
    public final AppCompatTextView tvProposeMessageDes;
    @NonNull
    public final AppCompatTextView tvProposeMessageTitle;

    /**
     * Abstract so the implementation controls change marking and rebinding for the single model
     * variable.
     */
    @Nullable
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel viewModel);

    @Nullable
    public ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected MessageViewModel mViewModel;

    /**
     * Resolves the component from DataBindingUtil's default before delegating.
     */
    @NonNull
    public static LayoutMessageSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * receiving custom DataBindingComponent implementations in Java.
     */
    @NonNull
    @Deprecated
    public static LayoutMessageSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds because the layout id passed is always layout_message_suggestion.
        return ((LayoutMessageSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_suggestion, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutMessageSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // A parentless inflate: the result is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * receiving custom DataBindingComponent implementations in Java.
     */
    @NonNull
    @Deprecated
    public static LayoutMessageSuggestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root with attachToRoot false, matching the parentless overload above.
        return ((LayoutMessageSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_suggestion, null, false, component));
    }
    public static LayoutMessageSuggestionBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * receiving custom DataBindingComponent implementations in Java.
     */
    @Deprecated
    public static LayoutMessageSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static bind with this layout's id and casts the result.
        return (LayoutMessageSuggestionBinding)bind(component, view, R.layout.layout_message_suggestion);
    }
}
