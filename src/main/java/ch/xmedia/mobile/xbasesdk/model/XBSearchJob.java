/*
 * Represents a saved search that ORMLite stores locally in the XBSearchJobs table. The search
 * itself is kept as an encoded string. getSearchCriteria decodes it into XBSearchParameters and
 * turns it into localized label and value pairs for display. update hands the job to the operation
 * manager only when a member is logged in. deserializeFromStream reads a job object from a 200
 * reply, copies its fields into this instance, stores the job and notifies observers, while
 * serializeToString supplies this job as JSON.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;
import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;
import ch.xmedia.mobile.xmkit.network.ProgressContext;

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

@DatabaseTable(tableName = "XBSearchJobs")
public class XBSearchJob extends XBListenerModelBase implements IStreamDeserializable, ISerializable {

    /**
     * Server id and table primary key; it stays 0 for a job made with the public constructor until
     * a reply fills it.
     */
    @DatabaseField(canBeNull = false, id=true, unique=true)
    public int     id;

    @DatabaseField
    public int     userId;

    @DatabaseField
    public String  email;

    @DatabaseField
    public String  name;

    /**
     * Encoded search as read by XBSearchParameters.fromString; never empty for jobs built through
     * the public constructor.
     */
    @DatabaseField
    public String  searchParameters;

    @DatabaseField
    public Date    created;

    @DatabaseField
    public boolean isEnabled;


    /**
     * No-argument constructor used when ORMLite creates instances from table rows.
     */
    protected XBSearchJob() {
    }

    /**
     * Rejects null or empty parameters with a RuntimeException, and starts the job enabled.
     */
    public XBSearchJob(final String searchParameters) {

        if(TextUtils.isEmpty(searchParameters)) throw new RuntimeException("search parameters must not be null or empty!");

        this.searchParameters = searchParameters;
        this.isEnabled        = true;
    }

    /**
     * Returns null without starting any operation when no member is logged in, so callers must
     * handle null.
     */
    public XBOperationWrapper update() {
        if(XBMember.instance().isLoggedIn()) {
            return XBAPIOperationManager.instance().putSearchJob(this, _apiOperationListener);
        }
        return null;
    }

    /**
     * Builds display rows in a fixed order: category, search text, location, then attribute
     * values, ranges and texts. In each row the key is the label and the value is the displayed
     * text.
     */
    public List<AbstractMap.SimpleEntry<String, String>> getSearchCriteria() {
        List<AbstractMap.SimpleEntry<String, String>> criteria = new ArrayList<>();
        XBSearchParameters parameters = new XBSearchParameters();
        parameters.fromString(searchParameters, false);

        // category
        String categoryTitle = LocalizationManager.instance().getText("apps.category");
        if (parameters.category != null) {
            StringBuilder sb = new StringBuilder();
            XBCategory c = parameters.category;
            // Walks from the selected category up to the root, putting each name in front. For
            // Cars under Vehicles, the first pass gives "Cars", the separator makes " » Cars", and
            // the parent's name then makes "Vehicles » Cars".
            while (c != null) {
                if (sb.length() > 0) {
                    sb.insert(0, " \u00bb ");
                }
                if (c.getName() != null) {
                    sb.insert(0, c.getName());
                }
                c = c.getParent();
            }
            if (sb.length() > 0) {
                criteria.add(new AbstractMap.SimpleEntry<>(categoryTitle, sb.toString()));
            }
        } else {
            // With no category selected, the row shows the localized text for all categories
            // instead.
            String label = LocalizationManager.instance().getText("apps.inallcategories");
            criteria.add(new AbstractMap.SimpleEntry<>(categoryTitle, label));
        }

        // search query
        if (!TextUtils.isEmpty(parameters.searchText)) {
            String label = LocalizationManager.instance().getText("apps.search.term");
            criteria.add(new AbstractMap.SimpleEntry<>(label, parameters.searchText));
        }

        // location and radius
        if (!TextUtils.isEmpty(parameters.searchLocation)) {
            String label = LocalizationManager.instance().getText("apps.location");
            // The distance is appended only when it is positive, for example "Town (10 km)";
            // otherwise the bare location is shown.
            String locationValue =
                    (parameters.searchDistance != null && parameters.searchDistance > 0) ?
                            String.format(LocalizationManager.getLocale(), "%s (%d km)", parameters.searchLocation, parameters.searchDistance) :
                            parameters.searchLocation;
            criteria.add(new AbstractMap.SimpleEntry<>(label, locationValue));
        }

        // attributes
        if (parameters.hasAttributeFilters()) {

            // Any SQLException from the lookups ends the attribute section quietly and keeps the
            // rows collected so far.
            try {

                // attributes / values
                TreeMap<Integer, TreeSet<Integer>> attributeIds = parameters.attributeFilter.getAttributeIds();
                if (!attributeIds.isEmpty()) {
                    // One row per attribute: each entry found contributes its name plus the
                    // attribute unit, and these are joined with ", ". The label comes from the
                    // last entry found, and an attribute with no entry found gives no row.
                    for (int attributeId : attributeIds.keySet()) {
                        ArrayList<String> values = new ArrayList<>();
                        XBAttributeEntry entry = null;
                        for (int attEntryId : parameters.attributeFilter.attributeIds.get(attributeId)) {
                            XBAttributeEntry attEntry = XBDatabaseManager.instance().getAttributeEntryById(attEntryId);
                            if (attEntry == null)
                                continue;
                            entry = attEntry;
                            values.add(entry.getName() + " " + entry.attribute.getUnit());
                        }
                        if (entry != null) {
                            criteria.add(new AbstractMap.SimpleEntry<>(entry.attribute.getName(), TextUtils.join(", ", values)));
                        }
                    }
                }

                // attribute ranges
                if (!parameters.attributeFilter.attributeRanges.isEmpty()) {
                    for (AbstractMap.SimpleEntry<Integer, AbstractMap.SimpleEntry<Double, Double>> entry : parameters.attributeFilter.attributeRanges) {
                        XBAttributeEntry attrEntry = XBDatabaseManager.instance().getAttributeEntryById(entry.getKey());
                        if (attrEntry == null)
                            continue;
                        Double from = entry.getValue().getKey();
                        Double to = entry.getValue().getValue();
                        String name = attrEntry.getName();
                        String fromText = XBUtils.formatNumber(from, attrEntry.attribute);
                        String toText = XBUtils.formatNumber(to, attrEntry.attribute);
                        String format;
                        // A positive from and a positive to give "fromText <to> toText" with the
                        // localized word. A positive from alone gives "<from> fromText". Every
                        // other case falls back to "<to> toText".
                        if (from != null && from > 0 && to != null && to > 0) {
                            format = String.format("%s %s %s",
                                    fromText,
                                    LocalizationManager.instance().getText("apps.to"),
                                    toText);
                        } else if (from != null && from > 0) {
                            format = String.format("%s %s",
                                    LocalizationManager.instance().getText("apps.from"),
                                    fromText);
                        } else {
                            format = String.format("%s %s",
                                    LocalizationManager.instance().getText("apps.to"),
                                    toText);
                        }
                        criteria.add(new AbstractMap.SimpleEntry<>(name, format));
                    }
                }

                // attribute texts
                if (!parameters.attributeFilter.attributeTexts.isEmpty()) {
                    // Free-text filters are shown as entered, labelled with the entry's name.
                    // Unknown entry ids are skipped.
                    for (AbstractMap.SimpleEntry<Integer, String> entry : parameters.attributeFilter.attributeTexts) {
                        XBAttributeEntry attrEntry = XBDatabaseManager.instance().getAttributeEntryById(entry.getKey());
                        if (attrEntry == null)
                            continue;
                        criteria.add(new AbstractMap.SimpleEntry<>(attrEntry.getName(), entry.getValue()));
                    }
                }

            } catch (SQLException e) {
                // ignored
            }
        }

        return criteria;
    }

    /**
     * Checks cancellation before writing anything. The JSON is produced by the shared mapper from
     * this object.
     */
    @Override
    public String serializeToString(ResultReceiver progress, IAPIOperation<?> operation) throws Exception {

        if(operation.isCanceled()) {
            throw new OperationException(195);
        }

        return XBJsonUtils.defaultMapper().writeValueAsString(this);
    }

    /**
     * Copies the server fields onto job, and does nothing when the node or job is null. All seven
     * fields are assigned, so a partial node still overwrites every one of them with whatever
     * XBJsonUtils returns.
     */
    public static void deserialize(XBSearchJob job, JsonNode searchJobNode) {

        if (!XBJsonUtils.isNodeNull(searchJobNode) && job != null) {

            // default information
            job.id               = XBJsonUtils.getInt(searchJobNode, "Id");
            job.userId           = XBJsonUtils.getInt(searchJobNode, "UserId");
            job.email            = XBJsonUtils.getString(searchJobNode, "EMail");
            job.name             = XBJsonUtils.getString(searchJobNode, "Name");
            job.searchParameters = XBJsonUtils.getString(searchJobNode, "SearchParameters");
            job.created          = XBUtils.getDateFromISO8601String(XBJsonUtils.getString(searchJobNode, "Created"));
            job.isEnabled        = XBJsonUtils.getBool(searchJobNode,"IsEnabled");
        }
    }

    /**
     * Only a 200 reply is read, and its body must be a single job object.
     */
    @Override
    public void deserializeFromStream(InputStream inputStream, Map<String, List<String>> headers, ResultReceiver progress, IAPIOperation apiOperation, int responseCode) throws Exception {
        JsonParser parser = XBJsonUtils.defaultMapper().getFactory().createParser(inputStream);
        try {
            // continue only with success
            if (responseCode == 200) {
                if (parser.nextToken() != JsonToken.START_OBJECT)
                    XBJsonUtils.reportIllegal(parser, JsonToken.START_OBJECT);
                ProgressContext progressContext = new ProgressContext(apiOperation, progress, 194, 2);

                // start parsing current state
                deserialize(this, parser.readValueAsTree());
                progressContext.progress(1);

                // persist updated search job
                XBDatabaseManager.instance().createOrUpdateSearchJob(this);
                progressContext.progress(1);

                // inform observers of change
                setChangedAndNotifyObservers(this);
            }
        }
        finally {
            if (parser != null) {
                parser.close();
            }
        }
    }
}
