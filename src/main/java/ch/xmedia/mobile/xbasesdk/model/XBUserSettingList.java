/*
 * Replaces all locally stored settings of one user with the array the server returns.
 * deserializeFromStream reads the reply, passes it to parseSettings with the owning user's id,
 * then notifies observers. parseSettings deletes the user's rows first, then stores each array
 * element through XBUserSetting.deserialize.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class XBUserSettingList extends XBListenerModelBase implements IStreamDeserializable  {

    /**
     * The settings are stored and deleted under this user's id.
     */
    XBUser user;

    protected XBUserSettingList(XBUser user) {
        super();
        this.user=user;
    }

    @Override
    public void deserializeFromStream(InputStream stream, Map<String, List<String>> headers, ResultReceiver progress, IAPIOperation operation, int responseCode) throws Exception {

        final ObjectMapper objectMapper = XBJsonUtils.defaultMapper();
        final JsonParser parser = objectMapper.getFactory().createParser(stream);

        try {

            // On 400 the body is read without the array check; a non-array result only clears the
            // user's settings.
            if (responseCode == 200 || responseCode == 400) {

                if (responseCode == 200){

                    if (parser.nextToken() != JsonToken.START_ARRAY) {
                        XBJsonUtils.reportIllegal(parser, JsonToken.START_ARRAY);
                    }

                }

                final JsonNode wrapper =  parser.readValueAsTree();
                if (operation.isCanceled()) {
                    throw new OperationException(195);
                }
                // Cancellation is checked before this call, so a cancelled operation leaves the
                // stored settings untouched.
                parseSettings(user.id  , wrapper );
                // set changed and notify observers
                setChangedAndNotifyObservers(this);

            }

        } catch (Exception e) {

            // The exception is logged and then passed on to the caller.
            Log.v("userSettingList", " deserializeFromStream: " + " | Exception. = " + e);
            throw e;

        } finally {

            if (parser != null) {
                parser.close();
            }
        }
    }


    /**
     * For user 7 and an array of two objects, all rows for user 7 are deleted and then two new
     * rows are stored.
     */
    public static void parseSettings(int userId, JsonNode array) {

        try {

            XBDatabaseManager.instance().deleteUserSettingsForUser(userId);

        } catch (SQLException e) {
            // If the delete fails, the trace is printed and parsing still goes ahead, so new rows
            // are added next to the old ones.
            e.printStackTrace();
        }


        if (array != null && array.isArray()) {
            for (final JsonNode node : array) {
                // An element that fails returns null and is skipped, while the other elements are
                // still stored.
                XBUserSetting.deserialize(node , userId);
            }
        }
    }






}
