/*
 * Connects an EroticWarningViewModel to the warning layout: three String LiveData feed the toolbar
 * title, the accept button text and an HTML title, and a click on the accept button calls
 * onAcceptButtonClicked. Changes set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, re-registers and reads only the LiveData whose bits
 * are set, and updates the matching views. The click listener is attached only on the full pass
 * that invalidateAll triggers, and it reads mViewModel when the click happens, so it always
 * reaches the current model.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.EroticWarningViewModel;

public class FragmentListingEditEroticWarningBindingImpl extends FragmentListingEditEroticWarningBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wvContent, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    public FragmentListingEditEroticWarningBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Five slots: root, toolbar, title text, accept button and the web view added through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentListingEditEroticWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed slots: screen title, accept text and title text.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (ch.pelnebex.pelnebex.presentation.widget.PelnebexWebView) bindings[4]
            );
        // Tags are cleared on every bound view except wvContent, which was located by id.
        this.btnAccept.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        // The click callback is created before this call so that the first pass, which carries bit
        // 0x10, can attach it to btnAccept.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit shared by every mask tested in executeBindings (0x19, 0x1a,
                // 0x1c), so a full pass refreshes all three texts and attaches the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending whenever any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((EroticWarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EroticWarningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of 0x19, 0x1a and 0x1c, so a new model re-registers all three
            // LiveData, but it is outside 0x10, so the click listener is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 screen title, 1 accept
        // text, 2 title text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextAccept((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenTitle(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextAccept(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Slot 1 sets bit 0x2 for the accept button text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextTitle(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Slot 2 sets bit 0x4 for the HTML title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so bits set during this
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelScreenTitle = null;
        java.lang.String viewModelTextAcceptGetValue = null;
        java.lang.String viewModelScreenTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextAccept = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextTitle = null;
        java.lang.String viewModelTextTitleGetValue = null;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.EroticWarningViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10: the screen title changed, the model was replaced, or
            // everything is invalid.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenTitle
                    viewModelScreenTitle = viewModel.getScreenTitle();
                }
                // Re-points slot 0 at the current LiveData; null, from a missing model, ends the
                // previous observation.
                updateLiveDataRegistration(0, viewModelScreenTitle);


                if (viewModelScreenTitle != null) {
                    // read viewModel.screenTitle.getValue()
                    viewModelScreenTitleGetValue = viewModelScreenTitle.getValue();
                }
            }
            // 0x1a = 0x2 | 0x8 | 0x10, the same rule for the accept text.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textAccept
                    viewModelTextAccept = viewModel.getTextAccept();
                }
                updateLiveDataRegistration(1, viewModelTextAccept);


                if (viewModelTextAccept != null) {
                    // read viewModel.textAccept.getValue()
                    viewModelTextAcceptGetValue = viewModelTextAccept.getValue();
                }
            }
            // 0x1c = 0x4 | 0x8 | 0x10, the same rule for the title text.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                }
                updateLiveDataRegistration(2, viewModelTextTitle);


                if (viewModelTextTitle != null) {
                    // read viewModel.textTitle.getValue()
                    viewModelTextTitleGetValue = viewModelTextTitle.getValue();
                }
            }
        }
        // Only a full invalidation attaches the listener; the listener needs no reattaching later
        // because it reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAccept.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value, from a missing model or LiveData, is passed on to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAccept, viewModelTextAcceptGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbar.setTitle(viewModelScreenTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title goes through the htmlText adapter instead of a plain setText.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.htmlText(this.tvTitle, viewModelTextTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.EroticWarningViewModel viewModel = mViewModel;



        // sourceId is not examined because mCallback113, created with id 1, is the only callback;
        // the model is read at click time, so later setViewModel calls take effect without
        // rebinding.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no model set, a click does nothing.
            viewModel.onAcceptButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenTitle
        flag 1 (0x2L): viewModel.textAccept
        flag 2 (0x4L): viewModel.textTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
