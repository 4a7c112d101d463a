/*
 * Binds one settings row with an icon image view and a title text view to three values: a
 * hyperlink flag, a title string and an icon resource id. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the instance lock, notifies listeners and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * The hyperlink flag is applied to both the icon and the title, so the two views always receive
 * the same value.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class UserSettingsItemIconSingleLineTextDefaultBindingImpl extends UserSettingsItemIconSingleLineTextDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public UserSettingsItemIconSingleLineTextDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array, and the private
        // constructor casts them by index: 0 is the root ConstraintLayout, 1 the icon and 2 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserSettingsItemIconSingleLineTextDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags that were used to locate the bound views leaves the views without
        // binding tags once mapping is done.
        this.ivIcon.setTag(null);
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Full invalidation makes the first pass apply every value even if none was ever set: a
        // null hyperlink unboxes to false, the title is null and the icon id is the int default 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask used in executeBindings (0x9, 0xc, 0xa), so
                // setting only this bit refreshes all three view updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hyperlink == variableId) {
            setHyperlink((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.iconId == variableId) {
            setIconId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHyperlink(@Nullable java.lang.Boolean Hyperlink) {
        // Bits from several setter calls accumulate in mDirtyFlags until the next executeBindings,
        // which then applies them all in one pass.
        this.mHyperlink = Hyperlink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hyperlink);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setIconId(int IconId) {
        this.mIconId = IconId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the same lock means a setter that runs during
            // the pass sets its bit in the cleared word and triggers another pass, so its change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hyperlink = mHyperlink;
        java.lang.String title = mTitle;
        int iconId = mIconId;
        boolean hyperlinkJavaLangObjectNullHyperlinkBooleanFalseAndroidDatabindingInvMDboolUnboxHyperlinkJavaLangObjectNullBoolean = false;

        // Example: setHyperlink(null) sets 0x1, and 0x1 & 0x9 is nonzero, so safeUnbox turns null
        // into false.
        if ((dirtyFlags & 0x9L) != 0) {
            // read hyperlink != null ? hyperlink.booleanValue() : false
            hyperlinkJavaLangObjectNullHyperlinkBooleanFalseAndroidDatabindingInvMDboolUnboxHyperlinkJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hyperlink);
        }
        // This branch runs when only the icon id changed (0x4) or after full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setImageResource(this.ivIcon, iconId);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same unboxed flag goes to the icon and to the title.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setIsHyperlink(this.ivIcon, hyperlinkJavaLangObjectNullHyperlinkBooleanFalseAndroidDatabindingInvMDboolUnboxHyperlinkJavaLangObjectNullBoolean);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setIsHyperlink(this.tvTitle, hyperlinkJavaLangObjectNullHyperlinkBooleanFalseAndroidDatabindingInvMDboolUnboxHyperlinkJavaLangObjectNullBoolean);
        }
        // This branch runs for a title change (0x2) or full invalidation, and a null title is
        // passed through as is.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hyperlink
        flag 1 (0x2L): title
        flag 2 (0x4L): iconId
        flag 3 (0x8L): null
    flag mapping end*/
}
