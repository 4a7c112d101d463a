/*
 * Binds the message screen layout to a MessageViewModel. The constructor maps 17 views, including
 * six included child bindings, and then marks everything dirty so the first pass fills every view.
 * Later changes arrive as bits in mDirtyFlags, set by setViewModel, by invalidateAll, and by
 * onFieldChange when an observed LiveData or a child binding reports a change. executeBindings
 * takes and clears those bits under the lock, re-reads only the view model values whose bits are
 * set, re-registers the current LiveData objects and applies visibility and hint. It then runs
 * each child binding. Lifecycle owner, invalidation and pending checks are forwarded to the six
 * children.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    /**
     * Describes the six included layouts nested inside the view at bindings slot 1. Each child
     * binding is stored at its own slot, 4 to 9, of the 17-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 10 to 16 for views located by id only. Slots 0 to 3 hold the
     * root, the two wrappers and the message field, which are located without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_msg_something_went_wrong", "layout_channel_description", "layout_message_suggestion", "layout_bottom_panel", "layout_bottom_panel_action", "p_layout_loading_indicator"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {ch.pelnebex.pelnebex.presentation.R.layout.layout_msg_something_went_wrong, ch.pelnebex.pelnebex.presentation.R.layout.layout_channel_description, ch.pelnebex.pelnebex.presentation.R.layout.layout_message_suggestion, ch.pelnebex.pelnebex.presentation.R.layout.layout_bottom_panel, ch.pelnebex.pelnebex.presentation.R.layout.layout_bottom_panel_action, ch.pelnebex.pelnebex.presentation.R.layout.p_layout_loading_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.toolbar, 10);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.verifySMSFragmentLayout, 11);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.rvMessages, 12);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.btnCamera, 13);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.btnAttachFile, 14);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.guidelineMessageBox, 15);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.btnSendMessage, 16);
    }

    /**
     * Holds one bit per source of change. 0x1, 0x4, 0x8 and 0x20 are the four observed LiveData
     * fields; 0x2, 0x10, 0x40, 0x80, 0x100 and 0x200 are the child bindings; 0x400 is the view
     * model; 0x800 is a full invalidation. The all-ones start value is replaced by invalidateAll
     * in the constructor. Every access goes through synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with the include and id tables and fills a 17-element array,
        // whose fixed indices the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 local field ids to the base class, matching cases 0 to 9 in onFieldChange.
        // Each cast assumes the layout puts that view type at the given slot, so a layout change
        // must keep slots and types in step.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (ch.pelnebex.pelnebex.presentation.databinding.LayoutBottomPanelBinding) bindings[7]
            , (ch.pelnebex.pelnebex.presentation.databinding.LayoutBottomPanelActionBinding) bindings[8]
            , (ch.pelnebex.pelnebex.presentation.databinding.LayoutChannelDescriptionBinding) bindings[5]
            , (ch.pelnebex.pelnebex.presentation.databinding.LayoutMessageSuggestionBinding) bindings[6]
            , (ch.pelnebex.pelnebex.presentation.databinding.LayoutMsgSomethingWentWrongBinding) bindings[4]
            , (ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the tags of views that were located during mapping rather than by id, so the
        // mapping tag does not stay on the live view.
        this.bottomControlWrapper.setTag(null);
        this.channelDesWrapperLayout.setTag(null);
        this.edtMessage.setTag(null);
        // Registering each child binding lets a change in that child reach onFieldChange here,
        // which sets the child's bit and schedules a rebind of this binding.
        setContainedBinding(this.layoutBottomPanel);
        setContainedBinding(this.layoutBottomPanelAction);
        setContainedBinding(this.layoutChannelDescription);
        setContainedBinding(this.layoutMessageSuggestion);
        setContainedBinding(this.layoutMsgSthWentWrong);
        setContainedBinding(this.loadingIndicator);
        this.parentLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x800 rather than OR-ing it in. Any pending bits are dropped, which loses
        // nothing because 0x800 falls inside every mask in executeBindings, so every value is
        // re-read.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Children keep their own dirty flags, so each must be invalidated separately before
        // requestRebind schedules the pass.
        layoutMsgSthWentWrong.invalidateAll();
        layoutChannelDescription.invalidateAll();
        layoutMessageSuggestion.invalidateAll();
        layoutBottomPanel.invalidateAll();
        layoutBottomPanelAction.invalidateAll();
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then asks each child in turn; the first
        // child with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMsgSthWentWrong.hasPendingBindings()) {
            return true;
        }
        if (layoutChannelDescription.hasPendingBindings()) {
            return true;
        }
        if (layoutMessageSuggestion.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomPanel.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomPanelAction.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here: any other id returns false and changes
        // nothing. A value of another type fails in the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel ViewModel) {
        // The field is written before bit 0x400 is set, so the next executeBindings reads the new
        // view model. Null is accepted, and it makes every view model read below yield null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children receive the same owner, so the LiveData they observe follow the same lifecycle
        // as those observed here.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMsgSthWentWrong.setLifecycleOwner(lifecycleOwner);
        layoutChannelDescription.setLifecycleOwner(lifecycleOwner);
        layoutMessageSuggestion.setLifecycleOwner(lifecycleOwner);
        layoutBottomPanel.setLifecycleOwner(lifecycleOwner);
        layoutBottomPanelAction.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a change was registered under. Ids 0, 2, 3 and 5 arrive with
        // LiveData objects, and ids 1, 4, 6, 7, 8 and 9 arrive with child binding objects. Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLayoutBtmPanel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutMsgSthWentWrong((ch.pelnebex.pelnebex.presentation.databinding.LayoutMsgSomethingWentWrongBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowLayoutBtmPanelAction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowBtmControllerWrapper((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLoadingIndicator((ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) object, fieldId);
            case 5 :
                return onChangeViewModelShowLayoutMessageSuggestion((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLayoutMessageSuggestion((ch.pelnebex.pelnebex.presentation.databinding.LayoutMessageSuggestionBinding) object, fieldId);
            case 7 :
                return onChangeLayoutChannelDescription((ch.pelnebex.pelnebex.presentation.databinding.LayoutChannelDescriptionBinding) object, fieldId);
            case 8 :
                return onChangeLayoutBottomPanelAction((ch.pelnebex.pelnebex.presentation.databinding.LayoutBottomPanelActionBinding) object, fieldId);
            case 9 :
                return onChangeLayoutBottomPanel((ch.pelnebex.pelnebex.presentation.databinding.LayoutBottomPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLayoutBtmPanel(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLayoutBtmPanel, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change reported for a single property id
        // returns false and sets no bit. Returning true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMsgSthWentWrong(ch.pelnebex.pelnebex.presentation.databinding.LayoutMsgSomethingWentWrongBinding LayoutMsgSthWentWrong, int fieldId) {
        // Follows the same rule as above. Bit 0x2 falls inside no mask in executeBindings; it only
        // makes mDirtyFlags non-zero so that a pass runs, and the child is then handled by
        // executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLayoutBtmPanelAction(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLayoutBtmPanelAction, int fieldId) {
        // Bit 0x4 selects only the 0xc04 branch, which re-reads the panel action LiveData and
        // updates that panel's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBtmControllerWrapper(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBtmControllerWrapper, int fieldId) {
        // Bit 0x8 selects only the 0xc08 branch, for the bottom control wrapper.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding LoadingIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLayoutMessageSuggestion(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLayoutMessageSuggestion, int fieldId) {
        // Bit 0x20 selects only the 0xc20 branch, for the message suggestion layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessageSuggestion(ch.pelnebex.pelnebex.presentation.databinding.LayoutMessageSuggestionBinding LayoutMessageSuggestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChannelDescription(ch.pelnebex.pelnebex.presentation.databinding.LayoutChannelDescriptionBinding LayoutChannelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomPanelAction(ch.pelnebex.pelnebex.presentation.databinding.LayoutBottomPanelActionBinding LayoutBottomPanelAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomPanel(ch.pelnebex.pelnebex.presentation.databinding.LayoutBottomPanelBinding LayoutBottomPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change signalled while this pass
        // runs sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLayoutBtmPanelGetValue = null;
        java.lang.String viewModelTxtInputPlaceHolder = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLayoutBtmPanelActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBtmControllerWrapperGetValue = null;
        java.lang.Boolean viewModelShowLayoutBtmPanelActionViewModelShowLayoutBtmPanelActionGetValue = null;
        ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowLayoutMessageSuggestionViewModelShowLayoutMessageSuggestionGetValue = null;
        java.lang.Boolean viewModelShowLayoutBtmPanelViewModelShowLayoutBtmPanelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLayoutMessageSuggestionGetValue = null;
        java.lang.Boolean viewModelShowBtmControllerWrapperGetValue0 = null;

        // 0xc2d is the union of the view model bit, the full-invalidation bit and the four
        // LiveData bits, so child-only bits skip all reads. For example, a showLayoutBtmPanel
        // emission sets 0x1: 0xc2d and 0xc01 match, but 0xc04, 0xc08, 0xc20 and 0xc00 do not, so
        // only the bottom panel's visibility is recomputed.
        if ((dirtyFlags & 0xc2dL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLayoutBtmPanel
                        viewModelShowLayoutBtmPanelGetValue = viewModel.getShowLayoutBtmPanel();
                    }
                    // Moves observation for slot 0 to the LiveData just read, or drops it when
                    // that is null. This way a new view model's LiveData replaces the old one's as
                    // the source of change events.
                    updateLiveDataRegistration(0, viewModelShowLayoutBtmPanelGetValue);


                    // A null LiveData or a null value leaves this Boolean null, and null is what
                    // reaches hideIfFalse below.
                    if (viewModelShowLayoutBtmPanelGetValue != null) {
                        // read viewModel.showLayoutBtmPanel.getValue()
                        viewModelShowLayoutBtmPanelViewModelShowLayoutBtmPanelGetValue = viewModelShowLayoutBtmPanelGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLayoutBtmPanelAction
                        viewModelShowLayoutBtmPanelActionGetValue = viewModel.getShowLayoutBtmPanelAction();
                    }
                    updateLiveDataRegistration(2, viewModelShowLayoutBtmPanelActionGetValue);


                    if (viewModelShowLayoutBtmPanelActionGetValue != null) {
                        // read viewModel.showLayoutBtmPanelAction.getValue()
                        viewModelShowLayoutBtmPanelActionViewModelShowLayoutBtmPanelActionGetValue = viewModelShowLayoutBtmPanelActionGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBtmControllerWrapper
                        viewModelShowBtmControllerWrapperGetValue = viewModel.getShowBtmControllerWrapper();
                    }
                    updateLiveDataRegistration(3, viewModelShowBtmControllerWrapperGetValue);


                    if (viewModelShowBtmControllerWrapperGetValue != null) {
                        // read viewModel.showBtmControllerWrapper.getValue()
                        viewModelShowBtmControllerWrapperGetValue0 = viewModelShowBtmControllerWrapperGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLayoutMessageSuggestion
                        viewModelShowLayoutMessageSuggestionGetValue = viewModel.getShowLayoutMessageSuggestion();
                    }
                    updateLiveDataRegistration(5, viewModelShowLayoutMessageSuggestionGetValue);


                    if (viewModelShowLayoutMessageSuggestionGetValue != null) {
                        // read viewModel.showLayoutMessageSuggestion.getValue()
                        viewModelShowLayoutMessageSuggestionViewModelShowLayoutMessageSuggestionGetValue = viewModelShowLayoutMessageSuggestionGetValue.getValue();
                    }
            }
            // The placeholder text has no LiveData behind it, so it is read only when the view
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.txtInputPlaceHolder
                        viewModelTxtInputPlaceHolder = viewModel.getTxtInputPlaceHolder();
                    }
            }
        }
        // All writes come after all reads, and each write uses the same mask as its read, so a
        // view is touched only when its input may have changed.
        if ((dirtyFlags & 0xc08L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.bottomControlWrapper, viewModelShowBtmControllerWrapperGetValue0);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.edtMessage.setHint(viewModelTxtInputPlaceHolder);
            // The child layouts receive the same view model object, null included, and pick it up
            // when they run below.
            this.layoutBottomPanel.setViewModel(viewModel);
            this.layoutBottomPanelAction.setViewModel(viewModel);
            this.layoutChannelDescription.setViewModel(viewModel);
            this.layoutMessageSuggestion.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.layoutBottomPanel.getRoot(), viewModelShowLayoutBtmPanelViewModelShowLayoutBtmPanelGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.layoutBottomPanelAction.getRoot(), viewModelShowLayoutBtmPanelActionViewModelShowLayoutBtmPanelActionGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.layoutMessageSuggestion.getRoot(), viewModelShowLayoutMessageSuggestionViewModelShowLayoutMessageSuggestionGetValue);
        }
        // The children run at the end of every pass, whatever bits were set here, and after their
        // view model was handed over above.
        executeBindingsOn(layoutMsgSthWentWrong);
        executeBindingsOn(layoutChannelDescription);
        executeBindingsOn(layoutMessageSuggestion);
        executeBindingsOn(layoutBottomPanel);
        executeBindingsOn(layoutBottomPanelAction);
        executeBindingsOn(loadingIndicator);
    }
}
