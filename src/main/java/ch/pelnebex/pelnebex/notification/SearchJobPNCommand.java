/*
 * Turns a search-job push into a system notification built from the user's unwatched job adverts.
 * execute checks the payload and app versions and makes sure the SDK has a device token, then
 * refreshes the shared notifications list. The refresh listener shows an advert notification when
 * exactly one unwatched advert exists and an inbox-style summary when there are more. The advert
 * ids live in mAdvertIds, which the success callback fills and buildMultiHitNotification reads. No
 * notification appears when validation fails, no token is available, the refresh fails, nothing is
 * unwatched, or another favourites fetch is already running.
 */
package ch.pelnebex.pelnebex.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.ui.NotificationHandlerActivity;
import ch.pelnebex.pelnebex.ui.component.ListNotificationFragment;
import ch.xmedia.mobile.xbasesdk.model.XBAPIOperationManager;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xbasesdk.model.XBNotification;
import ch.xmedia.mobile.xbasesdk.model.XBNotificationsList;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;
import ch.xmedia.mobile.xmkit.network.IResponseCallBack;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;

public class SearchJobPNCommand extends PushNotificationCommand {

    /**
     * Replaced rather than cleared, on each execute and again in the success callback, so the
     * build methods read the ids from the most recent refresh.
     */
    private ArrayList<Integer> mAdvertIds = new ArrayList<>();

    @Override
    public void execute(final Context context, PushNotification pn) {
        if (!pn.isPayloadVersionValid("1.0")) {
            return;
        }
        if (!pn.isAppVersionValid(context)) {
            return;
        }
        // The list request runs only with a device token. When the SDK has none, the token saved
        // by RegistrationIntentService is restored; if none is saved, the push is dropped.
        if (TextUtils.isEmpty(XBNotification.getDeviceTokenString())) {
            String storedToken = RegistrationIntentService.getStoredFcmToken(context);
            if(TextUtils.isEmpty(storedToken)){
                return;
            }
            XBNotification.setDeviceTokenString(storedToken);
        }
        mAdvertIds = new ArrayList<Integer>();
        final XBNotificationsList notifications = XBNotificationsList.instance();
        // Uses the channel id created in RegistrationIntentService.init; the content and tap
        // intent are filled in later by the chosen build method.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "notification_channel")
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setTicker(pn.title);

        final XBModelListener listener = new XBModelListener();
        listener.setOnSuccess(new IResponseCallBack<Serializable>() {
            @Override
            public void onCallBack(APIOperationResult<Serializable> response) {
                if (notifications == null) {
                    return;
                }
                // The listener removes itself, so later refreshes of the shared list do not run
                // this push's logic again.
                notifications.removeListener(listener);
                // With nothing unwatched there is nothing to announce, so no notification is
                // shown.
                if (notifications.getUnWatchedCount() <= 0) {
                    return;
                }
                mAdvertIds = new ArrayList<Integer>();
                mAdvertIds.addAll(notifications.getUnwatchedAdvertDetailIds());
                int unreadCount = mAdvertIds.size();

                // Example: three unwatched ids give the summary, and one id gives the advert
                // notification for the advert returned by getOrCreateXBAdvertDetail.
                if (unreadCount > 1) {
                    buildMultiHitNotification(context, notificationBuilder, pn);
                } else if (unreadCount == 1) {
                    XBAdvertDetail advert = XBAdvertDetail.getOrCreateXBAdvertDetail(mAdvertIds.get(0));
                    if (advert != null && advert.isFullyPopulated == false) {
                        // Both success and failure of the fetch build the notification;
                        // buildAdvertNotification still drops it if the advert's UI data is not
                        // populated.
                        XBModelListener listener = new XBModelListener().setOneTimeCall(true);
                        advert.addListener(
                                listener.onSuccess(result -> {
                                    buildAdvertNotification(context, notificationBuilder, pn, advert);
                                })
                                        .onFailure(result -> {
                                            buildAdvertNotification(context, notificationBuilder, pn, advert);
                                        })
                        );
                        advert.fetchAdvertDetail();
                    } else if (advert != null) {
                        buildAdvertNotification(context, notificationBuilder, pn, advert);
                    } else {
                        buildMultiHitNotification(context, notificationBuilder, pn);
                    }
                } else {
                    buildMultiHitNotification(context, notificationBuilder, pn);
                }
            }
        });
        // On failure the listener is only removed, and no notification is shown for this push.
        listener.setOnFailure(new IResponseCallBack<String>() {
            @Override
            public void onCallBack(APIOperationResult<String> response) {
                if (notifications != null) {
                    notifications.removeListener(listener);
                }
            }
        });

        // The refresh is skipped while the favourites fetch stored in ListNotificationFragment is
        // running, so this path does not start a second update of the list; the new operation is
        // stored there for the next check.
        if (notifications != null && !XBAPIOperationManager.isOperationInProgess(ListNotificationFragment.sFetchFavsOperation)) {
            notifications.addListener(listener);
            ListNotificationFragment.sFetchFavsOperation = notifications.update();
        }
    }



    private void buildAdvertNotification(final Context context, final NotificationCompat.Builder notificationBuilder, final PushNotification pn, XBAdvertDetail advert) {


        // Returns without showing anything when the advert has no populated UI data.
        if (advert.advertUI == null || !advert.advertUI.isPopulated) {
            return;
        }

        // Tapping opens NotificationHandlerActivity with this advert's id.
        notificationBuilder.setContentIntent(getPendingIntent(context, advert.id));
        notificationBuilder.setContentText(pn.message);
        notificationBuilder.setContentTitle(pn.title);


        if(!TextUtils.isEmpty(advert.getThumbUrl() )){

            // Downloads the thumbnail off the main thread. onPostExecute runs on the main thread
            // and shows the notification with or without the image, because any exception yields
            // null.
            new AsyncTask<String, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(String... strings) {
                    try {
                        URL url = new URL(strings[0]);
                        //Making url connection for getting bitmap
                        try (InputStream in = FirebasePerfUrlConnection.openStream(url)) {
                            Bitmap bmp = BitmapFactory.decodeStream(in);
                            return bmp;
                        }
                    } catch (Exception e) {
                        return null;
                    }
                }
                @Override
                protected void onPostExecute(Bitmap bmp) {
                    if(bmp!=null)
                        notificationBuilder.setLargeIcon(bmp);
                    showNotification(context, notificationBuilder, pn);
                }
            }.execute(advert.getThumbUrl());
        }else {
            showNotification(context, notificationBuilder, pn);
        }

    }


    private PendingIntent getPendingIntent(Context context) {
        return getPendingIntent(context, -1);
    }

    private PendingIntent getPendingIntent(Context context, int advertId) {
        Intent intent = new Intent(context, NotificationHandlerActivity.class);
        // A time-based action makes the Intent differ for PendingIntent matching, so notifications
        // created at different times do not share an intent or its extras.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        Log.v("NotificationActivity", " getPendingIntent: " + " | advertId. = " + advertId);
        // Each notification's intent holds its own advert id; -1 means no single advert.
        intent.putExtra(NotificationHandlerActivity.EXTRA_ADVERT_ID, advertId);
        // The request code is the current time truncated to an int, and FLAG_ONE_SHOT allows the
        // intent to be sent only once.
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private void buildMultiHitNotification(final Context context, final NotificationCompat.Builder notificationBuilder, final PushNotification pn) {
        if (mAdvertIds == null) {
            return;
        }
        notificationBuilder.setContentIntent(getPendingIntent(context));

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // Example: three ids give "3 " followed by the translated multi-title text, used as the
        // title both collapsed and expanded.
        String summaryHeader = mAdvertIds.size() + " " + trans("apps.notification.multi.title");
        inboxStyle.setBigContentTitle(summaryHeader);
        notificationBuilder.setContentTitle(summaryHeader);

        for (int i = 0; i < mAdvertIds.size(); ++i) {
            XBAdvertDetail advert = XBAdvertDetail.getOrCreateXBAdvertDetail(mAdvertIds.get(i));
            // Adverts without populated UI data are skipped, so the list can show fewer lines than
            // the count in the header.
            if (advert == null || advert.advertUI == null || !advert.advertUI.isPopulated) {
                continue;
            }

            inboxStyle.addLine(advert.advertUI.getTitle() + ", " + advert.advertUI.complexPrice);

        }
        notificationBuilder.setSubText(trans("apps.notification.multi.link"));
        notificationBuilder.setStyle(inboxStyle);
        showNotification(context, notificationBuilder, pn);
    }


    /**
     * Returns the text LocalizationManager holds for the key; it is used for the summary header
     * and the sub text.
     */
    private String trans(String key) {
        return LocalizationManager.instance().getText(key);
    }

}
