/*
 * Keeps the feedback screen's views in step with UserFeedbackViewModel by means of a bit mask of
 * dirty flags. setViewModel, invalidateAll and the LiveData change callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the
 * object lock, reads only the values whose bits are set, re-registers the five LiveData observers
 * and writes texts, hints, error texts and the enabled state to the views. A click on the send
 * button comes back through _internalCallbackOnClick, which calls sendFeedback on whatever view
 * model is current at that moment.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.feedback.UserFeedbackViewModel;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

/**
 * Implements OnClickListener.Listener so the click listener built in the constructor can route
 * clicks back here, tagged with its source id.
 */
public class ActivityUserFeedbackBindingImpl extends ActivityUserFeedbackBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives toolbar and ratingBar fixed slots 8 and 9 in the bindings array; neither receives any
    // data expression in executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.ratingBar, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  /**
   * A single listener instance with source id 1, installed on btnSend only during a full
   * invalidation (bit 0x40).
   */
  @Nullable
  private final View.OnClickListener mCallback;

  /**
   * Bits 0x1 to 0x10 belong to LiveData slots 0 to 4, 0x20 to the viewModel variable and 0x40 to a
   * full invalidation. The field is read and written only inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityUserFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, matching indices 0 to 9 read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityUserFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local fields, one per LiveData registration slot 0 to 4, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (android.widget.RatingBar) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag each view carried in the inflated layout once the view has been captured into
    // its field.
    this.btnSend.setTag(null);
    this.edtComment.setTag(null);
    this.edtEmail.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tilComment.setTag(null);
    this.tilEmail.setTag(null);
    this.tvTitle.setTag(null);
    // Attaches this binding to the root view so it can be found again from that view.
    setRootTag(root);
    // listeners
    mCallback = new OnClickListener(this, 1);
    // Runs last so the first executeBindings sees bit 0x40, which fills every view and installs
    // the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x40 alone passes every test in executeBindings: the
      // masks 0x7f, 0x61, 0x60, 0x62, 0x64, 0x68, 0x70 and 0x40 all contain bit 0x40.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending; this layout has no included bindings that would also need
      // to be asked.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.viewModel is the only variable id handled; any other id returns false so the caller can
    // tell it was not applied. A value of the wrong type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((UserFeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable UserFeedbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every mask in executeBindings except the bare 0x40 also contains 0x20, so a new view model
      // reloads every value and re-registers all five LiveData slots. The click listener is not
      // reinstalled because it reads mViewModel at click time.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
    // these cases must keep the same numbering; a true result means a bit was set and a rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsButtonSendEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelInputEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelEmailErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelCommentErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelInputComment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsButtonSendEnabled(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsButtonSendEnabled, int fieldId) {
    // Any field id other than BR._all is ignored and leaves the flags untouched; the four handlers
    // below follow the same pattern, each with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputEmail(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelInputEmail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailErrorText(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailErrorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCommentErrorText(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentErrorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputComment(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelInputComment, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask under the lock means a change that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when viewModel is null: every text, hint and error becomes null and the
    // send button is disabled.
    java.lang.String viewModelTextComment = null;
    java.lang.String viewModelInputEmailGetValue = null;
    java.lang.String viewModelInputCommentGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelInputComment = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentErrorText = null;
    java.lang.String viewModelTextRating = null;
    java.lang.String viewModelCommentErrorTextGetValue = null;
    java.lang.String viewModelTextRatingDescription = null;
    boolean viewModelIsButtonSendEnabledGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsButtonSendEnabled = null;
    java.lang.String viewModelEmailErrorTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelInputEmail = null;
    java.lang.String viewModelTextSend = null;
    java.lang.String viewModelTextEmail = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailErrorText = null;
    UserFeedbackViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 is the button-enabled bit plus 0x20 and 0x40. For example, if only that LiveData
      // changes, the mask is 0x1, so this block and the setEnabled call below run and every other
      // block is skipped.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.isButtonSendEnabled()
          viewModelIsButtonSendEnabled = viewModel.isButtonSendEnabled();
        }
        // Runs even when the value is null, so slot 0 stops observing the previous LiveData once
        // the view model or its LiveData is gone.
        updateLiveDataRegistration(0, viewModelIsButtonSendEnabled);


        if (viewModelIsButtonSendEnabled != null) {
          // read viewModel.isButtonSendEnabled().getValue()
          viewModelIsButtonSendEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsButtonSendEnabled.getValue());
        }
      }
      // These plain strings are not observed, so they reload only when the view model is replaced
      // (0x20) or everything is invalidated (0x40).
      if ((dirtyFlags & 0x60L) != 0) {
        if (viewModel != null) {
          // read viewModel.getTextComment()
          viewModelTextComment = viewModel.getTextComment();
          // read viewModel.getTextRating()
          viewModelTextRating = viewModel.getTextRating();
          // read viewModel.getTextEmail()
          viewModelTextEmail = viewModel.getTextEmail();
          // read viewModel.getTextRatingDescription()
          viewModelTextRatingDescription = viewModel.getTextRatingDescription();
          // read viewModel.getTextSend()
          viewModelTextSend = viewModel.getTextSend();
        }
      }
        // The remaining blocks follow the same shape: each mask is the slot's own bit ORed with
        // 0x60, so that slot's observer is re-registered and its current value is read again.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.getInputEmail()
                viewModelInputEmail = viewModel.getInputEmail();
            }
            updateLiveDataRegistration(1, viewModelInputEmail);


            if (viewModelInputEmail != null) {
                // read viewModel.getInputEmail().getValue()
                viewModelInputEmailGetValue = viewModelInputEmail.getValue();
            }
        }
      if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.getEmailErrorText()
                viewModelEmailErrorText = viewModel.getEmailErrorText();
            }
            updateLiveDataRegistration(2, viewModelEmailErrorText);


            if (viewModelEmailErrorText != null) {
                // read viewModel.getEmailErrorText().getValue()
                viewModelEmailErrorTextGetValue = viewModelEmailErrorText.getValue();
            }
        }
      if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.getCommentErrorText()
                viewModelCommentErrorText = viewModel.getCommentErrorText();
            }
            updateLiveDataRegistration(3, viewModelCommentErrorText);


            if (viewModelCommentErrorText != null) {
                // read viewModel.getCommentErrorText().getValue()
                viewModelCommentErrorTextGetValue = viewModelCommentErrorText.getValue();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.getInputComment()
                viewModelInputComment = viewModel.getInputComment();
            }
            updateLiveDataRegistration(4, viewModelInputComment);


            if (viewModelInputComment != null) {
                // read viewModel.getInputComment().getValue()
                viewModelInputCommentGetValue = viewModelInputComment.getValue();
            }
        }
          }
      // Each write below repeats the mask of the read that produced its value, so a view is
      // touched only when its own source changed.
      if ((dirtyFlags & 0x60L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, viewModelTextSend);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextRatingDescription);
        this.tilComment.setHint(viewModelTextComment);
        this.tilEmail.setHint(viewModelTextEmail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTextRating);
      }
      // Set only on a full invalidation; the listener itself never changes, so replacing the view
      // model does not require reinstalling it.
      if ((dirtyFlags & 0x40L) != 0) {

        this.btnSend.setOnClickListener(mCallback);
      }
      // With bit 0x20 or 0x40 set but no view model, this writes false and disables the button.
      if ((dirtyFlags & 0x61L) != 0) {

        this.btnSend.setEnabled(viewModelIsButtonSendEnabledGetValue);
      }
      if ((dirtyFlags & 0x70L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtComment, viewModelInputCommentGetValue);
      }
      if ((dirtyFlags & 0x62L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelInputEmailGetValue);
      }
      if ((dirtyFlags & 0x68L) != 0) {

        // The error text passed to each layout is the LiveData's current value, which stays null
        // if the view model or its LiveData is missing.
        com.google.android.material.textfield.TextInputLayout viewModelCommentErrorText1 = this.tilComment;
        ViewBindingAdapterKt.errorText(viewModelCommentErrorText1, viewModelCommentErrorTextGetValue);
      }
      if ((dirtyFlags & 0x64L) != 0) {

        com.google.android.material.textfield.TextInputLayout viewModelEmailErrorText1 = this.tilEmail;
        ViewBindingAdapterKt.errorText(viewModelEmailErrorText1, viewModelEmailErrorTextGetValue);
      }
        }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    UserFeedbackViewModel viewModel = mViewModel;



    // mViewModel is copied into a local above, so a concurrent setViewModel cannot swap it between
    // this check and the call. A click with no view model does nothing, and sourceId is not
    // consulted because only one callback exists.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.sendFeedback();
    }
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): viewModel.isButtonSendEnabled()
        flag 1 (0x2L): viewModel.inputEmail
        flag 2 (0x4L): viewModel.emailErrorText
        flag 3 (0x8L): viewModel.commentErrorText
        flag 4 (0x10L): viewModel.inputComment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
