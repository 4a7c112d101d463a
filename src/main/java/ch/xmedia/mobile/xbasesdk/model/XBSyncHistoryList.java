/*
 * Keeps a history list that can pass the results of its API operations to any number of registered
 * XBModelListener objects. The constructor wires one shared _apiOperationListener so its success,
 * failure, progress and cancel callbacks all go through notifyListener. notifyListener hands each
 * result's status code to every listener registered at that moment. Adding, removing, clearing and
 * notifying all lock both the list instance and the listener set. The current operation is a plain
 * field with no locking.
 */
package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xmkit.model.HistoryList;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;
import ch.xmedia.mobile.xmkit.network.IResponseCallBack;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class XBSyncHistoryList<T extends Serializable> extends HistoryList<T, XBHistoryEntry<T>> {
    private       XBOperationWrapper _currentOperation;
    /**
     * A set, so registering the same listener twice keeps one entry and it is notified once per
     * result. Iteration works on a snapshot, so changes made during a notification do not disturb
     * the running loop.
     */
    private final CopyOnWriteArraySet<XBModelListener> _listeners = new CopyOnWriteArraySet<>();
    /**
     * Subclasses hand this listener to their API operations. Whichever of its four callbacks
     * fires, the result reaches the registered listeners through notifyListener.
     */
    protected final XBModelListener _apiOperationListener = new XBModelListener();

    protected XBSyncHistoryList(String name, Integer id) {
        super(name, id);

        _apiOperationListener.setOnSuccess(new IResponseCallBack<String>() {
            @Override public void onCallBack(APIOperationResult<String> apiOperationResult) {
                XBSyncHistoryList.this.notifyListener(apiOperationResult);
            }
        });

        _apiOperationListener.setOnFailure(new IResponseCallBack<String>() {
            @Override public void onCallBack(APIOperationResult<String> apiOperationResult) {
                XBSyncHistoryList.this.notifyListener(apiOperationResult);
            }
        });

        _apiOperationListener.setOnProgress(new IResponseCallBack<Integer>() {
            @Override public void onCallBack(APIOperationResult<Integer> apiOperationResult) {
                XBSyncHistoryList.this.notifyListener(apiOperationResult);
            }
        });

        _apiOperationListener.setOnOperationCanceled(new IResponseCallBack<String>() {
            @Override public void onCallBack(APIOperationResult<String> apiOperationResult) {
                XBSyncHistoryList.this.notifyListener(apiOperationResult);
            }
        });
    }

    public XBOperationWrapper getCurrentOperation() {
        return _currentOperation;
    }

    public void setCurrentOperation(XBOperationWrapper currentOperation) {
        _currentOperation = currentOperation;
    }

    // region listener management
    public synchronized void addListener(final XBModelListener listener) {
        synchronized (_listeners) {
            _listeners.add(listener);
        }
    }

    public synchronized void removeListener(final XBModelListener listener) {
        synchronized (_listeners) {
            _listeners.remove(listener);
        }
    }

    public synchronized void clearListeners() {
        synchronized (_listeners) {
            _listeners.clear();
        }
    }

    /**
     * Each listener picks its own handling from result.statusCode through callForStatusCode, so
     * result must not be null. Java locks are reentrant, so a listener may add or remove listeners
     * from inside its callback on the same thread without deadlock.
     */
    protected synchronized void notifyListener(final APIOperationResult<?> result) {
        synchronized (_listeners) {
            for (XBModelListener listener : _listeners) {
                listener.callForStatusCode(result.statusCode, result);
            }
        }
    }
    // endregion
}
