/*
 * Feeds an image gallery pager from a list of XBPicture entries, either on an advert detail page
 * or on a card. Each position has its own view type and its own FrameLayout cached in
 * mContentViews, so a view is inflated once per position and never reused for another. Binding a
 * position loads its image and the next one through the context's Glide request manager. A click
 * on the detail page opens FullGalleryActivity with the picture list and tracks it; on a card it
 * calls the supplied OnImageClickListener.
 */
package ch.pelnebex.pelnebex.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.common.GlideImageInterface;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.ui.FullGalleryActivity;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.xmedia.mobile.xbasesdk.common.ImageHelper;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBPicture;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends RecyclerView.Adapter<GalleryPagerAdapter.Holder>
{
	/**
	 * Indexed by adapter position; each entry's tag is its ImageView.
	 */
	private final List<FrameLayout> mContentViews = new ArrayList<>();
	private final Context mContext;
    private final boolean mIsFitCenter;
    private final boolean mIsDetail;
	/**
	 * Both flags are false, so mIsFitCenter is false in either mode and images are center-cropped.
	 */
	private final boolean USE_FIT_CENTER_FOR_DETAIL = false;
	private final boolean USE_FIT_CENTER_FOR_CARD = false;
    private OnImageClickListener mOnImageClickListener;
    private List<XBPicture> mUrls;
    private XBAdvertDetail mObjects;
    private final int mAdvertDetailFrom;
    private final TrackingManager mTrackingManager;

    public GalleryPagerAdapter(Context context, XBAdvertDetail objects, List<XBPicture> urls, boolean isDetail, OnImageClickListener onImageClickListener, int advertDetailFrom, TrackingManager trackingManager)
    {
        mContext = context;
        mUrls = urls;
        mObjects = objects;
        mIsFitCenter = isDetail ? USE_FIT_CENTER_FOR_DETAIL : USE_FIT_CENTER_FOR_CARD;
        mIsDetail = isDetail;
        mOnImageClickListener = onImageClickListener;
        mAdvertDetailFrom = advertDetailFrom;
        mTrackingManager = trackingManager;
    }


	public void updateImages(XBAdvertDetail objects, List<XBPicture> urls, OnImageClickListener onImageClickListener)
	{
		mUrls = urls;
		mObjects = objects;
		mOnImageClickListener = onImageClickListener;
		// Cached views in mContentViews are kept; rebinding reloads their images.
		notifyDataSetChanged();
	}


	@Override
	public GalleryPagerAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// viewType equals the position (see getItemViewType), so this returns the cached view for
		// that position.
		return getContentViewAt(viewType);
	}


	@Override
    public void onBindViewHolder(GalleryPagerAdapter.Holder holder, int position) {
        loadImage(position);

        // Preloads the next page so a swipe shows its image sooner; the last position has no next
        // page.
        if(position + 1 < getItemCount()) {
            loadImage(position + 1);
        }
    }

	@SuppressWarnings("WeakerAccess")
    private void loadImage(int position) {
		if(position >= 0 && position < getItemCount()) {
			// Goes through getContentViewAt rather than the bound holder, so loading the next
			// position can inflate its view ahead of binding.
			Holder holder = getContentViewAt(position);
			String url = mUrls.get(position).filePath;

			// Images load only when the context supplies a Glide request manager.
			if (mContext instanceof GlideImageInterface) {
				if (mIsFitCenter) {
					((GlideImageInterface) mContext).getGlideRequestManager().load(url)
							.fitCenter()
							.placeholder(R.drawable.empty_placeholder)
							.dontTransform()
							.dontAnimate()
							.into(holder.imageView);
				} else {
					((GlideImageInterface) mContext).getGlideRequestManager().load(url)
							.centerCrop()
							.placeholder(R.drawable.empty_placeholder)
							.dontTransform()
							.dontAnimate()
							.into(holder.imageView);
				}
			}
		}
	}


    private GalleryPagerAdapter.Holder getContentViewAt(int pos) {
        // lazy init
        if(pos >= mContentViews.size()) {
            // create views up to the new position
            for(int i = mContentViews.size() - 1; i <= pos; i++) {
                FrameLayout view = (FrameLayout) ((Activity) mContext).getLayoutInflater()
                        .inflate(R.layout.gallery_image_item, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.ivImage);
                imageView.setScaleType(mIsFitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);

                // Cards lose a margin on each side of the screen width and detail views use the
                // full width; a 1080px screen with a 16px margin gives a 1048px card gallery.
                int horizontalMargin = mIsDetail ? 0 : (int)mContext.getResources().getDimension(R.dimen.big_card_horizontal_margin);
                final int deviceWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                if(mIsDetail) {
                    PelnebexUtils.setGalleryViewSize(deviceWidth - horizontalMargin * 2, imageView);
                }
                else {
                    PelnebexUtils.setCardGalleryViewSize(deviceWidth - horizontalMargin * 2, imageView);
                }

                view.setTag(imageView);
                mContentViews.add(view);
            }
        }
        // Reaching here, the loop above has grown the list past pos, so this index exists.
        Object holder = mContentViews.get(pos).getTag();

        if(holder instanceof ImageView)
        {
            final ImageView imageView = (ImageView) holder;
            // Set anew on each request, capturing pos as the start index for the full gallery.
            imageView.setOnClickListener(v -> {
                if (mIsDetail) {
					Intent intent = new Intent(mContext, FullGalleryActivity.class);
					intent.putExtra("image_photo_position", pos);
					intent.putExtra("advert_detail_from", mAdvertDetailFrom);
					// The full gallery gets its own picture list from ImageHelper, passed as file
					// path strings.
					List<XBPicture> pictureList = ImageHelper.getImagesForFullGallery(mObjects);
					String[] array = new String[pictureList.size()];
					for (int i = 0; i < array.length; i++) {
						array[i] = pictureList.get(i).filePath;
					}
					intent.putExtra("image_list", array);
					mContext.startActivity(intent);
					// Tracking needs the advert's category, so it is skipped without an advert.
					if(mObjects != null) {
						mTrackingManager.getListing().trackOpenGallery(TrackingUtils.Companion.getTrackingCategoryLayers(mObjects.getCategory()));
					}
                } else {
                    mOnImageClickListener.onImageClick();
                }
            });
        }
        return new Holder(mContentViews.get(pos));
    }


	@Override
	public int getItemCount()
	{
		return mUrls.size();
	}


	// each position gets its own view type
	@Override
	public int getItemViewType(int position)
	{
		// Stops RecyclerView from giving one position's view to another, which the per-position
		// cache relies on.
		return position;
	}


	static class Holder extends RecyclerView.ViewHolder
	{
		ImageView imageView;


		Holder(View itemView)
		{
			super(itemView);
			imageView = (ImageView) itemView.findViewById(R.id.ivImage);
		}
	}

    public interface OnImageClickListener
    {
        void onImageClick();
    }
}
