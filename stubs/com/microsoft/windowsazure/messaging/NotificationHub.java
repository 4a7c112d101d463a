// Stand-in for Azure Notification Hubs (com.microsoft.windowsazure.messaging), which the registry does not
// serve. Plain stand-in: the push service is not rebuilt, so a registration always fails.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

public class NotificationHub {

    private final String notificationHubPath;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        this.notificationHubPath = notificationHubPath;
    }

    public TemplateRegistration registerTemplate(String pnsHandle, String templateName, String template, String... tags)
            throws Exception {
        throw new Exception("notification hub " + notificationHubPath + " is not available");
    }
}
