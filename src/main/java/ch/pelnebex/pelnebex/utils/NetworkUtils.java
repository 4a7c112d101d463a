package ch.pelnebex.pelnebex.utils;

import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;

/**
 * Network utilities for helping with API methods.
 */

public class NetworkUtils {

    /**
     * Get the message to be shown after error.
     * @param result The network api call result.
     * @return The error message string
     */
    public static String getErrorMessage(APIOperationResult<?> result) {
        // A null result is treated like an unrecognised status code.
        if (result == null) {
            return LocalizationManager.instance().getText("apps.message.otherfail");
        }
        // Only these status codes get their own message, and 195 gives an empty string instead of
        // a text key. Any other code falls back to the generic failure text.
        if (result.statusCode == 190) {
            return LocalizationManager.instance().getText("apps.message.nointernet");
        } else if (result.statusCode == 401) {
            return LocalizationManager.instance().getText("apps.message.failedauthentication");
        } else if (result.statusCode == 403) {
            return LocalizationManager.instance().getText("apps.message.servernotavailable");
        } else if (result.statusCode == 195) {
            return "";
        } else {
            return LocalizationManager.instance().getText("apps.message.otherfail");
        }
    }
}
