/*
 * Keeps a single process-wide manager that builds API operations through a factory and runs them
 * with the inherited execute method. init must be called before instance(); it creates the
 * singleton on first use and, on every call, replaces the stored context and a new factory built
 * from the host manager, client id, key, app version and platform. Each protected request method
 * asks the factory for a wrapper, executes its operation with the stored context and the caller's
 * listener, and returns the wrapper. The static helpers use that wrapper's operation id to test
 * progress, cancel, and match incoming results to the request.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.content.Context;

import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;
import ch.xmedia.mobile.xmkit.network.APIOperationManager;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;

import java.io.Serializable;

public class XBAPIOperationManager extends APIOperationManager {

    /**
     * Created lazily by init and never cleared, so later init calls reconfigure the same object
     * rather than replacing it.
     */
    private static XBAPIOperationManager _instance;
    /**
     * Rebuilt on each init call; every request method reads it, so calling one before init fails
     * when the factory is dereferenced.
     */
    private XBAPIOperationFactory _factory;
    private Context _context;

    /**
     * Private so that init is the only way an instance is created.
     */
    private XBAPIOperationManager(){
        super();
    }

    /**
     * Fails fast with a RuntimeException instead of returning null when init has not run yet.
     */
    public synchronized static XBAPIOperationManager instance(){

        if(_instance == null){
            throw new RuntimeException("XBAPIOperationManager hasn't been initialized.");
        }

        return _instance;
    }

    /**
     * Reinitializing swaps the factory, so operations created afterwards use the new host,
     * credentials and version, while wrappers already returned keep their old operations.
     */
    public static void init(
            Context context,
            ApiHostManager apiHostManager,
            String clientId,
            String authorizationKey,
            String appVersion,
            String platform) {
        if(_instance == null){
            _instance = new XBAPIOperationManager();
        }
        // Assigned on every call, not only on creation, so the latest context is used by all later
        // execute calls.
        _instance._context = context;
        _instance._factory = new XBAPIOperationFactory(
                context,
                apiHostManager,
                clientId,
                authorizationKey,
                appVersion,
                platform);
    }

    /**
     * A null or canceled wrapper counts as not in progress without touching the singleton.
     * Otherwise the answer comes from the inherited tracking keyed by the operation id, which
     * requires init to have run.
     */
    public static boolean isOperationInProgess(XBOperationWrapper wrapper) {
        if(wrapper == null || wrapper.operation.isCanceled()){
            return false;
        }
        return instance().isAPIOperationInProgress(wrapper.operation.getAPIOperationId());
    }

    /**
     * Cancels only what is still tracked as running, so a null, already canceled or finished
     * wrapper is left alone.
     */
    public static void cancelOperation(XBOperationWrapper wrapper){
        if(isOperationInProgess(wrapper)){
            wrapper.cancel();
        }
    }

    /**
     * A null wrapper never matches, but a null result matches any non-null wrapper. For example,
     * result id 7 and wrapper id 7 give true, while result id 7 and wrapper id 8 give false.
     */
    public static boolean isResultForOperation(APIOperationResult<?> operationResult, XBOperationWrapper wrapper){
        if(wrapper == null) return false;
        if(operationResult == null) return true;
        return operationResult.apiOperationId == wrapper.operation.getAPIOperationId();
    }

    /**
     * The null result check comes first here, so a null result with a null wrapper returns true.
     * isResultForOperation returns false for that same pair.
     */
    public static boolean compareOperators(APIOperationResult<?> responseObject, XBOperationWrapper wrapper) {
        if (responseObject == null) return true;
        if (wrapper == null) return false;

        return responseObject.apiOperationId == wrapper.operation.getAPIOperationId();
    }

    /**
     * Same checks and order as compareOperators, typed for results whose payload is Serializable.
     */
    public static boolean compareOperatorsSerializable(APIOperationResult<Serializable> responseObject, XBOperationWrapper wrapper) {
        if (responseObject == null) return true;
        if (wrapper == null) return false;

        return responseObject.apiOperationId == wrapper.operation.getAPIOperationId();
    }

    /**
     * All request methods below follow this pattern: build the wrapper, execute its operation, and
     * return the wrapper so the caller can later cancel it or match results against it.
     */
    protected XBOperationWrapper postSearch(XBSearchParameters parameters, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getSearchOperation(parameters);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper getGallery(XBSearchParameters parameters, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getGalleryOperation(parameters);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper postAdverts(XBAdvertDetailList details, boolean retainState, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getPostAdvertsOperation(details, retainState);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper getAdvertDetail(XBAdvertDetail advert, XBModelListener listener){
        XBOperationWrapper wrapper = _factory.getAdvertDetailOperation(advert);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper deleteAdvertDetail(XBAdvertDetail advert, XBModelListener listener){
        XBOperationWrapper wrapper = _factory.getDeleteAdvertDetailOperation(advert);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper activateAdvertDetail(XBAdvertDetail advert, XBModelListener listener){
        XBOperationWrapper wrapper = _factory.getPostActivateAdvertDetailOperation(advert);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper deactivateAdvertDetail(XBAdvertDetail advert, XBModelListener listener){
        XBOperationWrapper wrapper = _factory.getPostDeactivateAdvertDetailOperation(advert);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper resetAdvertDetailStatistic(XBAdvertDetail advert, XBModelListener listener){
        XBOperationWrapper wrapper = _factory.getPostResetStatisticOperation(advert);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    /**
     * The device token is read from XBNotification at call time and passed into the factory
     * alongside the list.
     */
    protected XBOperationWrapper getNotifications(XBNotificationsList detail, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getNotificationsListOperation(
                XBNotification.getDeviceTokenString(),
                detail);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper getSearchJobs(XBSearchJobList searchJobList, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getSearchJobsOperation(searchJobList);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    /**
     * Only the numeric id is sent to the factory; no search job object is needed to delete one.
     */
    protected XBOperationWrapper deleteSearchJob(int id, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getDeleteSearchJobOperation(id);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper putSearchJob(XBSearchJob searchJob, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getPutSearchJobOperation(searchJob);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper getSearchJobPushs(
            XBSearchJobPushList search,
            XBModelListener listener
    ){
        // Like the notification calls, these push requests pair the payload or id with the current
        // device token.
        XBOperationWrapper wrapper = _factory.getSearchJobPushsOperation(
                search,
                XBNotification.getDeviceTokenString());
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper deleteSearchJobPush(String searchJobPushId, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getDeleteSearchJobPushOperation(
                searchJobPushId,
                XBNotification.getDeviceTokenString());
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper putSearchJobPush(XBSearchJobPush searchJobPush, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getPutSearchJobPushOperation(searchJobPush);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    /**
     * Takes no payload apart from the device token read at call time.
     */
    protected XBOperationWrapper postSearchJobPushDurationExtension(XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getPostSearchJobDurationExtensionOperation(
                XBNotification.getDeviceTokenString());
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper postSearchJobPush(XBSearchJobPush searchJobPush, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getPostSearchJobPushOperation(
                searchJobPush,
                XBNotification.getDeviceTokenString());
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper postContactUsMail(XBMail mail, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getPostMailContactUsOperation(mail);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper postContactOwnerMail(XBMail mail, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getPostMailContactOwnerOperation(mail);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper postAbuseWarningMail(XBMail mail, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getPostMailAbuseWarningOperation(mail);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper postSearchCounts(XBSearchCounts searchParameters, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getPostSearchCountOperation(searchParameters);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    /**
     * Sends both the current device token string and the supplied XBDeviceToken arguments.
     */
    protected XBOperationWrapper postUpdateDeviceToken(XBDeviceToken arguments, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getPostUpdateDeviceTokenOperation(
                XBNotification.getDeviceTokenString(),
                arguments);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper getMyAdvertDetails(XBMyAdvertDetailsList detailsList, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getMyAdvertDetailsOperation(detailsList);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper postCheckAdvertNonActive(XBAdvertNonActiveCheckList list, XBModelListener listener){
        XBOperationWrapper wrapper = _factory.getPostCheckAdvertNonActive(list);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }


    /**
     * Uses the same wrapper, execute and return sequence as the request methods above.
     */
    protected XBOperationWrapper getCurrentDatabases(XBCurrentDatabaseList currentDatabaseList, XBModelListener listener) {
        XBOperationWrapper wrapper = _factory.getCurrentDatabasesOperation(currentDatabaseList);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    protected XBOperationWrapper postViewHitAdverts(
            XBViewHitAdvertIdList arguments,
            XBModelListener listener){
        XBOperationWrapper wrapper = _factory.getPostViewHitAdvert(arguments);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

    /**
     * Takes the same XBViewHitAdvertIdList type as postViewHitAdverts, but asks the factory for
     * the website link hits operation.
     */
    protected XBOperationWrapper postWebsiteLinkHits(
            XBViewHitAdvertIdList arguments,
            XBModelListener listener){
        XBOperationWrapper wrapper = _factory.getWebsiteLinkHitsOperation(arguments);
        execute(_context, wrapper.operation, listener);
        return wrapper;
    }

}
