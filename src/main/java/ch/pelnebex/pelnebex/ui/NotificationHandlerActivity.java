/*
 * Routes a tapped notification, then closes itself at once. An advertId extra other than -1 opens
 * that advert's detail screen, and a missing extra opens MainActivity. isTaskRoot tells whether
 * other activities of the app lie below in the task, and that changes the flags and extras sent.
 * Each path records a tracking event through the injected TrackingManager.
 */
package ch.pelnebex.pelnebex.ui;

import android.content.Intent;
import android.os.Bundle;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.MainActivity;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.domain.model.detail.DetailOpenedFrom;
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBNotificationsList;
import ch.xmedia.mobile.xmkit.common.Log;

import javax.inject.Inject;

public class NotificationHandlerActivity extends Hilt_NotificationHandlerActivity {

    private final String TAG = NotificationHandlerActivity.class.getSimpleName();

    @Inject
    TrackingManager trackingUseCase;

    public static final String EXTRA_ADVERT_ID = "advertId";

    /**
     * Read from the intent that the notification opened. A value of -1 means no specific advert,
     * so the list is opened. The value is reset after each use, so an id is consumed only once.
     */
    public static int advertId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(TAG, "onCreate NotificationActivity savedInstanceState = " + savedInstanceState);
        // -1 is both the default for a missing extra and the value that selects the list path.
        advertId = getIntent().getIntExtra(EXTRA_ADVERT_ID, -1);

        if (advertId != -1) {
            openSingleDetail();

        } else {
            openList();

        }

        finish();
    }

    private void openList() {

        // If this activity is not the task root, the app already had activities below it, so
        // MainActivity is brought back with tab 1 and the activities above it cleared, rather than
        // started fresh.
        final boolean isAppRunning = !isTaskRoot();

        Intent intent = new Intent(this, MainActivity.class);
        if (isAppRunning) {
            Log.v(TAG, "openList: isAppRunning back to MainActivity");
            intent.putExtra("current_tab", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            Log.v(TAG, "openList: start new MainActivity");
        }

        // Set on both paths of openList, whether or not the app was already running.
        intent.putExtra("from-notification", true);
        startActivity(intent);

        trackingUseCase.trackEvent("app_Interaction_PI-Notifications", "View_Notificationlist", "eventLabel", "From_Message");

    }

    private void openSingleDetail() {

        Log.v(TAG, "openSingleDetail:");
        // The advert object is used below only to fill the tracking call.
        final XBAdvertDetail xbAdvertDetail = XBAdvertDetail.getOrCreateXBAdvertDetail(advertId);
        final Intent intent = new Intent(this, ListingDetailActivity.class);

        final boolean isAppRunning = !isTaskRoot();
        // Tells the detail screen whether an earlier activity of the app exists below it in the
        // task.
        intent.putExtra("hasPreviousActivity", isAppRunning);
        // The id is sent as a String under listingId.
        intent.putExtra("listingId", String.valueOf(advertId));
        intent.putExtra("openedFrom", DetailOpenedFrom.SINGLE_NOTIFICATION);

        intent.putExtra("isOnlyActive", true);
        startActivity(intent);

        // Marks the advert as viewed in the notifications list before the static id is cleared.
        XBNotificationsList.instance().notifyUpdateUnwatchedCountByViewingAdvert(advertId);
        advertId = -1;

        // A null advert language is tracked as an empty string, and the position is always "1".
        trackingUseCase.trackViewDetail(String.valueOf(xbAdvertDetail.id), PelnebexUtils.getExternalHost(xbAdvertDetail), PelnebexUtils.getPricesMapItem(xbAdvertDetail), xbAdvertDetail.language == null ? "" : xbAdvertDetail.language, "(not set)", String.valueOf(1), "From_Notification_Message", TrackingUtils.Companion.getTrackingCategoryLayers(xbAdvertDetail.getCategory()));

    }

}
