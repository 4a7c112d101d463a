/*
 * Implements the geo-location item binding by recording changed variables in a dirty-flag mask
 * and, on the next rebind, setting the CheckedTextView text to the helper's string for the
 * location. The setters store the value, set a bit (0x1 helper, 0x2 location), notify property
 * listeners and request a rebind, while invalidateAll sets 0x4. executeBindings reads and clears
 * the mask under the instance lock. Changes made while it runs are therefore kept for the
 * following pass.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class ItemListingEditAttributeGeoLocationBindingImpl extends ItemListingEditAttributeGeoLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemListingEditAttributeGeoLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single bound view, the CheckedTextView, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeGeoLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.text1.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the text is set even before either variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; this still triggers a full text
                // update because executeBindings tests any of the bits 0x7.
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
        // Dispatches on the BR id; an id for neither variable returns false, telling the caller
        // this layout does not declare it.
        if (BR.locationHelper == variableId) {
            setLocationHelper((ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper) variable);
        }
        else if (BR.location == variableId) {
            setLocation((ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationHelper(@Nullable ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper LocationHelper) {
        this.mLocationHelper = LocationHelper;
        synchronized(this) {
            // Bit 0x1 marks the helper; the lock keeps this OR from racing with executeBindings,
            // which reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locationHelper);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to and false
        // is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper locationHelper = mLocationHelper;
        ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation location = mLocation;
        java.lang.String locationToString = null;

        // The text depends on both variables, so any of the three bits recomputes it. Example:
        // setting only the location gives a mask of 0x2, and 0x2 & 0x7 = 2, so the text is rebuilt
        // with the current helper.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no helper the string stays null and the view text is cleared; a null
                // location is still passed to the helper.
                if (locationHelper != null) {
                    // read locationHelper.locationToString(location)
                    locationToString = locationHelper.locationToString(location);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, locationToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
