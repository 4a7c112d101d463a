package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;
import ch.xmedia.mobile.xmkit.network.ProgressContext;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * {@link XBAdvertNonActiveCheckList} wraps an advert id list
 * and provides the functionality to check a list of adverts
 * for non active state.
 */
public class XBAdvertNonActiveCheckList
    extends XBListenerModelBase
    implements IStreamDeserializable, ISerializable {

    /**
     * Holds the ids sent to the server; it is only replaced through check().
     */
    private final XBAdvertIdList _advertIdList = new XBAdvertIdList();

    /**
     * List of deactivated adverts from your input
     */
    private final List<Integer> _result = new ArrayList<>();

    //region implemented interface methods
    @Override
    public String serializeToString(ResultReceiver callingContext, IAPIOperation<?> callingOperation) throws Exception {
        //operation started but cancelled
        if(callingOperation.isCanceled()) {
            throw new OperationException(195);
        }

        return this._advertIdList.serializeToString(callingContext, callingOperation);
    }

    /**
     * Deserialize util for {@link XBAdvertNonActiveCheckList}
     */
    @Override
    public void deserializeFromStream(InputStream result, Map<String, List<String>> headers, ResultReceiver callingContext, IAPIOperation callingOperation, int statusCode) throws Exception {
        // Cleared first, so a failed or unparsable response leaves an empty result.
        resetResult();
        JsonParser parser = XBJsonUtils.defaultMapper().getFactory().createParser(result);
        try {
            // Other status codes neither parse nor notify observers.
            if(statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                final ProgressContext ctx = new ProgressContext(callingOperation, callingContext, 194, 2);

                // With 204 there is no body, so observers are notified with an empty result.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    //first token must start an object
                    if (parser.nextToken() != JsonToken.START_OBJECT) {
                        XBJsonUtils.reportIllegal(parser, JsonToken.START_OBJECT);
                    }

                    deserialize(parser.readValueAsTree());
                }

                ctx.progress(1);

                setChangedAndNotifyObservers(this);
            }
        } finally {
            // Closed in finally, so the stream is released even when parsing throws.
            if(parser != null) {
                parser.close( );
            }
        }
    }

    void deserialize(JsonNode node) {
        if(node == null || this._advertIdList == null) {
            return;
        }

        resetResult();

        //get List
        JsonNode listArrayNode = node.get("List");

        //handle if list in response
        if(listArrayNode != null) {
            Iterator<JsonNode> listArrayNodeElements = listArrayNode.iterator();
            while (listArrayNodeElements.hasNext()) {
                JsonNode listArrayNodeElement = listArrayNodeElements.next();
                this._result.add(listArrayNodeElement.asInt());
            }
        }
    }
    //endregion



    //region class functional method
    /**
     * Use this method to check the advert list.
     *
     * @param advertIdList input list.
     * @return Wrapper for operation result, or null if the input list was not updated
     */
    public XBOperationWrapper check(List<Integer> advertIdList) {
        //reset result
        resetResult();

        //post
        if(this._advertIdList.updateInputList(advertIdList)) {
            // Listeners are set before posting, so both outcomes are passed on to this model's
            // listeners.
            this._apiOperationListener.setOnFailure(op -> notifyListener(op));
            this._apiOperationListener.setOnSuccess(op -> notifyListener(op));
            return XBAPIOperationManager.instance().postCheckAdvertNonActive(this, this._apiOperationListener);
        } else {
            return null;
        }
    }
    //endregion



    //region result method
    public List<Integer> getResult() {
        // Returns the live list; a later check() or response clears it in place.
        return this._result;
    }

    /**
     * Reset the result list
     */
    void resetResult() {
        this._result.clear();
    }
    //endregion
}
