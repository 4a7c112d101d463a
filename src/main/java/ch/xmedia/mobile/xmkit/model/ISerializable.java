package ch.xmedia.mobile.xmkit.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xmkit.network.IAPIOperation;

/**
 * Produces the text sent to the server; implementations may throw, and callers must handle it.
 */
public interface ISerializable {
    /**
     * Converts attributes of the current object into a String that can be sent to the server.
     *
     * @param responseReceiver ResultReceiver to notify that all objects of a list are completed or not
     *
     * @return String representing the object according to the server format.
     */
    public String serializeToString(final ResultReceiver responseReceiver, final IAPIOperation<?> apiOperation) throws Exception;
}
