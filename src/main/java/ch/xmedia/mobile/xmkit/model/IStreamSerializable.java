package ch.xmedia.mobile.xmkit.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xmkit.network.IAPIOperation;

import java.io.OutputStream;

/**
 * Allows streaming uploads and parsing. The outputstream should not be closed but by the caller,
 * allowing loose coupling of the serialization from the way the input-stream was created.
 */
public interface IStreamSerializable {

    /**
     * Writes to out without closing it; the caller owns the stream and must close it.
     */
    public void serializeToStream(final OutputStream out, final ResultReceiver responseReceiver, final IAPIOperation<?> apiOperation) throws Exception;
}
