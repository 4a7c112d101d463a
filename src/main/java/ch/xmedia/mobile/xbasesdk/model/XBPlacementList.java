package ch.xmedia.mobile.xbasesdk.model;

import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.common.Log;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;

/**
 * Placement list structure.
 *
 */
public class XBPlacementList extends ArrayList<XBPlacementList.XBPlacement> {

    /**
     * Compared case-insensitively by isCembra.
     */
    public static final String NAME_CEMBRA = "cembra";
    private static final String TAG = XBPlacementList.class.getSimpleName();

    /**
     * Deserializes the XBPlacementList row string returned by the web service.
     *
     * @param jsonPlacements JSON string of a list of placements
     * @return The placement list or empty list.
     */
    public static XBPlacementList deserialize(String jsonPlacements) {
        XBPlacementList placements = new XBPlacementList();
        if (TextUtils.isEmpty(jsonPlacements))
            return placements;
        try {
            JsonNode rootNode = XBJsonUtils.defaultMapper().readTree(jsonPlacements);
            if (!XBJsonUtils.isNodeNull(rootNode)) {
                // Each child of the root becomes a placement: array elements, or field values if
                // the root is an object.
                for (JsonNode node : rootNode) {
                    placements.add(new XBPlacement(node));
                }
            }
            Log.d(TAG, String.format("Added %s placements.", placements.size()));
        }
        catch (Exception ex) {
            Log.e(TAG, "Deserialization of XBPlacementList failed.", ex);
        }
        return placements;
    }

    /**
     * Advert placement structure.
     *
     */
    public static class XBPlacement {

        public String name;

        public String linkText;
        public String linkUrl;

        /**
         * Initializes a new instance from the given placement JSON node.
         * @param placementNode The JSON node representing an advert placement.
         */
        public XBPlacement(JsonNode placementNode) {
            // A null node leaves name, linkText and linkUrl all null.
            if (XBJsonUtils.isNodeNull(placementNode))
                return;
            name = XBJsonUtils.getString(placementNode, "Name");
            linkText = XBJsonUtils.getString(placementNode, "LinkText");
            linkUrl = XBJsonUtils.getString(placementNode, "LinkUrl");
        }

        public boolean isCembra() {
            return !TextUtils.isEmpty(name) && name.equalsIgnoreCase(NAME_CEMBRA);
        }
    }
}
