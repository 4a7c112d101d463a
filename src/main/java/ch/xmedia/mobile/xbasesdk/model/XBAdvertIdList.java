/*
 * Holds a list of integer ids and serializes itself to JSON with the shared default mapper.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

import java.util.ArrayList;
import java.util.List;

public class XBAdvertIdList extends XBListenerModelBase implements ISerializable {

	protected List<Integer> list;

	@Override
	public String serializeToString(ResultReceiver progressReceiver, IAPIOperation<?> operation) throws Exception {
		// Cancellation is checked before serializing and raises OperationException with code 195.
		if (operation.isCanceled()) {
			throw new OperationException(195);
		}
		return XBJsonUtils.defaultMapper().writeValueAsString(this);
	}

	public boolean updateInputList(List<Integer> ids) {
		// A null or empty input keeps the previous list and returns false; otherwise a fresh copy
		// replaces it.
		if ((ids != null) && (ids.size() > 0)) {
			list = new ArrayList<>();
			list.addAll(ids);
			return true;
		}
		return false;
	}
}
