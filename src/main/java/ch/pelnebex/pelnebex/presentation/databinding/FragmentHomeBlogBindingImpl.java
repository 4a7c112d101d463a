/*
 * Binds the home blog card layout to a HomeBlogViewModel: it observes the view model's blog
 * LiveData and, on each rebind, reads the Resource held there to fill the title and image and to
 * compute the flags passed to hideIfFalse for the outer card, its content container and the
 * shimmer placeholder. Changes reach executeBindings through bits in mDirtyFlags: setViewModel
 * sets 0x2, a LiveData change sets 0x1 through onFieldChange, invalidateAll sets 0x4, and each
 * path then asks the base class for a rebind. A click on the content container goes through a
 * single callback object to onBlogClicked on whatever view model is current at click time.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class FragmentHomeBlogBindingImpl extends FragmentHomeBlogBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are placed by id at slots 5 to 7 of the array
        // built by mapBindings; slots 0 to 4 come from views tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.ivSkeletonImage, 6);
        sViewsWithIds.put(R.id.tvSkeletonTitle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Content container: it carries the click callback and is flagged to show only when blog data
     * is present.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // clicklisteners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public FragmentHomeBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 8 views by slot, which the private
        // constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed fields: only the blog LiveData, registered as
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerContainer.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback25 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        // The callback is created before this call because the first pass, driven by the 0x4 bit,
        // attaches it.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 alone; every guard in executeBindings tests 0x7 or 0x4, so this
     * bit forces all values to be recomputed and the click listener to be reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id but BR.viewModel returns false so the caller learns this layout has no such variable;
     * a value of another type for viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then unregisters any blog LiveData and binds as if no data
     * and no status were present.
     */
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the blog LiveData registered in executeBindings; a true return means the
     * base class must rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlog((androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeBlogViewData, java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBlog(androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeBlogViewData, java.lang.Object>> ViewModelBlog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBlogGetDataPictureUrl = null;
        ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel viewModel = mViewModel;
        java.lang.String viewModelBlogGetDataTitle = null;
        ch.pelnebex.pelnebex.domain.model.Resource<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeBlogViewData, java.lang.Object> viewModelBlogGetValue = null;
        ch.pelnebex.pelnebex.domain.model.Status viewModelBlogGetStatus = null;
        androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeBlogViewData, java.lang.Object>> viewModelBlog = null;
        ch.pelnebex.pelnebex.domain.model.StatusCode viewModelBlogGetStatusCode = null;
        ch.pelnebex.pelnebex.presentation.home.viewdata.HomeBlogViewData viewModelBlogGetData = null;
        boolean viewModelBlogGetStatusCodeStatusCodeLoadingOrDataNotNull = false;
        boolean viewModelBlogGetDataNull = false;
        boolean viewModelBlogGetStatusCodeStatusCodeLoading = false;
        boolean viewModelBlogGetDataNotNull = false;

        // Each link of the chain view model, blog, Resource, then data and status is null-checked;
        // a missing link leaves the later values null, so the pass still completes.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.blog
                    viewModelBlog = viewModel.getBlog();
                }
                // Runs even with a null LiveData so that one taken from a previous view model
                // stops being observed.
                updateLiveDataRegistration(0, viewModelBlog);


                if (viewModelBlog != null) {
                    // read viewModel.blog.getValue()
                    viewModelBlogGetValue = viewModelBlog.getValue();
                }


                if (viewModelBlogGetValue != null) {
                    // read viewModel.blog.getValue().getData()
                    viewModelBlogGetData = viewModelBlogGetValue.getData();
                    // read viewModel.blog.getValue().getStatus()
                    viewModelBlogGetStatus = viewModelBlogGetValue.getStatus();
                }
                if (viewModelBlogGetData != null) {
                    // read viewModel.blog.getValue().getData().pictureUrl
                    viewModelBlogGetDataPictureUrl = viewModelBlogGetData.getPictureUrl();
                }
                if (viewModelBlogGetData != null) {
                    // read viewModel.blog.getValue().getData().title
                    viewModelBlogGetDataTitle = viewModelBlogGetData.getTitle();
                }


                // read viewModel.blog.getValue().getData() == null
                viewModelBlogGetDataNull = (viewModelBlogGetData) == (null);
                // read viewModel.blog.getValue().getData() != null
                viewModelBlogGetDataNotNull = !viewModelBlogGetDataNull;


                // A null status leaves the code null, which is not Loading, so a missing Resource
                // counts as not loading.
                if (viewModelBlogGetStatus != null) {
                    // read viewModel.blog.getValue().getStatus().getCode()
                    viewModelBlogGetStatusCode = viewModelBlogGetStatus.getCode();
                }


                // read viewModel.blog.getValue().getStatus().getCode() == StatusCode.Loading
                viewModelBlogGetStatusCodeStatusCodeLoading = (viewModelBlogGetStatusCode) == (ch.pelnebex.pelnebex.domain.model.StatusCode.Loading);

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelBlogGetStatusCodeStatusCodeLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // the block stays visible while loading or once data is present
            viewModelBlogGetStatusCodeStatusCodeLoadingOrDataNotNull = (viewModelBlogGetStatusCodeStatusCodeLoading) ? true : viewModelBlogGetDataNotNull;
        }
        // Worked flags (card, content, shimmer): Loading with no data gives true, false, true; any
        // status with data gives true, true, false; not Loading with no data gives false, false,
        // true.
        if ((dirtyFlags & 0x7L) != 0) {
            // When data is absent the URL passed is null; the placeholder drawable is rebuilt from
            // the designGrey87 colour on every such pass.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.picassoLoad(this.ivImage, viewModelBlogGetDataPictureUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivImage, R.color.designGrey87)), (java.lang.Boolean) null);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView0, viewModelBlogGetStatusCodeStatusCodeLoadingOrDataNotNull);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView1, viewModelBlogGetDataNotNull);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.shimmerContainer, viewModelBlogGetDataNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelBlogGetDataTitle);
        }
        // The callback object never changes and reads mViewModel only when clicked, so it is
        // attached on the 0x4 pass alone rather than on each data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked since this binding has one callback; with no view model set, a
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBlogClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.blog
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.blog.getValue().getStatus().getCode() != StatusCode.Loading
        flag 4 (0x10L): viewModel.blog.getValue().getStatus().getCode() == StatusCode.Loading
    flag mapping end*/
}
