/*
 * Pushes the error title, retry title and retry click listener into the layout_common_error views,
 * touching only the views whose inputs changed. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies property observers and requests a rebind. When the
 * binding library runs executeBindings, it takes and clears the mask in one locked step, then
 * tests each view against a mask of its variable bit plus bit 0x8, the full-refresh bit.
 * setVariable routes BR ids to the same setters.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

public class LayoutCommonErrorBindingImpl extends LayoutCommonErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings fills an array of 3 views, with no includes or id map; per the casts below, slot
     * 0 is the root LinearLayoutCompat, 1 is tvError and 2 is btnRetry.
     */
    public LayoutCommonErrorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCommonErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // mapBindings located these views by their tags; once the references are held, the tags
        // are cleared.
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so that the first binding pass can
        // reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing, because every mask in executeBindings includes
                // 0x8, so one full pass refreshes all three views whatever bits were set before.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a known id with a value of the
        // wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.retryTitle == variableId) {
            setRetryTitle((android.text.Spanned) variable);
        }
        else if (BR.retryAction == variableId) {
            setRetryAction((android.view.View.OnClickListener) variable);
        }
        else if (BR.errorTitle == variableId) {
            setErrorTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryTitle(@Nullable android.text.Spanned RetryTitle) {
        this.mRetryTitle = RetryTitle;
        synchronized(this) {
            // Example: calling setRetryTitle and then setErrorTitle before a frame leaves the mask
            // at 0x5, so executeBindings updates btnRetry's text (0x9 & 0x5) and tvError (0xc &
            // 0x5) but skips the listener (0xa & 0x5 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.retryTitle);
        super.requestRebind();
    }
    @Override
    public void setRetryAction(@Nullable android.view.View.OnClickListener RetryAction) {
        this.mRetryAction = RetryAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryAction);
        super.requestRebind();
    }
    @Override
    public void setErrorTitle(@Nullable java.lang.String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorTitle);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means that a setter running during a pass sets a
        // fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.text.Spanned retryTitle = mRetryTitle;
        android.view.View.OnClickListener retryAction = mRetryAction;
        java.lang.String errorTitle = mErrorTitle;

        // 0xa is the retryAction bit 0x2 plus the full-refresh bit 0x8; a null action is passed
        // through to setOnClickListener as is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnRetry.setOnClickListener(retryAction);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRetry, retryTitle);
        }
        // 0xc is the errorTitle bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryTitle
        flag 1 (0x2L): retryAction
        flag 2 (0x4L): errorTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
