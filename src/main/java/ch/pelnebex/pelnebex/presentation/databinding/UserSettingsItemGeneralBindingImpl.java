/*
 * Binds the icon, title and description of a general settings row to the layout's views. Each
 * setter stores its value, sets one dirty bit and asks for a rebind. executeBindings takes a
 * snapshot of the mask and of the three values, then updates only the views whose bit, or the
 * full-invalidation bit 0x8, is set. The icon goes through setImageResource, the description
 * through textOrHide and the title through TextViewBindingAdapter.setText.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class UserSettingsItemGeneralBindingImpl extends UserSettingsItemGeneralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public UserSettingsItemGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the icon, title and description views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserSettingsItemGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 icon, 2 title, 3 description. The arguments follow the
        // superclass parameter order, so description (3) comes before title (2).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.rootView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and is included in all three masks that
                // executeBindings checks.
                mDirtyFlags = 0x8L;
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
        // Sends a variable id to its typed setter and returns false for any id this layout does
        // not declare.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.iconId == variableId) {
            // The value is unboxed to int, so passing null for iconId fails here.
            setIconId((int) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the flag is set, so the rebind that follows reads the new title.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setIconId(int IconId) {
        this.mIconId = IconId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconId);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Changes made after this point set new
        // bits and lead to a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int iconId = mIconId;
        java.lang.String description = mDescription;
        // 0xa is iconId (0x2) plus full invalidation (0x8). For example, after only setIconId the
        // mask is 0x2, so only this branch runs. After invalidateAll it is 0x8, so all three
        // branches run.
        if ((dirtyFlags & 0xaL) != 0) {
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setImageResource(this.ivIcon, iconId);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is description (0x4) plus full invalidation.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvDescription, description);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is title (0x1) plus full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): iconId
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
