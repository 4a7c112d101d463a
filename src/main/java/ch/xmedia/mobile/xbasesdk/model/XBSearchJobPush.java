/*
 * Describes one saved-search push subscription: the raw search parameter string, the owning member
 * id and a creation date are stored in the XBSearchJobPush table, and update() sends the object to
 * the server. getSearchCriteria parses the parameter string once into localized label/value pairs
 * for display and sets name as a side effect, which getName relies on. The three attribute helpers
 * add rows only for attributes of the selected category, sharing mValues and mEntry as scratch
 * state. deserializeFromStream fills this instance from a server JSON object, saves it and
 * notifies observers.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;
import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;
import ch.xmedia.mobile.xmkit.network.ProgressContext;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

@JsonIgnoreProperties({"Id"})
@DatabaseTable(tableName = "XBSearchJobPush")
public class XBSearchJobPush extends XBListenerModelBase implements IStreamDeserializable, ISerializable {

    @DatabaseField(generatedId = true, canBeNull = false, unique = true)
    public int id;
    // Has no database column, so an instance loaded from the database gets the default again; it
    // is only part of the JSON sent to the server.
    public String os = "android";
    @DatabaseField public String searchParameters;
    public String email;
    @DatabaseField public int userId;
    public String name;
    @DatabaseField public Date created;

    // Built lazily and never rebuilt; later changes to searchParameters are not reflected.
    private List<AbstractMap.SimpleEntry<String, String>> searchCriteria;

    // Scratch state for addAttributesFilter; both are reset for each attribute before
    // changeEntryAndValuesBaseOn fills them.
    private ArrayList<String> mValues;
    private XBAttributeEntry mEntry;

    protected XBSearchJobPush() {

    }

    // Null or empty parameters are rejected. A logged-out user gets userId 0, and created is set
    // to the construction time.
    public XBSearchJobPush(String searchParameters) {
        if (TextUtils.isEmpty(searchParameters)) {
            throw new RuntimeException("search parameters must not be null or empty!");
        }
        this.searchParameters = searchParameters;
        userId = XBMember.instance().isLoggedIn() ? XBMember.instance().id : 0;
        this.created = new Date();
    }

    public XBOperationWrapper update() {
        return  XBAPIOperationManager.instance().putSearchJobPush(this, _apiOperationListener);
    }

    // name is only set as a side effect of building the criteria, so the first call here triggers
    // that build.
    public String getName() {
        if (this.name == null) {
            getSearchCriteria();
        }
        return name;
    }

    public List<AbstractMap.SimpleEntry<String, String>> getSearchCriteria() {
        if(this.searchCriteria == null) {
            this.searchCriteria = new ArrayList<>();
            XBSearchParameters searchParameters = new XBSearchParameters();
            searchParameters.fromString(this.searchParameters, false);

            String searchText = searchParameters.searchText;
            String categoryName = searchParameters.category != null ? searchParameters.category.getName() : "";

            // Name fallback: the search text if present, otherwise the category name, otherwise
            // the localized "apps.all" text.
            if (TextUtils.isEmpty(searchText)) {
                if (!TextUtils.isEmpty(categoryName)) {
                    searchText = categoryName;
                } else {
                    searchText = LocalizationManager.instance().getText("apps.all");
                }
            }
            this.name = searchText;

            if(!TextUtils.isEmpty(searchParameters.searchText)) {
                String key = LocalizationManager.instance().getText("apps.search.term");
                this.searchCriteria.add(new AbstractMap.SimpleEntry<>(key, searchParameters.searchText));
            }

            String key = LocalizationManager.instance().getText("apps.category");
            List<Integer> attributeDefinitionIdsForSearchFilter = new ArrayList<>();

            if(searchParameters.category != null) {
                StringBuilder sb = new StringBuilder();
                XBCategory c = searchParameters.category;
                // Walks from the chosen category up to the root, prepending each name, so "Cars"
                // under "Vehicles" gives "Vehicles » Cars".
                while(c != null) {
                    if(sb.length() > 0) {
                        sb.insert(0, " » ");
                    }
                    sb.insert(0, c.getName());
                    c = c.getParent();
                }
                this.searchCriteria.add(new AbstractMap.SimpleEntry<>(key, sb.toString()));
                // Collects attribute ids of the selected category; with no category this stays
                // empty, so the attribute helpers add no rows.
                for(XBCategoryAttributes ca : searchParameters.category.getCategoryAttributes()) {
                    attributeDefinitionIdsForSearchFilter.add(ca.attribute.id);
                }
            }
            else {
                String value = LocalizationManager.instance().getText("apps.inallcategories");
                this.searchCriteria.add(new AbstractMap.SimpleEntry<>(key, value));
            }

            if (!TextUtils.isEmpty(searchParameters.searchLocation)) {
                key = LocalizationManager.instance().getText("apps.location");
                String value = searchParameters.searchLocation;
                // A distance is shown only if it is set and positive, e.g. "Zurich (10 km)";
                // otherwise only the location is shown.
                if (searchParameters.searchDistance != null && searchParameters.searchDistance > 0) {
                    value = String.format(LocalizationManager.getLocale(), "%s (%d km)", searchParameters.searchLocation, searchParameters.searchDistance);
                }
                searchCriteria.add(new AbstractMap.SimpleEntry<>(key, value));
            }

            // Order of rows: term, category, location, then option filters, ranges and texts.
            if(searchParameters.hasAttributeFilters()) {
                addAttributesFilter(searchParameters, attributeDefinitionIdsForSearchFilter);
	           addAttributesFilterRange(searchParameters, attributeDefinitionIdsForSearchFilter);
               addAttributesFilterTexts(searchParameters, attributeDefinitionIdsForSearchFilter);
            }
        }
        return this.searchCriteria;
    }

    private void addAttributesFilter(XBSearchParameters searchParameters, List<Integer> attributeDefinitionIdsForSearchFilter) {
        TreeMap<Integer, TreeSet<Integer>> attributeIds = searchParameters.attributeFilter.getAttributeIds();
        if(!attributeIds.isEmpty()) {
            // Keys come from getAttributeIds(), and each key's selected options are read from both
            // attributeIds and attributeOrIds.
            for(int attributeId : attributeIds.keySet()) {
                mValues = new ArrayList<>();
                mEntry = null;

                changeEntryAndValuesBaseOn(searchParameters.attributeFilter.attributeIds.get(attributeId));

                changeEntryAndValuesBaseOn(searchParameters.attributeFilter.attributeOrIds.get(attributeId));

                // mEntry is the last option found for this key; its attribute names the row. Each
                // value is the option name, a space and the unit, joined with ", ". Keys whose
                // options were all missing add nothing.
                if(mEntry != null &&  attributeDefinitionIdsForSearchFilter.contains(mEntry.attribute.id)) {
                    searchCriteria.add(new AbstractMap.SimpleEntry<>(mEntry.attribute.getName(), TextUtils.join(", ", mValues)));
                }
            }
        }
    }

    // Options absent from the database are skipped. A database error is logged and ends processing
    // of the remaining options in this set.
    private void changeEntryAndValuesBaseOn(TreeSet<Integer> selected) {
        if(selected != null) {
            try {
                for(int optionId : selected) {
                    XBAttributeEntry entry = XBDatabaseManager.instance().getAttributeEntryById(optionId);
                    if(entry == null) {
                        continue;
                    }
                    mEntry = entry;
                    mValues.add(mEntry.getName() + " " + mEntry.attribute.getUnit());
                }
            } catch (SQLException e) {
                Log.v("1903", " getSearchCriteria:  | . = " + e.toString() );
            }
        }
    }

    private void addAttributesFilterRange(XBSearchParameters searchParameters, List<Integer> attributeDefinitionIdsForSearchFilter) {
        try {
            if(!searchParameters.attributeFilter.attributeRanges.isEmpty()) {
                for(AbstractMap.SimpleEntry<Integer, AbstractMap.SimpleEntry<Double, Double>> attributeRange : searchParameters.attributeFilter.attributeRanges) {
                    XBAttributeEntry entry = XBDatabaseManager.instance().getAttributeEntryById(attributeRange.getKey());
                    if(entry != null && attributeDefinitionIdsForSearchFilter.contains(entry.attribute.id)) {
                        Double from = attributeRange.getValue().getKey();
                        Double to = attributeRange.getValue().getValue();

                        String key = entry.getName();

                        // Both ends are formatted before the null checks, and only the checks
                        // choose what is shown.
                        String start = XBUtils.formatNumber(from, entry.attribute);
                        String end  = XBUtils.formatNumber(to, entry.attribute);

                        String value = "";

                        // Both ends positive gives "a to b" with the localized word; only the
                        // start positive gives "from a". Every other case, including a start of 0
                        // with an end of 100, gives "to" plus the end.
                        if(from != null && from > 0  && to != null && to > 0) {
                            value = String.format("%s %s %s", start,
                                    LocalizationManager.instance().getText("apps.to"), end);
                        } else {
                            if(from != null && from > 0) {
                                value = String.format("%s %s", LocalizationManager.instance().getText("apps.from"), start);
                            } else {
                                value = String.format("%s %s", LocalizationManager.instance().getText("apps.to"), end);
                            }
                        }

                        searchCriteria.add(new AbstractMap.SimpleEntry<>(key, value));
                    }
                }
            }
        } catch (SQLException e) {
            Log.v("1903", " getSearchCriteria:  | . = " + e.toString() );
        }
    }

    private void addAttributesFilterTexts(XBSearchParameters searchParameters, List<Integer> attributeDefinitionIdsForSearchFilter) {
        try {
            if(!searchParameters.attributeFilter.attributeTexts.isEmpty()) {
                for(AbstractMap.SimpleEntry<Integer, String> attributeText : searchParameters.attributeFilter.attributeTexts) {
                    XBAttributeEntry entry = XBDatabaseManager.instance().getAttributeEntryById(attributeText.getKey());
                    if(entry != null &&  attributeDefinitionIdsForSearchFilter.contains(entry.attribute.id)) {
                        // Free-text filters show the entry name with the raw text as typed.
                        searchCriteria.add(new AbstractMap.SimpleEntry<>(entry.getName(), attributeText.getValue()));
                    }
                }
            }
        } catch (SQLException e) {
            Log.v("1903", " getSearchCriteria:  | . = " + e.toString() );
        }
    }

    @Override
    public String serializeToString(ResultReceiver progress, IAPIOperation<?> _operation) throws Exception {
        // Cancellation is checked before the object is written out as JSON.
        if(_operation.isCanceled()) {
            throw new OperationException(195);
        }
        return XBJsonUtils.defaultMapper().writeValueAsString(this);
    }

    public static void deserialize(XBSearchJobPush searchJobPush, JsonNode node) {
        // A null node or target is ignored. created is reset to now rather than read, and name,
        // email and os are left unchanged.
        if(XBJsonUtils.isNodeNull(node) || searchJobPush == null) {
            return;
        }
        searchJobPush.userId = XBJsonUtils.getInt(node, "UserId");
        searchJobPush.searchParameters = XBJsonUtils.getString(node, "SearchParameters");
        searchJobPush.created = new Date();
        Log.v("push", " deserialize:  | searchJobPush.userId. = " + searchJobPush.userId
                + " | searchJobPush.os. = " + searchJobPush.os
                + " | searchJobPush.searchParameters. = " + searchJobPush.searchParameters );
    }

    @Override
    public void deserializeFromStream(final InputStream stream, Map<String, List<String>> headers, final ResultReceiver progress, IAPIOperation _operation, int code) throws Exception {
        JsonParser jp = XBJsonUtils.defaultMapper().getFactory().createParser(stream);
        try {
            // Only a 200 response is read; it must start with a JSON object.
            if(code == 200) {
                if(jp.nextToken() != JsonToken.START_OBJECT) {
                    XBJsonUtils.reportIllegal(jp, JsonToken.START_OBJECT);
                }
                ProgressContext context = new ProgressContext(_operation, progress, 194, 2);
                // The response updates this instance in place rather than a new object.
                final XBSearchJobPush  searchJobPush = this;

                deserialize(searchJobPush, jp.readValueAsTree());

                context.progress(1);
                XBDatabaseManager.instance().createOrUpdateSearchJobPush(searchJobPush);
                context.progress(1);
                // Observers are notified only after the database save succeeds; a save error
                // propagates and skips notification.
                setChangedAndNotifyObservers(searchJobPush);
            }
        } finally {
            if(jp != null) {
                jp.close();
            }
        }
    }
}
