/*
 * Formatting and lookup helpers layered on Utils. They cover ISO-like date strings, numbers and
 * prices with a dot decimal and apostrophe grouping, display dates in the current language, and
 * id-based lookup and removal in advert lists. The date pattern here is also the one defaultMapper
 * uses, so changing it changes JSON dates too.
 */
package ch.xmedia.mobile.xbasesdk.common;

import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBAttribute;
import ch.xmedia.mobile.xmkit.common.Utils;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class XBUtils extends Utils {

    public static String getDateFormatString() {
        return "yyyy-MM-dd'T'HH:mm:ss";
    }

    /**
     * Parses in the device's default time zone; null, empty or unparseable input gives null.
     * SimpleDateFormat.parse stops at the end of the pattern, so extra characters after the
     * seconds are ignored.
     */
    public static Date getDateFromISO8601String(final String dateString) {
        Date date = null;
        if(!TextUtils.isEmpty(dateString)) {
            SimpleDateFormat sdf = new SimpleDateFormat(getDateFormatString(), Locale.US);
            try {
                date = sdf.parse(dateString);
            } catch (ParseException e) {
                // unparseable dates yield null
            }
        }
        return date;
    }

    public static String getISO8601TimeStamp(final Date date) {
        String isoTimeStamp = null;
        if(date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(getDateFormatString(), Locale.US);
            isoTimeStamp = sdf.format(date);
        }
        return isoTimeStamp;
    }

    public static String formatNumber(final Double value, final XBAttribute attribute) {
        String retString = "";
        if(value != null) {
            String pattern;
            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
            otherSymbols.setDecimalSeparator('.');
            otherSymbols.setGroupingSeparator('\'');
            Format decimalFormat;
            // The id checks come before the type checks, so these ids override the type. For
            // example, 1234567.5 gives "1'234'568" as InputInt (half-even rounding),
            // "1'234'567.50" as InputDecimal and "1'234'567.5" for id 22, each followed by the
            // unit.
            if(attribute.id == 108 || attribute.id == 4) {
                // no grouping, e.g. Baujahr
                pattern = "#";
                decimalFormat = new DecimalFormat(pattern, otherSymbols);
            } else if(attribute.id == 22) {
                // 'PS'
                pattern = "#,###.0";
                decimalFormat = new DecimalFormat(pattern, otherSymbols);
            } else if(attribute.type == XBAttribute.XBAttributeType.InputInt) {
                pattern = "#,###";
                decimalFormat = new DecimalFormat(pattern, otherSymbols);
            } else if(attribute.type == XBAttribute.XBAttributeType.InputDecimal) {
                pattern = "#,###.00";
                decimalFormat = new DecimalFormat(pattern, otherSymbols);
            } else if(attribute.type == XBAttribute.XBAttributeType.InputDate) {
                // x-date: a date format reads the number as milliseconds since 1970
                pattern = "dd-MM-yyyy";
                // Format.format on a SimpleDateFormat treats the Double as milliseconds since the
                // epoch, rendered in the device's time zone.
                decimalFormat = new SimpleDateFormat(pattern, Locale.US);
            } else {
                pattern = "#";
                decimalFormat = new DecimalFormat(pattern, otherSymbols);
            }
            // The unit is always appended after a space, and attribute must be non-null whenever
            // value is.
            retString = decimalFormat.format(value) + " " + attribute.getUnit();
        }
        return retString;
    }

    public static String formatPrice(double price) {
        String pattern;
        String format;
        // Amounts within 0.001 of a whole number count as whole: 1234.0 gives "CHF 1'234.-" and
        // 1234.5 gives "CHF 1'234.50".
        if(Math.abs(price - Math.round(price)) > 0.001) {
            pattern = "###,###,##0.00";
            format = "CHF %s";
        } else {
            pattern = "###,###,##0";
            format = "CHF %s.-";
        }
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator('\'');
        DecimalFormat formatter2 = new DecimalFormat(pattern, otherSymbols);
        String formatted = formatter2.format(price);
        return String.format(LocalizationManager.getLocale(),format, formatted);
    }

    public static String format(Date date) {
        String dateFormat = "dd.MM.yyyy";
        String result = "";
        if(date != null) {
            // Only the language code goes into the locale; with this all-numeric pattern it does
            // not change the order of the fields.
            Locale locale = new Locale(LocalizationManager.instance().getCurrentLanguageIsoCode());
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
            result = sdf.format(date);
        }
        return result;
    }

    public static Date getMeYesterday(final Date date) {
        // Subtracts a fixed 86,400,000 ms, which is 24 hours, so across a daylight-saving change
        // the wall-clock time shifts by an hour.
        return date == null ? null : new Date(date.getTime() - 86400000L);
    }

    public static String formatCount(String count) {
        // count must be a parseable number: "12345" gives "12'345" and "1234.6" gives "1'235",
        // while null or non-numeric text throws.
        double bignumber = Double.parseDouble(count);
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator('\'');
        return new DecimalFormat("#,###", otherSymbols).format(bignumber);
    }

    public static String formatNumber(double number) {
        // TODO check formatting
        final String locale = LocalizationManager.instance().getCurrentLanguageIsoCode();
        // Separators here come from the JDK locale for the current language with country CH, not
        // from the fixed symbols used elsewhere in this class.
        NumberFormat formatter = NumberFormat.getInstance(new Locale(locale, "CH"));
        return formatter.format(number);
    }

    public static boolean listContainsAdvert(List<XBAdvertDetail> adverts, XBAdvertDetail advertDetail) {
        boolean contains = false;
        if(advertDetail != null) {
            contains = listContainsAdvert(adverts, advertDetail.id);
        }
        return contains;
    }

    /**
     * Matches by id only, so a different instance with the same id counts as contained; adverts
     * must be non-null.
     */
    public static boolean listContainsAdvert(List<XBAdvertDetail> adverts, int advertId) {
        for(final XBAdvertDetail advert : adverts) {
            if(advertId == advert.id) {
                return true;
            }
        }
        return false;
    }

    public static void listRemoveAdvert(List<XBAdvertDetail> adverts, XBAdvertDetail advertDetail) {
        if(advertDetail != null) {
            listRemoveAdvert(adverts, advertDetail.id);
        }
    }

    public static void listRemoveAdvert(List<XBAdvertDetail> adverts, int advertId) {
        for(int i=0 ; i<adverts.size() ; i++) {
            XBAdvertDetail advert = adverts.get(i);
            if(advertId == advert.id) {
                // Only the first entry with that id is removed. Breaking right after remove also
                // avoids skipping the element that shifts into index i.
                adverts.remove(i);
                break;
            }
        }
    }

}
