// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Picks the installed browser that serves custom tabs, or null when there is none.
package ch.datatrans.payment;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

class CustomTabsPackageResolver {

    static String resolve(Context context, String url) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
