package ch.xmedia.mobile.xbasesdk.model;

/**
 * Holds the push device token that the SDK's push operations send in the DeviceToken header.
 */
public final class XBNotification {

    private static volatile String _deviceToken;

    private XBNotification() {
    }

    public static String getDeviceTokenString() {
        return _deviceToken;
    }

    public static void setDeviceTokenString(String deviceToken) {
        _deviceToken = deviceToken;
    }
}
