package ch.xmedia.mobile.xbasesdk.model;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import ch.xmedia.mobile.xbasesdk.common.XBUtils;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.network.APIOperation;

/**
 * This is an internal helper class of the SDK.
 * Keeps the reference to the API operation of a request so that it can be cancelled.
 */
public class XBOperationWrapper {

	public APIOperation<String> operation;

	/**
	 * Only this constructor can add the key, version, language and X-Token headers. The other one
	 * passes nulls, so it sends just Accept, X-Udid and X-Request-Date.
	 */
	protected XBOperationWrapper(Context context, String rootUrl, String apiVersion, String apiKey, String memberToken, String userAgent) {

		operation = new APIOperation<String>(rootUrl);
		if (!TextUtils.isEmpty(userAgent)) {
			operation.setUserAgent(userAgent);
		}

		addDefaultHeaders(context, apiVersion, apiKey, memberToken, LocalizationManager.instance().getCurrentLanguageIsoCode());
	}

	protected XBOperationWrapper(Context context, String rootUrl) {

		operation = new APIOperation<String>(rootUrl);

		addDefaultHeaders(context, null, null, null, null);
	}

	public void cancel() {

		if (operation != null) {
			operation.cancel();
		}
	}

	/**
	 * Add the operation headers known to all kind of requirement.
	 */
	private void addDefaultHeaders(Context context, String apiVersion, String apiKey, String memberToken, String language) {

		operation.addHeader("Accept", "application/json; charset=utf-8");

		// One timestamp is used both for X-Request-Date and as the HMAC key, so both headers must
		// come from the same value.
		String now = XBUtils.getCurrentTimeStamp();

		// add X-Xbase-Api-Key header
		if (!TextUtils.isEmpty(apiKey)) {
			operation.addHeader("X-Xbase-Api-Key", apiKey);
		}

		// add version header
		if (!TextUtils.isEmpty(apiVersion)) {
			operation.addHeader("X-Xbase-Api-Version", apiVersion);
		}

		// add user device identifier header
		operation.addHeader("X-Udid", getUDID(context));

		// add request date header
		operation.addHeader("X-Request-Date", now);

		// add X-Token header
		String signatureToken = getXToken(now, context, apiKey, memberToken);
		// Empty unless both apiKey and memberToken are non-empty.
		if (!TextUtils.isEmpty(signatureToken)) {
			operation.addHeader("X-Token", signatureToken);
		}

		// add Accept-Language header
		if (!TextUtils.isEmpty(language)) {
			operation.addHeader("Accept-Language", language);
		}
	}

	/**
	 * Gets the ANDROID_ID of this device.
	 *
	 * @param context The context used to access the content resolver.
	 * @return the ANDROID_ID identifier for this device
	 */
	private static String getUDID(Context context) {

		String deviceUDID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

		return deviceUDID;
	}

	/**
	 * Calculates the request token, an HMAC MD5 signature over a composite of values.
	 *
	 * @param timestamp (required) a current timestamp
	 * @see XBUtils#getCurrentTimeStamp()
	 */
	private static String getXToken(String timestamp, Context context, String apiKey, String memberToken) {

		String authToken = null;

		// if we have api key and member token, we can generate the signature
		if (!TextUtils.isEmpty(apiKey) && !TextUtils.isEmpty(memberToken)) {

			// Signature = base64(hmac - md5("TIMESTAMP", "UDID-APIKEY-MEMBERTOKEN"));
			String udid = getUDID(context);
			String value = String.format("%s-%s-%s", udid, apiKey, memberToken);
			// The timestamp is the HMAC key and "udid-apiKey-memberToken" is the message.
			byte[] signature = XBUtils.toHMACMD5(timestamp, value);
			// NO_WRAP keeps the value on one line, as a header needs. A 16-byte MD5 HMAC encodes
			// to 24 characters.
			authToken = Base64.encodeToString(signature, Base64.NO_WRAP);
		}

		return authToken;
	}

}
