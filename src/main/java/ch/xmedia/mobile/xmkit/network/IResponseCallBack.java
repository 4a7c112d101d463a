package ch.xmedia.mobile.xmkit.network;

import java.io.Serializable;

/**
 * @param <T> Type of the result data
 *
 */
public interface IResponseCallBack<T extends Serializable> {
	/**
	 * Called with the result of an API request.
	 * 
	 * @param data the result of one api-request
	 */
	void onCallBack(APIOperationResult<T> data);
}
