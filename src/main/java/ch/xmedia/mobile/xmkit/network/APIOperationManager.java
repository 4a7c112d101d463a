package ch.xmedia.mobile.xmkit.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.collection.LruCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Called as API Operation Manager in order to manage every API Operation
 * in App.
 *
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public abstract class APIOperationManager {
    private final Class<? extends APIOperationService>			_requestService;
    private final LruCache<Long, APIOperationResult<?>>			_memoryCache;
    // Static, so getAPIOperation and every manager instance share one map of in-progress
    // operations. The first constructor call creates it; later instances keep using the same
    // map.
    private static HashMap<Long, APIOperationReceiver>			_apiOperationReceiverMap;

    public APIOperationManager() {
        this(null);
    }

    /**
     * Create a new manager for any API Operation.
     * @param requestService the Service that handles every request made on this Operation Manager.
     *                       Defaults to {@link APIOperationService} if null.
     */
    public APIOperationManager(Class<? extends APIOperationService> requestService) {
        _requestService = requestService != null ? requestService : APIOperationService.class;
        synchronized (APIOperationManager.class) {
            if (_apiOperationReceiverMap == null) {
                _apiOperationReceiverMap = new HashMap<Long, APIOperationReceiver>();
            }
        }
        // Holds results for at most 10 operation ids. The least recently used entry is evicted
        // first.
        _memoryCache = new LruCache<Long, APIOperationResult<?>>(10);
    }

    /**
     * To get a certain API Operation in progress by id.
     * @param APIOperationId Id of the API Operation that was requested earlier.
     * @return Return the API Operation, or null if it is not in progress
     */
    public static IAPIOperation<?> getAPIOperation(long APIOperationId) {

        // The service looks operations up here by id alone, so an operation must be registered
        // before its work runs.
        APIOperationReceiver apiOperationReceiver;
        synchronized (APIOperationManager.class) {
            apiOperationReceiver = _apiOperationReceiverMap.get(APIOperationId);
        }
        if (apiOperationReceiver != null) {
            return apiOperationReceiver._apiOperation;
        }
        return null;
    }

    /**
     * To verify whether a certain operation that was already started before is still in progress.
     * @param apiOperationId Id of the API Operation that was requested before.
     * @return true if the API Operation is in progress
     */
    public final boolean isAPIOperationInProgress(long apiOperationId) {
        return _apiOperationReceiverMap.containsKey(apiOperationId);
    }

    /**
     * Add a response listener to an active API Operation Receiver.
     * Nothing happens if the listener is null or the operation is not in progress.
     * @param apiOperationId The API Operation, that was requested earlier
     * @param listener The response listener to be notified about results of the operation
     */
    @SuppressWarnings("WeakerAccess")
    public final void addResponseListener(long apiOperationId, ResponseListener listener) {
        if (listener == null) {
            return;
        }
        final APIOperationReceiver apiOperationReceiver = _apiOperationReceiverMap
                .get(apiOperationId);
        if (apiOperationReceiver == null) {
            return;
        }
        apiOperationReceiver.addListenerHolder(this.new ListenerHolder(listener));
    }

    /**
     * Call the request for a given API Operation.
     * @param context Context in which this execute is called.
     * @param operation Corresponding operation to be called (POST DATA, PUT, DELETE, GET, HEAD)
     * @param listener Listener, where the result can be given back to the calling Activity
     */
    public final void execute(Context context, IAPIOperation<?> operation,ResponseListener listener) {

        if (operation == null) {
            throw new IllegalArgumentException("API operation cannot be null.");
        }

        final long operationId = operation.getAPIOperationId();

        // An id that is already running starts no second request. The listener joins the running
        // receiver, and memory caching can still be switched on for it.
        if (_apiOperationReceiverMap.containsKey(operationId)) {
            addResponseListener(operation.getAPIOperationId(),listener);
            if (operation.isMemoryCacheEnabled()) {
                APIOperationReceiver rcvr = _apiOperationReceiverMap.get(operation
                        .getAPIOperationId());
                rcvr.enableMemoryCache();
            }
            return;
        }
        /*
         Not in queue, start new Request to queue with new service intent
         */
        APIOperationReceiver apiOperationReceiver = new APIOperationReceiver(operation);
        // Registered before the work is enqueued, so the service's lookup finds the operation.
        // Otherwise the service answers "API operation is null."
        synchronized (APIOperationManager.class) {
            _apiOperationReceiverMap.put(operation.getAPIOperationId(), apiOperationReceiver);
        }
        addResponseListener(operation.getAPIOperationId(),listener);

        Intent intent = new Intent(context, _requestService);
        intent.putExtra(APIOperationService.INTENT_EXTRA_RECEIVER, apiOperationReceiver);
        intent.putExtra(APIOperationService.INTENT_EXTRA_API_OPERATION,
                operation.getAPIOperationId());
        APIOperationService.enqueueWork(context, intent);
    }

    public final class APIOperationReceiver extends ResultReceiver {

        private final IAPIOperation<?> _apiOperation;
        private final Set<ListenerHolder> _listenerHolderSet;
        private       boolean             _memoryCacheEnabled;

        @SuppressWarnings("Convert2Diamond")
        APIOperationReceiver(IAPIOperation<?> apiOperation) {
            // The handler is bound to the main looper, so results and listeners always run on the
            // main thread.
            super(new Handler(Looper.getMainLooper()));
            this._apiOperation = apiOperation;
            this._listenerHolderSet = Collections.synchronizedSet(new HashSet<ListenerHolder>());

            this._memoryCacheEnabled = apiOperation.isMemoryCacheEnabled();
            // Drops any result cached under this id so a new run does not serve the previous one.
            _memoryCache.remove(apiOperation.getAPIOperationId());
        }

        void addListenerHolder(ListenerHolder listenerHolder) {
            synchronized (_listenerHolderSet) {
                _listenerHolderSet.add(listenerHolder);
            }
        }

        void enableMemoryCache() {
            _memoryCacheEnabled = true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onReceiveResult(int statusCode, Bundle resultData) {

            APIOperationResult<?> result = resultData
                    .getParcelable(IAPIOperation.OPERATION_DATA);

            // Progress codes keep the operation registered. Any other code is final and removes
            // it, so a later execute with the same id starts a new request.
            if (statusCode != IAPIOperation.STATUSCODE_DOWNLOAD_PROGRESS
                    && statusCode != IAPIOperation.STATUSCODE_UPLOAD_PROGRESS
                    && statusCode != IAPIOperation.STATUSCODE_SERIALIZATION_PROGRESS
                    && statusCode != IAPIOperation.STATUSCODE_DESERIALIZATION_PROGRESS) {
                synchronized (APIOperationManager.class) {
                    _apiOperationReceiverMap.remove(_apiOperation.getAPIOperationId());
                }
            }


            // Progress and cancellation results are never stored in the memory cache.
            if (_memoryCacheEnabled
                    && statusCode != IAPIOperation.STATUSCODE_DOWNLOAD_PROGRESS
                    && statusCode != IAPIOperation.STATUSCODE_UPLOAD_PROGRESS
                    && statusCode != IAPIOperation.STATUSCODE_SERIALIZATION_PROGRESS
                    && statusCode != IAPIOperation.STATUSCODE_DESERIALIZATION_PROGRESS
                    && statusCode != IAPIOperation.STATUSCODE_OPERATION_CANCELED) {
                _memoryCache.put(_apiOperation.getAPIOperationId(), result);
            }

            // The set is locked while iterating, so listeners added from another thread cannot
            // change it mid-loop.
            synchronized (_listenerHolderSet) {
                Iterator<ListenerHolder> iterator = _listenerHolderSet.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onRequestFinished(statusCode, result);
                }
            }
        }
    }

    private final class ListenerHolder {
        private final ResponseListener 	_listener;
        private final int        	  	_hashCode;

        @SuppressWarnings("SameParameterValue")
        ListenerHolder(ResponseListener listener) {
            this._listener = listener;
            // equals compares the listeners themselves. Adding the same listener twice therefore keeps
            // one holder.
            this._hashCode = listener.hashCode() + 31;
        }

        @Override
        public int hashCode() {
            return _hashCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ListenerHolder) {
                ListenerHolder other = (ListenerHolder) obj;
                return _listener != null && other._listener != null && _listener.equals(other._listener);
            }
            return false;
        }

        void onRequestFinished(int statusCode, APIOperationResult<?> result) {
            if (_listener != null) {
                _listener.callForStatusCode(statusCode, result);
            }
        }
    }
}
