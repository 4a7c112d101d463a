/*
 * Stores a snapshot of a user in the OrmLite table XBUsers. It is filled from an XBMember, from a
 * bare id, or from a JSON node through deserialize. Role checks are substring tests on the single
 * roles string. Deserializing also passes the "Settings" child node to
 * XBUserSettingList.parseSettings under the parsed user id.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "XBUsers")
public class XBUser {
    @DatabaseField(canBeNull = false, id = true, unique = true) public int id;
    @DatabaseField public String username;
    @DatabaseField public Date registeredSince;
    @DatabaseField public Date lastLogin;
    @DatabaseField public String language;
    @DatabaseField public String roles;

    protected static final String ROLE_MEMBER         = "member";
    protected static final String ROLE_SMS_VALIDATED  = "smsValidated";

    /**
     * Plain substring test on the roles text, false when roles is null or empty. For example, a
     * roles value of "member,smsValidated" makes both this and isMember return true.
     */
    public boolean isSmsValidated() {
        return !TextUtils.isEmpty(roles) && roles.contains(ROLE_SMS_VALIDATED);
    }

    public boolean isMember() {
        return !TextUtils.isEmpty(roles) && roles.contains(ROLE_MEMBER);
    }

    public XBUser() {
        // required by OrmLite internal logic
    }

    protected XBUser(int userId) {
        id = userId;
    }

    /**
     * The username is taken from the member's display name, not from a username field.
     */
    protected XBUser(XBMember model) {
        // XBMember reference is not stored!
        id              = model.id;
        language        = model.language;
        lastLogin       = model.lastLogin;
        registeredSince = model.registeredSince;
        roles           = model.roles;
        username        = model.getDisplayName();
    }

    /**
     * Does nothing when the node is null per XBJsonUtils.isNodeNull or when there is no target.
     * Otherwise every field is overwritten, and the dates are parsed from ISO 8601 strings.
     */
    protected static void deserialize(XBUser target, JsonNode json) {
        if (XBJsonUtils.isNodeNull(json) || (null == target)) {
            return;
        }
        target.id               = XBJsonUtils.getInt(json, "Id");
        target.username         = XBJsonUtils.getString(json, "Username");
        target.registeredSince  = XBUtils.getDateFromISO8601String(XBJsonUtils.getString(json,"RegisteredSince"));
        target.lastLogin        = XBUtils.getDateFromISO8601String(XBJsonUtils.getString(json, "LastLogin"));
        target.language         = XBJsonUtils.getString(json, "Language");
        target.roles            = XBJsonUtils.getString(json, "Roles");

        // Settings
        JsonNode settingsNode = json.get("Settings");
        // Uses target.id, so the id must be read above first. settingsNode is passed even when the
        // JSON has no "Settings" key.
        XBUserSettingList.parseSettings(target.id, settingsNode);
    }
}
