/*
 * Gives typed access to the layout_launch_transaction layout: seven views (two MaterialButtons,
 * two RelativeLayouts and three AppCompatTextViews) and three bindable variables. The variables
 * are a ListingDetailViewData, a ListingDetailResources and the adapter's ListingDetailHolder. The
 * static inflate and bind factories all pass the layout_launch_transaction resource id to
 * ViewDataBinding and cast the result to this type. A subclass implements the three setters and
 * decides which views each variable drives, while the getters expose the protected fields those
 * setters fill.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutLaunchTransactionBinding extends ViewDataBinding {

    /**
     * The subclass passes the view references in constructor order after finding them in the
     * inflated hierarchy; each final field is assigned exactly once here.
     */
    protected LayoutLaunchTransactionBinding(Object bindingComponent, View root,
            int localFieldCount, MaterialButton btnEscrowLaunchNext,
            MaterialButton btnEscrowLaunchNextShort, RelativeLayout rlLaunchTransaction,
            RelativeLayout rlLaunchTransactionSort, AppCompatTextView tvLinkForModal,
            AppCompatTextView tvLinkForModalShort, AppCompatTextView tvTransDetailDes) {
        super(bindingComponent, root, localFieldCount);
        this.btnEscrowLaunchNext = btnEscrowLaunchNext;
        this.btnEscrowLaunchNextShort = btnEscrowLaunchNextShort;
        this.rlLaunchTransaction = rlLaunchTransaction;
        this.rlLaunchTransactionSort = rlLaunchTransactionSort;
        this.tvLinkForModal = tvLinkForModal;
        this.tvLinkForModalShort = tvLinkForModalShort;
        this.tvTransDetailDes = tvTransDetailDes;
    }
    /**
     * The views are public so callers can reach them without findViewById; they cannot be replaced
     * after construction.
     */
    @NonNull
    public final MaterialButton btnEscrowLaunchNext;
    @NonNull
    public final MaterialButton btnEscrowLaunchNextShort;
    /**
     * The two RelativeLayouts are exposed for direct access, but nothing bound in this binding
     * writes to them.
     */
    @NonNull
    public final RelativeLayout rlLaunchTransaction;
    @NonNull
    public final RelativeLayout rlLaunchTransactionSort;
    @NonNull
    public final AppCompatTextView tvLinkForModal;
    @NonNull
    public final AppCompatTextView tvLinkForModalShort;
    @NonNull
    public final AppCompatTextView tvTransDetailDes;

    /**
     * Each setter is left abstract, so whether a value marks a change or triggers a rebind is
     * decided in the implementation, not here.
     */
    @Nullable
    public abstract void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData viewData);
    @Nullable
    public abstract void setResources(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources resources);
    /**
     * The holder is the object that the implementation's click callbacks call into.
     */
    @Nullable
    public abstract void setHolder(@Nullable ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder holder);

    /**
     * The getters return the stored fields as they are, null until the matching setter has run.
     */
    @Nullable
    public ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData getViewData() {
        return mViewData;
    }
    @Nullable
    public ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources getResources() {
        return mResources;
    }
    @Nullable
    public ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder getHolder() {
        return mHolder;
    }

    @Bindable
    protected ListingDetailViewData mViewData;
    @Bindable
    protected ListingDetailResources mResources;
    @Bindable
    protected ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder mHolder;

    /**
     * Falls back to DataBindingUtil's default component, so a globally installed component
     * applies.
     */
    @NonNull
    public static LayoutLaunchTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * receiving custom DataBindingComponent implementations in Java.
     */
    @NonNull
    @Deprecated
    public static LayoutLaunchTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast is valid because the resource id is fixed to layout_launch_transaction.
        return ((LayoutLaunchTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_transaction, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutLaunchTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * receiving custom DataBindingComponent implementations in Java.
     */
    @NonNull
    @Deprecated
    public static LayoutLaunchTransactionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the three-argument inflate with a null root and attachToRoot false, apart
        // from the component argument.
        return ((LayoutLaunchTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_transaction, null, false, component));
    }
    public static LayoutLaunchTransactionBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * receiving custom DataBindingComponent implementations in Java.
     */
    @Deprecated
    public static LayoutLaunchTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited static bind using the layout id, then casts the result to
        // this type.
        return (LayoutLaunchTransactionBinding)bind(component, view, R.layout.layout_launch_transaction);
    }
}
