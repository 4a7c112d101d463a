package ch.pelnebex.pelnebex.notification;

import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

/**
 * These keys duplicate those read by PushNotification, and the two sets must change together.
 */
public class PushNotificationDataTemplate
{
    public static final String PN_DATA_FIELD_PUSHTYPE = "pushtype";            // value: ref to PushType
    public static final String PN_DATA_FIELD_IDS = "ids";                      // value: comma separated ID's
    public static final String PN_DATA_FIELD_TITLE = "title";                  // value: title of the notification
    public static final String PN_DATA_FIELD_MESSAGE = "message";              // value: message body of the notification
    public static final String PN_DATA_FIELD_PAYLOAD_VERSION = "payloadversion";       // version of the payload format
    public static final String PN_DATA_FIELD_ERRORMESSAGE = "errormessage";    // localized error message for this push version
    public static final String PN_DATA_FIELD_MIN_APP_VERSION = "minappversion";    // the minimum app version in which this push type should be accepted
    public static final String PN_DATA_FIELD_MAX_APP_VERSION = "maxappversion";    // The maximum app version in which this push type should be accepted

    // Builds the hub template for the "data" block; message, title and error message
    // are taken from the variables localized for the current language.
    public static String getTemplate() {

        // The language current at registration is baked into the template, so a language change
        // needs the template to be registered again.
        String lang = LocalizationManager.instance().getCurrentLanguageIsoCode();

        // With lang "de", message becomes "message":"$(message_de)" and is filled from the hub
        // variable message_de. pushtype, ids and the version fields use unsuffixed variables. The
        // format has 19 %s and there are 19 arguments, and both must stay in step.
        return String.format("{ \"data\": {" +
                        " \"%s\":\"$(%s_%s)\"," +
                        " \"%s\":\"$(%s_%s)\"," +
                        " \"%s\": \"$(%s)\"," +
                        " \"%s\":\"$(%s)\"," +
                        " \"%s\":\"$(%s)\"," +
                        " \"%s\":\"$(%s_%s)\"," + // localized value
                        " \"%s\":\"$(%s)\"," +
                        " \"%s\":\"$(%s)\"" +
                        "} }",
                PN_DATA_FIELD_MESSAGE, PN_DATA_FIELD_MESSAGE, lang,
                PN_DATA_FIELD_TITLE, PN_DATA_FIELD_TITLE, lang,
                PN_DATA_FIELD_PUSHTYPE, PN_DATA_FIELD_PUSHTYPE,
                PN_DATA_FIELD_IDS, PN_DATA_FIELD_IDS,
                PN_DATA_FIELD_PAYLOAD_VERSION, PN_DATA_FIELD_PAYLOAD_VERSION,
                PN_DATA_FIELD_ERRORMESSAGE, PN_DATA_FIELD_ERRORMESSAGE, lang,
                PN_DATA_FIELD_MIN_APP_VERSION, PN_DATA_FIELD_MIN_APP_VERSION,
                PN_DATA_FIELD_MAX_APP_VERSION, PN_DATA_FIELD_MAX_APP_VERSION);
    }

    public static String getName() {
        return "template_android";
    }
}
