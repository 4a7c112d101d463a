/*
 * Runs one IAPIOperation as a blocking HTTP request over HttpURLConnection and turns every outcome
 * into an APIOperationResult with a numeric code. execute builds the header map and query URL from
 * the operation, then picks a path from the HTTP method and the interfaces the operation's model
 * implements. That path can answer from cache, send a serialized or streamed body, and read the
 * response into the model or into a string. upload and download both go through convertStream,
 * which copies in 1024-unit chunks and reports progress to the optional ResultReceiver through
 * ProgressContext. Cancellation is polled between steps, and the connection and streams are
 * released in execute's finally block.
 */
package ch.xmedia.mobile.xmkit.network;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.text.TextUtils;

import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.common.Utils;
import ch.xmedia.mobile.xmkit.model.ICacheable;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.model.IStreamSerializable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Central network API client.
 */

public class APIClient {

	private static final String TAG = "APIClient";

	private static final String CACHE_CONTROL_HEADER = "Cache-Control";
	private static final String CONTENT_TYPE_HEADER  = "Content-Type";
    private static final String IF_MODIFIED_SINCE_HEADER = "If-Modified-Since";
	private static final String IF_NONE_MATCH_HEADER = "If-None-Match";
	private static final String USER_AGENT_HEADER = "User-Agent";
	private static final String AUTHORIZATION = "Authorization";
    private static final String ACCEPT_ENCODING_HEADER = "Accept-Encoding";

	/**
	 * Used for the connectivity check and for the default user agent; getDefaultUserAgent throws
	 * on null, which execute turns into result code -1 when the operation has no user agent of its
	 * own.
	 */
	private final Context _context;
	/**
	 * May be null; it is handed unchanged to the model's serializers and to every ProgressContext.
	 */
	private final ResultReceiver _receiver;

	private final IAPIOperation<?> _apiOperation;

	/**
	 * Starts empty and is replaced by the operation's own map when getHeaders is non-null;
	 * otherwise entries put by an earlier execute on this instance remain. It collects user agent,
	 * encoding, cache and content-type entries before step 3 copies them onto the connection.
	 */
	private Map<String, String> _headerMap = new HashMap<String, String>();
	/**
	 * Holds the text body from an ISerializable model or from getBody until it is converted to
	 * bytes for upload.
	 */
	private String _postText = null;

	/**
	 * Create a new API client instance for the given operation with broadcast support
	 * @param context public application context
	 * @param apiOperation API operation to execute
	 * @param receiver result receiver, or null if broadcasts should not be send
	 */
	public APIClient(Context context, IAPIOperation<?> apiOperation, ResultReceiver receiver) {
		// Failing here with NullPointerException lets execute dereference the operation without
		// further checks.
		Objects.requireNonNull(apiOperation, "API operation has not been set.");

		_context = context;
		_apiOperation = apiOperation;
		_receiver = receiver;
	}

    /**
     * Create a new API client instance for the given operation
     * @param context public application context
     * @param apiOperation API operation to execute
     */
	public APIClient(Context context, IAPIOperation<?> apiOperation) {
		this(context, apiOperation, null);
	}

	/**
	 * Perform the API operation as configured
	 * @return result of the API operation
	 */
	public APIOperationResult<? extends Serializable> execute() throws OperationException {

		URL url;
		HttpURLConnection urlConnection = null;

		int resultCode;
		String result = null;
        // Stays 0 unless a response is read; getContentLength gives -1 when the server sends no
        // length, and that value is passed to download as the progress total.
        int contentLength = 0;
        Date lastModifiedDate = null;
        Date expiresDate = null;

		InputStream responseInputStream = null;
		OutputStream output = null;

		try {
			// First cancel check happens before any network or header work, so a cancelled
			// operation costs nothing.
			if (_apiOperation.isCanceled()) {
				// 195: operation canceled
				return new APIOperationResult<>(_apiOperation.getAPIOperationId(), 195, null);
			}

			if (!Utils.isInternetConnectionAvailable(_context)) {
				// 190: no network connection
				return new APIOperationResult<>(_apiOperation.getAPIOperationId(), 190, null);
			}

			// ==============================================
			// *** Step 1a: Get headers
			if (_apiOperation.getHeaders() != null) {
				_headerMap = _apiOperation.getHeaders();
			}

			if (_apiOperation.getUserAgent() != null) {
				_headerMap.put(USER_AGENT_HEADER, _apiOperation.getUserAgent());
			} else {
				String userAgent = getDefaultUserAgent(_context);
				_headerMap.put(USER_AGENT_HEADER, userAgent);
				// Writing the generated agent back means a later execute of the same operation
				// takes the first branch with the same string.
				_apiOperation.setUserAgent(userAgent);
			}

            // Disable gzip encoding if requested
            if (!_apiOperation.isGzipEnabled()) {
                // Asking for identity encoding tells the server not to compress the body.
                _headerMap.put(ACCEPT_ENCODING_HEADER, "identity");
            }

			// ==============================================
			// *** Step 1b: Get parameters
			Uri path = Uri.parse(_apiOperation.getPath());
			Uri.Builder builder = path.buildUpon();
			if (_apiOperation.getParameters() != null) {
				for (Map.Entry<String, String> entry : _apiOperation.getParameters().entrySet()) {
					builder = builder.appendQueryParameter(entry.getKey(), entry.getValue());
				}
			}

			// Remove auth header if scheme is not https
			if (!path.getScheme().equalsIgnoreCase("https")) {
				// Only a literal "https" scheme keeps the Authorization header; plain http
				// requests never carry it.
				if (_apiOperation.hasAuthHeader()) {
					_headerMap.remove(AUTHORIZATION);
				}
			}

            url = new URL(builder.build().toString());
			// The connection is wrapped for Firebase Performance monitoring; the cast to
			// HttpURLConnection holds for http and https URLs.
			urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

			// ==============================================
			// *** Step 1c: Get operation method
			urlConnection.setRequestMethod(_apiOperation.getMethod().toString());
			// Caching starts off and is switched on only for cacheable GET and HEAD requests
			// below.
			urlConnection.setUseCaches(false);

			// ==============================================
			// *** Step 2: Check if cached data should be returned
			if (_apiOperation.isCanceled()) {
				return new APIOperationResult<>(_apiOperation.getAPIOperationId(), 195, null);
			}

			// The model's interfaces choose the path: ICacheable drives cache checks,
			// ISerializable or IStreamSerializable produce the body, and IStreamDeserializable
			// consumes the response.
			Object model = _apiOperation.getModel();

			// Set when getInputStream throws, which HttpURLConnection does for error statuses such
			// as 404; the operation's error message then replaces the body in the result.
			boolean isErrorRequest = false;

			switch(_apiOperation.getMethod()) {
				case GET:
				case HEAD:
					if (model instanceof ICacheable) {

						// Allow cached responses for cacheable models
						urlConnection.setUseCaches(true);

						// A cacheable model that has not expired is returned as 196 without
						// connecting to the server.
						if (!((ICacheable)model).hasExpired()) {
							// 196: result taken from cache
							return new APIOperationResult<>(_apiOperation.getAPIOperationId(), 196, null);
						}

                        Date modifiedDate = ((ICacheable) model).getLastModifiedDate();
						if (modifiedDate != null) {
							// Sending the last-modified date and ETag lets the server answer 304
							// instead of resending an unchanged body.
							_headerMap.put(IF_MODIFIED_SINCE_HEADER, Utils.getTimeStamp(modifiedDate));
						}

						String etag = ((ICacheable)model).getETag();
						if (!TextUtils.isEmpty(etag)) {
							_headerMap.put(IF_NONE_MATCH_HEADER, etag);
						}
					} else {
						// Reads for non-cacheable models ask every cache on the way to revalidate
						// with the origin.
						_headerMap.put(CACHE_CONTROL_HEADER, "no-cache");
					}
					break;

				case PUT:
				case POST:
					// setDoOutput must be set before getOutputStream is called in step 3.
					urlConnection.setDoOutput(true);

					if (model instanceof ISerializable) {
						try {
							_postText = ((ISerializable)_apiOperation.getModel()).serializeToString(_receiver, _apiOperation);
						} catch (Exception e) {

							// 197: serialization error
							int errorResultCode = 197;
							// An OperationException carries its own status, which replaces the
							// generic 197.
							if (e instanceof OperationException) {
								errorResultCode = ((OperationException)e).getStatusCode();
							}

							return new APIOperationResult<>(_apiOperation.getAPIOperationId(), errorResultCode, e.getMessage());
						}
					}
					else if (!(model instanceof IStreamSerializable) && (_apiOperation.getBody() != null)){
						// The raw body is skipped for stream-serializable models, so _postText
						// stays null and step 3 streams the model instead.
						_postText = _apiOperation.getBody();
					}

					// The HashMap lookup is case-sensitive, so a caller's "content-type" key would
					// not stop the JSON default from being added.
					if (!_headerMap.containsKey(CONTENT_TYPE_HEADER)) {
						// Default to JSON
						_headerMap.put(CONTENT_TYPE_HEADER, "application/json");
					}

					break;

				default:
					break;
			}

			// ==============================================
			// *** Step 3: Set up headers for server request
			if (_apiOperation.isCanceled()) {
				return new APIOperationResult<>(_apiOperation.getAPIOperationId(), 195, null);
			}

			if (_headerMap != null) {
				for (Map.Entry<String, String> entry : _headerMap.entrySet()) {
					// addRequestProperty appends values rather than replacing them.
					urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
				}
			}

			// One timeout covers both connecting and each read; expiry raises
			// SocketTimeoutException, reported as 199.
			urlConnection.setConnectTimeout(_apiOperation.getOperationTimeOut());
			urlConnection.setReadTimeout(_apiOperation.getOperationTimeOut());

			// Only POST and PUT requests send a body
			if ((_apiOperation.getMethod() == IAPIOperation.Method.POST) ||
					(_apiOperation.getMethod() == IAPIOperation.Method.PUT))
			{
				// Opening the output stream connects to the server and sends the headers, so all
				// headers must already be set.
				output = urlConnection.getOutputStream();

				if (_postText != null) {
					// String.getBytes uses the platform default charset, which on Android is
					// UTF-8.
					byte[] buffer = _postText.getBytes();
					// Cleared right after conversion so the instance does not keep the body text
					// alive.
					_postText = null;
					ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
					upload(bais, output, buffer.length);
	                bais.close();
				}
				else if (model instanceof IStreamSerializable) {
					try {
						((IStreamSerializable)_apiOperation.getModel()).serializeToStream(output, _receiver, _apiOperation);
					} catch (Exception e) {

						int errorResultCode = 197;
						if (e instanceof OperationException) {
							errorResultCode = ((OperationException)e).getStatusCode();
						}

						return new APIOperationResult<>(_apiOperation.getAPIOperationId(), errorResultCode, e.getMessage());
					}
				}
			}

			// ==============================================
			// *** Step 4: Check if operation should be canceled
			if (_apiOperation.isCanceled()) {
				return new APIOperationResult<>(_apiOperation.getAPIOperationId(), 195, null);
			}

			// ==============================================
			// *** Step 5: Connect to server
			try {
				responseInputStream = urlConnection.getInputStream();
			}
			catch (IOException e) {
				isErrorRequest = true;
				// The error stream can be null when there is no body; convertStream then returns
				// without reading.
				responseInputStream = urlConnection.getErrorStream();
			}

			// ==============================================
			// *** Step 6: Get response result
			resultCode = urlConnection.getResponseCode();
            contentLength = urlConnection.getContentLength();

            // Stream deserialization runs only for GET, POST and PUT responses other than 304, so
            // a HEAD response or a 304 leaves the model's existing content untouched.
            if (model instanceof IStreamDeserializable) {
                // StreamDeserializable result - read directly by the model
                if ((resultCode != 304) &&
                    (_apiOperation.getMethod() == IAPIOperation.Method.GET  ||
                     _apiOperation.getMethod() == IAPIOperation.Method.POST ||
                     _apiOperation.getMethod() == IAPIOperation.Method.PUT))
                {
                    try {
                        ((IStreamDeserializable) model).deserializeFromStream(
                                responseInputStream,
                                urlConnection.getHeaderFields(),
                                _receiver,
                                _apiOperation,
                                resultCode);
                    } catch (Exception e) {

                        Log.e(TAG, "execute()", e);
                        // 198: deserialization error
                        int errorResultCode = 198;
                        if (e instanceof OperationException) {
                            errorResultCode = ((OperationException)e).getStatusCode();
                        }

                        return new APIOperationResult<>(_apiOperation.getAPIOperationId(), errorResultCode, e.getMessage());
                    }
                }

            } else {
                // Download response as string
                result = download(responseInputStream, contentLength);

                // An empty body is reported as null, the same as no body.
                if (TextUtils.isEmpty(result)) {
                    result = null;
                }

                if (_apiOperation.isCanceled()) {
                    return new APIOperationResult<>(_apiOperation.getAPIOperationId(), 195, null);
                }
            }

			// ==============================================
			// *** Step 7: Execute postprocessing
			switch (_apiOperation.getMethod()) {
				case GET:
				case HEAD:

				// Only the first value of each header is used, and the lookup key must match the
				// header name exactly; a missing Expires leaves expiresDate null for setDates.
				if (model instanceof ICacheable) {
					Map<String, List<String>> headerFields = urlConnection.getHeaderFields();

					List<String> lastModified = headerFields.get("Last-Modified");
                    if (lastModified != null) {
                        lastModifiedDate = Utils.getDateFromString(lastModified.get(0));
                    }

					List<String> expires = headerFields.get("Expires");
                    if (expires != null) {
                        expiresDate = Utils.getDateFromString(expires.get(0));
                    }

					List<String> etag = headerFields.get("ETag");
                    String eTagValue = (etag != null) ? etag.get(0) : null;

					((ICacheable) model).setDates(resultCode, lastModifiedDate, expiresDate);
					((ICacheable) model).setETag(resultCode, eTagValue);
				}
				break;
			}

			// The operation's error message is used only for error statuses and only when it is
			// set; otherwise the downloaded body, possibly the server's error text, is returned.
			if (isErrorRequest && (_apiOperation.getErrorMessage()!= null)) {
				return new APIOperationResult<>(_apiOperation.getAPIOperationId(), resultCode, _apiOperation.getErrorMessage());
			} else {
				return new APIOperationResult<>(_apiOperation.getAPIOperationId(), resultCode, result);
			}

		} catch (SocketTimeoutException e) {

                // 199: network timeout
                return new APIOperationResult<>(_apiOperation.getAPIOperationId(), 199, e.getMessage());

        }
        catch (OperationException e) {

                return new APIOperationResult<>(_apiOperation.getAPIOperationId(), e.getStatusCode(), e.getMessage());

        } catch (Exception e) {

                return new APIOperationResult<>(_apiOperation.getAPIOperationId(), -1, e.getMessage());

        } finally {
            // Close all streams
            if (urlConnection != null) {
                // disconnect runs before the streams are closed; IOExceptions from closing are
                // ignored so they cannot replace the result already being returned.
                urlConnection.disconnect();
            }

            try {
                if (output != null) output.close();
                if (responseInputStream != null) responseInputStream.close();
            } catch (IOException ignored) {}
        }
	}

	/**
	 * @return user agent in the format: *package.name/version (Android release, density name, device model)*
	 */
	protected static synchronized String getDefaultUserAgent(Context context) {
		// Throwing here is caught in execute and turned into result code -1.
		if (context == null) {
			throw new RuntimeException("Context cannot be null");
		}
		// Produces, for example, "com.example.app/1.2 (Android 13, xhdpi, Model)" from package
		// name, app version, OS release, density name and device model.
		return String.format(
				"%s/%s (Android %s, %s, %s)",
				                                   
       context.getPackageName(), 
       Utils.getVersion(context), 
       android.os.Build.VERSION.RELEASE,
		Utils.getDensityName(context),
		Build.MODEL);
	}


	/**
	 * Reports progress with code 192 while copying the request body bytes.
	 */
	private void upload(
			InputStream input,
			OutputStream output,
			int length)
			throws IOException, OperationException
	{
		// 192: upload progress
		convertStream(input, output, null, length, 192);
	}

	private String download(
			InputStream input,
			int length)
			throws IOException, OperationException
	{
		// The StringWriter collects decoded characters; download reports progress with code 191,
		// and a null input leaves it empty, so the result is "".
		StringWriter writer = new StringWriter();
		// 191: download progress
		convertStream(input, null, writer, length, 191);
		writer.close();
		return writer.toString();
	}

	private void convertStream(
			InputStream input,
			OutputStream output,
			Writer writer,
			int length,
			int code)
			throws IOException, OperationException
	{
		// A null stream, such as a missing error stream, copies nothing and sends no progress.
		if (input == null) {
			return;
		}

		if ((output == null) && (writer == null)) {
			return;
		}

		Reader reader = null;
		try {
			// ProgressContext gets the expected total length and is advanced by each chunk's size,
			// in characters for the writer path and bytes for the stream path.
			ProgressContext context = new ProgressContext(_apiOperation, _receiver, code, length);
			if (writer != null) {
				// The response is decoded as UTF-8 whatever charset the Content-Type header names.
				reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
				char[] buffer = new char[1024];
				int length1;
				while ((length1 = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, length1);
					context.progress(length1);
				}
			} else if (output != null) {
				byte[] buffer = new byte[1024];
				int length2;
				while ((length2 = input.read(buffer)) != -1) {
					output.write(buffer, 0, length2);
					context.progress(length2);
				}
			}
			// When ProgressContext reports isInfinityProgress, a final 100 is sent so the receiver
			// still sees completion.
			if (context.isInfinityProgress()) {
				context.sendProgress(100);
			}
		} finally {
			// Closing the reader also closes the wrapped input stream; on the byte path the input
			// is left for the caller to close.
			if (reader != null) {
				reader.close();
			}
		}
	}
}
