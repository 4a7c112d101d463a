// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: what every message
// to send carries.
package com.sendbird.android;

public abstract class BaseMessageParams {

    String data;

    PushNotificationDeliveryOption pushNotificationDeliveryOption = PushNotificationDeliveryOption.DEFAULT;

    public PushNotificationDeliveryOption getPushNotificationDeliveryOption() {
        return pushNotificationDeliveryOption;
    }

    public void setPushNotificationDeliveryOption(PushNotificationDeliveryOption option) {
        this.pushNotificationDeliveryOption = option;
    }

    public enum PushNotificationDeliveryOption {
        DEFAULT
    }
}
