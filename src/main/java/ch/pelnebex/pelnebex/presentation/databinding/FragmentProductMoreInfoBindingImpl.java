/*
 * Fills the product more-info screen from a ProductMoreInfo and a title string. It observes no
 * fields (local count 0), so views change only when setInfo or setTitle is called. Bit 0x1 marks
 * info, bit 0x2 marks title and bit 0x4 marks a full pass. Info drives the image, five HTML text
 * views and the description list, while title drives only the toolbar.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class FragmentProductMoreInfoBindingImpl extends FragmentProductMoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 shows the image, and mboundView3, 4, 5, 7 and 8 show HTML text. Binding index 6
     * is the public RecyclerView.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public FragmentProductMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of binding indexes, 0 to 8, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProductMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rcvIntroDescription.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone runs both branches of executeBindings, because 0x4 & 0x5 and 0x4 &
                // 0x6 are both nonzero.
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
        if (BR.info == variableId) {
            setInfo((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductMoreInfo) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductMoreInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 mask, so a new info refreshes image, texts and list but
            // not the toolbar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 mask, so a new title touches only the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so setter calls made during this
        // pass set bits again for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductMoreInfo Info = mInfo;
        java.lang.String txtIntroTitle = null;
        java.lang.String txtIntroSubtitle = null;
        java.util.List<java.lang.String> txtIntroDescription = null;
        // imageResId stays 0 when info is null, and that 0 is handed to setImageResource
        // unchanged.
        int imageResId = 0;
        java.lang.String txtDetailDescription = null;
        // Two title variables: Title holds the binding's title variable for the toolbar, while
        // title holds info.getTitle() for mboundView3.
        java.lang.String Title = mTitle;
        java.lang.String txtDetailTitle = null;
        java.lang.String title = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null info, every text and the list stay null and are passed as null to
                // the adapters.
                if (Info != null) {
                    // read info.txtIntroTitle
                    txtIntroTitle = Info.getTxtIntroTitle();
                    // read info.txtIntroSubtitle
                    txtIntroSubtitle = Info.getTxtIntroSubtitle();
                    // read info.txtIntroDescription
                    txtIntroDescription = Info.getTxtIntroDescription();
                    // read info.imageResId
                    imageResId = Info.getImageResId();
                    // read info.txtDetailDescription
                    txtDetailDescription = Info.getTxtDetailDescription();
                    // read info.title
                    title = Info.getTitle();
                    // read info.txtDetailTitle
                    txtDetailTitle = Info.getTxtDetailTitle();
                }


        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Each view receives its value through the project's binding adapters, with text going
            // through htmlText rather than plain setText.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setImageResource(this.mboundView2, imageResId);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.htmlText(this.mboundView3, title);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.htmlText(this.mboundView4, txtIntroTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.htmlText(this.mboundView5, txtIntroSubtitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.htmlText(this.mboundView7, txtDetailTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.htmlText(this.mboundView8, txtDetailDescription);
            // The list of description strings goes to the adapter that configures the
            // RecyclerView.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setRecyclerViewProperties(this.rcvIntroDescription, txtIntroDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The toolbar uses the separate title variable, not info's title.
            this.toolbar.setTitle(Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
