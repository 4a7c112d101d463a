/*
 * Wraps the listing-edit success layout: the root and five views are located through their layout
 * tags, ivLogo through its id, and all are passed to FragmentListingEditSuccessBinding. setArgs
 * stores the arguments and requests a rebind, while invalidateAll requests a full one; both set a
 * flag under the object lock. executeBindings takes and clears the flags, and if any flag was set
 * it reads five strings from the args and writes them to the views. Nothing is observed, so
 * onFieldChange reports no change.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * Binds SuccessConfirmArgs to the success screen: toolbar title, title, subtitle and the two
 * button labels. The dialog sets the click listeners itself. Dirty bits: 0x1 args, 0x2 full rebind.
 */
public class FragmentListingEditSuccessBindingImpl extends FragmentListingEditSuccessBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivLogo needs an id lookup; slots 1 to 5 belong to views found through their layout
        // tags.
        sViewsWithIds.put(R.id.ivLogo, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentListingEditSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, tagged views 1 to 5, ivLogo 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentListingEditSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since no observable is registered; each slot is cast to the view type
        // the superclass expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each tagged view's tag is reset to null once the view has been found.
        this.btnGoToListings.setTag(null);
        this.btnNewListing.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any 0x1; executeBindings tests both bits with one mask, so
                // the work done is the same.
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.args is accepted; a non-null value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.args == variableId) {
            setArgs((ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass then leaves all five strings null and clears every text and
     * the toolbar title.
     */
    public void setArgs(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.args);
        super.requestRebind();
    }

    /**
     * No fields are registered, so no change ever needs a pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setArgs during the pass queues another
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one pass on a single args object even if setArgs runs meanwhile.
        ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmArgs args = mArgs;
        java.lang.String argsScreenTitle = null;
        java.lang.String argsTitle = null;
        java.lang.String argsSubtitle = null;
        java.lang.String argsGoToListings = null;
        java.lang.String argsCreateNewListing = null;

        // The mask 0x3 covers both bits; e.g. after invalidateAll, 0x2 & 0x3 = 0x2, so the strings
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (args != null) {
                    argsScreenTitle = args.getScreenTitle();
                    argsTitle = args.getTitle();
                    argsSubtitle = args.getSubtitle();
                    argsGoToListings = args.getGoToListings();
                    argsCreateNewListing = args.getCreateNewListing();
                }
        }
        // The same mask gates the writes; null strings are written too, which empties the views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGoToListings, argsGoToListings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNewListing, argsCreateNewListing);
            this.toolbar.setTitle(argsScreenTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, argsSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, argsTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
