/*
 * Binds a CountryAttributeViewData to a country row: an input layout with hint, error and a
 * dropdown-style field, a location text, and a read-only country name for view mode. Setting the
 * attribute marks bit 0x2 and requests a rebind. executeBindings takes the flags under the lock
 * and rewrites every value-bound view when the attribute bit or the full-invalidate bit 0x4 is
 * set. Both click sources reach the view model's country click handler, reading the view model and
 * attribute at the moment of the click.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryOptionViewData;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

import com.google.android.material.textfield.TextInputLayout;

public class ItemListingEditAttributeCountryBindingImpl extends ItemListingEditAttributeCountryBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views.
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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback16;
    /**
     * mCallback16 carries source id 1 and serves the input layout's end icon; mCallback17 carries
     * id 2 and serves the field click.
     */
    private final View.OnClickListener mCallback17;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListingEditAttributeCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: index 0 is the root layout, 1 the location text, 2 the
        // input layout, 3 the field and 4 the view-mode country text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatAutoCompleteTextView) bindings[3]
            , (TextInputLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.edtCountry.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tilCountry.setTag(null);
        this.tvCountry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x4, so the first pass both fills the views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x1 is the view model and 0x2 the attribute, the reverse of the
                // contact-option binding, so the mask for attribute work is 0x6.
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
        // Unknown ids return false so the caller knows nothing was set; a known id with the wrong
        // object type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((CountryAttributeViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies outside every mask tested in executeBindings, so a new view model changes no
     * view. The click handler reads mViewModel when it runs.
     */
    public void setViewModel(@Nullable ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is inside mask 0x6, so the next pass rereads all attribute properties.
     */
    public void setAttribute(@Nullable CountryAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during binding set fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListingEditViewModel viewModel = mViewModel;
        CountryAttributeViewData attribute = mAttribute;
        // With a null attribute these defaults keep every text null and every flag false.
        // hideIfFalse then hides the input layout and tvCountry.
        boolean attributeShow = false;
        boolean attributeShowInViewMode = false;
        CountryOptionViewData selectedOption = null;
        String attributeTitle = null;
        String optionName = null;
        String attributeErrorText = null;
        String attributeTextLocation = null;
        boolean optionNameNotEmpty = false;
        boolean showTvCountry = false;

        if ((dirtyFlags & 0x6L) != 0) {



                if (attribute != null) {
                    // read attribute.show
                    attributeShow = attribute.isShow();
                    // read attribute.selectedOption
                    selectedOption = attribute.getSelectedOption();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                    // read attribute.showInViewMode
                    attributeShowInViewMode = attribute.isShowInViewMode();
                    // read attribute.textLocation
                    attributeTextLocation = attribute.getTextLocation();
                }
            // 0x10 marks showInViewMode true and lets the option-name emptiness check run; 0x8
            // marks the false branch, where the check is skipped and the result stays false.
            if((dirtyFlags & 0x6L) != 0) {
                if(attributeShowInViewMode) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // With no selected option, optionName stays null and null is passed to both
                // country text setters.
                if (selectedOption != null) {
                    // read attribute.selectedOption.name
                    optionName = selectedOption.getName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            optionNameNotEmpty = !TextUtils.isEmpty(optionName);
        }
        // showTvCountry is true only when showInViewMode is true and the name is non-empty. For
        // example, the name "Norway" with showInViewMode false still hides tvCountry.
        if ((dirtyFlags & 0x6L) != 0 && attributeShowInViewMode) {
            showTvCountry = optionNameNotEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The field's color adapter and the input layout's error adapter both take errorText.
            // The input layout's visibility follows show, while tvCountry follows the view-mode
            // result.
            ViewBindingAdapterKt.onColorRedIfHasError(this.edtCountry, attributeErrorText);
            TextViewBindingAdapter.setText(this.edtCountry, optionName);
            TextViewBindingAdapter.setText(this.mboundView1, attributeTextLocation);
            this.tilCountry.setHint(attributeTitle);
            ViewBindingAdapterKt.hideIfFalse(this.tilCountry, attributeShow);
            ViewBindingAdapterKt.errorText(this.tilCountry, attributeErrorText);
            TextViewBindingAdapter.setText(this.tvCountry, optionName);
            ViewBindingAdapterKt.hideIfFalse(this.tvCountry, showTvCountry);
        }
        // Listeners are attached after the values and only on a full invalidate, since they depend
        // on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.edtCountry.setOnClickListener(mCallback17);
            ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilCountry, mCallback16);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ListingEditViewModel viewModel = mViewModel;
        // attribute
        CountryAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;



        // Both source ids make the same onCountryAttributeClicked call, so end-icon and field
        // clicks behave alike. Any other id does nothing, and a null view model drops the click.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel.onCountryAttributeClicked(attribute);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCountryAttributeClicked(attribute);
                }
                break;
            }
        }
    }
}
