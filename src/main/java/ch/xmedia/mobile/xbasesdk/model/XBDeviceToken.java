/*
 * Carries a device token and the OS name to the backend. update() posts this object with the
 * inherited operation listener, and serializeToString writes its public fields as JSON.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

public class XBDeviceToken extends XBListenerModelBase implements ISerializable
{
    public String deviceToken;

    public String OS = "android";

    public XBDeviceToken(String deviceToken)
    {
        this.deviceToken = deviceToken;
    }

    public XBOperationWrapper update()
    {
        return XBAPIOperationManager.instance().postUpdateDeviceToken(this, _apiOperationListener);
    }

    @Override
    public String serializeToString(final ResultReceiver networkReceiver, final IAPIOperation<?> operation) throws Exception
    {
        // A canceled operation aborts before any JSON is built; XBMail uses the same check and
        // code 195.
        if (operation.isCanceled())
            throw new OperationException(195);

        return XBJsonUtils.defaultMapper().writeValueAsString(this);
    }
}
