/*
 * Keeps the ordered ids of the current member's own advert details, filled from a JSON array
 * response and exposed by position, by count or as a copy. instance() rebuilds the singleton
 * whenever the member id differs, so ids never carry over from one member to another.
 * fetchAdvertDetails() starts the request with this object as the stream deserializer.
 * deserializeFromStream() then replaces the whole id list and notifies observers once parsing
 * completes.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @exclude
 */
public class XBMyAdvertDetailsList extends XBListenerModelBase implements IStreamDeserializable {

	private static XBMyAdvertDetailsList _instance;
	/**
	 * ids of the member's own advert details
	 */
	private final List<Integer> _myAdvertDetailIds;
	private final int _memberId;

	private XBMyAdvertDetailsList(int memberId) {
		_memberId = memberId;
		_myAdvertDetailIds = new ArrayList<Integer>();
	}

	public static XBMyAdvertDetailsList instance() {
		// The member id is compared on every call, so after a member switch the list is empty
		// until the next fetch finishes.
		if (_instance == null || _instance._memberId != XBMember.instance().id)
			_instance = new XBMyAdvertDetailsList(XBMember.instance().id);

		return _instance;
	}

	/**
	 * Out-of-range positions, including any position on an empty list, return null instead of
	 * throwing.
	 */
	public XBAdvertDetail getAdvertAtPosition(int position) {
		if (position >= 0 && position < _myAdvertDetailIds.size())
			return XBAdvertDetail.getOrCreateXBAdvertDetail(_myAdvertDetailIds.get(position));
		else
			return null;
	}

	public int getTotalCount() {
		return _myAdvertDetailIds.size();
	}

	public XBOperationWrapper fetchAdvertDetails() {
		setDefaultOperationListeners();

		return XBAPIOperationManager.instance().getMyAdvertDetails(this, _apiOperationListener);
	}
	
	public List<Integer> getMyAdvertDetailIds() {
		// Returns a copy, so callers can modify it without touching the stored ids.
		return new ArrayList<Integer>(_myAdvertDetailIds);
	}

	//region IStreamDeserializable

	@Override
	public void deserializeFromStream(InputStream stream, Map<String, List<String>> headers, ResultReceiver progressHandler, IAPIOperation operation, int statusCode) throws Exception {
		JsonParser jp = XBJsonUtils.defaultMapper().getFactory().createParser(stream);
		try {
			// Non-200 responses leave the current ids unchanged; the finally block still closes
			// the parser.
			if (statusCode != 200) {
				return;
			}
			try {
				if (jp.nextToken() != JsonToken.START_ARRAY) {
					XBJsonUtils.reportIllegal(jp, JsonToken.START_ARRAY);
				}

				// Collected separately and swapped in only once the whole array has been read, so
				// the list is rebuilt entirely from this response.
				List<Integer> ids = new ArrayList<Integer>();

				while (jp.nextToken() != JsonToken.END_ARRAY) {
					if (operation.isCanceled()) throw new OperationException(195); // operation cancelled

					JsonNode node = jp.readValueAsTree();
					if (!XBJsonUtils.isNodeNull(node)) {
						// skip advert details in state 3 or 4
						int state = node.get("State").asInt();
						// Entries in state 3 or 4 are read past but neither deserialized nor
						// listed; for example, states [1,3,2] keep only the first and third ids.
						if (state != 3 && state != 4) {
							XBAdvertDetail detail = XBAdvertDetail.getOrCreateXBAdvertDetail(node.get("Id").asInt());
							if (detail != null) {
								detail.deserialize(true, node);
								ids.add(detail.id);
							}
						}
					}
				}

				_myAdvertDetailIds.clear();
				_myAdvertDetailIds.addAll(ids);
				setChangedAndNotifyObservers(this);
			} catch (Exception e) {
				// The exception is logged and rethrown, so a cancellation or a malformed array
				// aborts before the swap and the old ids remain.
				Log.v("2905", " deserializeFromStream:  | e. = " + e);
				throw e;
			}
		} finally {
			if (jp != null) {
				jp.close();
			}
		}
	}

	//endregion
}
