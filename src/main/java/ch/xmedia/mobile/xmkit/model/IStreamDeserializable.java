package ch.xmedia.mobile.xmkit.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xmkit.network.IAPIOperation;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Allows streaming download and parsing. The inputStream should not be closed but by the caller,
 * allowing loose coupling of the deserialization from the way the input-stream was created.
 */
public interface IStreamDeserializable {

    /**
     * Reads from inputStream without closing it. Header names map to value lists because a header
     * may occur more than once.
     */
    void deserializeFromStream(
            final InputStream inputStream,
            final Map<String, List<String>> responseHeaders,
            final ResultReceiver responseReceiver,
            final IAPIOperation apiOperation,
            final int nbToParse) throws Exception;
}
