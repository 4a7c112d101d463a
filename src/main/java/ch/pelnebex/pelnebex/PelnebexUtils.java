package ch.pelnebex.pelnebex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBCategory;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * App-wide helpers of the older screens: dates, numbers, gallery sizes, tracking values.
 */
public final class PelnebexUtils {

    private static final String TAG = "PelnebexUtils";

    /** Erotic and non-Swiss listings are not editable in the app (the website handles them). */
    public static final boolean EROTIC_INSERTION_ENABLE = false;
    public static final boolean NONSWISS_INSERTION_ENABLE = false;

    /** Gallery pictures are 4:3, card galleries 16:9. */
    private static final float GALLERY_RATIO = 3f / 4f;
    private static final float CARD_GALLERY_RATIO = 9f / 16f;

    private static final String DATE_FORMAT = "dd.MM.yyyy";
    private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private PelnebexUtils() {
    }

    /** Logs an exception caught in a UI step; where names the step. */
    public static void toastException(Exception e, String where) {
        Log.e(TAG, where, e);
    }

    /** Date as shown to users, e.g. "31.12.2024"; "" for null. */
    public static String format(Date date) {
        return date == null ? "" : new SimpleDateFormat(DATE_FORMAT, locale()).format(date);
    }

    public static String formatNumber(Number number) {
        return number == null ? "" : NumberFormat.getNumberInstance(locale()).format(number);
    }

    /** Whole days from start to end (negative when end is earlier). */
    public static long getDaysBetweenTwoDates(Date start, Date end) {
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    /** The day before date, same time of day. */
    public static Date getMeYesterday(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTime();
    }

    /** Now, in the form getDateFromString reads. */
    public static String getCurrentTimeStamp() {
        return new SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US).format(new Date());
    }

    /** Reads a getCurrentTimeStamp value; null when it does not parse. */
    public static Date getDateFromString(String value) {
        try {
            return new SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US).parse(value);
        } catch (ParseException e) {
            Log.e(TAG, "getDateFromString(" + value + ")", e);
            return null;
        }
    }

    /** The app's version name, "" when it can't be read. */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Host of an external listing's link (e.g. "www.example.ch"), "" for the app's own listings. */
    public static String getExternalHost(XBAdvertDetail advert) {
        if (advert == null || TextUtils.isEmpty(advert.externalUrl)) {
            return "";
        }
        String host = Uri.parse(advert.externalUrl).getHost();
        return host == null ? "" : host;
    }

    /** The price as tracked: "0" for free, otherwise the plain number. */
    public static String getPricesMapItem(XBAdvertDetail advert) {
        if (advert == null) {
            return "";
        }
        double price = advert.price;
        return price == Math.rint(price) ? String.valueOf((long) price) : String.valueOf(price);
    }

    /** The category path for tracking, root first, e.g. "Vehicles/Cars"; "" without a category. */
    public static String extractCategoryTracking(XBCategory category) {
        StringBuilder sb = new StringBuilder();
        for (XBCategory c = category; c != null; c = c.getParent()) {
            if (c.getName() != null) {
                sb.insert(0, sb.length() > 0 ? c.getName() + "/" : c.getName());
            }
        }
        return sb.toString();
    }

    /** True for the car category (XBCategory.CAR_ID) and the categories under it. */
    public static boolean isAutoScout(XBCategory category) {
        return category != null && category.getParentIds().contains(XBCategory.CAR_ID);
    }

    /** True for the motorbike category (XBCategory.MOTO_ID) and the categories under it. */
    public static boolean isMotoScout(XBCategory category) {
        return category != null && category.getParentIds().contains(XBCategory.MOTO_ID);
    }

    /** Sizes a full-width gallery view to 4:3 for the given width. */
    public static void setGalleryViewSize(int width, View view) {
        setSize(view, width, Math.round(width * GALLERY_RATIO));
    }

    /** Sizes a card gallery view to 16:9 for the given width. */
    public static void setCardGalleryViewSize(int width, View view) {
        setSize(view, width, Math.round(width * CARD_GALLERY_RATIO));
    }

    private static void setSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    /** Sets the view's content description and tells accessibility services about it. */
    public static void notifySetContentDescription(View view, String description) {
        if (view == null) {
            return;
        }
        view.setContentDescription(description);
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /** Shares text through the system chooser. */
    public static void shareWithAppChooser(Activity activity, String subject, String text, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    private static Locale locale() {
        Locale l = LocalizationManager.getLocale();
        return l != null ? l : Locale.getDefault();
    }
}
