package ch.xmedia.mobile.xmkit.network;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Simple implementation of the {@link IAPIOperation} interface
 */
public class APIOperation<E extends Serializable> implements IAPIOperation<E> {
    private final String _path;
    private final long _apiOperationId;
    /**
     * TreeMaps keep parameters and headers sorted by key, so getParameters and getHeaders always
     * iterate in key order.
     */
    private TreeMap<String, String> _parameters = new TreeMap<>();
    private TreeMap<String, String> _headers = new TreeMap<>();
    private String _body;
    private Object _model;
    private boolean _hasAuthentication = false;
    /**
     * Fixed at false, so this class never asks the manager for memory caching of its results.
     */
    private final boolean _memoryCacheDataEnabled      = false;
    private       boolean _canceled                    = false;
    private final boolean _isGzipEnabled               = true;
    private       String _userAgent                    = null;
    private       E _errorMessage;
    /**
     * Milliseconds; the default of 20000 is 20 seconds.
     */
    private       int _operationTimeOut                = 20000;


    private Method _method = Method.GET;// Defaults to GET

    /**
     * Initialize the API operation for the given endpoint path together with request parameters
     * and headers.
     * @param path Endpoint path (not the full URL nor including query parameters!)
     * @param parameters Parameters to be sent with the request.
     * @param headers Headers to be sent with the request.
     * @param body Request body representation (JSON or other).
     */
    public APIOperation(String path, Map<String, String> parameters,
                        Map<String, String> headers, String body) {
        _path = path;
        // The id is fixed for the object's lifetime. The manager keys its in-progress map and its
        // memory cache by it.
        _apiOperationId = generateAPIOperationID();

        if (parameters != null) {
            // The caller's map is copied, so later changes to it do not reach this operation.
            _parameters = new TreeMap<>(parameters);
        }
        if (headers != null) {
            _headers = new TreeMap<>(headers);
        }
        if (body != null) {
            _body = body;
        }
    }

    /**
     * Alternative constructor which initializes the API operation just for an endpoint path.
     * @param path Endpoint path (not the full URL nor including query parameters!)
     */
    public APIOperation(String path) {
        this(path, null, null, null);
    }

    /**
     * Add a parameter to the operation request which can later be sent with the request.
     * @param key The String is supposed to use as the key for the parameter
     * @param value The value of the parameter
     */
    public void addParameter(String key, String value) {
        this._parameters.put(key, value);
    }

    /**
     * Add a header to the operation request which can later be sent with the request.
     * @param key The String is supposed to use as the key for the header
     * @param value The value of the header
     */
    public void addHeader(String key, String value) {
        this._headers.put(key, value);
    }

    /**
     * Set some headers to the operation request. They're sent with the request
     * @param headers The map which contains the key and the value of the headers.
     */
    @SuppressWarnings("unused")
    public void setHeaders(Map<String, String> headers) {
        if (this._headers == null) {
            this._headers = new TreeMap<>();
        }

        this._headers.clear();
        // Replaces every existing header, including an Authorization header added earlier, but
        // leaves the authentication flag as it was. The map must not be null.
        this._headers.putAll(headers);
    }

    /**
     * Add an integer parameter to the operation request which can later be sent with the request.
     * @param key The String is supposed to use as the key for the parameter
     * @param value The given integer will be converted into a String during this method
     */
    @SuppressWarnings("unused")
    public void addParameter(String key, int value) {
        this._parameters.put(key, String.valueOf(value));
    }

    /**
     * Set an API operation specific model which can be received from other classes
     * @param model Any object used as the model of this operation.
     */
    public void setModel(Object model) {
        this._model = model;
    }

    /**
     * Define the API operations method. As default the method is set to GET.
     * The body is dropped for any method other than POST and PUT.
     * @param method Add a HTTP Request Method as a parameter.
     *                GET, POST, PUT, DELETE or HEAD
     */
    @SuppressWarnings("unused")
    public void setMethod(Method method) {
        this._method = method;
        // The body can only come from the constructor. Switching to GET, DELETE or HEAD discards
        // it for good, even if the method is later set back to POST or PUT.
        if (method != Method.POST && method != Method.PUT)
            this._body = null;
    }

    /**
     * This method is supposed to be used with basic authentication. Replaces the current authentication
     * with the given token.
     * @param token Credentials which are necessary to build up a basic authentication header.
     */
    @SuppressWarnings("unused")
    public void addBaseAuthenticationHeader(final String token) {
        // A null or empty token changes neither the headers nor the authentication flag.
        if (TextUtils.isEmpty(token))
            return;
        _hasAuthentication = true;
        // Goes through addHeader, so a second call replaces the earlier Authorization value.
        addHeader("Authorization", "Basic " + token);
    }

    @Override
    public void setUserAgent(final String userAgent) {
        _userAgent = userAgent;
    }

    @Override
    public long getAPIOperationId() {
        return _apiOperationId;
    }

    @Override
    public String getPath() {
        return _path;
    }

    @Override
    public Map<String, String> getParameters() {
        return _parameters;
    }

    @Override
    public Map<String, String> getHeaders() {
        return _headers;
    }

    /**
     * Return the body for this request.
     * @return The body that will be added to this API Operation as a String
     */
    @Override
    public String getBody() {
        return _body;
    }

    /**
     * Return the model of this API operation, cast to the type expected by the caller.
     * @param <T> The type the model is cast into
     * @return the model of this operation
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getModel() {
        // The cast is unchecked. A wrong T fails with ClassCastException where the caller assigns
        // the value, not here.
        return (T) _model;
    }

    @Override
    public boolean hasAuthHeader() {
        return _hasAuthentication;
    }

    @Override
    public Method getMethod() {
        return _method;
    }

    /**
     * Mark the current API Operation as canceled.
     */
    @Override
    public void cancel() {
        _canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return _canceled;
    }

    @Override
    public boolean isGzipEnabled() {
        return _isGzipEnabled;
    }

    @Override
    public boolean isMemoryCacheEnabled() {
        return _memoryCacheDataEnabled;
    }

    @Override
    public String getUserAgent() {
        return _userAgent;
    }

    @Override
    public Integer getImmediatelyReturnedStatusCode() {
        // Null means the service runs the request instead of answering at once.
        return null;// No necessity in this usual API Operation class
    }

    @Override
    public int getOperationTimeOut() {
        return _operationTimeOut;
    }

    @Override
    public void setOperationTimeOut(int operationTimeOut) {
        _operationTimeOut = operationTimeOut;
    }

    /**
     * Create an API Operation Id from a random UUID.
     * @return Return an ID of this API Operation
     */
    private long generateAPIOperationID() {
        UUID uuid = UUID.randomUUID();
        // Only the lower 64 bits of a random UUID are kept as the id.
        return uuid.getLeastSignificantBits();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof APIOperation)) {
            return false;
        }
        APIOperation<?> other = (APIOperation<?>) obj;
        return other.getAPIOperationId() == _apiOperationId
                && other.getPath() == _path;
    }

    @Override
    public E getErrorMessage() {
        return _errorMessage;
    }

    @Override
    public void setErrorMessage(E errorMessage) {
        _errorMessage = errorMessage;
    }
}
