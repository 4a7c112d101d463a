/*
 * Holds the criteria of an advert search, stored as an ORMLite row, together with the advert ids
 * found for them, which are kept only in memory. The criteria become a key-sorted parameter map
 * and from there a query string, and fromString reads such a string back; serializeToStream sends
 * the same string in the request body. fetchObjectIds starts the next request through the provider
 * or the search operation. deserializeFromStream appends the returned ids and records the total,
 * which needToFetchNextObjectIds and the paging getters then read. The methods that touch the
 * found ids, and the parsing of an answer, all lock on the instance.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.net.Uri;
import android.os.ResultReceiver;
import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.model.IStreamSerializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The criteria of an advert search and the advert ids found for them so far. The criteria travel
 * as a query string (XBAPIConfig.Parameters keys), e.g. "lng=de&cid=5&fts=bike&sf=dpo&so=desc".
 */
@DatabaseTable(tableName = "XBSearchParameters")
public class XBSearchParameters extends XBListenerModelBase implements IStreamSerializable, IStreamDeserializable {

    /** Fetches the advert ids of a search (the search endpoint unless a list sets another). */
    public interface AdvertIDsProvider {
        /**
         * Receives the parameters to search with and the listener inherited from the base model,
         * and returns an operation wrapper, as postSearch does.
         */
        XBOperationWrapper process(XBSearchParameters searchParameters, XBModelListener listener);
    }

    @DatabaseField(generatedId = true)
    protected int id;

    /** refreshed from the metadata database by XBDatabaseManager */
    @DatabaseField(foreign = true, columnName = "categoryId")
    public XBCategory category;

    @DatabaseField
    public String searchText;

    @DatabaseField
    public String searchLocation;

    @DatabaseField
    public Integer searchDistance;

    @DatabaseField
    public Integer memberId;

    /**
     * "dpo" is the default sort key, which reset restores; because the field is non-empty,
     * toParameters also writes the sort order.
     */
    @DatabaseField
    public String sortField = "dpo";

    /** true = ascending */
    @DatabaseField
    public boolean sortOrder = false;

    @DatabaseField
    public boolean withImagesOnly = false;

    /**
     * Created eagerly so the attribute methods can use it; init recreates it when a loaded row has
     * none.
     */
    @DatabaseField(foreign = true, columnName = "attributeFilterId")
    public XBAttributeSearchParameters attributeFilter = new XBAttributeSearchParameters();

    @DatabaseField
    public String eTag = "";

    @DatabaseField
    public long dateMillis = 0;

    /**
     * Ids found so far, in answer order, so index i is the i-th result of the search.
     */
    private final List<Integer> _objectIds = new ArrayList<>();
    /**
     * -1 means no answer has arrived since the last rewind, so the total is still unknown.
     */
    private int _totalCount = -1;
    /**
     * Null means fetchObjectIds falls back to the search operation.
     */
    private AdvertIDsProvider _advertIDsProvider;

    public XBSearchParameters() {
        super();
    }

    /** Called after loading from the database: found ids are not stored, so the search restarts. */
    public void init() {
        if (attributeFilter == null) {
            attributeFilter = new XBAttributeSearchParameters();
        }
        rewind();
    }

    public void setAdvertIDsProvider(AdvertIDsProvider provider) {
        _advertIDsProvider = provider;
    }

    public boolean hasAttributeFilters() {
        return attributeFilter != null && !attributeFilter.isEmpty();
    }

    //<editor-fold desc="found ids">
    public synchronized int getTotalCount() {
        return _totalCount;
    }

    /** True while the ids for [offset, offset + pageSize) are not all known and more exist. */
    public synchronized boolean needToFetchNextObjectIds(int offset, int pageSize) {
        // While the total is unknown a fetch is always needed, even for offset 0.
        if (_totalCount == -1) {
            return true;
        }
        // With a total of 45, 20 ids held, offset 20 and page size 20, min(40, 45) = 40 ids are
        // needed, so the result is true; with a total of 30 it becomes false once 30 ids are held.
        return _objectIds.size() < Math.min(offset + pageSize, _totalCount);
    }

    public XBOperationWrapper fetchObjectIds() {
        if (_advertIDsProvider != null) {
            // Both paths hand over the same listener inherited from the base model.
            return _advertIDsProvider.process(this, _apiOperationListener);
        }
        return XBAPIOperationManager.instance().postSearch(this, _apiOperationListener);
    }

    public synchronized Integer getAdvertIdAtIndex(int index) {
        // Out-of-range indexes, negative ones included, give null instead of throwing.
        return (index >= 0 && index < _objectIds.size()) ? _objectIds.get(index) : null;
    }

    public synchronized List<Integer> getObjectIdsFromOffset(int offset, int count) {
        // Both ends are clamped to the ids held, and the copy is detached from the list. With 25
        // ids, offset 20 and count 10 give ids 20 to 24, and offset 30 gives an empty list.
        int from = Math.max(0, Math.min(offset, _objectIds.size()));
        int to = Math.max(from, Math.min(offset + count, _objectIds.size()));
        return new ArrayList<>(_objectIds.subList(from, to));
    }

    /** Forgets the found ids; the criteria stay. */
    public synchronized void rewind() {
        _objectIds.clear();
        _totalCount = -1;
    }

    /** Forgets the found ids and the criteria. */
    public synchronized void reset() {
        rewind();
        category = null;
        searchText = null;
        searchLocation = null;
        searchDistance = null;
        memberId = null;
        sortField = "dpo";
        sortOrder = false;
        withImagesOnly = false;
        // The filter object is emptied in place rather than replaced, so other references to it
        // see the cleared state.
        if (attributeFilter != null) {
            attributeFilter.clear();
        }
    }
    //</editor-fold>

    //<editor-fold desc="query string">
    @Override
    public String toString() {
        return toString(false);
    }

    /**
     * @param withoutLanguage leaves out the language, for comparing searches across languages
     */
    public String toString(boolean withoutLanguage) {
        // The TreeMap returns the parameters sorted by key, so equal criteria always give the same
        // string.
        Map<String, String> p = toParameters(!withoutLanguage);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Commas and underscores stay unescaped because they separate list items and ids;
            // other reserved characters are percent-encoded.
            sb.append(e.getKey()).append('=').append(Uri.encode(e.getValue(), ",_"));
        }
        return sb.toString();
    }

    private Map<String, String> toParameters(boolean withLanguage) {
        Map<String, String> p = new TreeMap<>();
        // The language is added only when a localization manager exists and reports a non-empty
        // language.
        if (withLanguage && LocalizationManager.instance() != null) {
            String lng = LocalizationManager.instance().getCurrentLanguageIsoCode();
            if (!TextUtils.isEmpty(lng)) {
                p.put(XBAPIConfig.Parameters.ADVERT_LANGUAGE, lng);
            }
        }
        // Zero, negative or missing numbers and empty texts are left out of the map.
        if (category != null && category.id > 0) p.put(XBAPIConfig.Parameters.CATEGORY_ID, String.valueOf(category.id));
        if (!TextUtils.isEmpty(searchText)) p.put(XBAPIConfig.Parameters.SEARCH_TERM, searchText);
        if (!TextUtils.isEmpty(searchLocation)) p.put(XBAPIConfig.Parameters.SEARCH_LOCATION, searchLocation);
        if (searchDistance != null && searchDistance > 0) p.put(XBAPIConfig.Parameters.SEARCH_DISTANCE, String.valueOf(searchDistance));
        if (memberId != null && memberId > 0) p.put(XBAPIConfig.Parameters.MEMBER_ID, String.valueOf(memberId));
        if (withImagesOnly) p.put(XBAPIConfig.Parameters.WITH_IMAGES_ONLY, "1");
        if (!TextUtils.isEmpty(sortField)) {
            p.put(XBAPIConfig.Parameters.SORT_FIELD, sortField);
            // The order is written only together with a sort field: "asc" when sortOrder is true,
            // otherwise "desc".
            p.put(XBAPIConfig.Parameters.SORT_ORDER, sortOrder ? "asc" : "desc");
        }
        if (attributeFilter != null) {
            putIds(p, XBAPIConfig.Parameters.ATTRIBUTE_ID_LIST, attributeFilter.attributeIds);
            putIds(p, XBAPIConfig.Parameters.ATTRIBUTE_MULTIID_LIST, attributeFilter.attributeOrIds);
            List<String> ranges = new ArrayList<>();
            for (AbstractMap.SimpleEntry<Integer, AbstractMap.SimpleEntry<Double, Double>> r : attributeFilter.attributeRanges) {
                // Each range is written as id_from_to, with an open bound left empty: attribute 7
                // from 10.0 with no upper bound gives "7_10_".
                ranges.add(r.getKey() + "_" + bound(r.getValue().getKey()) + "_" + bound(r.getValue().getValue()));
            }
            if (!ranges.isEmpty()) p.put(XBAPIConfig.Parameters.ATTRIBUTE_RANGE_LIST, TextUtils.join(",", ranges));
            List<String> texts = new ArrayList<>();
            for (AbstractMap.SimpleEntry<Integer, String> t : attributeFilter.attributeTexts) {
                texts.add(t.getKey() + "_" + t.getValue());
            }
            if (!texts.isEmpty()) p.put(XBAPIConfig.Parameters.ATTRIBUTE_TEXT_LIST, TextUtils.join(",", texts));
        }
        return p;
    }

    private static String bound(Double d) {
        // Whole numbers lose their decimal part: 10.0 gives "10", while 2.5 stays "2.5".
        return d == null ? "" : (d == Math.rint(d) ? String.valueOf(d.longValue()) : String.valueOf(d));
    }

    // "aidl=12_3_4,13_7": attribute 12 with options 3 and 4, attribute 13 with option 7
    private static void putIds(Map<String, String> p, String key, TreeMap<Integer, TreeSet<Integer>> ids) {
        List<String> parts = new ArrayList<>();
        for (Map.Entry<Integer, TreeSet<Integer>> e : ids.entrySet()) {
            // Attributes with no chosen option are skipped, so a map holding only empty sets adds
            // no key at all.
            if (!e.getValue().isEmpty()) parts.add(e.getKey() + "_" + TextUtils.join("_", e.getValue()));
        }
        if (!parts.isEmpty()) p.put(key, TextUtils.join(",", parts));
    }

    /**
     * Replaces the criteria with those of a query string (unknown keys are skipped).
     *
     * @param keepObjectIds true keeps the ids found so far, false restarts the search
     */
    public synchronized void fromString(String query, boolean keepObjectIds) {
        // The ids and total are copied before reset, because reset rewinds them.
        List<Integer> ids = new ArrayList<>(_objectIds);
        int total = _totalCount;
        reset();
        if (keepObjectIds) {
            _objectIds.addAll(ids);
            _totalCount = total;
        }
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // A leading "?" is accepted or added, so that Uri can parse the string as a query.
        Uri uri = Uri.parse("?" + (query.startsWith("?") ? query.substring(1) : query));
        for (String key : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(key);
            // Keys with empty values are skipped, which leaves the reset default in place.
            if (TextUtils.isEmpty(value)) continue;
            // Parse errors are caught per key: a bad number stops only the current key, any parts
            // it has already added stay, and later keys are still read.
            try {
                switch (key) {
                    case XBAPIConfig.Parameters.CATEGORY_ID: {
                        int cid = Integer.parseInt(value);
                        // A positive id is looked up or created through XBCategory; zero or less
                        // clears the category.
                        category = cid > 0 ? XBCategory.getOrCreateCategory(cid) : null;
                        break;
                    }
                    case XBAPIConfig.Parameters.SEARCH_TERM: searchText = value; break;
                    case XBAPIConfig.Parameters.SEARCH_LOCATION: searchLocation = value; break;
                    case XBAPIConfig.Parameters.SEARCH_DISTANCE: searchDistance = Integer.valueOf(value); break;
                    case XBAPIConfig.Parameters.MEMBER_ID: memberId = Integer.valueOf(value); break;
                    // "1", or "true" in any case, switches the image filter on; any other value
                    // leaves it off.
                    case XBAPIConfig.Parameters.WITH_IMAGES_ONLY: withImagesOnly = "1".equals(value) || "true".equalsIgnoreCase(value); break;
                    case XBAPIConfig.Parameters.SORT_FIELD: sortField = value; break;
                    case XBAPIConfig.Parameters.SORT_ORDER: sortOrder = "asc".equalsIgnoreCase(value); break;
                    // readIds puts one option set per attribute, so a later part for the same
                    // attribute overwrites an earlier one.
                    case XBAPIConfig.Parameters.ATTRIBUTE_ID_LIST: readIds(value, attributeFilter.attributeIds); break;
                    case XBAPIConfig.Parameters.ATTRIBUTE_MULTIID_LIST: readIds(value, attributeFilter.attributeOrIds); break;
                    case XBAPIConfig.Parameters.ATTRIBUTE_RANGE_LIST:
                        for (String part : value.split(",")) {
                            // The -1 limit keeps empty trailing fields, so "7_10_" yields three
                            // parts with an open upper bound; parts of any other length are
                            // skipped.
                            String[] r = part.split("_", -1);
                            if (r.length == 3) {
                                attributeFilter.attributeRanges.add(new AbstractMap.SimpleEntry<>(Integer.valueOf(r[0]),
                                        new AbstractMap.SimpleEntry<>(r[1].isEmpty() ? null : Double.valueOf(r[1]), r[2].isEmpty() ? null : Double.valueOf(r[2]))));
                            }
                        }
                        break;
                    case XBAPIConfig.Parameters.ATTRIBUTE_TEXT_LIST:
                        for (String part : value.split(",")) {
                            int sep = part.indexOf('_');
                            // Only the first underscore separates id and text, so the text may
                            // itself contain underscores; a part with nothing before the
                            // underscore is skipped.
                            if (sep > 0) {
                                attributeFilter.attributeTexts.add(new AbstractMap.SimpleEntry<>(Integer.valueOf(part.substring(0, sep)), part.substring(sep + 1)));
                            }
                        }
                        break;
                    default: break;
                }
            } catch (NumberFormatException e) {
                ch.xmedia.mobile.xmkit.common.Log.e("XBSearchParameters", "fromString(" + key + "=" + value + ")", e);
            }
        }
    }

    private static void readIds(String value, TreeMap<Integer, TreeSet<Integer>> target) {
        for (String part : value.split(",")) {
            String[] ids = part.split("_");
            // A part such as "12", with no option id after the attribute, is skipped.
            if (ids.length < 2) continue;
            TreeSet<Integer> set = new TreeSet<>();
            for (int i = 1; i < ids.length; i++) set.add(Integer.valueOf(ids[i]));
            target.put(Integer.valueOf(ids[0]), set);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Serialization">
    /**
     * Body of the search and search count requests: the main criteria by name and the whole query
     * string, e.g. {"CategoryId":5,"SearchTerm":"bike","SearchParameters":"cid=5&fts=bike&..."}.
     */
    @Override
    public void serializeToStream(OutputStream out, ResultReceiver responseReceiver, IAPIOperation<?> apiOperation) throws Exception {
        // A canceled operation stops before anything is written to the stream.
        if (apiOperation.isCanceled()) {
            throw new OperationException(195);
        }
        JsonGenerator generator = XBJsonUtils.defaultMapper().getFactory().createGenerator(out, JsonEncoding.UTF8);
        generator.writeStartObject();
        // Only a few criteria are sent by name; the full set, language included, travels in
        // SearchParameters.
        XBJsonUtils.writeIntOrNull(generator, "CategoryId", category != null ? category.id : null);
        XBJsonUtils.writeStringOrNull(generator, "SearchTerm", searchText);
        XBJsonUtils.writeIntOrNull(generator, "MemberId", memberId);
        // PageIndex carries the number of ids already held, which grows with each appended answer.
        generator.writeNumberField("PageIndex", _objectIds.size());
        generator.writeStringField("SearchParameters", toString());
        generator.writeEndObject();
        generator.close();
    }

    /**
     * The search answer: {"TotalCount":n,"List":[ids]} (or a plain id array); the ids are appended
     * to those found so far.
     */
    @Override
    public void deserializeFromStream(InputStream inputStream, Map<String, List<String>> responseHeaders, ResultReceiver responseReceiver, IAPIOperation apiOperation, int statusCode) throws Exception {
        // Any other status leaves the ids and the total unchanged.
        if (statusCode != 200) {
            return;
        }
        if (apiOperation.isCanceled()) {
            throw new OperationException(195);
        }
        JsonNode node = XBJsonUtils.defaultMapper().readTree(inputStream);
        if (XBJsonUtils.isNodeNull(node)) {
            return;
        }
        // A bare array is the id list itself; otherwise the ids are read from the List field.
        JsonNode list = node.isArray() ? node : node.get("List");
        synchronized (this) {
            if (list != null && list.isArray()) {
                for (JsonNode idNode : list) {
                    _objectIds.add(idNode.asInt());
                }
            }
            Integer total = node.isObject() ? XBJsonUtils.getInteger(node, "TotalCount") : null;
            // Without a TotalCount, the number of ids held becomes the total, so
            // needToFetchNextObjectIds returns false until the next rewind.
            _totalCount = total != null ? total : _objectIds.size();
        }
    }
    //</editor-fold>
}
