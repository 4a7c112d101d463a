/*
 * Shows a full-screen, swipeable gallery of image URLs passed in the intent. onCreate reads the
 * URL array, the start position and the origin, hides the action bar, and wires a ViewPager. The
 * pager's adapter inflates one page per URL and loads the image through the Glide request manager
 * this activity offers via GlideImageInterface. A page-change listener keeps the "label n / total"
 * caption in step with the pager, and onResume tracks the view under "Favourites" or "Search"
 * depending on the origin.
 */
package ch.pelnebex.pelnebex.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.archcomp.presentation.advertdetail.AdvertDetailViewModel;
import ch.pelnebex.pelnebex.common.GlideImageInterface;
import ch.pelnebex.pelnebex.common.GlideLifecycleObserver;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.ui.widget.FullGalleryImageView;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import javax.inject.Inject;

public class FullGalleryActivity extends Hilt_FullGalleryActivity implements GlideImageInterface{
	
	private LinearLayout mLlClose;
	private TextView mTvClose;
	private TextView mTvSelectedPicture;
	private LayoutInflater mLayoutInflater;
	private int mImagePos;
	/**
	 * Set to an empty array when the intent has no extras, so getCount and the caption then report
	 * 0 images.
	 */
	private String[] mImageUrl;
	private int mAdvertDetailFrom;
	
	
	@Inject TrackingManager trackingUseCase;
	
	/**
	 * Creates the observer lazily and reuses it, so every page shares one request manager.
	 */
	@Override
	public RequestManager getGlideRequestManager() {

		if (mGlideLifecycleObserver == null) {
			mGlideLifecycleObserver = new GlideLifecycleObserver(this);
		}
		return mGlideLifecycleObserver.getGlideRequestManager();
	}
		
	private GlideLifecycleObserver mGlideLifecycleObserver;
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
        	// The position defaults to 0 when the key is missing, which opens the first image.
        	mImagePos = extras.getInt("image_photo_position");
        	mImageUrl = extras.getStringArray("image_list");
        	mAdvertDetailFrom = extras.getInt("advert_detail_from", 0);

        }
        else
        {
        	mImageUrl = new String[0];
        }
         
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_fullgallery);
        
        mTvClose = findViewById(R.id.tvClose);
        String deleteImage = LocalizationManager.instance().getText("apps.action.close");
        mTvClose.setText(deleteImage);
        
        String pictureLabel = LocalizationManager.instance().getText("apps.picture_label");
		mTvSelectedPicture = findViewById(R.id.tvSelectedPicture);
        // Starts at page 1, for example "label 1 / 5" for five URLs; the listener below rewrites
        // it whenever a page is selected.
        mTvSelectedPicture.setText(String.format("%s 1 / %s", pictureLabel, mImageUrl.length));

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Converts the zero-based page index to one-based, so position 2 of 5 reads "label
                // 3 / 5".
                mTvSelectedPicture.setText(String.format("%s %s / %s", pictureLabel, position + 1, mImageUrl.length));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        
        
        mLlClose = findViewById(R.id.llClose);
        // Closing only finishes the activity; no result is set.
        mLlClose.setOnClickListener(v ->
        		FullGalleryActivity.this.finish()
		);
        
        SamplePagerAdapter adapter = new SamplePagerAdapter();
        viewPager.setAdapter(adapter);
        // The start page is set after the adapter so the index is checked against getCount.
        viewPager.setCurrentItem(mImagePos);
        
        // The adapter's instantiateItem inflates its pages with this inflater.
        mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        
    }
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Any origin other than FROM_FAVORITE, including the default 0, is reported as "Search".
		trackingUseCase.trackScreenView( mAdvertDetailFrom == AdvertDetailViewModel.FROM_FAVORITE ?
				"Favourites" : "Search",
				"details",
				"Standard"
				);
	}
	
	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);

		// Passes the memory level on to Glide so its caches shrink when the system asks.
		Glide.get(this).trimMemory(level);
	}
    
    /**
     * An inner class, so it reads mImageUrl and mLayoutInflater directly; each page is a freshly
     * inflated view, and that view also serves as the page's key object.
     */
    private class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() 
        {
            return mImageUrl.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) 
        {
        	View view = mLayoutInflater.inflate(R.layout.fullgallery_item, null);
        	FullGalleryImageView photoView = view.findViewById(R.id.imgPhoto);
        	final View loadingBar = view.findViewById(R.id.loadingBar);
            loadingBar.setVisibility(View.VISIBLE);
            // The spinner stays visible until the image view reports that loading is done.
            photoView.setLoadingListener(() -> loadingBar.setVisibility(View.GONE));

            // The image loads only when the view's context offers a Glide request manager; a view
            // inflated from this activity's inflater has this activity as its context.
            if (photoView.getContext() instanceof  GlideImageInterface) {
                RequestManager glideRequestManager = ((GlideImageInterface) photoView.getContext()).getGlideRequestManager();
                // Caches both the source and the decoded image on disk, skips transformations so
                // the full picture is shown, and cross-fades it in when it is ready.
                glideRequestManager.load(mImageUrl[position])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontTransform()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(photoView);

            }

        	// The page must be in the container before it is returned, because the pager tracks
        	// pages by the returned object.
        	container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The object is the page view returned by instantiateItem, so it can be removed
            // directly.
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, @SuppressLint("UnknownNullness") Object object) {
            // An identity check is enough because instantiateItem returns the view itself as its
            // key.
            return view == object;
        }

    }
}
