package ch.xmedia.mobile.xmkit.network;

import java.io.Serializable;
import java.util.Map;

public interface IAPIOperation<EM extends Serializable> {

	/**
	 * Bundle key under which an APIOperationResult travels from the service to the receiver.
	 */
	String OPERATION_DATA = "ch.xmedia.mobile.xmkit.network.operation.data";
	
	/**
	 * Codes 190 to 199 are defined by this library and sit outside the range of HTTP status codes.
	 * 401 and 403 are the HTTP values.
	 */
	int STATUSCODE_UNSPECIFIED = -1;
	int STATUSCODE_FORBIDDEN = 403;
	int STATUSCODE_UNAUTHORIZED = 401;
	int STATUSCODE_NO_INTERNET_AVAILABLE = 190;
	/**
	 * The four progress codes 191 to 194 are not final. The manager keeps the operation registered
	 * and never caches them.
	 */
	int STATUSCODE_DOWNLOAD_PROGRESS = 191;
	int STATUSCODE_UPLOAD_PROGRESS = 192;
	int STATUSCODE_SERIALIZATION_PROGRESS = 193;
	int STATUSCODE_DESERIALIZATION_PROGRESS = 194;
	/**
	 * Cancellation is final, so it ends the operation, but it is never stored in the memory cache.
	 */
	int STATUSCODE_OPERATION_CANCELED = 195;
	int STATUSCODE_SUCCESS_NOT_EXPIRED_FROM_CACHE = 196;
	int STATUSCODE_SERIALIZATION_FAILURE = 197;
	int STATUSCODE_DESERIALIZATION_FAILURE = 198;
	int STATUSCODE_TIMEOUT = 199;
	
	/**
	 * Enumeration representing any HTTP request method.
	 */
	enum Method {GET, POST, PUT, DELETE, HEAD}

	/**
	 * Return the path for this request.
	 * @return Returns an endpoint path (not the full URL nor including query parameters!)
	 */
	String getPath();

	/**
	 * Return the parameters for this request.
	 * @return Returns the parameters of the request
	 */
	Map<String, String> getParameters();

	/**
	 * Return the headers for this request.
	 * @return Returns the headers for this request
	 */
	Map<String, String> getHeaders();

	/**
	 * Return the body for this request.
	 * @return The body that will be added to this API Operation as a String
	 */
	String getBody();

	boolean hasAuthHeader();

	Method getMethod();

	/**
	 * Must stay constant for an operation. It keys both the in-progress map and the memory cache.
	 */
	long getAPIOperationId();

	<T> T getModel();

	/**
	 * Cancel the API Operation
	 */
	void cancel();

	/**
	 * @return Returns whether the API Operation has been canceled
	 */
	boolean isCanceled();

	/**
	 * @return Returns, if Gzip output during the API Operation is currently enabled.
 	 */
	boolean isGzipEnabled();

	/**
	 * @return Returns, if memory cache for this operation is enabled
	 */
	boolean isMemoryCacheEnabled();

	/**
	 * @return The user-agent for this request
	 */
	String getUserAgent();

	/**
	 * Set user-agent for this request
	 */
	void setUserAgent(String userAgentHeader);

	/**
	 * @return Status code to return immediately without executing the request, or null
	 */
	Integer getImmediatelyReturnedStatusCode();

	/**
	 * Return the timeout duration for the API operation
	 * @return The timeout duration of the API operation
	 */
	int getOperationTimeOut();

	/**
	 * Set the timeout duration for the API operation
	 * @param milliseconds the timeout duration in milliseconds
	 */
	void setOperationTimeOut(int milliseconds);


	/**
	 * @return Return last error message that was encountered while executing
	 */
	EM getErrorMessage();

	/**
	 * Store an error message for an immediate return or return after
	 * the execution of the operation
	 */
	void setErrorMessage(EM errorMessage);

}
