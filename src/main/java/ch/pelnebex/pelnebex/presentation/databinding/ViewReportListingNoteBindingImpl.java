/*
 * Keeps a note-entry layout in step with a ReportListingsViewModel: four LiveData sources (note
 * hint, selected reason, note text and note error) drive the TextInputLayout hint, a TextView
 * showing the reason's message description, the edit text and the layout's error. Each source owns
 * one bit in mDirtyFlags, as do the view model itself and a full invalidation. setViewModel,
 * invalidateAll and the LiveData callbacks routed through onFieldChange set bits and ask for a
 * rebind. executeBindings then takes and clears the flags under the lock, re-reads and re-observes
 * only the sources whose bits are set, and writes the results to the views. Typing in edtNote
 * flows the other way, through an inverse listener that stores the text in viewModel.note.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel;

public class ViewReportListingNoteBindingImpl extends ViewReportListingNoteBinding  {

    /**
     * Both stay null, so mapBindings finds the views by their binding tags alone and maps no
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.note
            java.lang.String noteText = TextViewBindingAdapter.getTextString(edtNote);
            ReportListingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelNote = viewModel.getNote();
                if (viewModelNote != null) {
                    viewModelNote.setValue(noteText);
                }
            }
        }
    };

    /**
     * Four slots are mapped: 0 the root LinearLayout, 1 the reason TextView, 2 tilNote and 3
     * edtNote, matching the casts below.
     */
    public ViewReportListingNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewReportListingNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the count of observed local fields, ids 0 to 3 as handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // The tags used to locate the views are cleared once the views are held in fields.
        this.edtNote.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tilNote.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones start value of mDirtyFlags with
        // 0x20; without it the views would stay empty until some source changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 alone is enough because every mask in
                // executeBindings includes it, e.g. 0x20 & 0x31 = 0x20, so all four sources are
                // re-read and the text watcher is installed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel ViewModel) {
        // Bit 0x10 is in every source mask, so a new model makes all four LiveData be read and
        // re-observed, while the text watcher, tied to 0x20 only, stays as installed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of updateLiveDataRegistration in executeBindings;
        // returning true makes ViewDataBinding request a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoteHintText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedReason((androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.listing.viewdata.ReportReasonViewData>) object, fieldId);
            case 2 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNoteErrorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoteHintText(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoteHintText, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and causes no
        // rebind, and the same holds for the three handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedReason(androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.listing.viewdata.ReportReasonViewData> ViewModelSelectedReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteErrorText(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoteErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing in one locked step means a change that lands during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoteErrorTextGetValue = null;
        java.lang.String viewModelNoteHintTextGetValue = null;
        java.lang.String viewModelSelectedReasonGetValueMessageDescription = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        ch.pelnebex.pelnebex.presentation.listing.viewdata.ReportReasonViewData viewModelSelectedReasonGetValue = null;
        androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.listing.viewdata.ReportReasonViewData> viewModelSelectedReason = null;
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoteHintText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoteErrorText = null;

        // 0x3f covers all six flags; with none set nothing is read, and the view writes below are
        // skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is hint (0x1) plus view model (0x10) plus invalidate-all (0x20); a lone
            // error-text change gives 0x8, and 0x8 & 0x31 = 0, so the hint is left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteHintText
                        viewModelNoteHintText = viewModel.getNoteHintText();
                    }
                    // Called even with null so an observer on a previous model's LiveData is
                    // dropped when the model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelNoteHintText);


                    if (viewModelNoteHintText != null) {
                        // read viewModel.noteHintText.getValue()
                        viewModelNoteHintTextGetValue = viewModelNoteHintText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedReason
                        viewModelSelectedReason = viewModel.getSelectedReason();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedReason);


                    if (viewModelSelectedReason != null) {
                        // read viewModel.selectedReason.getValue()
                        viewModelSelectedReasonGetValue = viewModelSelectedReason.getValue();
                    }


                    // With no selected reason the description stays null and the TextView is set
                    // to null text.
                    if (viewModelSelectedReasonGetValue != null) {
                        // read viewModel.selectedReason.getValue().getMessageDescription()
                        viewModelSelectedReasonGetValueMessageDescription = viewModelSelectedReasonGetValue.getMessageDescription();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(2, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteErrorText
                        viewModelNoteErrorText = viewModel.getNoteErrorText();
                    }
                    updateLiveDataRegistration(3, viewModelNoteErrorText);


                    if (viewModelNoteErrorText != null) {
                        // read viewModel.noteErrorText.getValue()
                        viewModelNoteErrorTextGetValue = viewModelNoteErrorText.getValue();
                    }
            }
        }
        // Same mask as the read above, so the edit text is only rewritten when the note, the view
        // model or everything changed.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNote, viewModelNoteGetValue);
        }
        // Installed only on a full invalidation; the listener reads mViewModel each time it fires,
        // so later setViewModel calls need no new watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedReasonGetValueMessageDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tilNote.setHint(viewModelNoteHintTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The possibly null error text goes to the project's errorText adapter for tilNote.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilNote, viewModelNoteErrorTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noteHintText
        flag 1 (0x2L): viewModel.selectedReason
        flag 2 (0x4L): viewModel.note
        flag 3 (0x8L): viewModel.noteErrorText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
