/*
 * Holds a user id and a list of advert ids and sends them as a JSON body. Each post method first
 * overwrites both fields, then hands this object to XBAPIOperationManager together with a one-time
 * listener. The operation serializes the object through serializeToString. Both success and
 * failure go back to notifyListener, and the response body is not parsed.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XBViewHitAdvertIdList extends XBListenerModelBase implements IStreamDeserializable, ISerializable {


    protected int userId;


    /**
     * The list is created with the object, so clear and addAll work on the first call.
     */
    protected List<Integer> advertIds = new ArrayList<>();


    @Override
    public String serializeToString(ResultReceiver progress, IAPIOperation<?> operation) throws Exception {
        if (operation.isCanceled()) {
            throw new OperationException(195);
        }
        final ObjectMapper objectMapper = XBJsonUtils.defaultMapper();
        final String result = objectMapper.writeValueAsString(this);

        // The JSON body is logged at verbose level before it is returned.
        Log.v("2202", " serializeToString: " + " | result. = " + result);

        return result;
    }

    @Override
    public void deserializeFromStream(InputStream stream, Map<String, List<String>> headers, ResultReceiver progress, IAPIOperation operation, int responseCode) throws Exception {


    }


    /**
     * The fields are replaced rather than added to, so the body carries only the ids passed to
     * this call.
     */
    public XBOperationWrapper postViewHitAdverts(int userId , List<Integer> advertIds) {

        this.userId = userId;
        this.advertIds.clear();
        this.advertIds.addAll(advertIds);

        return XBAPIOperationManager.instance().postViewHitAdverts
                (
                        this,
                        new XBModelListener()
                                .setOneTimeCall(true)
                                .onSuccess(this::notifyListener)
                                .onFailure(this::notifyListener)
                );
    }

    /**
     * The state is set up in the same way as for view hits; only the operation manager call
     * differs.
     */
    public XBOperationWrapper postWebsiteLinkHits(int userId , List<Integer> advertIds) {

        this.userId = userId;
        this.advertIds.clear();
        this.advertIds.addAll(advertIds);

        return XBAPIOperationManager.instance().postWebsiteLinkHits
                (
                        this,
                        new XBModelListener()
                                .setOneTimeCall(true)
                                .onSuccess(this::notifyListener)
                                .onFailure(this::notifyListener)
                );
    }







}
