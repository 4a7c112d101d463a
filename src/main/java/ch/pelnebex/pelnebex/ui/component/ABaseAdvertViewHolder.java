/*
 * Binds an XBAdvertDetail onto a card or list-row view, and one class serves several layouts
 * because most view lookups are null-checked before use. The constructor stores its flags and
 * calls mapComponentId once, which finds the views, sizes the gallery, builds one promo label per
 * upsale product, runs the subclass hook handleUI and loads text keys. Each later update call
 * reuses those lookups. It fills text, status, favourite and viewed markers from advertUI, then
 * shows either the paged gallery or the single thumbnail, and finally toggles the promo labels.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.common.GlideImageInterface;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.ui.helper.BaseListAdapter;
import ch.pelnebex.pelnebex.ui.helper.view.PredicateLayout;
import ch.pelnebex.pelnebex.ui.widget.DetailGalleryViewPager;
import ch.pelnebex.pelnebex.ui.widget.GalleryPagerAdapter;
import ch.pelnebex.pelnebex.utils.TextKeyUtils;
import ch.pelnebex.pelnebex.utils.UpsaleProductUtils;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBPicture;

import java.util.List;
import java.util.Map;

public abstract class ABaseAdvertViewHolder {

    /**
     * Favourite markers are protected so subclasses can reach them. When both exist, update shows
     * exactly one of them.
     */
    protected ImageView imgObjectNotFavorited;
    protected ImageView imgObjectFavorited;

    protected ViewGroup vgRoot;
    private TextView price;
    private TextView txtInsertionStatistics;
    private ImageView _ivThumbnail;
    private ImageView _ivCamera;
    protected TextView title;
    private TextView summary;
    private TextView txtExpDate;
    private TextView txtStatus;
    private RelativeLayout _rlInsertionOnlineFooter;
    private LinearLayout llListFooterDivider;
    private LinearLayout llListHeaderDivider;
    private View imgObjectViewed;

    private DetailGalleryViewPager vpListGallery;
    private TextView txtPhotoPosition;
    private View vNoImageBg;
    private ProgressBar pbLoading;

    private PredicateLayout _plPromos;
    /**
     * Maps each upsale product key to the promo label inflated for it in mapComponentId, so update
     * can toggle labels without inflating again.
     */
    private final Map<Integer, View> promoViewMap = new ArrayMap<>();
    private View vTextAnchor;
    private View vTextBuffer;
    /**
     * Gallery height read back after setCardGalleryViewSize, used as the text anchor margin when
     * pictures exist and to place the photo counter. It stays 0 for layouts without a gallery.
     */
    private int vpGalleryHeight;
    /**
     * Text anchor margin used instead of the gallery height when an advert has no pictures.
     */
    private int noImageHeight;

    private final Context _context;
    protected RecyclerView.Adapter<RecyclerView.ViewHolder> _adapter;
    protected RecyclerView.ViewHolder _viewHolder;
    /**
     * Set by update and null until the first bind. The gallery click listener reads it when a
     * click happens, not when it is created.
     */
    protected XBAdvertDetail _advert = null;

    private final boolean _isListItem;
    private final View _externalDateFooter;
    private final boolean _hasHighlight;
    private final boolean _hasStats;
    /**
     * -1 means the title line count comes from advertUI, picked by orientation. Any other value
     * overrides it.
     */
    private final int _specTitleMaxLine;
    /**
     * -1 leaves the price view's max lines as the layout set them.
     */
    private final int _specPriceMaxLine;
    private final boolean _isVertical;
    private final TrackingManager mTrackingUseCase;


    /**
     * Every field is assigned before mapComponentId runs because that method reads
     * _externalDateFooter, _hasStats and _context. A subclass's handleUI therefore runs inside
     * this constructor, before the subclass's own field initialisers have run.
     */
    public ABaseAdvertViewHolder(Context context, View viewRoot, RecyclerView.ViewHolder vh, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, boolean isListItem, View customFooter,
                                 boolean hasHighlight, boolean hasStats, int specTitleMaxLine, int specPriceMaxLine, boolean isVerticalCard,
                                 TrackingManager trackingUseCase) {
        _context = context;
        _adapter = adapter;
        _viewHolder = vh;
        _isListItem =isListItem;
        _externalDateFooter = customFooter;
        _hasHighlight = hasHighlight;
        _hasStats = hasStats;
        _specTitleMaxLine = specTitleMaxLine;
        _specPriceMaxLine = specPriceMaxLine;
        _isVertical = isVerticalCard;
        mTrackingUseCase = trackingUseCase;

        mapComponentId(viewRoot);
    }

    public Context getContext() {
        return _context;
    }


    /**
     * Looks up every optional view once, so later binds only change content and visibility. Ends
     * by calling handleUI and then TextKeyUtils.loadTextKeys, in that order, so the subclass sees
     * all base views already mapped.
     */
    protected void mapComponentId(View viewRoot) {
        vgRoot = viewRoot.findViewById(R.id.vgRoot);

        llListFooterDivider = viewRoot.findViewById(R.id.llListFooterDivider);
        llListHeaderDivider = viewRoot.findViewById(R.id.llListHeaderDivider);

        title = viewRoot.findViewById(R.id.txtTitle);
        summary = viewRoot.findViewById(R.id.txtSummary);
        price = viewRoot.findViewById(R.id.txtPrice);
        txtInsertionStatistics = viewRoot.findViewById(R.id.txtInsertionStatistics);

        _rlInsertionOnlineFooter = viewRoot.findViewById(R.id.rlInsertionOnlineFooter);

        /* Set footer visibility if relevant */
        if(_rlInsertionOnlineFooter != null){
            // The built-in footer is hidden when the caller supplies its own footer, so the date
            // and status are never shown twice.
            _rlInsertionOnlineFooter.setVisibility(_externalDateFooter == null ? View.VISIBLE : View.GONE);
        }

        // Date and status views come from the external footer when given, else from the built-in
        // footer. With neither, both stay null and update skips them.
        if(_externalDateFooter != null){
            // Map items from external item
            txtExpDate = _externalDateFooter.findViewById(R.id.txtExpDate);
            txtStatus = _externalDateFooter.findViewById(R.id.tvStatus);
        } else if (_rlInsertionOnlineFooter != null){
            // Map items from existing UI item
            txtExpDate = _rlInsertionOnlineFooter.findViewById(R.id.txtExpDate);
            txtStatus = _rlInsertionOnlineFooter.findViewById(R.id.tvStatus);
        }

        imgObjectFavorited = viewRoot.findViewById(R.id.imgObjectFavorited);
        imgObjectNotFavorited = viewRoot.findViewById(R.id.imgObjectNotFavorited);
        imgObjectViewed = viewRoot.findViewById(R.id.imgObjectViewed);

        _ivThumbnail = viewRoot.findViewById(R.id.image);

        vpListGallery = viewRoot.findViewById(R.id.vpListGallery);
        if(vpListGallery != null){
            // Card width is the screen width minus twice the horizontal card margin. For example,
            // a 1080 px screen with a 16 px margin gives 1048 px.
            int screenWidth = _context.getResources().getDisplayMetrics().widthPixels
                    - ((int) _context.getResources().getDimension(R.dimen.big_card_horizontal_margin)*2);
            PelnebexUtils.setCardGalleryViewSize(screenWidth, vpListGallery);
            // Read after the sizing call so the stored height matches what setCardGalleryViewSize
            // left in the layout params.
            vpGalleryHeight = vpListGallery.getLayoutParams().height;
            noImageHeight = (int) _context.getResources().getDimension(R.dimen.list_big_item_no_image_height);
        }
        if(vpListGallery != null){
            // Gives the gallery horizontal paging, with items laid out left to right.
            vpListGallery.setLayoutManager(new LinearLayoutManager(_context, RecyclerView.HORIZONTAL, false));
        }

        txtPhotoPosition = viewRoot.findViewById(R.id.txtPhotoPosition);
        if(txtPhotoPosition != null){
            RelativeLayout.LayoutParams paramsTxtPP = (RelativeLayout.LayoutParams) txtPhotoPosition.getLayoutParams();
            // The counter's top margin is the gallery height minus an offset, which puts it over
            // the lower part of the gallery. This depends on vpGalleryHeight, so it must come
            // after the gallery sizing above.
            int photoPositionTop = vpGalleryHeight
                    - (int) _context.getResources().getDimension(R.dimen.big_card_photo_position_margin_offset);
            paramsTxtPP.topMargin = photoPositionTop;
        }

        _plPromos = viewRoot.findViewById(R.id.plPromos);
        vTextAnchor = viewRoot.findViewById(R.id.vTextAnchor);
        vTextBuffer = viewRoot.findViewById(R.id.vTextBuffer);
        vNoImageBg = viewRoot.findViewById(R.id.vNoImageBg);
        pbLoading = viewRoot.findViewById(R.id.pbLoading);
        _ivCamera = viewRoot.findViewById(R.id.ivCamera);
        if(_plPromos != null){
            // Inflates one label per product with attachToRoot false and adds it by hand, then
            // keys it into promoViewMap. Visibility is decided later, per advert, in update.
            for (Map.Entry<Integer, String> product: UpsaleProductUtils.getProducts()){
                LayoutInflater inflater = LayoutInflater.from(_context);
                TextView textViewPromo = (TextView) inflater.inflate(
                        R.layout.item_textview_promo, _plPromos, false);
                textViewPromo.setText(product.getValue());
                _plPromos.addView(textViewPromo);
                promoViewMap.put(product.getKey(), textViewPromo);
            }
        }

        /* Insertion statistics stay hidden when stats are not enabled */
        if(txtInsertionStatistics != null && !_hasStats){
            txtInsertionStatistics.setVisibility(View.GONE);
        }

        /* Subclass takes care of its own UI */
        handleUI();

        // Map text Key to textViews
        TextKeyUtils.loadTextKeys(viewRoot);
    }

    /**
     * Rebinds this holder to a new item. A null item or null advertUI makes the root INVISIBLE,
     * which keeps its space. Otherwise every field is filled from advertUI. position only controls
     * the header divider.
     */
    public void update(RecyclerView.ViewHolder viewHolder, XBAdvertDetail item, int position){
        _viewHolder = viewHolder;
        _advert = item;

        if (item != null && item.advertUI != null) {
            vgRoot.setVisibility(View.VISIBLE);
            title.setText(_advert.advertUI.getTitle());
            title.setTextColor(_advert.advertUI.titleColor);
            // Example: with _specTitleMaxLine -1 on a vertical card, titleMaxLine is used, and a
            // horizontal card uses horizontalTitleMaxLine. With 3, three lines are used in both
            // cases.
            title.setMaxLines(_specTitleMaxLine == -1
                    ? ((_isVertical)
                        ? _advert.advertUI.titleMaxLine
                        : _advert.advertUI.horizontalTitleMaxLine)
                    : _specTitleMaxLine);

            if(summary != null) {
                summary.setVisibility((_isVertical)
                        ? _advert.advertUI.summaryVisibility
                        : _advert.advertUI.horizontalSummaryVisibility);
                summary.setText((_isVertical)
                        ? _advert.advertUI.summaryInfo
                        : _advert.advertUI.horizontalSummaryInfo);
                summary.setMaxLines((_isVertical)
                        ? _advert.advertUI.summaryMaxLine
                        : _advert.advertUI.horizontalSummaryMaxLine);
            }

            price.setVisibility(_advert.advertUI.priceVisibility);
            if(_specPriceMaxLine != -1) {
                price.setMaxLines(_specPriceMaxLine);
            }
            // Price text is only written when visible, so a hidden price keeps whatever text the
            // recycled view last held.
            if(_advert.advertUI.priceVisibility == View.VISIBLE) {
                price.setText(_advert.advertUI.complexPrice);
            }
            if(txtExpDate != null){
                txtExpDate.setText(_advert.advertUI.getInsertionDateText());
            }

            if(txtStatus != null){
                txtStatus.setBackgroundResource(_advert.advertUI.getInsertionStateBg());
                txtStatus.setText(_advert.advertUI.getInsertionStatusText());
                txtStatus.setTextColor(ResourcesCompat.getColor(getContext().getResources(), _advert.advertUI.getInsertionStateTextColor(), null));
            }

            if (txtInsertionStatistics != null) {
                // Visibility is applied only when stats are enabled; otherwise the view stays GONE
                // from mapComponentId. Text is still set whenever advertUI marks the stats
                // visible.
                if(_hasStats){
                    txtInsertionStatistics.setVisibility(_advert.advertUI.insertionStatVisibility);
                }
                if(_advert.advertUI.insertionStatVisibility == View.VISIBLE){
                    txtInsertionStatistics.setText(_advert.advertUI.insertionStats);
                }
            }

            boolean advertIsFavorite = _advert.isFavorite();
            if (imgObjectFavorited != null) {
                imgObjectFavorited.setVisibility((advertIsFavorite) ? View.VISIBLE : View.GONE);
            }
            if (imgObjectNotFavorited != null) {
                imgObjectNotFavorited.setVisibility((!advertIsFavorite) ? View.VISIBLE : View.GONE);
            }
            if (imgObjectViewed != null) {
                // The viewed marker uses INVISIBLE, keeping its space, while the favourite markers
                // use GONE.
                imgObjectViewed.setVisibility((_advert.isVisited()) ? View.VISIBLE : View.INVISIBLE);
            }
            if (_hasHighlight) {
                vgRoot.setBackgroundResource(_advert.advertUI.backgroundResource);
            }
            // The content description is the advert id turned into a string by concatenation.
            PelnebexUtils.notifySetContentDescription(vgRoot, item.id + "");

            if(llListFooterDivider != null){
                llListFooterDivider.setVisibility(_isListItem ? View.VISIBLE : View.GONE);
            }

            if(llListHeaderDivider != null){
                // The header divider appears only on the first row of a list item.
                // Non-short-circuit & gives the same result here because both sides are plain
                // booleans.
                llListHeaderDivider.setVisibility(_isListItem & (position == 0) ? View.VISIBLE : View.GONE);
            }

            // Gallery layouts receive all detail images, and other layouts fall back to the single
            // thumbnail.
            if(vpListGallery != null) {
                loadGalleries(_advert.advertUI.getDetailImages(), viewHolder);
            } else {
                loadImage();
            }
        }else {
            vgRoot.setVisibility(View.INVISIBLE);
        }

        // Runs after the main branch and repeats its null checks. Visibility is applied to the
        // promo layout's parent, so the whole promo block hides together.
        if(_plPromos != null && _advert != null && _advert.advertUI != null){
            ((View) _plPromos.getParent()).setVisibility(_advert.advertUI.insertionPromoVisibility);
            if(_advert.advertUI.insertionPromoVisibility == View.VISIBLE){
                for (Map.Entry<Integer, String> product : UpsaleProductUtils.getProducts()){
                    // A product's label shows only when hasProduct returns non-empty text.
                    // TextUtils.isEmpty treats null as empty, so null also hides it.
                    String productExpDate = UpsaleProductUtils.hasProduct(_advert, product.getKey(), false);
                    View vPromo = promoViewMap.get(product.getKey());
                    vPromo.setVisibility(TextUtils.isEmpty(productExpDate) ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    /**
     * The thumbnail is loaded through Glide only when the URL is non-empty and the context
     * implements GlideImageInterface. Visibilities are set from the URL alone, so the camera icon
     * shows exactly when there is no URL.
     */
    private void loadImage() {
        String url = _advert.getThumbUrl();
        boolean imageAvailable = !TextUtils.isEmpty(url);
        if (imageAvailable && _ivThumbnail != null && _context instanceof GlideImageInterface) {
            ((GlideImageInterface) _context).getGlideRequestManager()
                    .load(url)
                    .centerCrop()
                    .dontTransform()
                    .placeholder(R.drawable.empty_placeholder)
                    .dontAnimate()
                    .into(_ivThumbnail);
        }
        if(_ivThumbnail != null){
            _ivThumbnail.setVisibility(imageAvailable ? View.VISIBLE : View.GONE);
        }
        if(pbLoading != null) {
            pbLoading.setVisibility(imageAvailable ? View.VISIBLE : View.GONE);
        }
        if(_ivCamera != null) {
            _ivCamera.setVisibility(imageAvailable ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * With at least one picture, fills the gallery and its 1-based counter. In all cases it then
     * sets the gallery, counter, no-image background and camera visibilities, and moves the text
     * views below the gallery or the no-image area.
     */
    private void loadGalleries(List<XBPicture> listPicture, RecyclerView.ViewHolder viewHolder) {
        boolean imageAvailable = false;
        if(listPicture != null && listPicture.size() > 0){
            imageAvailable = true;
            // Built on each bind and capturing this bind's viewHolder. A click reports the
            // holder's current adapter position and advert only if the adapter is a
            // BaseListAdapter with a listener set.
            GalleryPagerAdapter.OnImageClickListener onImageClickListener = () -> {
                if(_adapter instanceof BaseListAdapter
                        && ((BaseListAdapter) _adapter).getOnAdvertClickListener() != null){
                    ((BaseListAdapter) _adapter).getOnAdvertClickListener()
                            .onClick(viewHolder.getAdapterPosition(), _advert);
                }
            };
            // The pager's adapter is created on the first bind only. Later binds swap images and
            // the listener into the existing adapter, which must be a GalleryPagerAdapter for the
            // cast to hold.
            if(vpListGallery.getAdapter() == null) {
                vpListGallery.setAdapter(new GalleryPagerAdapter(_context, _advert,
                        listPicture, false, onImageClickListener, 0, mTrackingUseCase));
            } else {
                GalleryPagerAdapter adapter = (GalleryPagerAdapter) vpListGallery.getAdapter();
                adapter.updateImages(_advert, listPicture, onImageClickListener);
            }

            vpListGallery.notifyItemInitAt(0);
            final int total = listPicture.size();
            if(txtPhotoPosition != null){
                // The counter starts at the first page, and the listener keeps it 1-based. For
                // example, the third page of five shows "3 / 5".
                txtPhotoPosition.setText(String.format("1 / %s", total));
            }
            vpListGallery.setOnStrictPageChangedListener((oldPosition, position) -> {
                if(txtPhotoPosition != null){
                    txtPhotoPosition.setText(String.format(
                            "%s / %s", position + 1, total));
                }
            });
        }

        // Only reached for gallery layouts because update calls this method only when
        // vpListGallery exists, so these checks repeat that condition.
        if(vpListGallery != null) {
            vpListGallery.setVisibility(imageAvailable ? View.VISIBLE : View.GONE);
        }
        if(vpListGallery != null){
            RelativeLayout.LayoutParams paramsAnchor = (RelativeLayout.LayoutParams) vTextAnchor.getLayoutParams();
            // Pictures put the text at the gallery height, and no pictures put it at
            // noImageHeight. setLayoutParams is called only when the margin changes, because it
            // requests a new layout pass.
            int topMarginAnchor = imageAvailable ? vpGalleryHeight : noImageHeight;
            if(paramsAnchor.topMargin != topMarginAnchor){
                paramsAnchor.topMargin = topMarginAnchor;
                vTextAnchor.setLayoutParams(paramsAnchor);
            }
            RelativeLayout.LayoutParams paramsTextBuffer = (RelativeLayout.LayoutParams) vTextBuffer.getLayoutParams();
            if(paramsTextBuffer.topMargin != topMarginAnchor){
                paramsTextBuffer.topMargin = topMarginAnchor;
                vTextBuffer.setLayoutParams(paramsTextBuffer);
            }
        }
        if(txtPhotoPosition != null) {
            txtPhotoPosition.setVisibility(imageAvailable ? View.VISIBLE : View.GONE);
        }
        if(vNoImageBg != null){
            vNoImageBg.setVisibility(imageAvailable ? View.GONE : View.VISIBLE);
        }
        if(_ivCamera != null) {
            _ivCamera.setVisibility(imageAvailable ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Subclass hook called from mapComponentId during base construction, after all base views are
     * found and before text keys are loaded.
     */
    public abstract void handleUI();
}
