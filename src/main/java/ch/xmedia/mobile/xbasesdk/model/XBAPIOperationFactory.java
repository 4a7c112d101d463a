/*
 * Builds ready-to-send request operations for each API call but never sends them. Each method
 * creates an XBOperationWrapper from the shared context, API version, API key, shared secret and
 * user agent. It passes a URL made by prefixing an endpoint path with the host manager's current
 * base URL, then configures wrapper.operation with a model, an HTTP method, query parameters and
 * headers. Member calls add a base authentication header holding the XBMember singleton's auth
 * token, read at build time. Device calls add a DeviceToken header only when the token is
 * non-empty. Methods that never call setMethod leave the operation's default method in place.
 */
package ch.xmedia.mobile.xbasesdk.model;

import static ch.xmedia.mobile.xbasesdk.model.XBAPIConfig.*;

import android.content.Context;
import android.text.TextUtils;

import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;

/**
 * XBase API Operation Factory
 */
class XBAPIOperationFactory {

    /**
     * Handed unchanged to every wrapper this factory creates.
     */
    private final Context _context;

    /**
     * Read on every getAPIUrl call, so a host change affects only operations built after it.
     */
    private final ApiHostManager _hostManager;
    private final String _apiVersion;
    private final String _apiKey;
    private final String _sharedSecretKey;
    private final String _userAgent;


    /**
     * Creates the factory with the settings shared by all operations
     */
    protected XBAPIOperationFactory(Context context, ApiHostManager hostManager, String apiVersion, String apiKey, String sharedSecretKey, String userAgent) {
        _context              = context;

        _hostManager = hostManager;
        _apiVersion       = apiVersion;
        _apiKey           = apiKey;
        _sharedSecretKey  = sharedSecretKey;
        _userAgent        = userAgent;
    }


    /**
     * Search adverts operation
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getSearchOperation(XBSearchParameters searchParameters) {

        // The whole parameter object becomes the request model and is posted to /Search.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_SEARCH), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Set adverts search parameters
        wrapper.operation.setModel(searchParameters);

        // To begin a new adverts search parameters - POST the new search request on the Search endpoint
        wrapper.operation.setMethod(IAPIOperation.Method.POST);

        return wrapper;
    }

    /**
     * Uses GET, but still attaches the search parameters as the model and adds a language query
     * parameter.
     */
    protected XBOperationWrapper getGalleryOperation(XBSearchParameters searchParameters) {

        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_GALLERY), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Set adverts search parameters
        wrapper.operation.setModel(searchParameters);

        // The language is read at build time, so a later language change does not affect an
        // operation that was already built.
        wrapper.operation.addParameter(Parameters.LANGUAGE, LocalizationManager.instance().getCurrentLanguageIsoCode());

        wrapper.operation.setMethod(IAPIOperation.Method.GET);


        return wrapper;


    }

    /**
     * Add or modify adverts
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getPostAdvertsOperation(XBAdvertDetailList advertDetailList, boolean isMember) {

        // The isMember flag picks the path: true posts the list to /AdvertDetails and false posts
        // it to /Adverts. Both use the same model and POST.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, isMember ? getAPIUrl(API_ADVERT_DETAILS) : getAPIUrl(API_ADVERTS), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Set the advert
        wrapper.operation.setModel(advertDetailList);

        wrapper.operation.setMethod(IAPIOperation.Method.POST);

        return wrapper;
    }

    /**
     * Get Advert Detail operation
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getAdvertDetailOperation(XBAdvertDetail advert) {

        // Puts the id in the path, for example id 7 gives /AdvertDetails/7. It passes a null
        // method so the default is kept, and sends no id parameter and no token. The advert is
        // dereferenced here before newAdvertOp's null check, so it must not be null.
        return newAdvertOp(advert, String.format(API_ADVERT_DETAIL, advert.id), null, false, false);

    }

    protected XBOperationWrapper getDeleteAdvertDetailOperation(XBAdvertDetail advert) {
        // Sends DELETE to /AdvertDetails with the advert as the model, its id as a query parameter
        // and the member's auth token.
        return newAdvertOp(advert, API_ADVERT_DETAILS, IAPIOperation.Method.DELETE, true, true);

    }

    /**
     * Activate an AdvertDetail operation
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getPostActivateAdvertDetailOperation(XBAdvertDetail advert) {

        // Activate, deactivate and reset-counter all follow the same shape: POST, the advert as
        // the model, its id as a query parameter and the auth token. Only the path differs.
        return newAdvertOp(advert, API_ADVERT_DETAIL_ACTIVATE, IAPIOperation.Method.POST, true, true);

    }


    /**
     * Deactivate an AdvertDetail operation
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getPostDeactivateAdvertDetailOperation(XBAdvertDetail advert) {

        return newAdvertOp(advert, API_ADVERT_DETAIL_DEACTIVATE, IAPIOperation.Method.POST, true, true);
    }

    /**
     * Reset statistic of an advertdetail operation
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getPostResetStatisticOperation(XBAdvertDetail advert) {

        return newAdvertOp(advert, API_ADVERT_DETAIL_RESET_COUNTER, IAPIOperation.Method.POST, true, true);
    }


    /**
     * Shared builder for single-advert calls. A null method keeps the operation's default. A null
     * advert skips both the model and the id parameter, even when sendId is true. The token header
     * is controlled only by sendTokenHeader and does not depend on the advert.
     */
    private XBOperationWrapper newAdvertOp(XBAdvertDetail advert, String urlPart, IAPIOperation.Method method, boolean sendId, boolean sendTokenHeader) {

        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(urlPart), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Set the method

        if (method != null) {
            wrapper.operation.setMethod(method);
        }

        // Advert model
        if (advert != null) {

            wrapper.operation.setModel(advert);

            // Advert ID
            if (sendId) {
                wrapper.operation.addParameter(Parameters.ADVERT_ID, advert.id);
            }
        }

        // Authentication header
        if (sendTokenHeader) {
            // Reads the token from the member singleton at build time. If the member logs in or
            // out later, the operation still carries the old token.
            wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());
        }

        return wrapper;


    }

    /**
     * Retrieve count and the latest notifications
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getNotificationsListOperation(String deviceToken, XBNotificationsList searchCounts) {

        // Sets no method, so the default applies. The device token is the only identification, and
        // there is no auth header.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_NOTIFICATION_ADVERT_DETAIL), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Set the notifications list
        wrapper.operation.setModel(searchCounts);

        // DeviceToken header
        if (!TextUtils.isEmpty(deviceToken)) {
            wrapper.operation.addHeader(Headers.DEVICE_TOKEN, deviceToken);
        }

        return wrapper;
    }

    /**
     * Retrieve the search jobs list
     */
    protected XBOperationWrapper getSearchJobsOperation(XBSearchJobList searchJobsList) {

        // Sends the list model with the member's auth token and the default method.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_SEARCHJOBS), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Set the searchJobList
        wrapper.operation.setModel(searchJobsList);

        // Add Authentication header
        wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());

        return wrapper;
    }


    /**
     * Change a search job.
     */
    protected XBOperationWrapper getPutSearchJobOperation(XBSearchJob searchJob) {

        // Sends a PUT to the collection path with no id in the URL, so the search job model is the
        // only thing that identifies the job.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_SEARCHJOBS), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Add Authentication header
        wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());

        wrapper.operation.setModel(searchJob);

        wrapper.operation.setMethod(IAPIOperation.Method.PUT);

        return wrapper;

    }

    /**
     * Delete a search job operation
     */
    protected XBOperationWrapper getDeleteSearchJobOperation(int searchJobId) {

        // The id is formatted into the path, for example 12 gives /SearchJobs/12. No model is set.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(String.format(API_SEARCHJOB, searchJobId)), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Add Authentication header
        wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());

        wrapper.operation.setMethod(IAPIOperation.Method.DELETE);

        return wrapper;
    }

    /**
     *
     * Get Search Jobs Pushs operation
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getSearchJobPushsOperation(XBSearchJobPushList searchJobPushList, String deviceToken) {

        // The device token is the only identification here. This list call adds no auth header.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_SEARCHJOB_PUSH), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Set the search job push list
        wrapper.operation.setModel(searchJobPushList);

        // DeviceToken header
        if (!TextUtils.isEmpty(deviceToken)) {
            wrapper.operation.addHeader(Headers.DEVICE_TOKEN, deviceToken);
        }


        return wrapper;
    }


    /**
     * Change a search job push.
     */
    protected XBOperationWrapper getPutSearchJobPushOperation(XBSearchJobPush searchJobPush) {

        // Sends the auth header but no DeviceToken header, unlike the POST and DELETE push calls.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_SEARCHJOB_PUSH), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Add Authentication header
        wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());

        wrapper.operation.setModel(searchJobPush);

        wrapper.operation.setMethod(IAPIOperation.Method.PUT);

        return wrapper;

    }


    /**
     * Has no model. The body carries nothing, and the device token, when present, is the only
     * identification.
     */
    protected XBOperationWrapper getPostSearchJobDurationExtensionOperation(String deviceToken) {

        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_SEARCHJOB_PUSH_DURATION_EXTENSION), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // DeviceToken header
        if (!TextUtils.isEmpty(deviceToken)) {
            wrapper.operation.addHeader(Headers.DEVICE_TOKEN, deviceToken);
        }

        wrapper.operation.setMethod(IAPIOperation.Method.POST);

        return wrapper;
    }


    /**
     * Add Search Job Push
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getPostSearchJobPushOperation(XBSearchJobPush searchJobPush, String deviceToken) {

        // Sends both the member's auth token and the device token, if there is one, with the push
        // model.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_SEARCHJOB_PUSH), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Add Authentication header
        wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());

        wrapper.operation.setModel(searchJobPush);

        // DeviceToken header
        if (!TextUtils.isEmpty(deviceToken)) {
            wrapper.operation.addHeader(Headers.DEVICE_TOKEN, deviceToken);
        }

        wrapper.operation.setMethod(IAPIOperation.Method.POST);

        return wrapper;
    }

    /**
     * Delete Search Job Push
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getDeleteSearchJobPushOperation(String searchParameters, String deviceToken) {

        // Sends no model. Each optional value is skipped when empty, so with both the device token
        // and the search parameters empty, the DELETE carries only the auth header.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_SEARCHJOB_PUSH), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Add Authentication header
        wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());

        // DeviceToken header
        if (!TextUtils.isEmpty(deviceToken)) {
            wrapper.operation.addHeader(Headers.DEVICE_TOKEN, deviceToken);
        }

        if (!TextUtils.isEmpty(searchParameters)) {
            // The searchParameters string goes into the query under the name defined in Headers,
            // not into a header.
            wrapper.operation.addParameter(Headers.SEARCH_PARAMETERS, searchParameters);
        }

        wrapper.operation.setMethod(IAPIOperation.Method.DELETE);

        return wrapper;
    }

    /**
     * The contact-us, contact-owner and abuse-warning calls are identical except for the path.
     * Each posts the mail model with the auth token.
     */
    protected XBOperationWrapper getPostMailContactUsOperation(XBMail mail) {

        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_MAILS_CONTACT_US), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Add Authentication header
        wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());

        wrapper.operation.setModel(mail);

        wrapper.operation.setMethod(IAPIOperation.Method.POST);

        return wrapper;
    }

    protected XBOperationWrapper getPostMailContactOwnerOperation(XBMail mail) {

        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_MAILS_CONTACT_OWNER), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Add Authentication header
        wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());

        wrapper.operation.setModel(mail);

        wrapper.operation.setMethod(IAPIOperation.Method.POST);


        return wrapper;
    }

    protected XBOperationWrapper getPostMailAbuseWarningOperation(XBMail mail) {

        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_MAILS_ABUSE_WARNING), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Add Authentication header
        wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());

        wrapper.operation.setModel(mail);

        wrapper.operation.setMethod(IAPIOperation.Method.POST);

        return wrapper;
    }


    /**
     * Retrieve the search counts
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getPostSearchCountOperation(XBSearchCounts searchCounts) {

        // Posts the counts model without any auth or device header.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_SEARCH_COUNT), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        wrapper.operation.setModel(searchCounts);

        wrapper.operation.setMethod(IAPIOperation.Method.POST);


         return wrapper;
    }


    /**
     * Update Device Token operation
     *
     * @return XBOperationWrapper
     */
    protected XBOperationWrapper getPostUpdateDeviceTokenOperation(String deviceToken, XBDeviceToken model) {

        // The device token travels twice: in the DeviceToken header when it is non-empty, and in
        // whatever the model holds.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_DEVICES), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        wrapper.operation.setModel(model);

        // DeviceToken header
        if (!TextUtils.isEmpty(deviceToken)) {
            wrapper.operation.addHeader(Headers.DEVICE_TOKEN, deviceToken);
        }

        wrapper.operation.setMethod(IAPIOperation.Method.POST);
        return wrapper;
    }

    /**
     * The path is built from the member singleton's id at build time, for example id 42 gives
     * /Members/42/AdvertDetails. It adds the auth token and keeps the default method.
     */
    protected XBOperationWrapper getMyAdvertDetailsOperation(XBMyAdvertDetailsList xbMyAdvertDetailsList) {

        // Define the url
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(String.format(API_MEMBERS_ADVERT_DETAILS, XBMember.instance().id)), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);
        wrapper.operation.setModel(xbMyAdvertDetailsList);

        // Add Authentication header
        wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());

        return wrapper;

    }

    protected XBOperationWrapper getPostCheckAdvertNonActive(XBAdvertNonActiveCheckList advertList) {

        // Posts the list of advert ids to check, with the auth token.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_ADVERT_DETAIL_NON_ACTIVE_ADVERT_IDS), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        // Add Authentication header
        wrapper.operation.addBaseAuthenticationHeader(XBMember.instance().getAuthToken());

        wrapper.operation.setModel(advertList);

        wrapper.operation.setMethod(IAPIOperation.Method.POST);

        return wrapper;

    }


    /**
     * Retrieve current databases
     */
    protected XBOperationWrapper getCurrentDatabasesOperation(XBCurrentDatabaseList currentDatabaseList) {

        // Sends no auth header and keeps the default method. The list model is the only input.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_CURRENT_DATABASES), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);
        wrapper.operation.setModel(currentDatabaseList);

        return wrapper;
    }


    protected XBOperationWrapper getPostViewHitAdvert(XBViewHitAdvertIdList xbViewHitAdvertList) {

        // Hit recording posts the id list without any auth or device header.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_ADVERTS_HITS), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        wrapper.operation.setModel(xbViewHitAdvertList);

        wrapper.operation.setMethod(IAPIOperation.Method.POST);
        return wrapper;

    }

    protected XBOperationWrapper getWebsiteLinkHitsOperation(XBViewHitAdvertIdList xbViewWebLinkHitList) {

        // Uses the same model type and shape as view hits, but sends it to the website-link hits
        // path.
        XBOperationWrapper wrapper = new XBOperationWrapper(_context, getAPIUrl(API_ADVERTS_WEBSITE_LINK_HITS), _apiVersion, _apiKey, _sharedSecretKey, _userAgent);

        wrapper.operation.setModel(xbViewWebLinkHitList);

        wrapper.operation.setMethod(IAPIOperation.Method.POST);
        return wrapper;

    }




    /**
     * Compute the API url
     *
     * @return String
     */
    private String getAPIUrl(String endPoint) {

        // Plain string concatenation with no separator handling. Every endpoint starts with a
        // slash, so a base URL that ends in a slash produces a double slash.
        return _hostManager.getXBaseApiUrl() + endPoint;


    }

}
