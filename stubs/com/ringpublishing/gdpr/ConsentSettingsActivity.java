// Stand-in for the Ring Publishing consent SDK (com.ringpublishing.gdpr), which the registry does not serve.
// Plain stand-in: the consent service is not rebuilt, so GDPR never applies and the settings screen is empty.
// The consent settings screen: empty.
package com.ringpublishing.gdpr;

import android.app.Activity;

public class ConsentSettingsActivity extends Activity {
}
