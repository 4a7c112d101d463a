// Stand-in for Azure Notification Hubs (com.microsoft.windowsazure.messaging), which the registry does not
// serve: a template registration, which the stand-in hub makes.
package com.microsoft.windowsazure.messaging;

public class TemplateRegistration {

    private final String registrationId;

    TemplateRegistration(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
