/*
 * Stores a named, paged list of advert details in the database and loads it from the API one page
 * at a time. The advert ids come from the linked XBSearchParameters. fetchAdvertDetails first
 * fetches more ids if the next page is not yet covered, and then getAdvertDetails posts the list.
 * serializeToString writes the current page's ids as the request body, and deserializeFromStream
 * parses the returned array, merges it with stored details and writes them to the database. Each
 * successful page moves _offset forward by pageSize and saves the list. clear() resets the offset
 * and deletes stored details that no history, favorite, other list, notification or own advert
 * still refers to.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;
import android.util.SparseArray;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.IResponseCallBack;
import ch.xmedia.mobile.xmkit.network.OperationException;
import ch.xmedia.mobile.xmkit.network.ProgressContext;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Model of a XBAdvertDetailList
 * 
 * Class to store and to deal with the XBAPPListType.AdvertDetail List results.
 */
@DatabaseTable(tableName = "XBAdvertDetailLists")
public class XBAdvertDetailList extends XBListenerModelBase implements ISerializable, IStreamDeserializable {

    /* ----------------------------------------------------------------------- */
    /* ---------------------------- instance variables */
    /* ----------------------------------------------------------------------- */

    private static final String TAG = "XBAdvertDetailList";

    /**
     * Name under which getDefaultAdvertList looks up, or creates and saves, the shared default
     * list.
     */
    private static final String DEFAULT_ADVERTDETAIL_LIST_NAME = "default";
    
    private static final boolean IS_LAZY_DETAIL_LOADING = false;

    /**
     * Filled on the first call to getDefaultAdvertList; later calls return it without going to the
     * database.
     */
    private static XBAdvertDetailList _defaultAdvertList = null;

    /* ----------------------------------------------------------------------- */
    /* ---------------------------- properties loaded from database */
    /* ----------------------------------------------------------------------- */
    
    /** The id. */
    @DatabaseField(generatedId = true)
    protected int id;

    /**
     * The unique index keeps one stored row per name, which getAdvertDetailList relies on to find
     * a list by its name.
     */
    @DatabaseField(canBeNull = false, index = true, indexName = "ix_XBAdvertDetailList_name", unique = true)
    public String name;

    /* ----------------------------------------------------------------------- */
    /* ---------------------------- */
    /* ----------------------------------------------------------------------- */
    
    /** current position within the list, [offset .. offset + pageSize] */
    @DatabaseField(columnName = "offset", dataType = DataType.SERIALIZABLE)
    private AtomicInteger _offset = new AtomicInteger(0);

    /** page size for 'Load More' */
    @DatabaseField
    private int pageSize = 20;

    /** The operation wrapper for this request */
    private XBOperationWrapper _operationWrapper = null;

    /* ----------------------------------------------------------------------- */
    /* ---------------------------- nested objects */
    /* ----------------------------------------------------------------------- */
    /** The search parameters for this advert list (or gallery). */
    @DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 1, columnName = "searchParameterId")
    public XBSearchParameters searchParameters;

    /**
     * Stays -1 until getAdvertDetails first runs. It then records when the request was started,
     * not when it finished.
     */
    private long dateDetailFetchMillis = -1;


    /* ----------------------------------------------------------------------- */
    /* ---------------------------- constructors */
    /* ----------------------------------------------------------------------- */

    /**
     * Default constructor.
     */
    protected XBAdvertDetailList() {
    }

    /**
     * Constructor.
     * 
     * @param name Name of the object.
     * @param searchParameters The search parameters for this advert list (or gallery).
     * @param pageSize Size of one page.
     */
    public XBAdvertDetailList(final String name, final XBSearchParameters searchParameters, final Integer pageSize) {
        this.name = name;

        // A null argument is replaced by empty search parameters, so the other methods can use
        // searchParameters without a null check.
        if (searchParameters != null) {
            this.searchParameters = searchParameters;
        } else {
            this.searchParameters = new XBSearchParameters();
        }

        // A null pageSize keeps the field's default of 20.
        if (pageSize != null) {
            this.pageSize = pageSize;
        }
    }

    /**
     * Instantiates a new XBAdvertDetailList.
     * 
     * @param name
     */
    public XBAdvertDetailList(final String name) {
        this(name, null, null);
    }

    /**
     * instantiates a new xbadvertdetaillist
     * 
     * @param name
     * @param searchParameters
     */
    public XBAdvertDetailList(final String name, final XBSearchParameters searchParameters) {
        this(name, searchParameters, null);
    }

    /* ----------------------------------------------------------------------- */
    /* ---------------------------- public methods */
    /* ----------------------------------------------------------------------- */

    /**
     * Gets the next page of the list starting from position. This causes also a fetch of advert iDs if necessary.
     * So in other terms: this class doesn't fetch all your advert Ids, just offset+pageSize
     * 
     * @return an operation wrapper.
     */
    public synchronized XBOperationWrapper fetchAdvertDetails() {
        // The search parameters decide whether the ids they hold cover the page starting at the
        // current offset. If they don't, the ids are fetched first and the detail request starts
        // from the success callback. Otherwise the details are requested at once.
        if (this.searchParameters.needToFetchNextObjectIds(_offset.get(), this.pageSize)) {
            // The listener is one-time, so it reacts only to the id fetch started just below, not
            // to later fetches on the same search parameters.
            this.searchParameters.addListener(new XBModelListener().setOneTimeCall(true).onSuccess(new IResponseCallBack<String>() {
 
                @Override
                public synchronized void onCallBack(final APIOperationResult<String> responseContext) {
                    if (responseContext.statusCode == 200) {
                        // On status 200 the detail request starts, and its operation is put into
                        // the wrapper that was already returned to the caller, so the caller's
                        // handle now follows the detail request. Any other status is passed to
                        // this list's listeners unchanged, and no details are loaded.
                        _operationWrapper.operation = getAdvertDetails().operation;
                    } else {
                        notifyListener(responseContext);
                    }
                }
            }).onFailure(new IResponseCallBack<String>() {

                @Override
                public synchronized void onCallBack(final APIOperationResult<String> responseContext) {
                    notifyListener(responseContext);
                }
            }).onCanceled(new IResponseCallBack<String>() {

                @Override
                public synchronized void onCallBack(final APIOperationResult<String> responseContext) {
                    notifyListener(responseContext);
                }
            }));

            // The success callback reads _operationWrapper when it fires, so the field has to hold
            // the wrapper returned here.
            _operationWrapper = this.searchParameters.fetchObjectIds();

            return _operationWrapper;
        }

        return getAdvertDetails();
    }

    /**
     * get AdvertIDs from sever
     */
    public synchronized XBOperationWrapper fetchAdvertIDs() {
        // Fetches only the ids. Every outcome goes to this list's listeners, and no details are
        // loaded, so _offset does not change.
        this.searchParameters.addListener(new XBModelListener().setOneTimeCall(true).onSuccess(new IResponseCallBack<String>() {

            @Override
            public synchronized void onCallBack(final APIOperationResult<String> responseContext) {
                notifyListener(responseContext);
            }
        }).onFailure(new IResponseCallBack<String>() {

            @Override
            public synchronized void onCallBack(final APIOperationResult<String> responseContext) {
                notifyListener(responseContext);
            }
        }).onCanceled(new IResponseCallBack<String>() {

            @Override
            public synchronized void onCallBack(final APIOperationResult<String> responseContext) {
                notifyListener(responseContext);
            }
        }));

        _operationWrapper = this.searchParameters.fetchObjectIds();

        return _operationWrapper;
    }


    /**
     * Deletes the visicted AdvertDetails from the list. The Search Parameters will be rewound, not reset.
     * 
     * @return
     */
    public boolean rewind() {
        // Rewinding leaves the current search as it is and only restarts the list from offset 0.
        return clear(false);
    }

    /**
     * Deletes the visited AdvertDetails from the list and resets the Search Parameters.
     * 
     * @return
     */
    public boolean reset() {
        return clear(true);
    }

    public boolean save() {
        try {
            // Inserts or updates this row. A SQLException is swallowed and shows up only as a
            // false return.
            XBDatabaseManager.instance().createOrUpdateAdvertDetailList(this);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * @return The total count of adverts available.
     */
    public int getTotalCount() {
        return searchParameters.getTotalCount();
    }

    /**
     * @return The current count of (downloaded) adverts.
     */
    public int getCurrentCount() {

        // A negative total, such as the -1 that hasMore treats as unknown, gives a count of 0.
        if (getTotalCount() < 0) {
            return 0;
        }

        // The offset can run past the total because it always moves by a full pageSize. For
        // example, with a total of 45 and a pageSize of 20, the offset is 60 after three pages and
        // the count reported is 45.
        final int currentCount = _offset.get() > getTotalCount() ? getTotalCount() : _offset.get();
        return currentCount;
    }

    /**
     * @return Has the current list more (API) adverts to load?
     */
    public boolean hasMore() {
        // True before the first page (offset 0), while the total is unknown (-1), or while the
        // offset is below the total. With a total of 45 and a pageSize of 20, it is true at
        // offsets 0, 20 and 40 and false at 60.
        return ((_offset.get() == 0) || (searchParameters.getTotalCount() == -1) || _offset.get() < searchParameters.getTotalCount());
    }

    /**
     * @return The page size.
     */
    public int getPageSize() {
        // Returns 20 for a stored value of zero or less. fetchAdvertDetails, serializeToString and
        // deserializeFromStream read the raw field instead.
        return this.pageSize <= 0 ? 20 : this.pageSize;
    }

    /**
     * Gets the advert at the given position.
     * 
     * @param position Position of the advert.
     * @return The advert or null if there is no advert id at this position.
     */
    public XBAdvertDetail getAdvertAtPosition(int position) {
        // The position indexes the ids held by the search parameters, not the pages already
        // loaded. A null id at that index makes this method return null.
        final Integer advertId = searchParameters.getAdvertIdAtIndex(position);

        if (advertId != null) {
            return XBAdvertDetail.getOrCreateXBAdvertDetail(advertId);
        }

        return null;
    }

    /**
     * @return The default advert list.
     */
    public static XBAdvertDetailList getDefaultAdvertList() {
        // Looked up once and then cached in the static field for every later call.
        if (_defaultAdvertList == null) {
            _defaultAdvertList = getAdvertDetailList(DEFAULT_ADVERTDETAIL_LIST_NAME);
        }

        return _defaultAdvertList;
    }

    /**
     * @param advertListName The name/id of the advert list to load.
     * @return The advert list with given name. It creates and saves a new one if necessary.
     */
    public static XBAdvertDetailList getAdvertDetailList(final String advertListName) {
        XBAdvertDetailList advertDetailList = null;

        try {
            advertDetailList = XBDatabaseManager.instance().getAdvertDetailList(advertListName);

            if (advertDetailList != null && advertDetailList.searchParameters != null) {
                // A list loaded from the database has its search parameters initialized before it
                // is returned.
                advertDetailList.searchParameters.init();
            }
        } catch (SQLException e) {
            // After a database error the null list falls through to the branch below, which
            // creates a new list under the same name.
            Log.e(TAG, "getAdvertDetailList()", e);
        }

        if (advertDetailList == null) {
            advertDetailList = new XBAdvertDetailList(advertListName);

            // The result of save() is ignored, so the new list is returned even if it could not be
            // stored.
            advertDetailList.save();
        }
        return advertDetailList;
    }

    @Override
    public String serializeToString(ResultReceiver resultReceiver, IAPIOperation<?> operation) throws Exception {
        // A canceled operation stops with an OperationException before any ids are read.
        if (operation.isCanceled()) {
            throw new OperationException(195);
        }

        // The body holds the ids of the current page only. For example, with offset 40 and
        // pageSize 20 it holds the ids at indexes 40 to 59, written as a JSON object whose "List"
        // key maps to that array.
        List<Integer> ids = searchParameters.getObjectIdsFromOffset(this._offset.get(), this.pageSize);

        ObjectWriter objectWriter = XBJsonUtils.defaultMapper().writer();
        final Map<String, List<Integer>> map = new HashMap<String, List<Integer>>();
        map.put("List", ids);
        return objectWriter.writeValueAsString(map);
    }

    @SuppressWarnings("unchecked")
    protected boolean clear(boolean resetSearch) {
        // A reset clears the search parameters, while a rewind only restarts them. In both cases
        // the list's own offset and operation are cleared below.
        if (resetSearch) {
            this.searchParameters.reset();
        } else {
            this.searchParameters.rewind();
        }
        // The offset object is replaced rather than set to 0, so the page callbacks, which read
        // the field when they fire, advance the new object.
        _offset = new AtomicInteger(0);
        _operationWrapper = null;

        // Builds the set of advert detail ids that must survive the deletion below. Duplicate ids
        // from several sources collapse in the set.
        try {
            // Collects ids that shouldn't be deleted
            final HashSet<Integer> cacheAdvertDetailIds = new HashSet<Integer>();
            
            // Collect ids from HISTORY
            List<Integer> visitedAdvertDetailIds = XBAdvertDetailHistoryList.instance().getAllAdvertDetailIds();
            cacheAdvertDetailIds.addAll(visitedAdvertDetailIds);

            // Collect ids from FAVOURITE
            cacheAdvertDetailIds.addAll(XBFavoriteList.instance().getAllValues());

            // Collect ids from all other requests NOT including this (current) list
            List<XBAdvertDetailList> otherLists = XBDatabaseManager.instance().getOtherAdvertDetailLists(this);
            if (otherLists != null) {
                for (XBAdvertDetailList xbAdvertListModel : otherLists) {
                    // Each other list keeps the ids from index 0 up to its own offset, that is,
                    // all the pages it has loaded.
                    final List<Integer> currentAdvertIds = xbAdvertListModel.getCurrentAdvertDetailIds();
                    cacheAdvertDetailIds.addAll(currentAdvertIds);
                }
            }
            
            // Collect ids from Notifications
            List<Integer> advertDetailIds = XBNotificationsList.instance().getNotificationAdvertDetailIds();
            cacheAdvertDetailIds.addAll(advertDetailIds);
            
            // Collect ids from My Adverts
            List<Integer> myAdvertDetailIds = XBMyAdvertDetailsList.instance().getMyAdvertDetailIds();
            cacheAdvertDetailIds.addAll(myAdvertDetailIds);
                       
            
            // Deletes every stored advert detail whose id is not in the set. This includes the
            // details this list had loaded, unless another source still refers to them.
            XBDatabaseManager.instance().deleteAdvertDetailsExceptInList(cacheAdvertDetailIds);
            
            
            // The result of saving the reset offset is what the method returns. A SQLException
            // while collecting ids or deleting is logged, and the method returns false.
            return save();

        } catch (SQLException e) {
            Log.e(TAG, "clear()", e);
        }
        return false;
    }

    /**
     * Gets the advert details.
     * 
     * @return The API operation.
     */
    private synchronized XBOperationWrapper getAdvertDetails() {

        // The shared listener's success callback is replaced on every call, so only the latest
        // request's callback moves the offset.
        _apiOperationListener.setOnSuccess(new IResponseCallBack<String>() {

            public synchronized void onCallBack(APIOperationResult<String> responseContext) {
                if (responseContext.statusCode == 200) {
                    // The offset moves by a full pageSize even when the page returned fewer
                    // adverts, which is why getCurrentCount clamps to the total. The save then
                    // stores the new offset.
                    _offset.addAndGet(pageSize);
                    save();
                }

                notifyListener(responseContext);
            }
        });

        // Set just before the request is posted, so the time is taken whether or not the request
        // later succeeds.
        dateDetailFetchMillis = System.currentTimeMillis();
        // Retrieve advert list
        return XBAPIOperationManager.instance().postAdverts(this, true, _apiOperationListener);
    }

    public long getDateDetailFetchMillis() {
        return dateDetailFetchMillis;
    }

    /**
     * @return The current advert details ids in the list.
     */
    protected List<Integer> getCurrentAdvertDetailIds() {
        if (searchParameters == null) {
            return new ArrayList<Integer>();
        }

        // Covers every page loaded so far, from index 0 up to the offset. clear() on other lists
        // reads this to keep those details.
        return searchParameters.getObjectIdsFromOffset(0, this._offset.get());
    }

    @Override
    public void deserializeFromStream(final InputStream inputStream, final Map<String, List<String>> responseHeaders, final ResultReceiver resultReceiver,
            final IAPIOperation operation, final int statusCode) throws Exception {

        // The parser is closed in the finally block, whatever the status or any exception thrown
        // while reading.
        JsonParser parser = XBJsonUtils.defaultMapper().getFactory().createParser(inputStream);
        int currentItemCount = 0;

        try {
            // Only a 200 response is parsed. For any other status, nothing is read, stored or
            // notified here.
            if (statusCode == 200) {
                // The top-level value must be a JSON array, or reportIllegal is called before any
                // element is read.
                if (parser.nextToken() != JsonToken.START_ARRAY) {
                    XBJsonUtils.reportIllegal(parser, JsonToken.START_ARRAY);
                }

                final SparseArray<XBAdvertDetail> cachedXBAdvertDetails = new SparseArray<XBAdvertDetail>();

                // Stored details for the current page's ids are loaded up front and keyed by id,
                // so each element in the response can be matched without a query per item.
                for (XBAdvertDetail xbAdvertDetail : XBDatabaseManager.instance().getAdvertDetailByIds(
                        searchParameters.getObjectIdsFromOffset(this._offset.get(), this.pageSize))) {
                    cachedXBAdvertDetails.put(xbAdvertDetail.id, xbAdvertDetail);
                }

                XBAdvertDetail cachedXBAdvertDetail;
                final List<XBAdvertDetail> updatedXBAdvertDetails = new ArrayList<XBAdvertDetail>();

                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    if (operation.isCanceled()) {
                        throw new OperationException(195);
                    }

                    final JsonNode node = parser.readValueAsTree();

                    if (!XBJsonUtils.isNodeNull(node)) {
                        int id = node.get("Id").asInt();
                        cachedXBAdvertDetail = cachedXBAdvertDetails.get(id);

                        // An id with no stored detail becomes a new object, filled from the node
                        // and marked as fully populated.
                        if (cachedXBAdvertDetail == null) {
                            final XBAdvertDetail advertDetail = new XBAdvertDetail(id);
                            XBAdvertDetail.deserialize(advertDetail, node);
                            advertDetail.isFullyPopulated = true;
                            updatedXBAdvertDetails.add(advertDetail);
                        } else {
                            String str = node.get("Modified").asText();
                            Date advertDetailDate = XBUtils.getDateFromISO8601String(str);

                            if (advertDetailDate != null && advertDetailDate.after(cachedXBAdvertDetail.modified)) {
                                // cached details are refreshed below regardless of the modification date
                            }
                            XBAdvertDetail.deserialize(cachedXBAdvertDetail, node);
                            cachedXBAdvertDetail.isFullyPopulated = true;
                            updatedXBAdvertDetails.add(cachedXBAdvertDetail);
                        }
                        // Counts only non-null elements. Because both branches add every such
                        // element to updatedXBAdvertDetails, the count always equals that list's
                        // size.
                        currentItemCount++;
                    }
                }

                // The progress total is the item count plus 10. The first 10 is reported at once,
                // and the database write is passed the context for the rest. The final step
                // reports count minus list size, which the counting above makes 0.
                final ProgressContext context = new ProgressContext(operation, resultReceiver, 194,
                        currentItemCount + 10);
                context.progress(10);
                if (updatedXBAdvertDetails.size() > 0) {
                    XBDatabaseManager.instance().createOrUpdateAdvertDetails(updatedXBAdvertDetails, context);
                }
                context.progress(currentItemCount - updatedXBAdvertDetails.size());

                // Observers are notified only after the parsed page has been written to the
                // database.
                setChangedAndNotifyObservers(this);
            }
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }
    
    public static XBAdvertDetailList getGalleryList(String listName) {
        // Uses the same stored list, found or created by name, as getAdvertDetailList.
        XBAdvertDetailList list = getAdvertDetailList(listName);

        // Replaces the id source on every call, so later id fetches for this list come from
        // getGallery instead of the default provider.
        list.searchParameters.setAdvertIDsProvider(new XBSearchParameters.AdvertIDsProvider() {

            public XBOperationWrapper process(XBSearchParameters searchParameters, XBModelListener listener) {
                return XBAPIOperationManager.instance().getGallery(searchParameters, listener);
            }
        });

        return list;
    }
}
