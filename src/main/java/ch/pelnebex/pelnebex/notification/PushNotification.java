package ch.pelnebex.pelnebex.notification;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.utils.VersionUtils;
import ch.xmedia.mobile.xmkit.common.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsed view of one push data bundle. A field stays null when the bundle or its key is missing.
 * The keys below must match PushNotificationDataTemplate, which builds the hub template that fills
 * them.
 */
public class PushNotification
{
    private static final String TAG = "PushNotification";

    // the payload for push is transfered in data-block as follows:

    private static final String PN_DATA_FIELD_PUSHTYPE = "pushtype";            // value: ref to PushType
    private static final String PN_DATA_FIELD_IDS = "ids";                      // value: comma separated ID's
    private static final String PN_DATA_FIELD_TITLE = "title";                  // value: title of the notification
    private static final String PN_DATA_FIELD_MESSAGE = "message";              // value: message body of the notification
    private static final String PN_DATA_FIELD_PAYLOAD_VERSION = "payloadversion";       // version of the payload format
    private static final String PN_DATA_FIELD_ERRORMESSAGE = "errormessage";    // localized error message for this push version
    private static final String PN_DATA_FIELD_MIN_APP_VERSION = "minappversion";    // the minimum app version in which this push type should be accepted
    private static final String PN_DATA_FIELD_MAX_APP_VERSION = "maxappversion";    // The maximum app version in which this push type should be accepted


    /**
     * Values are matched ignoring case against the pushtype field.
     */
    public enum PushType
    {
        SearchJob("searchjob"),
        System("system");

        protected final String value;

        PushType(String value) { this.value = value; }

        public String getValue() { return this.value; }
    }

    public PushType pushType;
    public String title;
    public String message;

    private List<Integer> ids;

    private String payloadVersion;
    private String errorMessage;
    private String maxAppVersion;
    private String minAppVersion;


    protected PushNotification(Bundle data)
    {
        if (data != null) {

            // pushtype
            String pushTypeStr = (String) data.get(PN_DATA_FIELD_PUSHTYPE);
            // A value matching no PushType leaves pushType null, and MyHandler rejects such
            // pushes.
            if (!TextUtils.isEmpty(pushTypeStr)) {
                for (PushType pt : PushType.values()) {
                    if (pt.getValue().equalsIgnoreCase(pushTypeStr)) {
                        this.pushType = pt;
                        break;
                    }
                }
            }

            // ids
            String idsStr = data.getString(PN_DATA_FIELD_IDS);
            // Tokens that are not integers are skipped, so "12,,x, 7" gives [12], because " 7"
            // with its space fails to parse too. ids stays null when the field is absent or empty.
            if (!TextUtils.isEmpty(idsStr)) {
                this.ids = new ArrayList<>();

                // split the ids
                for (String intAsString : idsStr.split(",", -1)) {
                    try {
                        this.ids.add(Integer.valueOf(intAsString));
                    }
                    catch (NumberFormatException e) {
                        // no int to add
                    }
                }
            }

            this.title = data.getString(PN_DATA_FIELD_TITLE);
            this.message = data.getString(PN_DATA_FIELD_MESSAGE);
            this.payloadVersion = data.getString(PN_DATA_FIELD_PAYLOAD_VERSION);
            this.errorMessage = data.getString(PN_DATA_FIELD_ERRORMESSAGE);
            this.maxAppVersion = data.getString(PN_DATA_FIELD_MAX_APP_VERSION);
            this.minAppVersion = data.getString(PN_DATA_FIELD_MIN_APP_VERSION);
        }
    }

    /**
     * An empty expected version accepts any payload. Otherwise the payload version must match
     * exactly, and a missing payload version never matches.
     */
    public boolean isPayloadVersionValid(String currentVersion) {
        boolean result = false;
        if (TextUtils.isEmpty(currentVersion)) {
            result = true;
        } else if (!currentVersion.equals(this.payloadVersion)) {
            Log.d(TAG, "push notification has unrecognized format: " + this.payloadVersion);
        } else {
            // payload version is ok.
            result = true;
        }
        return result;
    }

    /**
     * Accepts the push when no bounds are given. A missing bound defaults to 0.0.0 or MAX_VALUE in
     * every part, so only the given side restricts.
     */
    public boolean isAppVersionValid(Context context) {
        boolean result = false;
        if (TextUtils.isEmpty(this.minAppVersion) && TextUtils.isEmpty(this.maxAppVersion)) {
            // command doesn't have any version range to match.
            result = true;

        } else {
            Log.d(TAG, "Command has version range.");

            // These defaults apply only to the side without a bound, so that side excludes no
            // version.
            int[] versionMin = {0, 0, 0};
            int[] versionMax = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE};

            try {
                // Set minimum and maximum for commands that contain version field.
                if (!TextUtils.isEmpty(this.minAppVersion))
                    versionMin = VersionUtils.getVersionParts(this.minAppVersion);

                if (!TextUtils.isEmpty(this.maxAppVersion))
                    versionMax = VersionUtils.getVersionParts(this.maxAppVersion);

                Log.d(TAG, "Version range: " + this.minAppVersion + " - " + this.maxAppVersion);

                // Get current version parts.
                int[] currentVersion = VersionUtils.getVersionParts(PelnebexUtils.getVersion(context));

                // Check if min version of the command is higher than current version
                if (VersionUtils.isCurrentVersionOlder(versionMin, currentVersion)) {
                    Log.d(TAG, "Skipping command because our version is too old");
                } else {
                    // Check if current version is higher than max version of the command
                    if (VersionUtils.isCurrentVersionNewer(versionMax, currentVersion)) {
                        Log.d(TAG, "Skipping command because our version is too new");
                    } else {
                        // We are older than the maximum app versions.
                        // So we execute the command.
                        result = true;
                    }
                }
            } catch (NumberFormatException nfe) {
                // A malformed min or max, or an unparsable own app version, leaves the result
                // false, so the push is rejected.
                Log.d(TAG, "Version spec badly formatted: min=" + this.minAppVersion + ", max=" + this.maxAppVersion);
            } catch (Exception e) {
                // Any other failure accepts the push, so an unexpected error in the check does not
                // suppress it.
                Log.d(TAG, "Unexpected problem doing version check. " + e.getMessage());
                result = true;
            }
        }
        return result;
    }
}
