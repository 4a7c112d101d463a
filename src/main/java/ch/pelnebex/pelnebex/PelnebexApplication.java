/*
 * Boots the app process: once the injected collaborators are in place, onCreate wires logging,
 * database, localization, API, member, settings, notification, Facebook, worker,
 * favorites/history, rating-prompt, chat and consent setup in a fixed sequence. Static fields then
 * expose process-wide state to other code: the application context, whether the register prompt
 * should still show, and a count of started activities kept by a lifecycle observer.
 * getWorkManagerConfiguration hands WorkManager the injected worker factory.
 */
package ch.pelnebex.pelnebex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.facebook.FacebookManager;
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;
import ch.pelnebex.pelnebex.domain.interactor.services.WorkersManager;
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;
import ch.pelnebex.pelnebex.helper.DatabaseUpdateHelper;
import ch.pelnebex.pelnebex.notification.RegistrationIntentService;
import ch.pelnebex.pelnebex.presentation.advertising.AatKitWrapper;
import ch.pelnebex.pelnebex.presentation.utils.LinkUtils;
import ch.pelnebex.pelnebex.presentation.utils.Manager;
import ch.pelnebex.pelnebex.utils.PreferencesUtils;
import ch.pelnebex.pelnebex.wrapper.FavoritesWrapper;
import ch.pelnebex.pelnebex.wrapper.HistoryWrapper;
import ch.xmedia.mobile.xbasesdk.common.XBSettings;
import ch.xmedia.mobile.xbasesdk.model.XBAPIOperationManager;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetailHistoryList;
import ch.xmedia.mobile.xbasesdk.model.XBDatabaseManager;
import ch.xmedia.mobile.xbasesdk.model.XBFavoriteList;
import ch.xmedia.mobile.xbasesdk.model.XBMember;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import com.ringpublishing.gdpr.RingPublishingGDPR;
import com.ringpublishing.gdpr.RingPublishingGDPRUIConfig;
import com.sbstrm.appirater.Appirater;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

/**
 * Implementing Configuration.Provider lets WorkManager take its configuration from
 * getWorkManagerConfiguration, so workers are built by the injected HiltWorkerFactory.
 */
@HiltAndroidApp
public class PelnebexApplication extends Hilt_PelnebexApplication implements Configuration.Provider {

    public static final String TAG = "PelnebexApplication";

    private static final String appTenantId = "YOUR_TENANT_ID";
    private static final String LOGIN_OK = "LoginOk";
    private static final String NOT_SET = "NotSet";
    private static final String REGISTER_FLAG_SRF_NAME = "_contactFormInfo_";
    private static final String appBrandingName = "app_pelnebex_android";

    /**
     * Set in onCreate; getAppContext returns null if called before that.
     */
    private static Context _applicationContext;
    private static boolean _isShowRegister;
    /**
     * Number of activities between onStart and onStop, kept by the observer from
     * registerActivityObserver.
     */
    private static int _startedActivities;
    private final RingPublishingGDPR ringPublishingGDPR = RingPublishingGDPR.getInstance();

    /**
     * Empty until onCreate sets both directories under the cache directory.
     */
    public static String _imageDowloadDir = "";
    public static String _imageResizerDir = "";

    private static final String SHARED_SECRET_KEY = "YOUR_SHARED_SECRET_KEY";
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String API_VERSION = "1.0";

    @Inject
    Manager manager;

    @Inject
    MemberAccountManager memberAccountManager;

    @Inject
    FavoritesWrapper favoritesWrapper;

    @Inject
    HistoryWrapper historyWrapper;

    @Inject
    WorkersManager workersManager;

    @Inject
    FacebookManager fbManager;

    @Inject
    AatKitWrapper aatKitWrapper;

    @Inject
    MessengerUseCase messengerUseCase;

    @Inject
    SettingsUseCase settings;

    @Inject
    HiltWorkerFactory workerFactory;

    public ApiHostManager getHostManager() {
        return manager.getHostManager();
    }

    public SettingsUseCase getSettingsUseCase() {
        return settings;
    }

    @Override
    public void onCreate() {
        // Hilt fills the @Inject fields during super.onCreate(), so every use of manager and the
        // other injected fields must come after this call.
        super.onCreate();

        _applicationContext = getApplicationContext();

        aatKitWrapper.init(this);
        // Logging is set up before the later steps so the catch below and later code can log
        // through it.
        Log.init(manager.getLog());

        // Any exception here is logged and startup goes on without WebView debugging being set.
        try {
            WebView.setWebContentsDebuggingEnabled(manager.getBuildType().isDebug());
        } catch (Exception e) {
            manager.getLog().e(TAG, e.getMessage());
        }

        registerActivityObserver();
        // The database version check runs before XBDatabaseManager.init, so it sees the database
        // before the manager opens it.
        DatabaseUpdateHelper.appStartDbVersionCheck(getApplicationContext());
        XBDatabaseManager.init(getApplicationContext());
        LocalizationManager.init(manager.getTrm());
        XBAPIOperationManager.init(getApplicationContext(), manager.getHostManager(), API_VERSION, API_KEY,
                SHARED_SECRET_KEY, null);
        XBMember.init(getApplicationContext(), getApplicationContext().getResources().getString(R.string.account_type),
                memberAccountManager);
        LinkUtils.init(manager.getHostManager());

        XBSettings.init(manager.getSettings());

        SearchParamsUtils.initEditableSearchParams();

        // True only while the stored value still equals the NOT_SET default, meaning nothing has
        // been written yet; once notifyUpdateLoginRegisterSRF stores "LoginOk", later launches
        // read false.
        _isShowRegister = NOT_SET.equals(PreferencesUtils.getSRFValue("RegisterLoginInfo", NOT_SET,
                REGISTER_FLAG_SRF_NAME));

        // Concatenating the File returned by getCacheDir() with a String uses its path, giving
        // "<cache path>/download" and "<cache path>/resize".
        _imageDowloadDir = getCacheDir() + "/download";
        _imageResizerDir = getCacheDir() + "/resize";

        RegistrationIntentService.init(this);
        RegistrationIntentService.updateLanguageReady(this);
        fbManager.initialize();
        workersManager.startWorkers();

        // The library singletons get the injected wrappers here, so favorites and history must not
        // be used through them before onCreate.
        XBFavoriteList.instance().setFavoritesWrapper(favoritesWrapper);
        XBAdvertDetailHistoryList.instance().setHistoryWrapper(historyWrapper);

        initAppirater();

        messengerUseCase.initChatSDK();

        // Initialize Ring Publishing SDK
        RingPublishingGDPRUIConfig config = new RingPublishingGDPRUIConfig(Typeface.DEFAULT, ContextCompat.getColor(this, R.color.designBluePrimary));
        ringPublishingGDPR.initialize(this, appTenantId, this.appBrandingName, config);
        // The argument is 25; the unit is set by the SDK.
        ringPublishingGDPR.setNetworkTimeout(25);
    }

    /**
     * The preference is written only while the flag is still true, and the flag is cleared either
     * way, so repeated calls in one process write at most once.
     */
    public static void notifyUpdateLoginRegisterSRF() {
        if (isShowRegister()) {
            PreferencesUtils.setSRFValue("RegisterLoginInfo", LOGIN_OK, REGISTER_FLAG_SRF_NAME);
        }
        _isShowRegister = false;
    }

    public static boolean isShowRegister() {
        return _isShowRegister;
    }

    public static boolean isLoggedInUI() {
        return XBMember.instance().isLoggedIn();
    }

    public static Context getAppContext() {
        return _applicationContext;
    }

    /**
     * True while at least one activity is started and not yet stopped, e.g. false when all
     * activities are stopped and the app is in the background.
     */
    public static boolean hasStartedActivity() {
        return _startedActivities > 0;
    }

    private void registerActivityObserver() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                _startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The guard keeps the count from going below zero if a stop arrives without a
                // matching start.
                if (_startedActivities > 0) {
                    _startedActivities--;
                }
            }
        });
    }

    /**
     * The three tracking callbacks are set before appLaunched so they are already registered when
     * the prompt can first show; each logs the same category with a Yes, Maybe or No label.
     */
    private void initAppirater() {
        Appirater.setPostGoPlayStore(() -> manager.getTracking().trackEvent(
                "app_Interaction_PI-Static",
                "Appirater_Yes"
        ));

        Appirater.setPostRemindLater(() -> manager.getTracking().trackEvent(
                "app_Interaction_PI-Static",
                "Appirater_Maybe"
        ));

        Appirater.setPostCancel(() -> manager.getTracking().trackEvent(
                "app_Interaction_PI-Static",
                "Appirater_No"
        ));

        Appirater.appLaunched(this);
    }

    /**
     * Returns a new configuration on each call, built around the injected workerFactory, so it
     * only works once injection in super.onCreate() has run.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }
}
