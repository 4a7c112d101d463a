/*
 * Binds an AutoProlongOptionViewData and a ListingEditViewModel to an option card. The option's
 * isSelected flag sets the activated state of the card and its texts, the size and bold style of
 * tvPlusNumber, and together with isNeedAnim the card size set through setLayoutSizeWithAnim. The
 * setters mark dirty bits and request a rebind, and executeBindings reads the option once per
 * pass. The view model reaches the size adapter wrapped in a reused Function0Impl that calls
 * onAutoProlongAttributeItemUpdated when invoked.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

public class ItemListingEditAutoprolongOptionBindingImpl extends ItemListingEditAutoprolongOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private Function0Impl mViewModelOnAutoProlongAttributeItemUpdatedKotlinJvmFunctionsFunction0;

    public ItemListingEditAutoprolongOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the root, giving indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAutoprolongOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutAddImage is bindings[0], the root view; tvPrice comes from index 4 and tvUnit from
        // index 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.clOption.setTag(null);
        this.layoutAddImage.setTag(null);
        this.tvPlusNumber.setTag(null);
        this.tvPrice.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks 0x6 and 0x7, so the pass after this updates every
                // view even with no option or view model set.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Returns false for ids other than viewModel and option; a value of the wrong type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.option == variableId) {
            setOption((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongOptionViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x7, so a new view model reruns the size adapter with the
            // new callback but leaves the texts and activation alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongOptionViewData Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x2 is in both masks 0x6 and 0x7, so a new option refreshes texts, activation
            // and size.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the setters' lock, so a setter running during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float optionIsSelectedTvPlusNumberTextSize = 0;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongOptionViewData option = mOption;
        boolean optionIsSelected = false;
        boolean optionIsNeedAnim = false;
        java.lang.String optionPlusNumber = null;
        java.lang.String optionPrice = null;
        java.lang.String optionUnit = null;
        Function0Impl viewModelOnAutoProlongAttributeItemUpdated = null;

        // Entered on any change; the view model is wrapped only when non-null, otherwise
        // viewModelOnAutoProlongAttributeItemUpdated stays null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel::onAutoProlongAttributeItemUpdated
                    if (mViewModelOnAutoProlongAttributeItemUpdatedKotlinJvmFunctionsFunction0 == null) {
                        mViewModelOnAutoProlongAttributeItemUpdatedKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    // The same Function0Impl instance is rebound to the current view model, so the
                    // object handed to the adapter stays the same across passes.
                    viewModelOnAutoProlongAttributeItemUpdated = mViewModelOnAutoProlongAttributeItemUpdatedKotlinJvmFunctionsFunction0.setValue(viewModel);
                }
                if (option != null) {
                    // read option.isSelected
                    optionIsSelected = option.isSelected();
                    // read option.isNeedAnim
                    optionIsNeedAnim = option.isNeedAnim();
                }
            // Bits 0x8 and 0x10 record which isSelected branch was taken; no later block tests
            // them.
            if((dirtyFlags & 0x6L) != 0) {
                if(optionIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // read option.isSelected ? R.dimen.text_ultra_large : R.dimen.text_smaller
                optionIsSelectedTvPlusNumberTextSize = this.tvPlusNumber.getResources().getDimension(optionIsSelected ? ch.pelnebex.pelnebex.presentation.R.dimen.text_ultra_large : ch.pelnebex.pelnebex.presentation.R.dimen.text_smaller);

                if (option != null) {
                    // read option.plusNumber
                    optionPlusNumber = option.getPlusNumber();
                    // read option.price
                    optionPrice = option.getPrice();
                    // read option.unit
                    optionUnit = option.getUnit();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // All four views share the selection through their activated state, which is set
                // only when the build SDK is 11 or newer.
                if (getBuildSdkInt() >= 11) {

                    this.clOption.setActivated(optionIsSelected);
                    this.tvPlusNumber.setActivated(optionIsSelected);
                    this.tvPrice.setActivated(optionIsSelected);
                    this.tvUnit.setActivated(optionIsSelected);
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlusNumber, optionPlusNumber);
                ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setTextViewTextSize(this.tvPlusNumber, optionIsSelectedTvPlusNumberTextSize);
                ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.styleBold(this.tvPlusNumber, optionIsSelected);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, optionPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, optionUnit);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Four dimensions give the unselected and selected width and height; the adapter
                // also gets isNeedAnim, isSelected and the view-model callback, which is null when
                // no view model is set.
                ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setLayoutSizeWithAnim(this.clOption, optionIsNeedAnim, optionIsSelected, this.clOption.getResources().getDimension(ch.pelnebex.pelnebex.presentation.R.dimen.autoprolong_option_width_unselected), this.clOption.getResources().getDimension(ch.pelnebex.pelnebex.presentation.R.dimen.autoprolong_option_width_selected), this.clOption.getResources().getDimension(ch.pelnebex.pelnebex.presentation.R.dimen.autoprolong_option_height_unselected), this.clOption.getResources().getDimension(ch.pelnebex.pelnebex.presentation.R.dimen.autoprolong_option_height_selected), viewModelOnAutoProlongAttributeItemUpdated);
        }
    }
    /**
     * Adapts the view model's no-argument onAutoProlongAttributeItemUpdated to a Kotlin Function0
     * so the adapter can call it.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel value;
        public Function0Impl setValue(ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller passes no callback at all rather
            // than one holding no view model.
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Uses the view model from the latest setValue, which may differ from the one present
            // when the adapter received this callback.
            this.value.onAutoProlongAttributeItemUpdated();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
