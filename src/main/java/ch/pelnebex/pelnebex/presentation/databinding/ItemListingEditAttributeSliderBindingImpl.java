/*
 * Concrete binding for the slider attribute row. It copies values from a SliderAttributeViewData
 * into the title, subtitle, error text, slider range and value, and row height, and it routes
 * slider changes back to the ListingEditViewModel. The setters record which variable changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and writes the views they call for. The slider listener is attached once,
 * on the full-rebind pass, and reads mViewModel and mAttribute each time it fires, so replacing
 * either variable needs no rewiring.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnChangeListener;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

public class ItemListingEditAttributeSliderBindingImpl extends ItemListingEditAttributeSliderBinding implements OnChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The null tables tell mapBindings there are no included layouts and no views to find by
        // plain id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final com.google.android.material.slider.Slider.OnChangeListener mSliderValueChangeListener;
    // 0x1: viewModel, 0x2: attribute, 0x4: full rebind, 0x8/0x10: attribute hidden/displayed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListingEditAttributeSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views by their binding tags: index 0 is the root LinearLayout, 1 the title, 2 the
        // subtitle, 3 the slider and 4 the error text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.slider.Slider) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the views. setRootTag
        // then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.slSlider.setTag(null);
        this.tvSliderSubTitle.setTag(null);
        this.tvSliderTitle.setTag(null);
        this.txtError.setTag(null);
        setRootTag(root);
        // listeners
        mSliderValueChangeListener = new OnChangeListener(this, 1);
        // Sets only the full-rebind bit, so the first pass fills every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough, because executeBindings tests 0x6,
                // which includes 0x4, for the value block and 0x4 for the listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData) variable);
        }
        else {
            // An unknown id leaves both variables untouched and returns false, so the caller can
            // tell this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 schedules a pass, but executeBindings writes no view from the view model. It
            // is read only when a slider event arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData attribute = mAttribute;

        int attributeSelectedOptionToSliderValue = 0;
        boolean attributeIsDisplay = false;
        int attributeMaxSliderValue = 0;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OptionViewData attributeSelectedOption = null;
        java.lang.String attributeSelectedOptionName = null;
        java.lang.String attributeTitle = null;
        java.lang.String attributeErrorText = null;
        int rootLayoutHeight = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null attribute every local keeps its default: slider value 0 and max 0,
                // null title, subtitle and error, and height 0.
                if (attribute != null) {
                    // read attribute.selectedOptionToSliderValue()
                    attributeSelectedOptionToSliderValue = attribute.selectedOptionToSliderValue();
                    // read attribute.isDisplay()
                    attributeIsDisplay = attribute.isDisplay();
                    // read attribute.maxSliderValue
                    attributeMaxSliderValue = attribute.getMaxSliderValue();
                    // read attribute.selectedOption
                    attributeSelectedOption = attribute.getSelectedOption();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // These bits exist only in the local copy, and nothing later in this pass tests
                // them.
                if(attributeIsDisplay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read attribute.isDisplay() ? rootLayout.getResources().getInteger(R.integer.custom_wrap_content) : 0
            if (attributeIsDisplay) {
                rootLayoutHeight = rootLayout.getResources().getInteger(R.integer.custom_wrap_content);
            }
            // The subtitle is the selected option's name, or null when no option is selected.
            if (attributeSelectedOption != null) {
                // read attribute.selectedOption.name
                attributeSelectedOptionName = attributeSelectedOption.getName();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapterKt.setLayoutHeight(this.rootLayout, rootLayoutHeight);
            // Within one pass, the value is set before the upper bound.
            this.slSlider.setValue(attributeSelectedOptionToSliderValue);
            this.slSlider.setValueTo(attributeMaxSliderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSliderSubTitle, attributeSelectedOptionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSliderTitle, attributeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtError, attributeErrorText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full-rebind pass, after that pass's first setValue.
            ViewBindingAdapterKt.setOnValueChangeListener(this.slSlider, mSliderValueChangeListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChange(int sourceId , com.google.android.material.slider.Slider slider, float progressDouble, boolean fromUser) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData attribute = mAttribute;



        // A null view model drops the event. The attribute is passed as is, even when null, and
        // fromUser is not checked, so every change the listener reports reaches the view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSliderAttributeChanged(progressDouble, attribute);
        }
    }
}
