// Stand-in for Azure Notification Hubs (com.microsoft.windowsazure.messaging), which the registry does not
// serve. Plain stand-in: a template registration of a device handle (the FCM token) is accepted, its id made
// from the hub, the template and the handle; no push is ever sent.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

public class NotificationHub {

    private final String notificationHubPath;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        this.notificationHubPath = notificationHubPath;
    }

    public TemplateRegistration registerTemplate(String pnsHandle, String templateName, String template, String... tags)
            throws Exception {
        return new TemplateRegistration(notificationHubPath + "/" + templateName + "/" + Integer.toHexString(pnsHandle.hashCode()));
    }
}
