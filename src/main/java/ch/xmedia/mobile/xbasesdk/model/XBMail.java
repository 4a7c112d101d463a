/*
 * Sends one of three kinds of mail through the API operation manager with the inherited operation
 * listener. The type picks the endpoint in send(), and only the content object becomes the request
 * body.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

public class XBMail extends XBListenerModelBase implements ISerializable
{
    public enum XBMailType
    {
        ContactUs,
        ContactOwner,
        AbuseWarning
    }

    private final XBMailContent _content;
    private final XBMailType _type;

    public XBMail(XBMailType type, XBMailContent content)
    {
        _content = content;
        _type = type;
    }

    public XBOperationWrapper send()
    {
        // A null type throws here, before the switch, which would otherwise throw a
        // NullPointerException on a null enum.
        if (_type == null)
            throw new RuntimeException("Mail type is not defined.");
        switch (_type)
        {
            case ContactUs:
                return XBAPIOperationManager.instance().postContactUsMail(this, _apiOperationListener);
            case ContactOwner:
                return XBAPIOperationManager.instance().postContactOwnerMail(this, _apiOperationListener);
            case AbuseWarning:
                return XBAPIOperationManager.instance().postAbuseWarningMail(this, _apiOperationListener);
            // No current enum value reaches this branch.
            default:
                return null;
        }
    }

    @Override
    public String serializeToString(final ResultReceiver networkReceiver, final IAPIOperation<?> operation) throws Exception
    {
        if (operation.isCanceled())
            throw new OperationException(195);

        // Type and listener stay out of the JSON; only the content fields are written.
        return XBJsonUtils.defaultMapper().writeValueAsString(_content);
    }
}
