/*
 * Answers which contact channels an advert offers, using its external URL, its messenger flag and
 * its contact types; every check returns false for a null advert.
 */
package ch.pelnebex.pelnebex.utils;

import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;

/**
 * Advert utilities for helping with advert specific questions.
 */

public class AdvertUtils {

    public static boolean isExternalAdvert(XBAdvertDetail advertDetail) {
        return advertDetail != null && !TextUtils.isEmpty(advertDetail.externalUrl);
    }

    /**
     * Mail and messenger both require the Form contact type and split on isMessengerEnabled, so at
     * most one of them is true; adverts with a non-empty externalUrl get neither.
     */
    public static boolean isAllowMail(XBAdvertDetail advertDetail) {
        if (advertDetail == null || advertDetail.isMessengerEnabled || isExternalAdvert(advertDetail)) {
            return false;
        }
        return advertDetail.getContactTypes().contains(XBAdvertDetail.XBAdvertContactType.Form);
    }

    public static boolean isAllowMailOnly(XBAdvertDetail advertDetail) {
        return isAllowMail(advertDetail) && !isAllowPhone(advertDetail);
    }

    public static boolean isAllowMessenger(XBAdvertDetail advertDetail) {
        if (advertDetail == null || !advertDetail.isMessengerEnabled || isExternalAdvert(advertDetail)) {
            return false;
        }
        return advertDetail.getContactTypes().contains(XBAdvertDetail.XBAdvertContactType.Form);
    }

    public static boolean isAllowMessengerOnly(XBAdvertDetail advertDetail) {
        return isAllowMessenger(advertDetail) && !isAllowPhone(advertDetail);
    }

    /**
     * Unlike mail and messenger, phone ignores externalUrl, so an external advert can still allow
     * phone.
     */
    public static boolean isAllowPhone(XBAdvertDetail advertDetail) {
        return  advertDetail != null && advertDetail.getContactTypes().contains(XBAdvertDetail.XBAdvertContactType.Phone);
    }

}
