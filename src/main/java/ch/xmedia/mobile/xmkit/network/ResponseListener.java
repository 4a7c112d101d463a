/*
 * Holds one optional callback per outcome of a network operation and routes a result to the
 * callback that matches a numeric status code. Callers register handlers through the protected
 * setters, or through the one-argument constructor for the success case. callForStatusCode then
 * picks a slot, and callBack invokes it only when it is non-null, so an outcome with no registered
 * handler is silently dropped. Values 190 to 196 select non-HTTP slots such as progress and
 * cancel, and every unlisted code falls through to the generic error slot.
 */
package ch.xmedia.mobile.xmkit.network;

import java.io.Serializable;

public class ResponseListener {

    protected IResponseCallBack<? extends Serializable> _200;

    /**
     * Reached by status code 196, not 200, so a plain success handler in _200 is not notified for
     * this case.
     */
    protected IResponseCallBack<? extends Serializable> _200NotExpiredFromCache;

    protected IResponseCallBack<? extends Serializable> _201;

    protected IResponseCallBack<? extends Serializable> _204;

    protected IResponseCallBack<? extends Serializable> _304;

    protected IResponseCallBack<? extends Serializable> _400;

    protected IResponseCallBack<? extends Serializable> _401;

    protected IResponseCallBack<? extends Serializable> _403;

    protected IResponseCallBack<? extends Serializable> _404;

    protected IResponseCallBack<? extends Serializable> _405;

    protected IResponseCallBack<? extends Serializable> _410;

    protected IResponseCallBack<? extends Serializable> _500;

    protected IResponseCallBack<? extends Serializable> _503;

    protected IResponseCallBack<? extends Serializable> _504;

    /**
     * Unlike the other slots, this one is typed to Integer. It is shared by the four codes 191 to
     * 194.
     */
    protected IResponseCallBack<Integer> _progress;

    /**
     * Selected by code 190. Its call method is declared for a String-typed result.
     */
    protected IResponseCallBack<? extends Serializable> _noInternet;

    /**
     * Catch-all slot for every code that callForStatusCode does not list explicitly.
     */
    protected IResponseCallBack<? extends Serializable> _error;

    protected IResponseCallBack<? extends Serializable> _canceled;

    /**
     * Leaves all eighteen slots null, so every dispatch is a no-op until a setter fills a slot.
     */
    public ResponseListener() {

    }

    /**
     * Resets every slot at once. After this call, callForStatusCode still runs but invokes
     * nothing, whatever the code.
     */
    public void clear() {
        _200 = null;
        _200NotExpiredFromCache = null;
        _201 = null;
        _204 = null;
        _304 = null;
        _400 = null;
        _401 = null;
        _403 = null;
        _404 = null;
        _405 = null;
        _410 = null;
        _500 = null;
        _503 = null;
        _504 = null;
        _progress = null;
        _noInternet = null;
        _error = null;
        _canceled = null;
    }

    /**
     * Fills only the success slot. The other slots start null, as with the public constructor.
     */
    protected ResponseListener(IResponseCallBack<? extends Serializable> _200) {
        this._200 = _200;
    }

    /**
     * Each setter replaces the slot rather than adding to it, so only the last handler set is
     * kept. Passing null turns that outcome back into a no-op.
     */
    protected void setOnSuccess(IResponseCallBack<? extends Serializable> _200) {
        this._200 = _200;
    }

    protected void callOnSuccess(APIOperationResult<? extends Serializable> result) {
        callBack(_200, result);
    }

    protected void setOnSuccessNoContent(IResponseCallBack<? extends Serializable> _204) {
        this._204 = _204;
    }

    protected void callOnSuccessNoContent(APIOperationResult<? extends Serializable> result) {
        callBack(_204, result);
    }

    protected void setOnSuccessNotExpiredFromCache(
        IResponseCallBack<? extends Serializable> _200NotExpiredFromCache) {
        this._200NotExpiredFromCache = _200NotExpiredFromCache;
    }

    protected void callOnSuccessNotExpiredFromCache(APIOperationResult<? extends Serializable> result) {
        callBack(_200NotExpiredFromCache, result);
    }

    protected void setOnCreated(IResponseCallBack<? extends Serializable> _201) {
        this._201 = _201;
    }

    protected void callOnCreated(APIOperationResult<? extends Serializable> result) {
        callBack(_201, result);
    }

    protected void setOnNotModified(IResponseCallBack<? extends Serializable> _304) {
        this._304 = _304;
    }

    protected void callOnNotModified(APIOperationResult<? extends Serializable> result) {
        callBack(_304, result);
    }

    protected void setOnBadRequest(IResponseCallBack<? extends Serializable> _400) {
        this._400 = _400;
    }

    protected void callOnBadRequest(APIOperationResult<? extends Serializable> result) {
        callBack(_400, result);
    }

    protected void setOnUnauthorized(IResponseCallBack<? extends Serializable> _401) {
        this._401 = _401;
    }

    protected void callOnUnauthorized(APIOperationResult<? extends Serializable> result) {
        callBack(_401, result);
    }

    protected void setOnForbidden(IResponseCallBack<? extends Serializable> _403) {
        this._403 = _403;
    }

    protected void callOnForbidden(APIOperationResult<? extends Serializable> result) {
        callBack(_403, result);
    }

    protected void setOnNotFound(IResponseCallBack<? extends Serializable> _404) {
        this._404 = _404;
    }

    protected void callOnNotFound(APIOperationResult<? extends Serializable> result) {
        callBack(_404, result);
    }

    protected void setOnMethodNotAllowed(IResponseCallBack<? extends Serializable> _405) {
        this._405 = _405;
    }

    protected void callOnMethodNotAllowed(APIOperationResult<? extends Serializable> result) {
        callBack(_405, result);
    }

    protected void setOnGone(IResponseCallBack<? extends Serializable> _410) {
        this._410 = _410;
    }

    protected void callOnGone(APIOperationResult<? extends Serializable> result) {
        callBack(_410, result);
    }

    protected void setOnInternalServerError(IResponseCallBack<? extends Serializable> _500) {
        this._500 = _500;
    }

    protected void callOnInternalServerError(APIOperationResult<? extends Serializable> result) {
        callBack(_500, result);
    }

    protected void setOnServiceUnAvailable(IResponseCallBack<? extends Serializable> _503) {
        this._503 = _503;
    }

    protected void callOnServiceUnAvailable(APIOperationResult<? extends Serializable> result) {
        callBack(_503, result);
    }

    protected void setOnGatewayTimeOut(IResponseCallBack<? extends Serializable> _504) {
        this._504 = _504;
    }

    protected void callOnGatewayTimeOut(APIOperationResult<? extends Serializable> result) {
        callBack(_504, result);
    }

    protected void setOnProgress(IResponseCallBack<Integer> _progress) {
        this._progress = _progress;
    }

    /**
     * Only the 191 to 194 branch of callForStatusCode calls this, and it passes the raw result
     * unchanged.
     */
    protected void callOnProgress(APIOperationResult<Integer> result) {
        callBack(_progress, result);
    }

    protected void setOnNoInternet(IResponseCallBack<? extends Serializable> _noInternet) {
        this._noInternet = _noInternet;
    }

    protected void callOnOperationCanceled(APIOperationResult<? extends Serializable> result) {
        callBack(_canceled, result);
    }

    protected void setOnOperationCanceled(IResponseCallBack<? extends Serializable> _canceled) {
        this._canceled = _canceled;
    }

    /**
     * callForStatusCode passes a raw APIOperationResult here, so the String type parameter is not
     * checked at that call site.
     */
    protected void callOnNoInternet(APIOperationResult<String> result) {
        callBack(_noInternet, result);
    }

    protected void setOnOtherError(IResponseCallBack<? extends Serializable> _error) {
        this._error = _error;
    }

    protected void callOnOtherError(APIOperationResult<? extends Serializable> result) {
        callBack(_error, result);
    }

    /**
     * The result is taken as a raw type, so whatever the operation produced is handed to the
     * callback without a compile-time match against the callback's wildcard type. The null check
     * is what makes an unset slot harmless. An exception thrown by the handler is not caught here
     * and propagates to the caller of callForStatusCode.
     */
    protected void callBack(IResponseCallBack<? extends Serializable> call, APIOperationResult result) {
        if (call != null) {
            call.onCallBack(result);
        }
    }

    /**
     * Maps exactly one code to one slot and never falls through to a second handler. For example,
     * 204 calls only _204, 192 calls _progress, and 302 is not listed, so it reaches the default
     * branch and _error. A code whose slot is null invokes nothing, and the code does not redirect
     * to _error in that case.
     */
    protected void callForStatusCode(int statusCode, APIOperationResult result) {
        switch (statusCode) {
            case 200:
                callOnSuccess(result);
                break;
            // 196 is checked separately from 200, so a caller chooses between the two success
            // slots by passing the matching code.
            case 196:
                callOnSuccessNotExpiredFromCache(result);
                break;
            case 201:
                callOnCreated(result);
                break;
            case 204:
                callOnSuccessNoContent(result);
                break;
            //No internet connection
            case 190:
                callOnNoInternet(result);
                break;
            // These four codes deliberately share the single progress callback, which cannot tell
            // them apart.
            case 191:
            case 192:
            case 193:
            case 194:
                callOnProgress(result);
                break;
            // 195 routes to the canceled slot, whose setter and call method are ordered
            // differently from the other pairs in this class.
            case 195:
                callOnOperationCanceled(result);
                break;
            case 304:
                callOnNotModified(result);
                break;
            case 404:
                callOnNotFound(result);
                break;
            case 410:
                callOnGone(result);
                break;
            case 405:
                callOnMethodNotAllowed(result);
                break;
            case 403:
                callOnForbidden(result);
                break;
            case 401:
                callOnUnauthorized(result);
                break;
            case 400:
                callOnBadRequest(result);
                break;
            case 503:
                callOnServiceUnAvailable(result);
                break;
            case 500:
                callOnInternalServerError(result);
                break;
            case 504:
                callOnGatewayTimeOut(result);
                break;
            // Also covers HTTP codes that a caller might expect to have a slot, such as 202, 302,
            // 422 or 502. Each of these goes to _error.
            default:
                callOnOtherError(result);
                break;
        }
    }

}
