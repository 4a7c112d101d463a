/*
 * Wires the fragment_channel views to a ChannelViewModel. The constructor maps views into slots,
 * registers the two included layouts as contained bindings and schedules a first pass.
 * setViewModel and observed changes set bits in mDirtyFlags. executeBindings snapshots and clears
 * those bits, re-reads showMessageFragmentLayout, re-registers it as the observed LiveData and
 * passes its value to hideIfFalse for messageFragmentLayout; then it runs the included bindings.
 * Every read and write of mDirtyFlags happens under the instance lock.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.messenger.channel.ChannelViewModel;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

public class FragmentChannelBindingImpl extends FragmentChannelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots, the same count passed to mapBindings. The include inside the view in slot 0
    // fills slot 3, and the include inside slot 1 fills slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"layout_msg_something_went_wrong"},
        new int[] {3},
        new int[] {R.layout.layout_msg_something_went_wrong});
    sIncludes.setIncludes(1, 
        new String[] {"p_layout_loading_indicator"},
        new int[] {4},
        new int[] {R.layout.p_layout_loading_indicator});
    // Maps view ids to slots 5 to 11. Slots 0, 1 and 2 do not appear here, so mapBindings must
    // locate those views by other means; the constructor later clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.channelFragmentLayout, 6);
    sViewsWithIds.put(R.id.rvChannel, 7);
    sViewsWithIds.put(R.id.rvSkeleton, 8);
    sViewsWithIds.put(R.id.noMessageLayout, 9);
    sViewsWithIds.put(R.id.noMessageTitle, 10);
    sViewsWithIds.put(R.id.noMessageDescription, 11);
  }
  /**
   * The view in slot 1, which holds the loading indicator include; it is kept so its tag can be
   * cleared.
   */
  @NonNull
  private final RelativeLayout mboundView1;

  public FragmentChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns 12 entries ordered by the slot numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields match cases 0 to 2 in onFieldChange. The casts turn slots into parameters,
    // e.g. slot 6 becomes channelFragmentLayout and slot 0 parentLayout.
    super(bindingComponent, root, 3
      , (RelativeLayout) bindings[6]
      , (ch.pelnebex.pelnebex.presentation.databinding.LayoutMsgSomethingWentWrongBinding) bindings[3]
      , (ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) bindings[4]
      , (FrameLayout) bindings[2]
      , (AppCompatTextView) bindings[11]
      , (LinearLayout) bindings[9]
      , (AppCompatTextView) bindings[10]
      , (RelativeLayout) bindings[0]
      , (RecyclerView) bindings[7]
      , (RecyclerView) bindings[8]
      , (Toolbar) bindings[5]
      );
    // Registering the included bindings routes a rebind that either of them requests through this
    // binding.
    this.setContainedBinding(this.layoutMsgSthWentWrong);
    this.setContainedBinding(this.loadingIndicator);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.messageFragmentLayout.setTag(null);
    this.parentLayout.setTag(null);
    // Stores this binding on root so a later lookup on the same view can find it.
    setRootTag(root);
    // Sets flag 0x10, so the first pass runs the view-model block even before any view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces all pending bits with 0x10, which lies in mask 0x1c, so
        // messageFragmentLayout is still refreshed.
        mDirtyFlags = 0x10L;
    }
    // Included bindings are invalidated as well; otherwise they would keep their previous state.
    layoutMsgSthWentWrong.invalidateAll();
    loadingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts, because executeBindings runs them.
    if (layoutMsgSthWentWrong.hasPendingBindings()) {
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
    // Only BR.viewModel is accepted; any other id returns false and changes nothing. An object of
    // another type under that id fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ChannelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChannelViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies in mask 0x1c, so the next pass re-reads showMessageFragmentLayout from the
      // new model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The lifecycle owner is forwarded so that LiveData in the included layouts is observed
    // against the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutMsgSthWentWrong.setLifecycleOwner(lifecycleOwner);
    loadingIndicator.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingIndicator((ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) object, fieldId);
      case 1 :
        return onChangeLayoutMsgSthWentWrong((ch.pelnebex.pelnebex.presentation.databinding.LayoutMsgSomethingWentWrongBinding) object, fieldId);
      case 2 :
        return onChangeViewModelShowMessageFragmentLayout((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingIndicator(ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding LoadingIndicator, int fieldId) {
    // Only the BR._all notification sets a bit; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutMsgSthWentWrong(ch.pelnebex.pelnebex.presentation.databinding.LayoutMsgSomethingWentWrongBinding LayoutMsgSthWentWrong, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowMessageFragmentLayout(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMessageFragmentLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4 lies in mask 0x1c, so the next pass recomputes messageFragmentLayout's
          // visibility.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock means a change made during the pass sets fresh
    // bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChannelViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelShowMessageFragmentLayoutGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMessageFragmentLayout = null;

    // 0x1c is 0x4, 0x8 and 0x10 combined: LiveData changed, model replaced, or full invalidation.
    // After setViewModel the flags are 0x8, and 0x8 & 0x1c is non-zero, so the block runs; flags
    // of only 0x1 or 0x2 skip it.
    if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showMessageFragmentLayout
                    viewModelShowMessageFragmentLayout = viewModel.getShowMessageFragmentLayout();
                }
                // Called even with null, so observation of a previously registered LiveData ends
                // when the model or its LiveData is gone.
                updateLiveDataRegistration(2, viewModelShowMessageFragmentLayout);


                // The value stays null when there is no model, no LiveData or no value yet, and
                // hideIfFalse then receives null.
                if (viewModelShowMessageFragmentLayout != null) {
                    // read viewModel.showMessageFragmentLayout.getValue()
                    viewModelShowMessageFragmentLayoutGetValue = viewModelShowMessageFragmentLayout.getValue();
                }
    }
    // Same mask as above, so the view is updated only in passes that read the value.
    if ((dirtyFlags & 0x1cL) != 0) {

                ViewBindingAdapterKt.hideIfFalse(this.messageFragmentLayout, viewModelShowMessageFragmentLayoutGetValue);
    }
    // Included layouts run their pending bindings as part of this pass, after this layout's own
    // views.
    executeBindingsOn(layoutMsgSthWentWrong);
    executeBindingsOn(loadingIndicator);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadingIndicator
      flag 1 (0x2L): layoutMsgSthWentWrong
      flag 2 (0x4L): viewModel.showMessageFragmentLayout
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
