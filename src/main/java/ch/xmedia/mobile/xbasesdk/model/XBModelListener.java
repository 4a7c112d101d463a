/*
 * Maps the base ResponseListener's per-status callbacks onto two handlers: success, no content,
 * created, not modified and a fresh cache hit go to the success callback, and every error outcome,
 * including no internet, goes to the failure callback. Progress and cancel handlers are passed to
 * the base class. The fluent onSuccess, onFailure, onFinish and onCanceled methods return the
 * listener for chaining, and a one-time-call flag is kept for package code to read.
 */
package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xmkit.network.APIOperationResult;
import ch.xmedia.mobile.xmkit.network.IResponseCallBack;
import ch.xmedia.mobile.xmkit.network.ResponseListener;

import java.io.Serializable;

public class XBModelListener extends ResponseListener {

    /**
     * Handlers used by callSuccess and callFailure; either may stay null if it is never set.
     */
    private IResponseCallBack<? extends Serializable> _success;
    private IResponseCallBack<? extends Serializable> _failure;

    /**
     * Only stored and returned here; package code reads it through isOneTimeCall.
     */
    private boolean _isOneTimeCall = false;

    public XBModelListener() {
        super();
    }

    /**
     * Success and failure are stored here, while progress and cancel go to the base class setters.
     */
    public XBModelListener(IResponseCallBack<String> success,
                           IResponseCallBack<String> failure,
                           IResponseCallBack<Integer> progress,
                           IResponseCallBack<String> canceled) {
        super();
        _success = success;
        _failure = failure;
        setOnProgress(progress);
        setOnOperationCanceled(canceled);
    }

    public XBModelListener(boolean isOneTimeCall) {
        // Leaves both handlers unset; they can be attached later with the fluent methods.
        _isOneTimeCall = isOneTimeCall;
    }

    public XBModelListener(IResponseCallBack<String> success, IResponseCallBack<String> failure) {
        this(success, failure, null, null);
    }

    @Override
    public void setOnSuccess(IResponseCallBack<? extends Serializable> onSuccess) {
        _success = onSuccess;
    }

    @Override
    protected void callOnSuccess(APIOperationResult<? extends Serializable> result) {
        callSuccess(result);
    }

    @Override
    protected void callOnSuccessNoContent(APIOperationResult<? extends Serializable> result) {
        callSuccess(result);
    }


    @Override
    protected void callOnSuccessNotExpiredFromCache(APIOperationResult<? extends Serializable> result) {
        // A result from the cache that has not expired counts as success, as does 304 Not Modified
        // below.
        callSuccess(result);
    }


    @Override
    protected void callOnCreated(APIOperationResult<? extends Serializable> result) {
        callSuccess(result);
    }


    @Override
    protected void callOnNotModified(APIOperationResult<? extends Serializable> result) {
        callSuccess(result);
    }


    @Override
    protected void callOnBadRequest(APIOperationResult<? extends Serializable> result) {
        // Client and server errors all go to the single failure handler.
        callFailure(result);
    }


    @Override
    protected void callOnUnauthorized(APIOperationResult<? extends Serializable> result) {
        callFailure(result);
    }


    @Override
    protected void callOnForbidden(APIOperationResult<? extends Serializable> result) {
        callFailure(result);
    }


    @Override
    protected void callOnNotFound(APIOperationResult<? extends Serializable> result) {
        callFailure(result);
    }


    @Override
    protected void callOnMethodNotAllowed(APIOperationResult<? extends Serializable> result) {
        callFailure(result);
    }


    @Override
    protected void callOnGone(APIOperationResult<? extends Serializable> result) {
        callFailure(result);
    }


    @Override
    protected void callOnInternalServerError(APIOperationResult<? extends Serializable> result) {
        callFailure(result);
    }


    @Override
    protected void callOnServiceUnAvailable(APIOperationResult<? extends Serializable> result) {
        callFailure(result);
    }


    @Override
    protected void callOnGatewayTimeOut(APIOperationResult<? extends Serializable> result) {
        callFailure(result);
    }


    @Override
    public void setOnProgress(IResponseCallBack<Integer> onProgress) {
        super.setOnProgress(onProgress);
    }


    @Override
    public void setOnOperationCanceled(IResponseCallBack<? extends Serializable> onCanceled) {
        super.setOnOperationCanceled(onCanceled);
    }


    @Override
    protected void callOnNoInternet(APIOperationResult<String> result) {
        // No internet is treated as a failure, the same as an HTTP error.
        callFailure(result);
    }


    @Override
    protected void callOnOtherError(APIOperationResult<? extends Serializable> result) {
        callFailure(result);
    }


    @Override
    public void callForStatusCode(int statusCode, APIOperationResult result) {
        // Choosing the callOn method for a status code is left entirely to the base class.
        super.callForStatusCode(statusCode, result);
    }

    public void setOnFailure(IResponseCallBack<? extends Serializable> onFailure) {
        _failure = onFailure;
    }

    public XBModelListener onSuccess(IResponseCallBack<? extends Serializable> onSuccess) {
        setOnSuccess(onSuccess);
        return this;
    }

    public XBModelListener onFailure(IResponseCallBack<? extends Serializable> onFailure) {
        setOnFailure(onFailure);
        return this;
    }

    public XBModelListener onFinish(IResponseCallBack<? extends Serializable> onFinish) {
        // Registers one callback for both outcomes, replacing any earlier success and failure
        // handlers.
        setOnSuccess(onFinish);
        setOnFailure(onFinish);
        return this;
    }

    public XBModelListener onCanceled(IResponseCallBack<? extends Serializable> onCanceled) {
        setOnOperationCanceled(onCanceled);
        return this;
    }

    private void callSuccess(APIOperationResult<? extends Serializable> result) {
        // Delivery goes through the base class's callBack with the stored handler.
        callBack(_success, result);
    }

    private void callFailure(APIOperationResult<? extends Serializable> result) {
        callBack(_failure, result);
    }

    boolean isOneTimeCall() {
        return _isOneTimeCall;
    }

    /**
     * Setter that returns the listener, so the flag can be chained with onSuccess and the other
     * fluent methods.
     */
    public XBModelListener setOneTimeCall(boolean isOneTimeCall) {
        _isOneTimeCall = isOneTimeCall;
        return this;
    }
}
