/*
 * Gives typed access to the thirty views of the fragment_serp_list layout. It holds two bindable
 * variables, a ListingLoaderViewModel and a ListingFilterViewModel. An instance comes from the
 * static inflate or bind factories, all of which pass the layout id to ViewDataBinding. The
 * subclass built there hands every view to the protected constructor, which stores each one in a
 * final field. Each variable is written only through its abstract setter, whose rebinding
 * behaviour the subclass decides. Each is read back through a getter that returns the stored field
 * as it is.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Holds the search result list with its search bar, filter chips, sort bar and the seller profile of the seller mode.
 */
public abstract class FragmentSerpListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Fields appear in alphabetical order, which is also the constructor's parameter order. The
     * declared types vary even among the btn names, so callers must use the type shown on each
     * field rather than assume it is a button.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnAllFilters;
    /**
     * Despite its name this is an AppCompatImageView, not a button class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnCardStyleSwitcher;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnEditProfile;
    @NonNull
    public final android.widget.ImageView btnEraseInput;
    @NonNull
    public final android.widget.ImageView btnExternalLinkFacebook;
    @NonNull
    public final android.widget.ImageView btnExternalLinkHome;
    @NonNull
    public final android.widget.ImageView btnExternalLinkInstagram;
    @NonNull
    public final android.widget.ImageView btnExternalLinkTwitter;
    @NonNull
    public final android.widget.ImageView btnMicrophone;
    @NonNull
    public final android.widget.ImageButton btnSearchGoBack;
    /**
     * Despite its name this is a plain TextView, so any click handling is attached to it as to any
     * other view.
     */
    @NonNull
    public final android.widget.TextView btnSort;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnSubscription;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnUserCall;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewSearch;
    @NonNull
    public final com.google.android.material.chip.ChipGroup cgFilters;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clScrollableContent;
    /**
     * The only editable view in the layout. This class holds the reference but attaches no text
     * listener to it.
     */
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.HorizontalScrollView hsvFilterChips;
    @NonNull
    public final android.widget.LinearLayout llSellerProfile;
    @NonNull
    public final android.widget.LinearLayout llSortBar;
    @NonNull
    public final android.widget.ProgressBar loadingIndicator;
    /**
     * The class sets no adapter on this list, so it shows nothing until one is assigned to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvSellerName;
    @NonNull
    public final android.widget.TextView tvSellerRegisteredSince;
    @NonNull
    public final android.widget.TextView tvSellerSmsVerified;
    @NonNull
    public final android.widget.TextView txtAllFilters;
    @NonNull
    public final android.widget.TextView txtEmptyDescription;
    @NonNull
    public final android.widget.TextView txtEmptyTitle;
    @NonNull
    public final android.widget.TextView txtListingsTotalItems;
    // variables
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel mListingLoader;
    /**
     * Both variables start as null in Java and stay null until their setters run, so code reading
     * them through the getters must handle null.
     */
    @Nullable
    @androidx.databinding.Bindable
    protected ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel mViewModel;

    /**
     * The argument order must match the order in which the subclass passes its cast views.
     * Swapping two arguments of the same type, such as the four external link ImageViews, would
     * still compile but bind the wrong view to each field.
     */
    protected FragmentSerpListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton btnAllFilters
        , androidx.appcompat.widget.AppCompatImageView btnCardStyleSwitcher
        , com.google.android.material.button.MaterialButton btnEditProfile
        , android.widget.ImageView btnEraseInput
        , android.widget.ImageView btnExternalLinkFacebook
        , android.widget.ImageView btnExternalLinkHome
        , android.widget.ImageView btnExternalLinkInstagram
        , android.widget.ImageView btnExternalLinkTwitter
        , android.widget.ImageView btnMicrophone
        , android.widget.ImageButton btnSearchGoBack
        , android.widget.TextView btnSort
        , com.google.android.material.floatingactionbutton.FloatingActionButton btnSubscription
        , com.google.android.material.button.MaterialButton btnUserCall
        , androidx.cardview.widget.CardView cardViewSearch
        , com.google.android.material.chip.ChipGroup cgFilters
        , androidx.coordinatorlayout.widget.CoordinatorLayout clScrollableContent
        , android.widget.EditText edtSearch
        , android.widget.HorizontalScrollView hsvFilterChips
        , android.widget.LinearLayout llSellerProfile
        , android.widget.LinearLayout llSortBar
        , android.widget.ProgressBar loadingIndicator
        , androidx.recyclerview.widget.RecyclerView rvItems
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvSellerName
        , android.widget.TextView tvSellerRegisteredSince
        , android.widget.TextView tvSellerSmsVerified
        , android.widget.TextView txtAllFilters
        , android.widget.TextView txtEmptyDescription
        , android.widget.TextView txtEmptyTitle
        , android.widget.TextView txtListingsTotalItems
    ) {
        // _localFieldCount is passed through unchanged; it sizes the base class's table of
        // observed values.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllFilters = btnAllFilters;
        this.btnCardStyleSwitcher = btnCardStyleSwitcher;
        this.btnEditProfile = btnEditProfile;
        this.btnEraseInput = btnEraseInput;
        this.btnExternalLinkFacebook = btnExternalLinkFacebook;
        this.btnExternalLinkHome = btnExternalLinkHome;
        this.btnExternalLinkInstagram = btnExternalLinkInstagram;
        this.btnExternalLinkTwitter = btnExternalLinkTwitter;
        this.btnMicrophone = btnMicrophone;
        this.btnSearchGoBack = btnSearchGoBack;
        this.btnSort = btnSort;
        this.btnSubscription = btnSubscription;
        this.btnUserCall = btnUserCall;
        this.cardViewSearch = cardViewSearch;
        this.cgFilters = cgFilters;
        this.clScrollableContent = clScrollableContent;
        this.edtSearch = edtSearch;
        this.hsvFilterChips = hsvFilterChips;
        this.llSellerProfile = llSellerProfile;
        this.llSortBar = llSortBar;
        this.loadingIndicator = loadingIndicator;
        this.rvItems = rvItems;
        this.toolbar = toolbar;
        this.tvSellerName = tvSellerName;
        this.tvSellerRegisteredSince = tvSellerRegisteredSince;
        this.tvSellerSmsVerified = tvSellerSmsVerified;
        this.txtAllFilters = txtAllFilters;
        this.txtEmptyDescription = txtEmptyDescription;
        this.txtEmptyTitle = txtEmptyTitle;
        this.txtListingsTotalItems = txtListingsTotalItems;
    }
    /**
     * Abstract so the subclass decides how setting the loader marks the layout for rebinding.
     * getListingLoader only returns the stored field.
     */
    public abstract void setListingLoader(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel ListingLoader);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel getListingLoader() {
        return mListingLoader;
    }
    /**
     * Works like setListingLoader, but for the filter view model; the two variables are set
     * independently.
     */
    public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel ViewModel);
    @Nullable
    public ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSerpListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSerpListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSerpListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSerpListBinding>inflateInternal(inflater, R.layout.fragment_serp_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSerpListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSerpListBinding>inflateInternal(inflater, R.layout.fragment_serp_list, null, false, component);
    }
    @NonNull
    public static FragmentSerpListBinding bind(@NonNull android.view.View view) {
        // The view must come from fragment_serp_list, because the layout id passed on decides
        // which binding is built for it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSerpListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSerpListBinding)bind(component, view, R.layout.fragment_serp_list);
    }
}
