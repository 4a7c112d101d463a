/*
 * Base for models that start API operations and report the results to registered XBModelListener
 * objects. Each model owns one operation listener whose progress, success, failure and cancel
 * callbacks all end in notifyListener. That method passes the result to every registered listener
 * and drops one-time listeners once the operation reaches a final status.
 * setChangedAndNotifyObservers separately notifies observers on the main thread.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.Handler;
import android.os.Looper;

import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;
import ch.xmedia.mobile.xmkit.network.IResponseCallBack;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

@JsonIgnoreType
public abstract class XBListenerModelBase extends XBModelBase
{
    @JsonIgnore
    protected final XBModelListener _apiOperationListener;

    private final Set<XBModelListener> _listeners = new CopyOnWriteArraySet<>();

    protected XBListenerModelBase()
    {
        // Progress and cancel callbacks are set after setDefaultOperationListeners, so an override
        // of that method can replace only the success and failure callbacks.
        _apiOperationListener = new XBModelListener();
        setDefaultOperationListeners();
        _apiOperationListener.setOnProgress(this::notifyListener);
        _apiOperationListener.setOnOperationCanceled(getDefaultCallbackOperation());
    }

    /**
     * Runs from the base constructor, before any subclass field initializers.
     */
    protected void setDefaultOperationListeners()
    {
        _apiOperationListener.setOnSuccess(getDefaultCallbackOperation());
        _apiOperationListener.setOnFailure(getDefaultFailureCallbackOperation());
    }

    protected IResponseCallBack<Serializable> getDefaultCallbackOperation()
    {
        return this::notifyListener;
    }

    private IResponseCallBack<Serializable> getDefaultFailureCallbackOperation()
    {
        return apiOperationResult ->
        {
            // Only results that carry data are logged; null results still reach the listeners.
            if (apiOperationResult != null && apiOperationResult.data != null)
            {
                Log.e("APIOperationResult", String.format("%s | statusCode = %s", apiOperationResult.data, apiOperationResult.statusCode));
            }
            notifyListener(apiOperationResult);
        };
    }

    public synchronized void addListener(final XBModelListener listener)
    {
        if (listener == null)
        {
            return;
        }

        synchronized (_listeners)
        {
            // The set ignores a listener that is already present, so a duplicate add neither
            // registers twice nor logs.
            if (_listeners.add(listener))
            {
                Log.d("XBListener", String.format("%s %s added", getClass().getSimpleName(), listener.hashCode()));
            }
        }
    }

    public synchronized void removeListener(final XBModelListener listener)
    {
        if (listener == null)
        {
            return;
        }

        synchronized (_listeners)
        {
            if (_listeners.remove(listener))
            {
                Log.d("XBListener", String.format("%s %s removed", getClass().getSimpleName(), listener.hashCode()));
            }
        }
    }

    public synchronized void clearListeners()
    {
        for (XBModelListener modelListener : _listeners)
        {
            Log.d("XBListener", String.format("%s %s removed (clear)", getClass().getSimpleName(), modelListener.hashCode()));
        }

        synchronized (_listeners)
        {
            _listeners.clear();
        }
    }

    protected synchronized void notifyListener(final APIOperationResult<?> operationResult)
    {
        synchronized (_listeners)
        {
            // Iterating over a snapshot lets one-time listeners be removed from the set during the
            // loop.
            for (final XBModelListener listener : new ArrayList<>(_listeners))
            {
                // A one-time listener is removed before its last callback but still receives it.
                // Example: status 192 keeps it registered, while a null result maps to -1, which
                // counts as final.
                if (listener.isOneTimeCall() && isFinalStatus(operationResult))
                {
                    if (_listeners.remove(listener))
                    {
                        Log.d("XBListener", String.format("%s %s removed (auto)", getClass().getSimpleName(), listener.hashCode()));
                    }
                }
                listener.callForStatusCode(operationResult != null ? operationResult.statusCode : -1, operationResult);
            }
        }
    }

    // Status codes 191-194 are intermediate states; any other code ends the operation
    private static boolean isFinalStatus(final APIOperationResult<?> operationResult)
    {
        switch (operationResult != null ? operationResult.statusCode : -1)
        {
            case 191:
            case 192:
            case 193:
            case 194:
            {
                return false;
            }
            default:
            {
                return true;
            }
        }
    }

    protected synchronized void setChangedAndNotifyObservers(final Object data)
    {
        // setChanged and notifyObservers run together inside the posted task on the main thread,
        // after this method has returned.
        new Handler(Looper.getMainLooper()).post(() ->
        {
            XBListenerModelBase.this.setChanged();
            XBListenerModelBase.this.notifyObservers(data);
        });
    }
}
