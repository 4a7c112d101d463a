/*
 * Binds one category-suggestion view-data object to a single TextView row: the category path text,
 * an optional end icon, the enabled state, and a content description of "isSelected" or
 * "isUnselected". setCategorySuggestion and invalidateAll mark bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * every value to the view in one pass. A null suggestion binds null text, no icon, a disabled view
 * and "isUnselected".
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class ItemListingEditCategorySuggestionBindingImpl extends ItemListingEditCategorySuggestionBinding  {

    /**
     * Both are null, so mapBindings collects only the views tagged for binding; there are no
     * included layouts and no extra id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. Bit 0x1 means the suggestion changed and 0x2 means a full
     * invalidation; the 0x3 mask in executeBindings tests either one. All reads and writes happen
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemListingEditCategorySuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 gives a one-element array whose slot 0 holds the path TextView passed to
        // the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListingEditCategorySuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The tag only marked the view for mapBindings and is cleared once mapped. invalidateAll
        // runs last, after the view field and root tag are set, so the first executeBindings binds
        // every value.
        this.tvCategoryPath.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x2, which the 0x3
                // mask still treats as everything changed.
                mDirtyFlags = 0x2L;
        }
        // This schedules executeBindings instead of running it now, so several setter calls before
        // the next frame collapse into one binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction or any setter call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the categorySuggestion id is accepted; any other id returns false so the caller
        // knows the variable was not applied here.
        if (BR.categorySuggestion == variableId) {
            setCategorySuggestion((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategorySuggestion(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData CategorySuggestion) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new value. notifyPropertyChanged informs observers of the binding's own
        // bindable property.
        this.mCategorySuggestion = CategorySuggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categorySuggestion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer categorySuggestionEndIconId = null;
        java.lang.String categorySuggestionContentDescription = null;
        android.text.SpannableString categorySuggestionCategoryPath = null;
        int CategorySuggestionED = 0;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData categorySuggestion = mCategorySuggestion;
        boolean androidxDatabindingViewDataBindingSafeUnboxCategorySuggestionED = false;
        android.graphics.drawable.Drawable endIconEndDrawableContextGetDrawableViewGetRootContextCategorySuggestionED = null;
        boolean categorySuggestionIsEnabled = false;
        boolean categorySuggestionIsSelected = false;

        // Entered when 0x1 or 0x2 is set; otherwise no value is read or applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null suggestion leaves the defaults: null icon id, not enabled, null path, not
                // selected.
                if (categorySuggestion != null) {
                    // read categorySuggestion.endIconId
                    categorySuggestionEndIconId = categorySuggestion.getEndIconId();
                    // read categorySuggestion.isEnabled
                    categorySuggestionIsEnabled = categorySuggestion.isEnabled();
                    // read categorySuggestion.categoryPath
                    categorySuggestionCategoryPath = categorySuggestion.getCategoryPath();
                    // read categorySuggestion.isSelected
                    categorySuggestionIsSelected = categorySuggestion.isSelected();
                }
            // Adds 0x8 when selected and 0x4 otherwise; the selection itself is applied through
            // the content-description string that follows.
            if((dirtyFlags & 0x3L) != 0) {
                if(categorySuggestionIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read categorySuggestion.isSelected ? "isSelected" : "isUnselected"
            categorySuggestionContentDescription = ((categorySuggestionIsSelected) ? ("isSelected") : ("isUnselected"));


            // read (categorySuggestionEndIconId) != (null)
            androidxDatabindingViewDataBindingSafeUnboxCategorySuggestionED = (categorySuggestionEndIconId) != (null);

            // Records a non-null icon id as 0x20 and a null id as 0x10. For example, endIconId
            // null sets 0x10, so no drawable is resolved and the null branch below clears the
            // icon.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCategorySuggestionED) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the end icon drawable is only looked up when an icon id is present
        if ((dirtyFlags & 0x20L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(categorySuggestionEndIconId)
            CategorySuggestionED = androidx.databinding.ViewDataBinding.safeUnbox(categorySuggestionEndIconId);
            // read (ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(categorySuggestionEndIconId)))
            endIconEndDrawableContextGetDrawableViewGetRootContextCategorySuggestionED = (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), CategorySuggestionED));
        }

        // All four view properties are rewritten together whenever either base bit is set, so
        // changing one field of the suggestion still refreshes text, icon, enabled state and
        // description.
        if ((dirtyFlags & 0x3L) != 0) {

                // The end drawable is the resolved drawable only when the id was non-null;
                // otherwise null is passed, which removes any icon left from an earlier binding.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvCategoryPath, ((androidxDatabindingViewDataBindingSafeUnboxCategorySuggestionED) ? (endIconEndDrawableContextGetDrawableViewGetRootContextCategorySuggestionED) : ((android.graphics.drawable.Drawable) null)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryPath, categorySuggestionCategoryPath);
            this.tvCategoryPath.setEnabled(categorySuggestionIsEnabled);
            // setContentDescription is called only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.tvCategoryPath.setContentDescription(categorySuggestionContentDescription);
            }
        }
    }
}
