/*
 * Holds the per-category result counts of a search, keyed by category id, together with each
 * category's position in the server reply. fetchSearchCounts stores the search parameters and
 * starts the request, whose body is written by serializeToStream. deserializeFromStream fills the
 * map from the reply's JSON object and notifies observers. getCategories then turns the counted
 * ids into the categories under one parent, ordered by reply position. The map is not emptied
 * before a reply is read, so counts from an earlier search stay unless clear() is called first.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;
import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.model.IStreamSerializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;
import ch.xmedia.mobile.xmkit.network.ProgressContext;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XBSearchCounts extends XBListenerModelBase implements IStreamDeserializable, IStreamSerializable {

    private final ConcurrentHashMap<Integer, CountInfo> _searchCounts = new ConcurrentHashMap<>();
    private XBSearchParameters _searchParameters;
    private XBCategory _category;
    private boolean _onlyCategory;


    public void clear() {
        _searchCounts.clear();
    }

    /**
     * Returns null, not 0, for a category with no stored count.
     */
    public Integer getCount(int categoryId) {
        return _searchCounts.get(categoryId) == null ? null : _searchCounts.get(categoryId).count;
    }

    /**
     * Sums every stored count; an empty map gives 0.
     */
    public int getTotalCount() {

        int totalCount = 0;

        for (CountInfo ci : _searchCounts.values())
                 totalCount += ci.count;

        return totalCount;
    }

    /**
     * Loads the counted categories in the current language and keeps those whose parent has the
     * given id, with 0 selecting top-level categories. A SQLException gives an empty list.
     * Example: reply order 12, 7, 30 with 7 and 30 under parent 5 makes getCategories(5) return
     * [7, 30].
     */
    public List<XBCategory> getCategories(int parentId) {
        List<XBCategory> allCats = null;

        try {
            allCats = XBDatabaseManager.instance().getCategoryByIds(_searchCounts.keySet(), LocalizationManager.instance().getCurrentLanguage());
        }
        catch (SQLException ignored) {
        }

        if(allCats != null) {

            List<XBCategory> result = new ArrayList<>();

            // filter for parent id...
            for (XBCategory xbc : allCats) {
                // && binds tighter than ||: either no parent while parentId is 0, or a parent
                // whose id equals parentId.
                if (xbc.getParent() == null && parentId == 0 || xbc.getParent() != null && xbc.getParent().id == parentId) {
                    result.add(xbc);
                }
            }

            // sort and return list
            // APISortingOrder is used as the sort key, so response positions keep their relative order.
            Collections.sort(result, new Comparator<XBCategory>() {
                @Override
                public int compare(XBCategory a, XBCategory b) {
                    return Integer.compare(sortOrderOf(a), sortOrderOf(b));
                }
            });

            return result;
        }

        return new ArrayList<>();
    }

    /**
     * Categories without a stored count sort after all others.
     */
    private int sortOrderOf(XBCategory xbc) {
        CountInfo ci = _searchCounts.get(xbc.id);
        return ci == null ? Integer.MAX_VALUE : ci.APISortingOrder;
    }

    /**
     * Resets the single-category mode so that serializeToStream sends these search parameters.
     */
    public XBOperationWrapper fetchSearchCounts(XBSearchParameters searchParameters) {
        _category = null;
        _searchParameters = searchParameters;
        _onlyCategory = false;

        return XBAPIOperationManager.instance().postSearchCounts(this, _apiOperationListener);
    }

    /**
     * Only ids whose category has a non-empty name are stored. A skipped id still uses up its
     * position, so positions can have gaps; this does not change the relative order getCategories
     * relies on.
     */
    private void putCount(int id, int count, int apiSortOrder){
               XBCategory category = XBCategory.getOrCreateCategory(id);
        String        name     = category.getName();
        if (!TextUtils.isEmpty(name)) {
            _searchCounts.put(id, new CountInfo(count, apiSortOrder));
        }
    }

    @Override
    public void deserializeFromStream(InputStream inputStream, Map<String, List<String>> headers, ResultReceiver progress, IAPIOperation apiOperation, int responseCode) throws Exception {
        JsonParser parser = XBJsonUtils.defaultMapper().getFactory().createParser(inputStream);
        try {
            // continue only with success
            if (responseCode == 200) {
                // A literal null body returns early, with no progress and no observer
                // notification. Any other start that is not an object is reported as illegal.
                if (parser.nextToken() != JsonToken.START_OBJECT) {
                    // a null result carries no counts
                    if (parser.getCurrentToken() == JsonToken.VALUE_NULL)
                        return;
                    XBJsonUtils.reportIllegal(parser, JsonToken.START_OBJECT);
                }
                // Progress has two steps: one after the tree is read and one after the map is
                // filled.
                ProgressContext progressContext = new ProgressContext(apiOperation, progress, 194, 2);

                // start parsing the result
                if (apiOperation.isCanceled())
                    throw new OperationException(195);

                // start parsing current state
                JsonNode countsNode = parser.readValueAsTree();
                progressContext.progress(1);

                if (!XBJsonUtils.isNodeNull(countsNode)) {
                    // start parsing counts into map, order of counts is access order
                    int i = 0;
                    // Fields are visited in reply order and numbered from 0. Each key must be a
                    // decimal integer, otherwise Integer.valueOf throws out of the method. An id
                    // already in the map gets its count and position overwritten.
                    for (Iterator<Map.Entry<String, JsonNode>> it = countsNode.fields(); it.hasNext(); ) {
                        Map.Entry<String, JsonNode> countNode = it.next();
                        putCount(Integer.valueOf(countNode.getKey()), countNode.getValue().asInt(), i);
                        i++;
                    }
                    // inform observers of change
                    setChangedAndNotifyObservers(this);
                }
                progressContext.progress(1);
            }
        }
        finally {
            if (parser != null)
                parser.close();
        }
    }

    /**
     * Sends the single category when _onlyCategory is set and a category is present, otherwise the
     * search parameters, which therefore must have been set, as fetchSearchCounts does.
     */
    @Override
    public void serializeToStream(OutputStream outputStream, ResultReceiver progress, IAPIOperation<?> operation) throws Exception {
        // send only given category or current search
        if (_onlyCategory && _category != null) {
            _category.serializeToStream(outputStream, progress, operation);
        }
        else {
            _searchParameters.serializeToStream(outputStream, progress, operation);
        }
    }

    public static class CountInfo
    {
        /**
         * Position of the category in the server response. getCategories uses it as the sort
         * key.
         */
        public Integer APISortingOrder;
        public Integer count;

        CountInfo(int count, int APISortingOrder) {
            this.APISortingOrder  = APISortingOrder;
            this.count = count;
        }
    }
}
