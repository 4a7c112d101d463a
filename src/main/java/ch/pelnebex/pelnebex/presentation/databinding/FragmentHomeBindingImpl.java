/*
 * Binds the home screen layout: a root LinearLayout holding sign-in image, logo, scroll view,
 * swipe refresh, toolbar and two text views, plus an included loading-indicator layout exposed as
 * progressContainer. The constructor maps these into nine slots, links the included binding and
 * calls invalidateAll. The view model setters store their model, set flag 0x1 and request a
 * rebind. executeBindings snapshots and clears that flag, copies texts and click handlers from
 * HomeViewModel, then runs the included binding's pass. mDirtyFlags is the shared state, guarded
 * by the instance lock. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * progressContainer, so parent and child stay in step.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 the included loading indicator, and 2 to 8 the views
        // with ids put below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Records that the root at index 0 contains one include with that tag, placed in slot 1
        // and inflated from R.layout.p_layout_loading_indicator; bindings[1] therefore holds that
        // child's binding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"p_layout_loading_indicator"},
            new int[] {1},
            new int[] {R.layout.p_layout_loading_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSignIn, 2);
        sViewsWithIds.put(R.id.ivPelnebexLogo, 3);
        sViewsWithIds.put(R.id.svHome, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvSearchBar, 7);
        sViewsWithIds.put(R.id.txtPelnebexClaim, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of nine entries indexed by the
        // slots above, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no slots for observed LiveData in this binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers progressContainer as a child of this binding; its own pass is run explicitly
        // at the end of executeBindings.
        setContainedBinding(this.progressContainer);
        setRootTag(root);
        // Replaces the all-ones field default with flag 0x1, invalidates the included binding and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means a full rebind also refreshes the loading indicator.
        progressContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if the included loading indicator has any.
        if (progressContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.home.HomeViewModel) variable);
        }
        else if (BR.accountViewModel == variableId) {
            setAccountViewModel((ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both view models share flag 0x1, so setting either one re-runs the entire pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setAccountViewModel(@Nullable ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this one.
        progressContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData re-runs the whole binding pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter that runs during the pass sets
        // the flag again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.home.HomeViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel accountViewModel = mAccountViewModel;
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null HomeViewModel nothing here is touched, so texts and listeners keep
            // whatever an earlier pass set.
            if (viewModel != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchBar, viewModel.getTextSearchKeyword());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPelnebexClaim, viewModel.getTextPelnebexClaim());
                // The lambdas capture the local viewModel, so a later setViewModel reaches the
                // click handlers only after the next pass.
                this.btnSignIn.setOnClickListener(v -> viewModel.onSignInClicked());
                this.tvSearchBar.setOnClickListener(v -> viewModel.onSearchBarClicked());
            }
        }
        // Runs the included binding's pending work after this layout's own.
        executeBindingsOn(progressContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
