/*
 * Binds a listing detail layout to three variables: a resources object of plain text getters, a
 * view-data object exposing LiveData values, and a holder that exposes more LiveData and receives
 * clicks. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-reads only the sources whose bits are set, and pushes
 * the values into views through library and project binding adapters. Clicks on 21 views go
 * through listener objects that all call back into _internalCallbackOnClick, which picks a holder
 * action by source id. Ten paging bullet includes and one launch-transaction include are child
 * bindings that are invalidated, given the lifecycle owner, checked for pending work and executed
 * along with this binding.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * Implementing the callback OnClickListener's Listener interface lets every listener built in the
 * constructor send its source id back to _internalCallbackOnClick. The superclass
 * ListingDetailBinding declares the public view fields and the mResources, mViewData and mHolder
 * variables that this class reads and writes.
 */
public class ListingDetailBindingImpl extends ListingDetailBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Records which layouts are included under which parent. The first argument of setIncludes is
     * the parent's slot in the 74-entry bindings array. The int arrays give the slot where each
     * included binding is stored and the layout each one inflates.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * so mapBindings can still store them. For example, R.id.app_bar lands in slot 63, which the
     * private constructor casts to AppBarLayout for the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 74 is the full slot count: slots 0 to 51 for views that carry bindings, 52 to 62 for the
        // eleven included layouts, and 63 to 73 for the eleven id-only views. The public
        // constructor passes the same count to mapBindings, and the two must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(74);
        // The parent in slot 3 gets ten paging_bullet_view includes in slots 52 to 61. The
        // constructor stores them as mboundView3 and mboundView31 through mboundView39.
        sIncludes.setIncludes(3, 
            new String[] {"paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view", "paging_bullet_view"},
            new int[] {52, 53, 54, 55, 56, 57, 58, 59, 60, 61},
            new int[] {R.layout.paging_bullet_view, R.layout.paging_bullet_view, R.layout.paging_bullet_view, R.layout.paging_bullet_view, R.layout.paging_bullet_view, R.layout.paging_bullet_view, R.layout.paging_bullet_view, R.layout.paging_bullet_view, R.layout.paging_bullet_view, R.layout.paging_bullet_view});
        // The parent in slot 4 gets a single layout_launch_transaction include in slot 62. That
        // entry is passed to the superclass as a LayoutLaunchTransactionBinding and later
        // registered as the child transDetailWrapper.
        sIncludes.setIncludes(4, 
            new String[] {"layout_launch_transaction"},
            new int[] {62},
            new int[] {R.layout.layout_launch_transaction});
        // The slot numbers given to put below must match the indices cast in the private
        // constructor. Moving one without the other hands the superclass the wrong view, which
        // fails with a ClassCastException when the types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 63);
        sViewsWithIds.put(R.id.toolbar_layout, 64);
        sViewsWithIds.put(R.id.imagePager, 65);
        sViewsWithIds.put(R.id.scrollView, 66);
        sViewsWithIds.put(R.id.rvAttributes, 67);
        // Slots 68 and 71 are cast to NativeAdView in the private constructor, and slot 69 to
        // FrameLayout. No expression in executeBindings touches them; they are only located by id
        // here.
        sViewsWithIds.put(R.id.containerTextPlacement, 68);
        sViewsWithIds.put(R.id.flTextPlacement, 69);
        sViewsWithIds.put(R.id.rvServices, 70);
        sViewsWithIds.put(R.id.containerSectionPlacement, 71);
        sViewsWithIds.put(R.id.bannerContainer, 72);
        sViewsWithIds.put(R.id.llContactForm, 73);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bound views and included bindings that the superclass has no field for. They are reachable
     * only through these private references, which the constructor fills from fixed slots.
     * mboundView12 is the LinearLayout in slot 12, whose visibility follows the contact phone
     * through hideIfEmpty.
     */
    private final android.widget.LinearLayout mboundView12;
    /**
     * The plain View in slot 18; executeBindings passes it to hideIfEmpty together with the
     * description value.
     */
    private final android.view.View mboundView18;
    /**
     * First of the ten included bullet bindings, taken from slot 52. Like the other nine, it is
     * only forwarded lifecycle, invalidation and execution calls and gets no variables from this
     * class.
     */
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView3;
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView31;
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView32;
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView33;
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView34;
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView35;
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView36;
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView37;
    /**
     * The LinearLayout in slot 37. It is passed to hideIfFalse with the negated sticky-contact
     * flag, so it is controlled in the opposite sense to llContact.
     */
    private final android.widget.LinearLayout mboundView371;
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView38;
    private final ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding mboundView39;
    /**
     * The LinearLayout in slot 39. It is passed to hideIfEmpty with the contact phone, together
     * with mboundView12 and mboundView49.
     */
    private final android.widget.LinearLayout mboundView391;
    private final android.widget.LinearLayout mboundView49;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind. The
     * number in each field name is 28 above the source id it carries; for example, mCallback29
     * carries id 1, which _internalCallbackOnClick maps to showContact.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Used when a root view is already inflated. mapBindings walks the tree under root and fills a
     * 74-slot array using sIncludes and sViewsWithIds. The private constructor then reads views
     * out of that array by fixed index.
     */
    public ListingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The 26 passed to the superclass is the number of observable local fields. It matches ids 0
     * to 25, which are used by updateLiveDataRegistration and handled in onFieldChange. The casts
     * hand views to the superclass in the order of its parameters, so each index must agree with
     * the slot layout described by sIncludes, sViewsWithIds and the layout's own tags.
     */
    private ListingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (com.google.android.material.appbar.AppBarLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[72]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[71]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[68]
            , (android.widget.FrameLayout) bindings[69]
            , (androidx.viewpager.widget.ViewPager) bindings[65]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (ch.pelnebex.pelnebex.presentation.widget.NestedScrollableHost) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.core.widget.NestedScrollView) bindings[66]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[64]
            , (ch.pelnebex.pelnebex.presentation.databinding.LayoutLaunchTransactionBinding) bindings[62]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            );
        // mapBindings finds bound views through the binding tags placed on them. Clearing each tag
        // afterwards leaves the view's tag free, so the marker is not mistaken for application
        // data later.
        this.btnContact.setTag(null);
        this.btnFavorite.setTag(null);
        this.btnListingExternalOpen.setTag(null);
        this.btnOldUserCall.setTag(null);
        this.btnOldUserSMS.setTag(null);
        this.btnOldWriteMessage.setTag(null);
        this.btnOpenInMaps.setTag(null);
        this.btnReport.setTag(null);
        this.btnSafetyInfo.setTag(null);
        this.btnToggleTruncatedDescription.setTag(null);
        this.btnUserCall.setTag(null);
        this.btnUserCallForm.setTag(null);
        this.btnUserSMS.setTag(null);
        this.btnUserSMSForm.setTag(null);
        this.btnWebsiteLink.setTag(null);
        this.btnWriteMessage.setTag(null);
        this.btnWriteMessageForm.setTag(null);
        this.llContact.setTag(null);
        this.llContent.setTag(null);
        this.llImageCounter.setTag(null);
        this.llSectionPlacement.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mapCardView.setTag(null);
        // The root coordinator layout in slot 0 has no superclass field, so it is kept here. Its
        // tag is cleared like the others before setRootTag attaches this binding to the root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        // setContainedBinding makes each included bullet binding a child of this one. A rebind the
        // child requests is forwarded to this binding, and the child itself is run by
        // executeBindingsOn at the end of each pass.
        this.mboundView3 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[52];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[53];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[54];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[55];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[56];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[57];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[58];
        setContainedBinding(this.mboundView36);
        this.mboundView37 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[59];
        setContainedBinding(this.mboundView37);
        this.mboundView371 = (android.widget.LinearLayout) bindings[37];
        this.mboundView371.setTag(null);
        this.mboundView38 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[60];
        setContainedBinding(this.mboundView38);
        this.mboundView39 = (ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBinding) bindings[61];
        setContainedBinding(this.mboundView39);
        this.mboundView391 = (android.widget.LinearLayout) bindings[39];
        this.mboundView391.setTag(null);
        this.mboundView49 = (android.widget.LinearLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.nestedScrollHost.setTag(null);
        // transDetailWrapper was stored by the superclass from slot 62. It is registered as a
        // child like the bullets, which is why executeBindings can hand it resources, holder and
        // viewData and then run it in the same pass.
        setContainedBinding(this.transDetailWrapper);
        this.tvAddress.setTag(null);
        this.tvContactFormTitle.setTag(null);
        this.tvDescriptionCollapsed.setTag(null);
        this.tvDescriptionExpanded.setTag(null);
        this.tvDescriptionTitle.setTag(null);
        this.tvListingExternalText.setTag(null);
        this.tvLocationAddress.setTag(null);
        this.tvLocationTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSectionPlacementTitle.setTag(null);
        this.tvSellerMoreListings.setTag(null);
        this.tvSellerName.setTag(null);
        this.tvSellerRegisteredSince.setTag(null);
        this.tvSellerSmsVerified.setTag(null);
        this.tvSellerTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvSuspiciousTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTwintAccepted.setTag(null);
        this.txtPartnerLink.setTag(null);
        this.txtPlacementLink.setTag(null);
        this.txtSectionPlacementLink.setTag(null);
        // Stores this binding as the root view's tag, which is how the binding is later found from
        // the root, for example by DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback39 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 11);
        // Source ids here run from 1 to 21, one per listener. Several ids lead to the same holder
        // action; for example, ids 3, 13 and 20 all end in startPhoneCall, so call buttons in
        // different sections behave alike.
        mCallback43 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 15);
        mCallback30 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        mCallback42 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 14);
        mCallback32 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 4);
        mCallback44 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 16);
        mCallback31 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        mCallback49 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 21);
        mCallback37 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 9);
        mCallback40 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 12);
        mCallback38 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 10);
        mCallback41 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 13);
        mCallback47 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 19);
        mCallback35 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 7);
        mCallback36 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 8);
        mCallback48 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 20);
        mCallback45 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 17);
        mCallback33 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 5);
        mCallback29 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback34 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 6);
        mCallback46 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 18);
        // Sets the full-rebind bit so the first executeBindings runs every branch. That includes
        // the only branch that attaches the listeners built just above; without it, no click would
        // reach the holder until a later invalidateAll.
        invalidateAll();
    }

    /**
     * Replaces the flags with only bit 29 rather than OR-ing it in. Every mask tested in
     * executeBindings contains 0x20000000, so this one bit already forces every read and every
     * view update, and older bits would change nothing. The children are invalidated as well, so
     * executeBindingsOn refreshes their views, and requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        // The monitor on this object guards mDirtyFlags. Setters, LiveData callbacks,
        // hasPendingBindings and executeBindings all touch the flags only inside
        // synchronized(this), so bits set from another thread are not lost between read and clear.
        synchronized(this) {
            mDirtyFlags = 0x20000000L;
        }
        // Children are invalidated after the lock is released. Their own invalidation and rebind
        // requests then run without holding this binding's monitor.
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        mboundView37.invalidateAll();
        mboundView38.invalidateAll();
        mboundView39.invalidateAll();
        transDetailWrapper.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child reports pending work,
     * stopping at the first true answer. The flag test runs under the lock but the child checks do
     * not, so the result describes only the moment each part was read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order they are executed at the end of
        // executeBindings: the ten bullets, then transDetailWrapper.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (mboundView37.hasPendingBindings()) {
            return true;
        }
        if (mboundView38.hasPendingBindings()) {
            return true;
        }
        if (mboundView39.hasPendingBindings()) {
            return true;
        }
        if (transDetailWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set a layout variable by its BR id. The three known ids go to their typed
     * setters and return true; any other id leaves the binding untouched and returns false. For a
     * known id, a value of the wrong type fails its cast with a ClassCastException before anything
     * is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.resources == variableId) {
            setResources((ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources) variable);
        }
        else if (BR.viewData == variableId) {
            setViewData((ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each variable setter follows the same steps: store the value, set its bit under the lock,
     * notify property listeners of this binding, then request a rebind. Resources use bit 26
     * (0x4000000), which together with bit 29 forms mask 0x24000000. A new resources object
     * therefore refreshes only the fourteen resource texts and the child's resources, not any
     * LiveData.
     */
    public void setResources(ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources Resources) {
        this.mResources = Resources;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.resources);
        super.requestRebind();
    }
    /**
     * Bit 27 is part of every mask of the form 0x28xxxxxx and of 0x38000100. A new viewData
     * therefore redoes all nineteen view-data LiveData reads and moves each observer registration
     * to the LiveData of the new object. With null, each LiveData local stays null, the old
     * registrations are dropped, and the adapters receive null values.
     */
    public void setViewData(ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    /**
     * Bit 28 belongs to the 0x30xxxxxx masks and to 0x38000100. A new holder therefore re-reads
     * the six holder LiveData values and the collapsed max-lines count, re-runs collapsibleText,
     * which takes the holder, and passes the holder to the launch-transaction child. Click
     * handling does not wait for this rebind, because _internalCallbackOnClick reads mHolder when
     * the click happens.
     */
    public void setHolder(ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    /**
     * The owner is passed to every child so LiveData used inside the included layouts is observed
     * under the same lifecycle. The superclass call comes first and governs this binding's own
     * LiveData observers. Without an owner, LiveData changes do not reach onFieldChange.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        mboundView37.setLifecycleOwner(lifecycleOwner);
        mboundView38.setLifecycleOwner(lifecycleOwner);
        mboundView39.setLifecycleOwner(lifecycleOwner);
        transDetailWrapper.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change reports from observed LiveData and from the included binding, keyed by the
     * id used at registration. Case n calls the handler that sets bit n; for example, case 16
     * (price) sets 0x10000. Case numbers must therefore stay in step with the ids passed to
     * updateLiveDataRegistration. An unknown id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransDetailWrapper((ch.pelnebex.pelnebex.presentation.databinding.LayoutLaunchTransactionBinding) object, fieldId);
            case 1 :
                return onChangeViewDataAttributeAdText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeHolderPlacementTextLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHolderTextDescriptionCollapsedVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewDataIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewDataContactExternal((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewDataWebsiteLinkText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewDataImageUrls((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeViewDataDescription((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewDataContactPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewDataContactExternalLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewDataFavoriteStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewDataSellerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewDataAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewDataAbTestStickyContactEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeHolderPlacementTextSectionLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewDataPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewDataSellerSmsVerified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeHolderDescriptionToggleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeHolderPlacementTextSectionTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewDataSellerAcceptsTwint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewDataSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeHolderTextDescriptionExpandedVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewDataContactWriteEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewDataSellerRegisteredSince((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewDataTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0. Any other property id returns false and so
     * requests no rebind of this binding.
     */
    private boolean onChangeTransDetailWrapper(ch.pelnebex.pelnebex.presentation.databinding.LayoutLaunchTransactionBinding TransDetailWrapper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData observers report every change with BR._all, so each LiveData handler sets its bit
     * whenever the value changes. Here bit 1 (0x2) selects the 0x28000002 branch, which re-reads
     * the attribute ad text and passes it to textOrHide on txtPartnerLink.
     */
    private boolean onChangeViewDataAttributeAdText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewDataAttributeAdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 leads to the 0x30000004 branch: the holder's placement link text is re-read and passed
     * to textOrHide on txtPlacementLink.
     */
    private boolean onChangeHolderPlacementTextLink(androidx.lifecycle.LiveData<java.lang.String> HolderPlacementTextLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 re-reads the collapsed-description visibility and feeds it to hideIfFalse on
     * tvDescriptionCollapsed. The expanded counterpart uses bit 22, so the two visibilities can
     * change in separate passes.
     */
    private boolean onChangeHolderTextDescriptionCollapsedVisible(androidx.lifecycle.LiveData<java.lang.Boolean> HolderTextDescriptionCollapsedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 selects the 0x28000010 branch, whose Boolean, null when viewData or the LiveData is
     * absent, goes to hideIfFalse on loadingIndicator.
     */
    private boolean onChangeViewDataIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 refreshes tvListingExternalText through textOrHide. The related link in bit 10 decides
     * btnListingExternalOpen separately.
     */
    private boolean onChangeViewDataContactExternal(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewDataContactExternal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataWebsiteLinkText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewDataWebsiteLinkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 re-reads the image URL list and hands it to suspendHost on nestedScrollHost. The list
     * may be null when viewData or its LiveData is missing.
     */
    private boolean onChangeViewDataImageUrls(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewDataImageUrls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 appears in two view branches. 0x28000100 sets the collapsed text and hides
     * mboundView18 and the description title when the text is empty. 0x38000100 also runs
     * collapsibleText on the expanded view, because that call takes the holder as well.
     */
    private boolean onChangeViewDataDescription(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewDataDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 updates the label of all three call buttons with the phone number itself. The same
     * value goes to hideIfEmpty on mboundView12, mboundView391 and mboundView49.
     */
    private boolean onChangeViewDataContactPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataContactPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataContactExternalLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataContactExternalLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 re-reads the favorite status as a possibly null Integer and passes it to the
     * favoriteStatus adapter on btnFavorite. This is the only path by which that button's state is
     * updated.
     */
    private boolean onChangeViewDataFavoriteStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewDataFavoriteStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataSellerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataSellerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 re-reads the sticky-contact switch. The new value changes the visibility of
     * llContact, btnContact and mboundView371 and also the bottom padding of llContent, all in the
     * 0x28004000 branches.
     */
    private boolean onChangeViewDataAbTestStickyContactEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataAbTestStickyContactEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 drives both llSectionPlacement's visibility through hideIfEmpty and
     * txtSectionPlacementLink's text through textOrHide, from one value.
     */
    private boolean onChangeHolderPlacementTextSectionLink(androidx.lifecycle.LiveData<java.lang.String> HolderPlacementTextSectionLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataSellerSmsVerified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataSellerSmsVerified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 re-reads the toggle text for the description button, which textOrHide applies to
     * btnToggleTruncatedDescription.
     */
    private boolean onChangeHolderDescriptionToggleText(androidx.lifecycle.LiveData<java.lang.String> HolderDescriptionToggleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderPlacementTextSectionTitle(androidx.lifecycle.LiveData<java.lang.String> HolderPlacementTextSectionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataSellerAcceptsTwint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataSellerAcceptsTwint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 re-reads the expanded-description visibility for hideIfFalse on
     * tvDescriptionExpanded. Its text comes from the description branch, not from this bit.
     */
    private boolean onChangeHolderTextDescriptionExpandedVisible(androidx.lifecycle.LiveData<java.lang.Boolean> HolderTextDescriptionExpandedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataContactWriteEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataContactWriteEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataSellerRegisteredSince(androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataSellerRegisteredSince, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 is the highest LiveData bit. Bits 26 to 28 belong to the three variables and bit 29
     * to invalidateAll, so LiveData ids must stay below 26 to avoid clashing with them.
     */
    private boolean onChangeViewDataTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in four stages. First it takes and clears the dirty bits. Then it reads
     * values only for sources whose bits are set: resources, then view data, then holder. Next it
     * pushes those values into views. Finally it runs the child bindings. Because mDirtyFlags is
     * cleared right after being copied, a change that arrives during the pass sets a fresh bit and
     * causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        // The local copy is later widened with bit 30 or 31 in the sticky-contact branch. Those
        // bits exist only in this copy and never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so the whole pass works on one set of
        // objects even if a setter replaces a field meanwhile.
        ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailResources Resources = mResources;
        ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData ViewData = mViewData;
        ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder Holder = mHolder;
        // Each value starts as null, false, 0 or 0.0 and keeps that default when its branch is
        // skipped. This is harmless because every view update below is guarded by a mask whose
        // bits all lie in the mask of the read that fills its value.
        java.lang.String contactWrite = null;
        java.lang.String reportSuspiciousText = null;
        java.lang.String contactSeller = null;
        java.lang.String descriptionTitle = null;
        java.lang.String sellerSmsVerified = null;
        java.lang.String locationTitle = null;
        java.lang.String suspiciousTitle = null;
        java.lang.String actionshowmorelistings = null;
        java.lang.String sellerTitle = null;
        java.lang.String openInMapText = null;
        java.lang.String sellerAcceptsTwintText = null;
        java.lang.String safetyInfoText = null;
        java.lang.String contactExternalText = null;
        java.lang.String contactSmsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewDataAttributeAdText = null;
        java.lang.CharSequence ViewDataAttributeAdTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataIsLoading = null;
        java.lang.Boolean ViewDataIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewDataContactExternal = null;
        java.lang.CharSequence ViewDataContactExternalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewDataWebsiteLinkText = null;
        java.lang.CharSequence ViewDataWebsiteLinkTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewDataImageUrls = null;
        java.util.List<java.lang.String> ViewDataImageUrlsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewDataDescription = null;
        java.lang.CharSequence ViewDataDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataContactPhone = null;
        java.lang.String ViewDataContactPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataContactExternalLink = null;
        java.lang.String contactExternalLinkText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewDataFavoriteStatus = null;
        java.lang.Integer ViewDataFavoriteStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataSellerName = null;
        java.lang.String ViewDataSellerNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataAddress = null;
        java.lang.String addressLocationAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataAbTestStickyContactEnabled = null;
        java.lang.Boolean ViewDataAbTestStickyContactEnabledGetValue = null;
        boolean stickyContactEnabled = false;
        boolean stickyContactDisabled = false;
        float llContentPaddingBottom = 0.0F;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataPrice = null;
        java.lang.String ViewDataPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataSellerSmsVerified = null;
        java.lang.Boolean ViewDataSellerSmsVerifiedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataSellerAcceptsTwint = null;
        java.lang.Boolean ViewDataSellerAcceptsTwintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataSubTitle = null;
        java.lang.String ViewDataSubTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewDataContactWriteEnabled = null;
        java.lang.Boolean ViewDataContactWriteEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataSellerRegisteredSince = null;
        java.lang.String ViewDataSellerRegisteredSinceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataTitle = null;
        java.lang.String ViewDataTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> HolderPlacementTextLink = null;
        java.lang.String HolderPlacementTextLinkGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> HolderTextDescriptionCollapsedVisible = null;
        java.lang.Boolean HolderTextDescriptionCollapsedVisibleGetValue = null;
        int HolderDescriptionTextMaxLinesCollapsed = 0;
        androidx.lifecycle.LiveData<java.lang.String> HolderPlacementTextSectionLink = null;
        java.lang.String HolderPlacementTextSectionLinkGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> HolderDescriptionToggleText = null;
        java.lang.String HolderDescriptionToggleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> HolderPlacementTextSectionTitle = null;
        java.lang.String HolderPlacementTextSectionTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> HolderTextDescriptionExpandedVisible = null;
        java.lang.Boolean HolderTextDescriptionExpandedVisibleGetValue = null;

        // Resource texts are plain getters, not LiveData. They are re-read only when a new
        // resources object is set or on a full rebind, so changing a value inside the same object
        // is not picked up. A null resources object leaves all fourteen strings null, and those
        // nulls are applied to the text views below.
        if ((dirtyFlags & 0x24000000L) != 0) {


                if (Resources != null) {
                    // read resources.ContactWrite
                    contactWrite = Resources.getContactWrite();
                    // read resources.ReportSuspiciousText
                    reportSuspiciousText = Resources.getReportSuspiciousText();
                    // read resources.ContactSeller
                    contactSeller = Resources.getContactSeller();
                    // read resources.DescriptionTitle
                    descriptionTitle = Resources.getDescriptionTitle();
                    // read resources.SellerSmsVerified
                    sellerSmsVerified = Resources.getSellerSmsVerified();
                    // read resources.LocationTitle
                    locationTitle = Resources.getLocationTitle();
                    // read resources.SuspiciousTitle
                    suspiciousTitle = Resources.getSuspiciousTitle();
                    // read resources.actionshowmorelistings
                    actionshowmorelistings = Resources.getActionshowmorelistings();
                    // read resources.SellerTitle
                    sellerTitle = Resources.getSellerTitle();
                    // read resources.OpenInMapText
                    openInMapText = Resources.getOpenInMapText();
                    // read resources.SellerAcceptsTwintText
                    sellerAcceptsTwintText = Resources.getSellerAcceptsTwintText();
                    // read resources.ContactSmsText
                    contactSmsText = Resources.getContactSmsText();
                    // read resources.SafetyInfoText
                    safetyInfoText = Resources.getSafetyInfoText();
                    // read resources.ContactExternalText
                    contactExternalText = Resources.getContactExternalText();
                }
        }
        // This mask is the union of all view-data branch masks below: bits 1, 4 to 14, 16, 17, 20,
        // 21 and 23 to 25, plus 27, 28 and 29. The whole block is skipped when none of them is
        // dirty. Bit 28 is included only because the description branch also depends on the
        // holder.
        if ((dirtyFlags & 0x3bb37ff2L) != 0) {


            // Every view-data branch has the same shape. It gets the LiveData from viewData if
            // present, registers it under its local id, which also drops any registration of a
            // different LiveData under that id, then reads the current value if the LiveData
            // exists. Re-registering even when only the value changed keeps the observer attached
            // to whatever LiveData the current viewData returns.
            if ((dirtyFlags & 0x28000002L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getAttributeAdText()
                        ViewDataAttributeAdText = ViewData.getAttributeAdText();
                    }
                    // Id 1 here must equal the onFieldChange case that sets 0x2. With a mismatch,
                    // a change to this LiveData would mark another branch dirty and this view
                    // would not refresh.
                    updateLiveDataRegistration(1, ViewDataAttributeAdText);


                    if (ViewDataAttributeAdText != null) {
                        // read viewData.getAttributeAdText().getValue()
                        ViewDataAttributeAdTextGetValue = ViewDataAttributeAdText.getValue();
                    }
            }
            if ((dirtyFlags & 0x28000010L) != 0) {
                    if (ViewData != null) {
                        // read viewData.isLoading()
                        ViewDataIsLoading = ViewData.isLoading();
                    }
                    updateLiveDataRegistration(4, ViewDataIsLoading);


                    if (ViewDataIsLoading != null) {
                        // read viewData.isLoading().getValue()
                        ViewDataIsLoadingGetValue = ViewDataIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x28000020L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getContactExternal()
                        ViewDataContactExternal = ViewData.getContactExternal();
                    }
                    updateLiveDataRegistration(5, ViewDataContactExternal);


                    if (ViewDataContactExternal != null) {
                        // read viewData.getContactExternal().getValue()
                        ViewDataContactExternalGetValue = ViewDataContactExternal.getValue();
                    }
            }
            if ((dirtyFlags & 0x28000040L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getWebsiteLinkText()
                        ViewDataWebsiteLinkText = ViewData.getWebsiteLinkText();
                    }
                    updateLiveDataRegistration(6, ViewDataWebsiteLinkText);


                    if (ViewDataWebsiteLinkText != null) {
                        // read viewData.getWebsiteLinkText().getValue()
                        ViewDataWebsiteLinkTextGetValue = ViewDataWebsiteLinkText.getValue();
                    }
            }
            if ((dirtyFlags & 0x28000080L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getImageUrls()
                        ViewDataImageUrls = ViewData.getImageUrls();
                    }
                    updateLiveDataRegistration(7, ViewDataImageUrls);


                    if (ViewDataImageUrls != null) {
                        // read viewData.getImageUrls().getValue()
                        ViewDataImageUrlsGetValue = ViewDataImageUrls.getValue();
                    }
            }
            // This branch also runs when only the holder changes (bit 28 in 0x38000100), so the
            // description value is available for collapsibleText, which takes both the value and
            // the holder.
            if ((dirtyFlags & 0x38000100L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getDescription()
                        ViewDataDescription = ViewData.getDescription();
                    }
                    updateLiveDataRegistration(8, ViewDataDescription);


                    if (ViewDataDescription != null) {
                        // read viewData.getDescription().getValue()
                        ViewDataDescriptionGetValue = ViewDataDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x28000200L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getContactPhone()
                        ViewDataContactPhone = ViewData.getContactPhone();
                    }
                    updateLiveDataRegistration(9, ViewDataContactPhone);


                    if (ViewDataContactPhone != null) {
                        // read viewData.getContactPhone().getValue()
                        ViewDataContactPhoneGetValue = ViewDataContactPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x28000400L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getContactExternalLink()
                        ViewDataContactExternalLink = ViewData.getContactExternalLink();
                    }
                    updateLiveDataRegistration(10, ViewDataContactExternalLink);


                    if (ViewDataContactExternalLink != null) {
                        // read viewData.getContactExternalLink().getValue()
                        contactExternalLinkText = ViewDataContactExternalLink.getValue();
                    }
            }
            if ((dirtyFlags & 0x28000800L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getFavoriteStatus()
                        ViewDataFavoriteStatus = ViewData.getFavoriteStatus();
                    }
                    updateLiveDataRegistration(11, ViewDataFavoriteStatus);


                    if (ViewDataFavoriteStatus != null) {
                        // read viewData.getFavoriteStatus().getValue()
                        ViewDataFavoriteStatusGetValue = ViewDataFavoriteStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x28001000L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getSellerName()
                        ViewDataSellerName = ViewData.getSellerName();
                    }
                    updateLiveDataRegistration(12, ViewDataSellerName);


                    if (ViewDataSellerName != null) {
                        // read viewData.getSellerName().getValue()
                        ViewDataSellerNameGetValue = ViewDataSellerName.getValue();
                    }
            }
            if ((dirtyFlags & 0x28002000L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getAddress()
                        ViewDataAddress = ViewData.getAddress();
                    }
                    updateLiveDataRegistration(13, ViewDataAddress);


                    if (ViewDataAddress != null) {
                        // read viewData.getAddress().getValue()
                        addressLocationAddress = ViewDataAddress.getValue();
                    }
            }
            // safeUnbox turns a missing LiveData or a null value into false, which is treated as
            // the non-sticky layout. Worked case: with true, the padding resolves to
            // R.dimen.listing_list_default_content_padding_bottom, btnContact and mboundView371
            // receive false, and llContact receives the raw Boolean true.
            if ((dirtyFlags & 0x28004000L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getAbTestStickyContactEnabled()
                        ViewDataAbTestStickyContactEnabled = ViewData.getAbTestStickyContactEnabled();
                    }
                    updateLiveDataRegistration(14, ViewDataAbTestStickyContactEnabled);


                    if (ViewDataAbTestStickyContactEnabled != null) {
                        // read viewData.getAbTestStickyContactEnabled().getValue()
                        ViewDataAbTestStickyContactEnabledGetValue = ViewDataAbTestStickyContactEnabled.getValue();
                    }


                    // read safeUnbox(viewData.getAbTestStickyContactEnabled().getValue())
                    stickyContactEnabled = ViewDataBinding.safeUnbox(ViewDataAbTestStickyContactEnabledGetValue);
                    // Bit 31 marks the enabled case and bit 30 the disabled case, and only in the
                    // local dirtyFlags. No later mask in this method tests either bit.
                    if((dirtyFlags & 0x28004000L) != 0) {
                        if(stickyContactEnabled) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // A plain negation, so a null value, unboxed to false, yields true here. That
                    // true is what hideIfFalse receives for btnContact and mboundView371.
                    stickyContactDisabled = !stickyContactEnabled;
                    // larger bottom padding leaves room for the sticky contact bar
                    llContentPaddingBottom = stickyContactEnabled ? llContent.getResources().getDimension(R.dimen.listing_list_default_content_padding_bottom) : llContent.getResources().getDimension(R.dimen.margin_small);
            }
            if ((dirtyFlags & 0x28010000L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getPrice()
                        ViewDataPrice = ViewData.getPrice();
                    }
                    updateLiveDataRegistration(16, ViewDataPrice);


                    if (ViewDataPrice != null) {
                        // read viewData.getPrice().getValue()
                        ViewDataPriceGetValue = ViewDataPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x28020000L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getSellerSmsVerified()
                        ViewDataSellerSmsVerified = ViewData.getSellerSmsVerified();
                    }
                    updateLiveDataRegistration(17, ViewDataSellerSmsVerified);


                    if (ViewDataSellerSmsVerified != null) {
                        // read viewData.getSellerSmsVerified().getValue()
                        ViewDataSellerSmsVerifiedGetValue = ViewDataSellerSmsVerified.getValue();
                    }
            }
            if ((dirtyFlags & 0x28100000L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getSellerAcceptsTwint()
                        ViewDataSellerAcceptsTwint = ViewData.getSellerAcceptsTwint();
                    }
                    updateLiveDataRegistration(20, ViewDataSellerAcceptsTwint);


                    if (ViewDataSellerAcceptsTwint != null) {
                        // read viewData.getSellerAcceptsTwint().getValue()
                        ViewDataSellerAcceptsTwintGetValue = ViewDataSellerAcceptsTwint.getValue();
                    }
            }
            if ((dirtyFlags & 0x28200000L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getSubTitle()
                        ViewDataSubTitle = ViewData.getSubTitle();
                    }
                    updateLiveDataRegistration(21, ViewDataSubTitle);


                    if (ViewDataSubTitle != null) {
                        // read viewData.getSubTitle().getValue()
                        ViewDataSubTitleGetValue = ViewDataSubTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x28800000L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getContactWriteEnabled()
                        ViewDataContactWriteEnabled = ViewData.getContactWriteEnabled();
                    }
                    updateLiveDataRegistration(23, ViewDataContactWriteEnabled);


                    if (ViewDataContactWriteEnabled != null) {
                        // read viewData.getContactWriteEnabled().getValue()
                        ViewDataContactWriteEnabledGetValue = ViewDataContactWriteEnabled.getValue();
                    }
            }
            // Bit 24 re-reads the registration text of the seller. tvSellerRegisteredSince is its
            // only consumer, through textOrHide under the same mask 0x29000000.
            if ((dirtyFlags & 0x29000000L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getSellerRegisteredSince()
                        ViewDataSellerRegisteredSince = ViewData.getSellerRegisteredSince();
                    }
                    updateLiveDataRegistration(24, ViewDataSellerRegisteredSince);


                    if (ViewDataSellerRegisteredSince != null) {
                        // read viewData.getSellerRegisteredSince().getValue()
                        ViewDataSellerRegisteredSinceGetValue = ViewDataSellerRegisteredSince.getValue();
                    }
            }
            if ((dirtyFlags & 0x2a000000L) != 0) {
                    if (ViewData != null) {
                        // read viewData.getTitle()
                        ViewDataTitle = ViewData.getTitle();
                    }
                    updateLiveDataRegistration(25, ViewDataTitle);


                    if (ViewDataTitle != null) {
                        // read viewData.getTitle().getValue()
                        ViewDataTitleGetValue = ViewDataTitle.getValue();
                    }
            }
        }
        // Union of the holder branch masks. Besides holder bits 2, 3, 15, 18, 19 and 22 and
        // variable bits 28 and 29, it also holds bits 8 and 27 from the description mask. A
        // description or viewData change can therefore enter this block while none of the holder
        // branches inside matches.
        if ((dirtyFlags & 0x384c810cL) != 0) {


            // Holder branches mirror the view-data ones, but take LiveData (not MutableLiveData)
            // from the holder. A null holder leaves each LiveData local null, and
            // updateLiveDataRegistration then drops the old observer for that id.
            if ((dirtyFlags & 0x30000004L) != 0) {
                    if (Holder != null) {
                        // read holder.getPlacementTextLink()
                        HolderPlacementTextLink = Holder.getPlacementTextLink();
                    }
                    updateLiveDataRegistration(2, HolderPlacementTextLink);


                    if (HolderPlacementTextLink != null) {
                        // read holder.getPlacementTextLink().getValue()
                        HolderPlacementTextLinkGetValue = HolderPlacementTextLink.getValue();
                    }
            }
            if ((dirtyFlags & 0x30000008L) != 0) {
                    if (Holder != null) {
                        // read holder.getTextDescriptionCollapsedVisible()
                        HolderTextDescriptionCollapsedVisible = Holder.getTextDescriptionCollapsedVisible();
                    }
                    updateLiveDataRegistration(3, HolderTextDescriptionCollapsedVisible);


                    if (HolderTextDescriptionCollapsedVisible != null) {
                        // read holder.getTextDescriptionCollapsedVisible().getValue()
                        HolderTextDescriptionCollapsedVisibleGetValue = HolderTextDescriptionCollapsedVisible.getValue();
                    }
            }
            // The collapsed max-lines count is a plain int getter, so it is re-read only for a new
            // holder or a full rebind. A null holder leaves it at 0, and that 0 is what
            // setMaxLines receives.
            if ((dirtyFlags & 0x30000000L) != 0) {

                    if (Holder != null) {
                        // read holder.descriptionTextMaxLinesCollapsed
                        HolderDescriptionTextMaxLinesCollapsed = Holder.getDescriptionTextMaxLinesCollapsed();
                    }
            }
            if ((dirtyFlags & 0x30008000L) != 0) {
                    if (Holder != null) {
                        // read holder.getPlacementTextSectionLink()
                        HolderPlacementTextSectionLink = Holder.getPlacementTextSectionLink();
                    }
                    updateLiveDataRegistration(15, HolderPlacementTextSectionLink);


                    if (HolderPlacementTextSectionLink != null) {
                        // read holder.getPlacementTextSectionLink().getValue()
                        HolderPlacementTextSectionLinkGetValue = HolderPlacementTextSectionLink.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040000L) != 0) {
                    if (Holder != null) {
                        // read holder.getDescriptionToggleText()
                        HolderDescriptionToggleText = Holder.getDescriptionToggleText();
                    }
                    updateLiveDataRegistration(18, HolderDescriptionToggleText);


                    if (HolderDescriptionToggleText != null) {
                        // read holder.getDescriptionToggleText().getValue()
                        HolderDescriptionToggleTextGetValue = HolderDescriptionToggleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30080000L) != 0) {
                    if (Holder != null) {
                        // read holder.getPlacementTextSectionTitle()
                        HolderPlacementTextSectionTitle = Holder.getPlacementTextSectionTitle();
                    }
                    updateLiveDataRegistration(19, HolderPlacementTextSectionTitle);


                    if (HolderPlacementTextSectionTitle != null) {
                        // read holder.getPlacementTextSectionTitle().getValue()
                        HolderPlacementTextSectionTitleGetValue = HolderPlacementTextSectionTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x30400000L) != 0) {
                    if (Holder != null) {
                        // read holder.getTextDescriptionExpandedVisible()
                        HolderTextDescriptionExpandedVisible = Holder.getTextDescriptionExpandedVisible();
                    }
                    updateLiveDataRegistration(22, HolderTextDescriptionExpandedVisible);


                    if (HolderTextDescriptionExpandedVisible != null) {
                        // read holder.getTextDescriptionExpandedVisible().getValue()
                        HolderTextDescriptionExpandedVisibleGetValue = HolderTextDescriptionExpandedVisible.getValue();
                    }
            }
        }
        // Listeners are attached only when the full-rebind bit is set, which the constructor
        // ensures for the first pass. They never need reattaching, because each one looks up the
        // holder when clicked rather than keeping the holder it saw at bind time.
        if ((dirtyFlags & 0x20000000L) != 0) {

            this.btnContact.setOnClickListener(mCallback29);
            this.btnFavorite.setOnClickListener(mCallback46);
            this.btnListingExternalOpen.setOnClickListener(mCallback39);
            this.btnOldUserCall.setOnClickListener(mCallback41);
            this.btnOldUserSMS.setOnClickListener(mCallback42);
            this.btnOldWriteMessage.setOnClickListener(mCallback40);
            this.btnOpenInMaps.setOnClickListener(mCallback37);
            this.btnReport.setOnClickListener(mCallback44);
            this.btnSafetyInfo.setOnClickListener(mCallback45);
            this.btnToggleTruncatedDescription.setOnClickListener(mCallback35);
            this.btnUserCall.setOnClickListener(mCallback31);
            this.btnUserCallForm.setOnClickListener(mCallback48);
            this.btnUserSMS.setOnClickListener(mCallback32);
            this.btnUserSMSForm.setOnClickListener(mCallback49);
            this.btnWebsiteLink.setOnClickListener(mCallback33);
            this.btnWriteMessage.setOnClickListener(mCallback30);
            this.btnWriteMessageForm.setOnClickListener(mCallback47);
            this.mapCardView.setOnClickListener(mCallback36);
            this.tvSellerMoreListings.setOnClickListener(mCallback43);
            this.tvSellerName.setOnClickListener(mCallback38);
            this.txtPartnerLink.setOnClickListener(mCallback34);
        }
        // Several views share one resource string: contactSmsText labels three SMS buttons,
        // contactWrite three write-message buttons, and contactSeller both btnContact and the
        // contact form title. The launch-transaction child receives the resources object here, and
        // executeBindingsOn applies it at the end of the pass.
        if ((dirtyFlags & 0x24000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContact, contactSeller);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnListingExternalOpen, contactExternalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOldUserSMS, contactSmsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOldWriteMessage, contactWrite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOpenInMaps, openInMapText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReport, reportSuspiciousText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSafetyInfo, safetyInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserSMS, contactSmsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserSMSForm, contactSmsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWriteMessage, contactWrite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWriteMessageForm, contactWrite);
            this.transDetailWrapper.setResources(Resources);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactFormTitle, contactSeller);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionTitle, descriptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationTitle, locationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerMoreListings, actionshowmorelistings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerSmsVerified, sellerSmsVerified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerTitle, sellerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuspiciousTitle, suspiciousTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwintAccepted, sellerAcceptsTwintText);
        }
        // The sticky-contact switch controls two groups in opposite senses: llContact follows the
        // value, while btnContact and mboundView371 follow its negation. llContent's bottom
        // padding changes in the same pass.
        if ((dirtyFlags & 0x28004000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.btnContact, stickyContactDisabled);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.llContact, ViewDataAbTestStickyContactEnabledGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.llContent, llContentPaddingBottom);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView371, stickyContactDisabled);
        }
        // The status reaches the project favoriteStatus adapter as a possibly null Integer.
        // Clicking the button calls toggleFavorite on the holder, but the button only changes
        // here, after the LiveData behind bit 11 reports a new value.
        if ((dirtyFlags & 0x28000800L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.favoriteStatus(this.btnFavorite, ViewDataFavoriteStatusGetValue);
        }
        // Visibility of btnListingExternalOpen depends on the link value from bit 10, while its
        // label comes from the resources text set earlier. The two therefore refresh on different
        // triggers.
        if ((dirtyFlags & 0x28000400L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.btnListingExternalOpen, contactExternalLinkText);
        }
        // One phone value fills three call-button labels and decides three containers through
        // hideIfEmpty. All six update together under mask 0x28000200.
        if ((dirtyFlags & 0x28000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOldUserCall, ViewDataContactPhoneGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserCall, ViewDataContactPhoneGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserCallForm, ViewDataContactPhoneGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.mboundView12, ViewDataContactPhoneGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.mboundView391, ViewDataContactPhoneGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.mboundView49, ViewDataContactPhoneGetValue);
        }
        // One Boolean from contactWriteEnabled goes to hideIfFalse on all three write-message
        // buttons, so they always share the same value.
        if ((dirtyFlags & 0x28800000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.btnOldWriteMessage, ViewDataContactWriteEnabledGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.btnWriteMessage, ViewDataContactWriteEnabledGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.btnWriteMessageForm, ViewDataContactWriteEnabledGetValue);
        }
        // The address drives hideIfEmpty on btnOpenInMaps and textOrHide on both address text
        // views. A null viewData passes null to all three.
        if ((dirtyFlags & 0x28002000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.btnOpenInMaps, addressLocationAddress);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvAddress, addressLocationAddress);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvLocationAddress, addressLocationAddress);
        }
        if ((dirtyFlags & 0x30040000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.btnToggleTruncatedDescription, HolderDescriptionToggleTextGetValue);
        }
        if ((dirtyFlags & 0x28000040L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.btnWebsiteLink, ViewDataWebsiteLinkTextGetValue);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.llSectionPlacement, HolderPlacementTextSectionLinkGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.txtSectionPlacementLink, HolderPlacementTextSectionLinkGetValue);
        }
        if ((dirtyFlags & 0x28000010L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.loadingIndicator, ViewDataIsLoadingGetValue);
        }
        // The same description value labels tvDescriptionCollapsed and decides, through
        // hideIfEmpty, both mboundView18 and the description title.
        if ((dirtyFlags & 0x28000100L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.mboundView18, ViewDataDescriptionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionCollapsed, ViewDataDescriptionGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.tvDescriptionTitle, ViewDataDescriptionGetValue);
        }
        // suspendHost receives the image URL list, possibly null, for the nested scroll host
        // around the pager.
        if ((dirtyFlags & 0x28000080L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.suspendHost(this.nestedScrollHost, ViewDataImageUrlsGetValue);
        }
        // Both the child's holder and the collapsed max lines depend only on the holder variable
        // and the full-rebind bit, so no LiveData change reaches this branch.
        if ((dirtyFlags & 0x30000000L) != 0) {

            this.transDetailWrapper.setHolder(Holder);
            this.tvDescriptionCollapsed.setMaxLines(HolderDescriptionTextMaxLinesCollapsed);
        }
        // The child receives viewData only when the viewData variable changes or on a full rebind,
        // not when one of its LiveData values changes.
        if ((dirtyFlags & 0x28000000L) != 0) {

            this.transDetailWrapper.setViewData(ViewData);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvDescriptionCollapsed, HolderTextDescriptionCollapsedVisibleGetValue);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvDescriptionExpanded, HolderTextDescriptionExpandedVisibleGetValue);
        }
        // collapsibleText takes both the description and the holder. Its mask therefore combines
        // bit 8 with bits 27 and 28, so replacing either variable re-runs it.
        if ((dirtyFlags & 0x38000100L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.collapsibleText(this.tvDescriptionExpanded, ViewDataDescriptionGetValue, Holder);
        }
        if ((dirtyFlags & 0x28000020L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvListingExternalText, ViewDataContactExternalGetValue);
        }
        if ((dirtyFlags & 0x28010000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvPrice, ViewDataPriceGetValue);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvSectionPlacementTitle, HolderPlacementTextSectionTitleGetValue);
        }
        if ((dirtyFlags & 0x28001000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvSellerName, ViewDataSellerNameGetValue);
        }
        if ((dirtyFlags & 0x29000000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvSellerRegisteredSince, ViewDataSellerRegisteredSinceGetValue);
        }
        if ((dirtyFlags & 0x28020000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvSellerSmsVerified, ViewDataSellerSmsVerifiedGetValue);
        }
        if ((dirtyFlags & 0x28200000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvSubtitle, ViewDataSubTitleGetValue);
        }
        // The title is set through the library setText adapter, whereas subtitle, price and seller
        // name go through textOrHide.
        if ((dirtyFlags & 0x2a000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewDataTitleGetValue);
        }
        if ((dirtyFlags & 0x28100000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvTwintAccepted, ViewDataSellerAcceptsTwintGetValue);
        }
        if ((dirtyFlags & 0x28000002L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.txtPartnerLink, ViewDataAttributeAdTextGetValue);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.txtPlacementLink, HolderPlacementTextLinkGetValue);
        }
        // Children run last, so the resources, holder and viewData just handed to
        // transDetailWrapper are applied in this same pass. The bullet bindings are run here too,
        // though this class sets no variables on them.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
        executeBindingsOn(mboundView37);
        executeBindingsOn(mboundView38);
        executeBindingsOn(mboundView39);
        executeBindingsOn(transDetailWrapper);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter.ListingDetailHolder holder = mHolder;



        // Dispatches on the source id each listener was built with in the constructor, using the
        // holder snapshot read above. Every case checks that snapshot for null first, so a click
        // before a holder is set, or after it is cleared, does nothing. Several ids share one
        // action: 2, 12 and 19 send a message, 4, 14 and 21 send an SMS, 3, 13 and 20 start a
        // call, and 8 and 9 open the map.
        switch(sourceId) {
            // Id 11 comes from mCallback39, attached to btnListingExternalOpen, whose visibility
            // follows the external link value.
            case 11: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.openExternalListing();
                }
                break;
            }
            // Id 15 comes from mCallback43 on tvSellerMoreListings, whose label is the resources
            // text for more listings.
            case 15: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.openMoreListingsOfSellerByAllListingsLink();
                }
                break;
            }
            // Id 2 comes from mCallback30 on btnWriteMessage. That button is hidden through the
            // contactWriteEnabled flag, like the two other buttons that share this action.
            case 2: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.sendMessage();
                }
                break;
            }
            // Id 14 comes from mCallback42 on btnOldUserSMS.
            case 14: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.sendSms();
                }
                break;
            }
            // Id 4 comes from mCallback32 on btnUserSMS, labelled with contactSmsText.
            case 4: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.sendSms();
                }
                break;
            }
            // Id 16 comes from mCallback44 on btnReport.
            case 16: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.openReportSuspiciousListing();
                }
                break;
            }
            // Id 3 comes from mCallback31 on btnUserCall, whose label is the phone number itself.
            case 3: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.startPhoneCall();
                }
                break;
            }
            // Id 21 comes from mCallback49 on btnUserSMSForm, the SMS button of the contact form.
            case 21: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.sendSms();
                }
                break;
            }
            // Id 9 comes from mCallback37 on btnOpenInMaps, which hideIfEmpty controls with the
            // address.
            case 9: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.openMap();
                }
                break;
            }
            // Id 12 comes from mCallback40 on btnOldWriteMessage.
            case 12: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.sendMessage();
                }
                break;
            }
            // Id 10 comes from mCallback38 on tvSellerName, so tapping the seller name leads to
            // the seller's other listings by name, while id 15 uses the all-listings link.
            case 10: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.openMoreListingsOfSellerBySellerName();
                }
                break;
            }
            // Id 13 comes from mCallback41 on btnOldUserCall.
            case 13: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.startPhoneCall();
                }
                break;
            }
            // Id 19 comes from mCallback47 on btnWriteMessageForm.
            case 19: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.sendMessage();
                }
                break;
            }
            // Id 7 comes from mCallback35 on btnToggleTruncatedDescription. Any change the holder
            // makes to its observed description LiveData comes back to this binding through
            // onFieldChange, not through this call.
            case 7: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.toggleDescription();
                }
                break;
            }
            // Id 8 comes from mCallback36 on mapCardView, which triggers the same action as
            // btnOpenInMaps.
            case 8: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.openMap();
                }
                break;
            }
            // Id 20 comes from mCallback48 on btnUserCallForm.
            case 20: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.startPhoneCall();
                }
                break;
            }
            // Id 17 comes from mCallback45 on btnSafetyInfo.
            case 17: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.openAboutSafety();
                }
                break;
            }
            // Id 18 comes from mCallback46 on btnFavorite; the button's own state is redrawn only
            // through the favorite status LiveData.
            case 18: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.toggleFavorite();
                }
                break;
            }
            // Id 5 comes from mCallback33 on btnWebsiteLink, whose text and visibility come from
            // the website link text LiveData.
            case 5: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.openWebsiteLink();
                }
                break;
            }
            // Id 1 comes from mCallback29 on btnContact, which is shown only when the
            // sticky-contact switch is off.
            case 1: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.showContact();
                }
                break;
            }
            // Id 6 comes from mCallback34 on txtPartnerLink, whose text is the attribute ad text
            // from bit 1. This is the last source id; a listener with an id outside 1 to 21 would
            // match no case and do nothing.
            case 6: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                if (holderJavaLangObjectNull) {




                    holder.openAttributeAdUrl();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): transDetailWrapper
        flag 1 (0x2L): viewData.getAttributeAdText
        flag 2 (0x4L): holder.getPlacementTextLink
        flag 3 (0x8L): holder.getTextDescriptionCollapsedVisible
        flag 4 (0x10L): viewData.isLoading
        flag 5 (0x20L): viewData.getContactExternal
        flag 6 (0x40L): viewData.getWebsiteLinkText
        flag 7 (0x80L): viewData.getImageUrls
        flag 8 (0x100L): viewData.getDescription
        flag 9 (0x200L): viewData.getContactPhone
        flag 10 (0x400L): viewData.getContactExternalLink
        flag 11 (0x800L): viewData.getFavoriteStatus
        flag 12 (0x1000L): viewData.getSellerName
        flag 13 (0x2000L): viewData.getAddress
        flag 14 (0x4000L): viewData.getAbTestStickyContactEnabled
        flag 15 (0x8000L): holder.getPlacementTextSectionLink
        flag 16 (0x10000L): viewData.getPrice
        flag 17 (0x20000L): viewData.getSellerSmsVerified
        flag 18 (0x40000L): holder.getDescriptionToggleText
        flag 19 (0x80000L): holder.getPlacementTextSectionTitle
        flag 20 (0x100000L): viewData.getSellerAcceptsTwint
        flag 21 (0x200000L): viewData.getSubTitle
        flag 22 (0x400000L): holder.getTextDescriptionExpandedVisible
        flag 23 (0x800000L): viewData.getContactWriteEnabled
        flag 24 (0x1000000L): viewData.getSellerRegisteredSince
        flag 25 (0x2000000L): viewData.getTitle
        flag 26 (0x4000000L): resources
        flag 27 (0x8000000L): viewData
        flag 28 (0x10000000L): holder
        flag 29 (0x20000000L): invalidateAll
        flag 30 (0x40000000L): sticky contact disabled
        flag 31 (0x80000000L): sticky contact enabled
    flag mapping end*/
}
