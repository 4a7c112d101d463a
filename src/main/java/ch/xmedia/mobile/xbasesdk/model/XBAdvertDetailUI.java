/*
 * Builds the display values for one advert's list or detail cell: texts, line limits, View
 * visibility flags, colors and drawable ids. The advert constructor fills the public fields once,
 * from a database lookup of the price-type attribute, the category's price flag and the advert's
 * state flags. The default constructor yields an empty placeholder. Insertion status, detail
 * images and placements are computed by their getters on first call and cached in the private
 * fields. isPopulated is false only for the placeholder; the advert constructor sets it even when
 * the advert is null or a step fails.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.text.TextUtils;
import android.view.View;

import ch.pelnebex.pelnebex.PelnebexApplication;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.utils.UpsaleProductUtils;
import ch.xmedia.mobile.xbasesdk.common.ImageHelper;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class XBAdvertDetailUI {
	// advert
	public String title;
	/**
	 * A resolved color value from resources, not a resource id.
	 */
	public int titleColor;
	public int titleMaxLine;
	public String summaryInfo;
	/**
	 * Visibility fields hold View.VISIBLE or View.GONE.
	 */
	public int summaryVisibility;
	public int summaryMaxLine;
	public String complexPrice;
	public int priceVisibility;

	// advert area horizontal view
	public int horizontalTitleMaxLine;
	/**
	 * The horizontal fields are filled only by initSummaryText, so the placeholder constructor
	 * leaves them at their defaults.
	 */
	public String horizontalSummaryInfo;
	public int horizontalSummaryMaxLine;
	public int horizontalSummaryVisibility;

	public int backgroundResource;

	// insertion states
	public String insertionStats;
	public int insertionStatVisibility;
	public int insertionPromoVisibility;

	public boolean isPopulated;

	/**
	 * Lazy caches: null means not computed yet, which is why the state values below are boxed
	 * Integers.
	 */
	private List<XBPicture> mDetailImages;
	private String mInsertionDate;
	private Integer mInsertionStateBg;
	private Integer mInsertionStateTextColor;
	private String mInsertionStatus;
	/**
	 * Parsed once from the advert's placementsJson by getPlacementList.
	 */
	private XBPlacementList mPlacementList = null;
	private XBPlacementList.XBPlacement mPlacement1;
	/**
	 * Null for the placeholder; most methods return early or fall back when it is null.
	 */
	private final XBAdvertDetail mAdvert;

	/**
	 * default init
	 */
	XBAdvertDetailUI() {
		mAdvert = null;
		title = "";
		titleColor = PelnebexApplication.getAppContext().getResources().getColor(R.color.theme_accent);
		titleMaxLine = 1;
		summaryInfo = "";
		summaryVisibility = View.GONE;
		summaryMaxLine = 1;
		complexPrice = "";
		priceVisibility = View.GONE;
		backgroundResource = R.drawable.listadvertwhitebackground;
		insertionStats = "";
		insertionStatVisibility = View.GONE;
		insertionPromoVisibility = View.GONE;
		isPopulated = false;
	}

	/**
	 * Fills the display fields from the advert; with a null advert only isPopulated is set.
	 */
	XBAdvertDetailUI(XBAdvertDetail advertDetail) {
		mAdvert = advertDetail;
		if (mAdvert != null) {
			try {
				// The database lookup has its own try so that a failed lookup does not stop the
				// display fields below from being set.
				updatePriceTypeAttributeEntry(XBDatabaseManager.instance().getAdvertDetailPriceTypeAttributeEntry(mAdvert.id));
			}
			catch (SQLException e) {
				e.printStackTrace();
			}

			try {
				// A missing category counts as having no price attribute, which hides the price
				// and changes the line limits in initSummaryText.
				final boolean hasPriceAttribute = mAdvert.getCategory() != null && mAdvert.getCategory().hasPriceAttribute();
				initSummaryText(hasPriceAttribute);

				priceVisibility = hasPriceAttribute ? View.VISIBLE : View.GONE;

				// Drafts and adverts awaiting approval get a black title; all others get the
				// accent color.
				titleColor = PelnebexApplication.getAppContext().getResources().getColor((mAdvert.isDraft() || mAdvert.isToApprove()) ? R.color.text_black : R.color.theme_accent);

				insertionStatVisibility = mAdvert.isDraft() ? View.GONE : View.VISIBLE;
				// Example: 12 hits and 3 contacts give "12 <views text>, 3 <requests text>".
				insertionStats = mAdvert.hits + " " + trans("apps.statsviews") + ", " + mAdvert.contacts + " " + trans("apps.statsrequests");

				String product = UpsaleProductUtils.hasProduct(mAdvert, 6, true);
				// Gold background when UpsaleProductUtils.hasProduct returns a non-empty string,
				// white otherwise.
				backgroundResource = TextUtils.isEmpty(product) ? R.drawable.listadvertwhitebackground : R.drawable.listadvertgoldbackground;
				// By operator precedence this reads isActive() || (isDeactivated() &&
				// hasUpsaleProduct(...)), so active adverts always show the promo.
				insertionPromoVisibility = mAdvert.isActive() || mAdvert.isDeactivated() && UpsaleProductUtils.hasUpsaleProduct(mAdvert) ? View.VISIBLE : View.GONE;
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		isPopulated = true;
	}

	void updatePriceTypeAttributeEntry(final XBAttributeEntry priceTypeAttributeEntry) {
		XBAttributeEntry xbPriceTypeAttributeEntry = priceTypeAttributeEntry;
		if ((xbPriceTypeAttributeEntry != null) &&
				TextUtils.isEmpty(xbPriceTypeAttributeEntry.getName())) {
			// An entry without a name is looked up again by id so the name checks below see a
			// resolved name.
			xbPriceTypeAttributeEntry = XBAttributeEntry.getOrCreateAttributeEntry(xbPriceTypeAttributeEntry.id);
		}
		// Reset first so a repeated call never keeps an earlier price.
		complexPrice = "";
		if (mAdvert == null) {
			return;
		}

		// A price of 0 or less leaves the text empty unless a price-type branch below sets it.
		if (mAdvert.price > 0) {
			complexPrice = XBUtils.formatPrice(mAdvert.price);
		}
		if (xbPriceTypeAttributeEntry != null) {
			final int id = xbPriceTypeAttributeEntry.id;
			final String priceType = xbPriceTypeAttributeEntry.getName();
			// these price types are shown by name only, without an amount
			if (id == 15220 || id == 15221) {
				complexPrice = TextUtils.isEmpty(priceType) ? "" : priceType;
			}
			else if (id == 15218) {
				// This id shows the amount alone, even when the price is not above 0.
				complexPrice = XBUtils.formatPrice(mAdvert.price);
			}
			else if (!TextUtils.isEmpty(priceType)) {
				// Example: price 1200 with type name "month" gives formatPrice(1200) + " / month".
				complexPrice = String.format(LocalizationManager.getLocale(), "%s / %s", XBUtils.formatPrice(mAdvert.price), priceType);
			}
		}
	}

	/**
	 * Drafts whose title equals the placeholder string for a category that generates titles, or
	 * whose title is empty, show the category name instead.
	 */
	public String getTitle() {
		if (mAdvert == null) {
			return "";
		}
		final XBCategory category = mAdvert.getCategory();
		if (mAdvert.isDraft() &&
				(" , , ".equals(title) && XBCategory.isTitleGenerated(category) ||
				 TextUtils.isEmpty(title))) {
			return category != null ? category.getName() : "";
		}
		return title;
	}

	private void initSummaryText(final boolean hasPriceAttribute) {

		if (mAdvert == null) {
			return;
		}
		final String customDataLine1 = mAdvert.getCustomDataLine1();
		final String customDataLine2 = mAdvert.getCustomDataLine2();

		final String customDataTitle = mAdvert.getCustomDataTitle();
		final String addressLine = XBAddress.getLocale(mAdvert.contactAddress, false, false);

		// The custom-data title takes precedence over the advert's own title.
		title = TextUtils.isEmpty(customDataTitle) ? mAdvert.title : customDataTitle;

		summaryInfo = title != null && title.equalsIgnoreCase(customDataLine1) || TextUtils.isEmpty(customDataLine1) ? "" : customDataLine1;
		// The first summary line is dropped when it is empty or repeats the title, ignoring case.
		summaryInfo = TextUtils.isEmpty(customDataLine1) || customDataLine1.equalsIgnoreCase(title) ? "" : customDataLine1;
		final boolean showTextSummaryInfoLine = (!TextUtils.isEmpty(summaryInfo) &&
				(!TextUtils.isEmpty(customDataLine2) || (!TextUtils.isEmpty(addressLine) && !addressLine.equalsIgnoreCase(summaryInfo))));
		summaryInfo += showTextSummaryInfoLine ? "\n" : "";
		summaryInfo += TextUtils.isEmpty(customDataLine2) ? ((TextUtils.isEmpty(addressLine) || addressLine.equalsIgnoreCase(summaryInfo)) ? "" : addressLine) : customDataLine2;
		titleMaxLine = (showTextSummaryInfoLine && hasPriceAttribute) ? 1 : 2;
		summaryVisibility = TextUtils.isEmpty(summaryInfo) ? View.GONE : View.VISIBLE;
		summaryMaxLine = (showTextSummaryInfoLine || (!hasPriceAttribute)) ? 2 : 1;

		horizontalTitleMaxLine = 1;
		// With a price shown, the horizontal view shows only the address on one line; otherwise it
		// mirrors the vertical summary.
		if (hasPriceAttribute) {
			horizontalSummaryInfo = XBAddress.getLocale(mAdvert.contactAddress, false, false);
			horizontalSummaryMaxLine = 1;
			horizontalSummaryVisibility = TextUtils.isEmpty(horizontalSummaryInfo) ? View.GONE : View.VISIBLE;
		}
		else {
			horizontalSummaryInfo = summaryInfo;
			horizontalSummaryMaxLine = summaryMaxLine;
			horizontalSummaryVisibility = summaryVisibility;
		}
	}

	/**
	 * A null result from ImageHelper is replaced by an empty list, so callers never receive null.
	 */
	public List<XBPicture> getDetailImages() {
		if (mDetailImages == null) {
			mDetailImages = ImageHelper.getImagesForDetailGallery(mAdvert);
		}
		if (mDetailImages == null) {
			mDetailImages = new ArrayList<>();
		}
		return mDetailImages;
	}

	/**
	 * Each insertion getter runs initInsertionState while its field is null, then fills a default,
	 * so init runs at most once per getter.
	 */
	public String getInsertionDateText() {
		if (mInsertionDate == null) {
			initInsertionState();
		}
		if (mInsertionDate == null) {
			mInsertionDate = "";
		}
		return mInsertionDate;
	}

	public int getInsertionStateBg() {
		if (mInsertionStateBg == null) {
			initInsertionState();
		}
		if (mInsertionStateBg == null) {
			mInsertionStateBg = R.drawable.round_corner_gray_bg;
		}
		return mInsertionStateBg;
	}

	public int getInsertionStateTextColor() {
		if (mInsertionStateTextColor == null) {
			initInsertionState();
		}
		if (mInsertionStateTextColor == null) {
			mInsertionStateTextColor = android.R.color.white;
		}
		return mInsertionStateTextColor;
	}

	public String getInsertionStatusText() {
		if (mInsertionStatus == null) {
			initInsertionState();
		}
		if (mInsertionStatus == null) {
			mInsertionStatus = "";
		}
		return mInsertionStatus;
	}

	/**
	 * Branch order decides the state: the first matching flag wins, so an advert that is both
	 * expiring soon and active shows as expiring soon.
	 */
	private void initInsertionState() {
		final String txt_on = trans("apps.onlineto");
		final String txt_exp = trans("apps.dateexpired");
		final String txt_active = trans("apps.active");
		final String txt_inPreview = trans("apps.inpreview");
		if (mAdvert != null) {
			if (mAdvert.isDraft()) {
				mInsertionStatus = trans("apps.draft");
				mInsertionDate = trans("apps.datecreate") + " " + XBUtils.format(mAdvert.modified);
				mInsertionStateBg = R.drawable.round_corner_gray_bg;
				mInsertionStateTextColor = android.R.color.white;
			}
			else if (mAdvert.isDeactivated()) {
				mInsertionStatus = trans("apps.inactive");
				mInsertionDate = trans("apps.datedeactivate") + " " + XBUtils.format(mAdvert.modified);
				mInsertionStateBg = R.drawable.round_corner_red_bg;
				mInsertionStateTextColor = android.R.color.white;
			}
			else if (mAdvert.isToApprove()) {
				mInsertionStatus = txt_inPreview;
				// The shown online-until date is the day returned by getMeYesterday for the
				// expiry, not the expiry itself.
				mInsertionDate = txt_on + " " + XBUtils.format(XBUtils.getMeYesterday(mAdvert.expiring));
				mInsertionStateBg = R.drawable.round_corner_orange_bg;
				mInsertionStateTextColor = android.R.color.white;
			}
			else if (mAdvert.isNew()) {
				mInsertionStatus = "";
				mInsertionDate = "";
				mInsertionStateBg = R.drawable.round_corner_gray_bg;
				mInsertionStateTextColor = android.R.color.white;
			}
			else if (mAdvert.isDeleted()) {
				mInsertionStatus = "";
				mInsertionDate = "";
				mInsertionStateBg = R.drawable.round_corner_gray_bg;
				mInsertionStateTextColor = android.R.color.white;
			}
			else if (mAdvert.isActiveCheckPicture()) {
				mInsertionStatus = txt_active;
				mInsertionDate = txt_on + " " + XBUtils.format(XBUtils.getMeYesterday(mAdvert.expiring));
				mInsertionStateBg = R.drawable.round_corner_green_bg;
				mInsertionStateTextColor = android.R.color.white;
			}
			else if (mAdvert.isToApproveCheckPicture()) {
				mInsertionStatus = txt_inPreview;
				mInsertionDate = txt_on + " " + XBUtils.format(XBUtils.getMeYesterday(mAdvert.expiring));
				mInsertionStateBg = R.drawable.round_corner_orange_bg;
				mInsertionStateTextColor = android.R.color.white;
			}
			else if (mAdvert.isExpiringSoon()) {
				mInsertionStatus = trans("apps.expiringsoon");
				mInsertionDate = txt_exp + " " + XBUtils.format(mAdvert.expiring);
				mInsertionStateBg = R.drawable.round_corner_expires_soon_bg;
				// All text colors here are resource ids, not resolved colors, so callers must
				// resolve them.
				mInsertionStateTextColor = R.color.error_red;
			}
			else if (mAdvert.isActive()) {
				mInsertionStatus = txt_active;
				mInsertionDate = txt_on + " " + XBUtils.format(XBUtils.getMeYesterday(mAdvert.expiring));
				mInsertionStateBg = R.drawable.round_corner_green_bg;
				mInsertionStateTextColor = android.R.color.white;
			}
			else if (mAdvert.isExpired()) {
				mInsertionStatus = trans("apps.expired");
				mInsertionDate = txt_exp + " " + XBUtils.format(mAdvert.expiring);
				mInsertionStateBg = R.drawable.round_corner_expired_bg;
				mInsertionStateTextColor = android.R.color.white;
			}
		}
	}

	private String trans(final String key) {
		return LocalizationManager.instance().getText(key);
	}

	/**
	 * Parsed at most once; a missing advert or JSON gives an empty list, so the result is never
	 * null.
	 */
	private XBPlacementList getPlacementList() {
		if (mPlacementList == null) {
			if (mAdvert != null && mAdvert.placementsJson != null) {
				mPlacementList = XBPlacementList.deserialize(mAdvert.placementsJson);
			}
			else {
				mPlacementList = new XBPlacementList();
			}
		}
		return mPlacementList;
	}

	/**
	 * Only a found placement is cached; when none passes isCembra, each call scans the cached list
	 * again and returns null.
	 */
	public XBPlacementList.XBPlacement getPlacement1() {
		if (mPlacement1 == null) {
			for (final XBPlacementList.XBPlacement placement : getPlacementList()) {
				if (placement.isCembra()) {
					mPlacement1 = placement;
					break;
				}
			}
		}
		return mPlacement1;
	}

	public boolean hasPlacement1() {
		return getPlacement1() != null;
	}
}
