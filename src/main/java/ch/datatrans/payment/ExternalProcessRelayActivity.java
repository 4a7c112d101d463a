package ch.datatrans.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * A relay activity that opens a URL in a custom tab and receives the result URL through
 * {@link #onNewIntent(Intent)}.
 */
public class ExternalProcessRelayActivity extends Activity {

    static final String extraKey = decode("");

    private static final String savedStateKey = decode("");

    private static final String[] encodedStrings = { decode(""), decode(""), decode("") };

    /**
     * Handler used to schedule the check for the result URL
     */
    private Handler handler;

    /**
     * The pending Runnable
     */
    private Runnable pendingRunnable;

    /**
     * Whether a custom tab has been opened
     */
    private boolean customTabOpened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            customTabOpened = savedInstanceState.getBoolean(savedStateKey, false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(savedStateKey, customTabOpened);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        final String resultUrl = getUrlFromIntent(intent);

        if (resultUrl != null) {
            RelayResultHandler.handleResult(resultUrl);
            finish();
        } else {
            Logger.warn(getClass().getName() + encodedStrings[2]);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Is there a pending Runnable
        if (this.pendingRunnable != null) {
            // Stop it, it is scheduled again when the activity is resumed
            handler.removeCallbacks(this.pendingRunnable);

            // Cleanup
            handler = null;
            this.pendingRunnable = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        launched = true;
    }

    private boolean launched;

    @Override
    protected void onResume() {
        super.onResume();

        if (!customTabOpened) {
            // Open the URL from the intent in a custom tab
            processUrl();
        } else if (launched) {
            // Returning from the custom tab: check for the result URL
            tryLoadStatusCheckPoint();
        }
    }

    private void processUrl() {
        //Extract request url from intent
        final String url = getExtraUrl();

        if (url == null) {
            Logger.error(encodedStrings[0]);
            RelayResultHandler.handleMissingUrl();
        } else {
            // Find a custom tab provider and open url
            final String packageName = CustomTabsPackageResolver.resolve(this, url);
            Logger.debug(getClass().getName() + encodedStrings[1] + packageName);
            openCustomTab(url, packageName);
        }
    }

    /**
     * Schedules a check if the activity is not finishing and the result url is not yet available.
     */
    private void tryLoadStatusCheckPoint() {
        // If we are not finishing and we have no result Url schedule a callback
        if (!isFinishing() && !hasUrl(getIntent())) {
            scheduleCheck();
        }
    }

    private String getExtraUrl() {
        return getIntent().getStringExtra(extraKey);
    }

    /**
     * Assigns a new {@link Handler} to the handler and runs the check after 100 ms; without a result
     * URL by then, the payment is reported cancelled and the activity finishes.
     */
    private void scheduleCheck() {

        this.handler = new Handler(Looper.getMainLooper());
        this.pendingRunnable = new Runnable() {
            @Override
            public void run() {
                handler = null;
                pendingRunnable = null;
                // Still no result URL: the user came back without completing the payment
                if (!isFinishing() && !hasUrl(getIntent())) {
                    RelayResultHandler.handleCancel();
                    finish();
                }
            }
        };

        this.handler.postDelayed(this.pendingRunnable, 100);
    }

    /**
     * Open the url in a custom tab session
     *
     * @param url                   - the url to open
     * @param customTabsPackageName - the selected custom tab provider
     *
     */
    private void openCustomTab(final String url, final String customTabsPackageName) {
        customTabOpened = true;

        //Create a custom tabs intent, and set the custom tabs package
        final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.intent.setPackage(customTabsPackageName);

        customTabsIntent.launchUrl(this, Uri.parse(url));
    }

    private boolean hasUrl(Intent intent) {
        final String uri = getUrlFromIntent(intent);

        return !TextUtils.isEmpty(uri);
    }

    private String getUrlFromIntent(Intent intent) {
        String response = null;

        Uri uri = intent.getData();
        if (uri != null) {
            response = uri.toString();
        }

        return response;
    }

    // XORs each character with a key that repeats every five characters
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 113;
                    break;
                case 1:
                    mask = 96;
                    break;
                case 2:
                    mask = 45;
                    break;
                case 3:
                    mask = 115;
                    break;
                default:
                    mask = 34;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
