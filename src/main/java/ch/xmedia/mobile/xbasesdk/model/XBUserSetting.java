/*
 * Keeps one per-user key/value setting as a database row and as JSON. serializeToString turns the
 * object into a JSON request body. deserializeFromStream reads the server reply: on 200 it stores
 * the returned setting and copies it into this object, and on 400 it deletes the local row for
 * this user and key. The static deserialize method builds and stores a setting from a JSON node,
 * and the list class reuses it.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Jackson leaves the listed "Id" and "UserId" properties out of the JSON, so only the remaining
 * fields are sent.
 */
@JsonIgnoreProperties({"Id", "UserId"})
@DatabaseTable(tableName = "XBUsersSettings")
public class XBUserSetting extends XBListenerModelBase implements IStreamDeserializable, ISerializable {


    // The id is the primary key, so createOrUpdateUserSetting replaces any row with the same id.
    @DatabaseField(id = true)
    protected int id;
    @DatabaseField
    protected String key;
    @DatabaseField
    protected int userId;
    @DatabaseField
    protected String value;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String serializeToString(ResultReceiver progress, IAPIOperation<?> operation) throws Exception {
        if (operation.isCanceled()) {
            throw new OperationException(195);
        }
        final ObjectMapper objectMapper = XBJsonUtils.defaultMapper();
        final String result = objectMapper.writeValueAsString(this);

        return result;
    }



    @Override
    public void deserializeFromStream(InputStream stream, Map<String, List<String>> headers, ResultReceiver progress, IAPIOperation operation, int responseCode) throws Exception {

        final ObjectMapper objectMapper = XBJsonUtils.defaultMapper();
        final JsonParser parser = objectMapper.getFactory().createParser(stream);

        try {


            if (responseCode == 200) {

                // A 200 body must begin with a JSON object; any other first token goes to
                // reportIllegal.
                if (parser.nextToken() != JsonToken.START_OBJECT) {
                    XBJsonUtils.reportIllegal(parser, JsonToken.START_OBJECT);
                }

                final JsonNode wrapper = parser.readValueAsTree();
                // Cancellation is checked after the body is read but before anything is written to
                // the database.
                if (operation.isCanceled()) {
                    throw new OperationException(195);
                }
                // deserialize stores a new instance; its id, key and value are copied into this
                // object before observers receive it.
                final XBUserSetting updated = deserialize(wrapper,this.userId);
                // A null result means deserialize caught an exception; the old fields stay, but
                // observers are still notified.
                if (updated != null) {
                    id = updated.id;
                    key = updated.key;
                    value = updated.value;
                }

                //set changed and notify observers
                setChangedAndNotifyObservers(this);
            }
            else if (responseCode == 400) {
                //response=400
                if (operation.isCanceled()) {
                    throw new OperationException(195);
                }

                // The row is found by this object's userId and key, so both must already be set
                // when the request is made.
                XBDatabaseManager.instance().deleteUserSettingForUserByKey(userId,key);
                //set changed and notify observers
                setChangedAndNotifyObservers(this);
            }

        } catch (Exception e) {
            // errors, including cancellation, are passed to the caller
            throw e;
        } finally {
            if (parser != null) {
                parser.close();
            }
        }

    }


    // The constructor is protected, so instances come from deserialize or from subclasses.
    protected XBUserSetting() {
        super();
    }


    // For example, {"Id":5,"Key":"k","Value":"v"} with userId 3 gives a stored setting with id 5,
    // key "k", value "v" and user 3.
    public static XBUserSetting deserialize(JsonNode node, int userId) {
        try {
            final XBUserSetting userSetting = new XBUserSetting();
            userSetting.userId = userId;

            // For a null node, no row is written and the result carries only the userId.
            if (!XBJsonUtils.isNodeNull(node)) {

                userSetting.id = XBJsonUtils.getInt(node, "Id");
                userSetting.key = XBJsonUtils.getString(node, "Key");
                userSetting.value = XBJsonUtils.getString(node, "Value");

                // always create or update the setting with the returned data
                XBDatabaseManager.instance().createOrUpdateUserSetting(userSetting);


            }

            return userSetting;
        } catch (final Exception e) {
            // Any failure, including the database write, gives null instead of an exception.
            return null;

        }
    }


}
