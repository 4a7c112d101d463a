/*
 * Decides, from remote settings in XBSettings, whether the device OS or the installed app version
 * is too old, and reports at most one alert per check to a listener. retire runs four checks in
 * priority order. It first compares the Android SDK level with a minimum, then compares the app
 * version with the minimal, next-minimal and newest versions. The two softer alerts are throttled
 * through one last-alert timestamp stored via PreferencesUtils. Both alerts share that timestamp,
 * and it is cleared once no check applies. Each alert is delivered as an AppRetirementData holding
 * a localized title, a message and the actions the user may pick.
 */
package ch.pelnebex.pelnebex.helper;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import ch.pelnebex.pelnebex.PelnebexApplication;
import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.helper.AppRetirementManager.AppRetirementData.AppRetirementType;
import ch.pelnebex.pelnebex.helper.AppRetirementManager.AppRetirementData.IAppRetirementAction;
import ch.pelnebex.pelnebex.utils.PreferencesUtils;
import ch.pelnebex.pelnebex.utils.VersionUtils;
import ch.xmedia.mobile.xbasesdk.common.XBSettings;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppRetirementManager {

    /**
     * 86,400,000 ms fits in an int, but multiplying it by a day count can overflow, hence the long
     * casts in the period getters.
     */
    private final static int DAY_MILLIS = 1000 * 60 * 60 * 24;

    /**
     * Together these two keys address the stored last alert timestamp; the second is passed to
     * PreferencesUtils as the reference name.
     */
    private final static String SRF_SETTING_LAST_ALERT_DATE_KEY = "_srf_ret_last_alert_date_key_";
    private final static String SRF_SETTING_REF_NAME = "_ret_setting_";

    private final static String TEXT_KEY_RETIRED_ALERT_TITLE = "apps.appretirement.alert4.title";
    private final static String TEXT_KEY_RETIRED_ALERT_MESSAGE = "apps.appretirement.alert4.message.android";
    private final static String TEXT_KEY_OUT_OF_DATE_ALERT_MESSAGE = "apps.appretirement.alert3.message";
    private final static String TEXT_KEY_NEW_VERSION_AVAILABLE_ALERT_TITLE = "apps.appretirement.alert1.title";
    private final static String TEXT_KEY_NEW_VERSION_AVAILABLE_ALERT_MESSAGE = "apps.appretirement.alert1.message";
    private final static String TEXT_KEY_RETIRE_SOON_ALERT_MESSAGE = "apps.appretirement.alert2.message";
    private final static String TEXT_KEY_UPDATE_LATER = "apps.appretirement.button.updatelater";
    private final static String TEXT_KEY_UPDATE_NOW = "apps.appretirement.button.updatenow";

    /**
     * Only the first matching case fires, so a retired device never also gets an out-of-date
     * alert. Retired and out-of-date alerts are sent on every call with no throttling. Retire-soon
     * and new-version alerts are sent only when no date is stored or when more than the configured
     * period has passed. A null listener returns before any check, so the stored date stays
     * untouched.
     */
    public void retire(IAppRetirementListener listener) {

        if (listener == null) {
            return;
        }

        String version = getVersion();
        int[] parts = VersionUtils.getVersionParts(version);

        if (isAppRetired()) {
            listener.onAppRetired(createDataForRetired());
        } else {
            if (isAppOutOfDate(parts)) {
                listener.onAppRetired(createDataForOutOfDate());
            } else {
                if (isAppSoonRetired(parts)) {
                    Date now = new Date();
                    Date lastAlertDate = getLastAlertDate();
                    // The comparison is strict. With a 7-day period of 604,800,000 ms, an alert
                    // stored exactly that long ago does not repeat, but one stored 604,800,001 ms
                    // ago does.
                    if (lastAlertDate == null || (now.getTime() - lastAlertDate.getTime() > getRetireSoonPeriod())) {
                        // The date is saved before the listener runs, so the alert counts as shown
                        // even if the listener throws.
                        setLastAlertDate();
                        listener.onAppRetired(createDataForRetireSoon());
                    }
                } else {
                    if (isNewAppVersionAvailable(parts)) {
                        Date now = new Date();
                        Date lastAlertDate = getLastAlertDate();
                        // Reads the same stored date as the retire-soon branch, so a recent
                        // retire-soon alert also holds back this one.
                        if (lastAlertDate == null || (now.getTime() - lastAlertDate.getTime() > getNewAppPeriod())) {
                            setLastAlertDate();
                            listener.onAppRetired(createDataForNewAppVersionAvailable());
                        }
                    } else {
                        // Clearing the date once the app is current means a later retire-soon or
                        // new-version alert appears at once, rather than waiting out an old
                        // period.
                        resetLastAlertDate();
                    }
                }
            }
        }

    }

    /**
     * Returns this package's versionName, or null if the package lookup throws; the exception is
     * only printed.
     */
    private String getVersion() {
        String version = null;
        try {
            PackageInfo packageInfo = PelnebexApplication.getAppContext().getPackageManager()
                    .getPackageInfo(PelnebexApplication.getAppContext().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns null when nothing or an empty string is stored, as after resetLastAlertDate, and
     * retire treats that as never having alerted.
     */
    private Date getLastAlertDate() {
        Date lastAlertDate = null;

        String lastAlertDateValue = PreferencesUtils.getSRFStringValue(SRF_SETTING_LAST_ALERT_DATE_KEY,
                null, SRF_SETTING_REF_NAME);
        if (!TextUtils.isEmpty(lastAlertDateValue)) {
            lastAlertDate = PelnebexUtils.getDateFromString(lastAlertDateValue);
        }

        return lastAlertDate;
    }

    private void setLastAlertDate() {
        PreferencesUtils.setSRFStringValue(SRF_SETTING_LAST_ALERT_DATE_KEY,
                PelnebexUtils.getCurrentTimeStamp(), SRF_SETTING_REF_NAME);
    }

    private void resetLastAlertDate() {
        PreferencesUtils.setSRFStringValue(SRF_SETTING_LAST_ALERT_DATE_KEY, "", SRF_SETTING_REF_NAME);
    }

    private boolean isAppRetired() {
        int currentSDKRevision = Build.VERSION.SDK_INT;
        int minimalSDKRevision = getMinimalOSVersion();

        // A minimum of -1 or lower turns the check off. Example: with a minimum of 24, a device at
        // SDK 23 gives true, and a device at SDK 24 or above gives false.
        return (minimalSDKRevision > -1 && currentSDKRevision < minimalSDKRevision);

    }

    private boolean isAppSoonRetired(int[] versionParts) {
        int[] nextMinimalRevision = getNextMinimalAppVersion();
        // Passes the reference version first and the current version second, the same order used
        // by the other two version checks.
        return VersionUtils.isCurrentVersionOlder(nextMinimalRevision, versionParts);
    }

    private boolean isAppOutOfDate(int[] versionParts) {
        int[] minimalRevision = getMinimalAppVersion();
        return VersionUtils.isCurrentVersionOlder(minimalRevision, versionParts);
    }

    private boolean isNewAppVersionAvailable(int[] versionParts) {
        int[] latestRevision = getNewestAppVersion();
        return VersionUtils.isCurrentVersionOlder(latestRevision, versionParts);
    }

    private int getMinimalOSVersion() {
        return XBSettings.instance().getVersionAndroidMinimal();
    }

    private int[] getMinimalAppVersion() {
        // When the setting is null or empty, this falls back to {0, 0, 0}; the next two getters
        // use the same fallback.
        int[] parts = new int[]{0, 0, 0};
        String sVersion = XBSettings.instance().getVersionAppMinimal();
        if (!TextUtils.isEmpty(sVersion))
            parts = VersionUtils.getVersionParts(sVersion);

        return parts;
    }

    private int[] getNextMinimalAppVersion() {
        int[] parts = new int[]{0, 0, 0};
        String sVersion = XBSettings.instance().getVersionAppMinimalNext();
        if (!TextUtils.isEmpty(sVersion))
            parts = VersionUtils.getVersionParts(sVersion);

        return parts;
    }

    private int[] getNewestAppVersion() {
        int[] parts = new int[]{0, 0, 0};
        String sVersion = XBSettings.instance().getVersionAppCurrent();
        if (!TextUtils.isEmpty(sVersion))
            parts = VersionUtils.getVersionParts(sVersion);

        return parts;
    }

    private long getNewAppPeriod() {
        int days = XBSettings.instance().getVersionAlertPeriodNewAvailable();
        // Example: 30 days gives 30 × 86,400,000 = 2,592,000,000 ms, above the int maximum of
        // 2,147,483,647. The cast to long must therefore happen before the multiplication.
        return (long) days * DAY_MILLIS;
    }

    private long getRetireSoonPeriod() {
        int days = XBSettings.instance().getVersionAlertPeriodRetireSoon();
        // Uses the same cast before the multiplication as getNewAppPeriod. A period of 0 days lets
        // the alert repeat whenever any time at all has passed.
        return (long) days * DAY_MILLIS;
    }

    private AppRetirementData createDataForRetired() {
        AppRetirementData data = new AppRetirementData(AppRetirementType.Retired);
        data.title = LocalizationManager.instance().getText(TEXT_KEY_RETIRED_ALERT_TITLE);
        // The {0} placeholder in the localized message is filled with the Android version name of
        // the minimal SDK level, so the user sees which OS release is needed.
        data.message = LocalizationManager.instance().getText(TEXT_KEY_RETIRED_ALERT_MESSAGE).replace("{0}",
                DeviceInformer.getVersionNameOfAndroidOS(getMinimalOSVersion()));
        // The only action is a plain acknowledgement with ActionType.None; neither update nor
        // postpone is offered.
        data.actions.add(new IAppRetirementAction() {
            @Override
            public String getName() {
                return LocalizationManager.instance().getText("apps.action.ok");
            }

            @Override
            public ActionType getActionType() {
                return ActionType.None;
            }
        });

        return data;
    }

    private AppRetirementData createDataForOutOfDate() {
        AppRetirementData data = new AppRetirementData(AppRetirementType.OutOfDate);
        // Reuses the new-version title. Only an Update action is added, so the user cannot
        // postpone.
        data.title = LocalizationManager.instance().getText(TEXT_KEY_NEW_VERSION_AVAILABLE_ALERT_TITLE);
        data.message = LocalizationManager.instance().getText(TEXT_KEY_OUT_OF_DATE_ALERT_MESSAGE);
        data.actions.add(new IAppRetirementAction() {
            @Override
            public String getName() {
                return LocalizationManager.instance().getText(TEXT_KEY_UPDATE_NOW);
            }

            @Override
            public ActionType getActionType() {
                return ActionType.Update;
            }
        });

        return data;
    }

    private AppRetirementData createDataForRetireSoon() {
        AppRetirementData data = new AppRetirementData(AppRetirementType.RetireSoon);
        data.title = LocalizationManager.instance().getText(TEXT_KEY_NEW_VERSION_AVAILABLE_ALERT_TITLE);
        data.message = LocalizationManager.instance().getText(TEXT_KEY_RETIRE_SOON_ALERT_MESSAGE);
        // Postpone is added before Update. The new-version data below adds the same two actions in
        // the same order.
        data.actions.add(new IAppRetirementAction() {
            @Override
            public String getName() {
                return LocalizationManager.instance().getText(TEXT_KEY_UPDATE_LATER);
            }

            @Override
            public ActionType getActionType() {
                return ActionType.Postpone;
            }
        });
        data.actions.add(new IAppRetirementAction() {
            @Override
            public String getName() {
                return LocalizationManager.instance().getText(TEXT_KEY_UPDATE_NOW);
            }

            @Override
            public ActionType getActionType() {
                return ActionType.Update;
            }
        });

        return data;
    }

    private AppRetirementData createDataForNewAppVersionAvailable() {
        AppRetirementData data = new AppRetirementData(AppRetirementType.NewAppVersionAvailable);
        data.title = LocalizationManager.instance().getText(TEXT_KEY_NEW_VERSION_AVAILABLE_ALERT_TITLE);
        data.message = LocalizationManager.instance().getText(TEXT_KEY_NEW_VERSION_AVAILABLE_ALERT_MESSAGE);
        data.actions.add(new IAppRetirementAction() {
            @Override
            public String getName() {
                return LocalizationManager.instance().getText(TEXT_KEY_UPDATE_LATER);
            }

            @Override
            public ActionType getActionType() {
                return ActionType.Postpone;
            }
        });
        data.actions.add(new IAppRetirementAction() {
            @Override
            public String getName() {
                return LocalizationManager.instance().getText(TEXT_KEY_UPDATE_NOW);
            }

            @Override
            public ActionType getActionType() {
                return ActionType.Update;
            }
        });

        return data;
    }

    /**
     * Called at most once per retire call, always with a non-null data object.
     */
    public interface IAppRetirementListener {
        void onAppRetired(AppRetirementData data);
    }

    /**
     * A plain carrier with public mutable fields. The package-private constructor means only code
     * in this package creates it. The actions list starts empty and is filled by the method that
     * creates the object.
     */
    public static class AppRetirementData {

        public interface IAppRetirementAction {
            enum ActionType {
                None, Update, Postpone
            }

            String getName();

            ActionType getActionType();
        }

        public enum AppRetirementType {
            NewAppVersionAvailable, RetireSoon, OutOfDate, Retired
        }

        public String title;

        public String message;

        public AppRetirementType type;

        public List<IAppRetirementAction> actions = new ArrayList<>();

        AppRetirementData(AppRetirementType type) {
            this.type = type;
        }
    }

}
