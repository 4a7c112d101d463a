/*
 * Describes one downloadable database by name, base uri and hash. getZipUri builds the download
 * path from these, getFileName gives the local file name, and getVersion reads a version number
 * from the uri. deserialize fills the fields from JSON, and serializeToString writes the object
 * with the shared mapper.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;
import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class XBCurrentDatabase extends XBListenerModelBase implements ISerializable {

    public String name;
    public String uri;
    public String hash;

    public String getZipUri() {
        // A slash is added only when uri does not already end with one. Example: uri "base/42" and
        // name "meta" give "base/42/meta.zip".
        return String.format("%s%s%s.zip", this.uri, this.uri.endsWith("/") ? "" : "/", this.name);
    }

    public String getFileName() {
        // Example: name "meta" gives "meta.sqlite".
        return String.format("%s.sqlite", this.name);
    }

    /**
     * The version is the last path segment of uri parsed as a long. Example: "base/42" gives 42,
     * and so does "base/42/", because split drops trailing empty strings. An empty uri or a
     * non-numeric segment gives 0.
     */
    public long getVersion() {
        if (!TextUtils.isEmpty(uri)) {
            String[] parts = uri.split("/");
            if (parts.length > 0) {
                String last = parts[parts.length - 1];
                try {
                    return Long.parseLong(last);
                }
                catch (NumberFormatException e) {
                    Log.e("", "", e);
                }
            }
        }

        return 0;
    }

    protected static void deserialize(XBCurrentDatabase target, JsonNode database) throws IOException {
        if (!XBJsonUtils.isNodeNull(database) && target != null) {
            target.name = XBJsonUtils.getString(database, "Name");
            target.uri = XBJsonUtils.getString(database, "Uri");
            target.hash = XBJsonUtils.getString(database, "Hash");
        }
    }

    @Override
    public String serializeToString(ResultReceiver resultReceiver, IAPIOperation<?> apiOperation) throws Exception {
        // A canceled operation fails with OperationException 195 before anything is written.
        if (apiOperation.isCanceled())
            throw new OperationException(195);

        return XBJsonUtils.defaultMapper().writeValueAsString(this);
    }
}
