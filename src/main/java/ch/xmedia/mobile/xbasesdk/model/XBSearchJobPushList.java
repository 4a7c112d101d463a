/*
 * Keeps the user's saved search-job pushes in step between the local database and the server,
 * through one lazily created instance. Each request method sets success and failure callbacks on
 * the shared `_apiOperationListener` before starting an operation through `XBAPIOperationManager`,
 * and most of them store the returned wrapper as the current operation. The callbacks adjust
 * `count` and the cached saved flag for the current search parameter, then notify listeners. A
 * fetch feeds the response into `deserializeFromStream`, which merges server entries into the
 * database and deletes local entries the server no longer lists.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;
import ch.xmedia.mobile.xmkit.network.ProgressContext;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XBSearchJobPushList extends XBListenerModelBase implements IStreamDeserializable {

    private final String TAG = "XBSearchJobPushList";
    /**
     * The search text last passed to `setCurrentSearchParam`; `_isCurrentSearchParamSaved` caches
     * whether a stored push matches it.
     */
    private String _currentSearchParam;
    private boolean _isCurrentSearchParamSaved;
    private static XBSearchJobPushList _instance;
    /**
     * Initialised from the database row count, then adjusted by the add and remove success
     * callbacks rather than recounted.
     */
    public int count;

    private XBOperationWrapper _currentOperation;

    private XBSearchJobPushList(){
        // get the number of stored pushs
        count = getSearchJobPushs().size();
    }

    /**
     * Creates the instance on first call, which reads the database once to set `count`.
     */
    public static XBSearchJobPushList instance() {
        if ( _instance == null) _instance = new XBSearchJobPushList();
        return _instance;
    }


    public void setCurrentSearchParam( String searchwords) {
        _currentSearchParam = searchwords;
        // Looks the words up once so that later `isSearchParamSaved` calls for the same words,
        // ignoring case, answer from the cached flag instead of scanning the database.
        XBSearchJobPush sjp = getSearchJobPushByParam(searchwords);
        _isCurrentSearchParamSaved = (sjp != null);
    }

    public boolean isSearchParamSaved(String searchwords ) {
        if ( searchwords != null && searchwords.equalsIgnoreCase(_currentSearchParam))
            return _isCurrentSearchParamSaved;
        else{
           // A null argument ends up here and yields false, since the lookup's
           // `equalsIgnoreCase(null)` never matches.
           XBSearchJobPush sjp = getSearchJobPushByParam(searchwords);
           return (sjp != null);
        }
    }

    /**
     * Returns true regardless of outcome; the server result reaches callers only through the
     * listener notification.
     */
    public boolean addSearchJobPush(XBSearchJobPush searchJobPush) {
        _apiOperationListener.setOnFailure(this::notifyListener);
        _apiOperationListener.setOnSuccess(result->{
            count++;
            if (searchJobPush.searchParameters.equalsIgnoreCase(_currentSearchParam))
                _isCurrentSearchParamSaved = true;

            notifyListener(result);
        });

        setCurrentOperation(XBAPIOperationManager.instance().postSearchJobPush(searchJobPush, _apiOperationListener));
        return true;
    }

    private void setCurrentOperation(XBOperationWrapper operationWrapper) {
        _currentOperation = operationWrapper;
    }

    public XBOperationWrapper getCurrentOperation() {
        return _currentOperation;
    }

    public void removeSearchJobPush(XBSearchJobPush searchJobPush) {

        _apiOperationListener.setOnFailure(result->{
            Log.v(TAG, "setOnFailure onCallBack: statusCode " + result.statusCode );
            notifyListener(result);
        });

        _apiOperationListener.setOnSuccess(result->{
            count--;
            Log.v(TAG, "setOnSuccess onCallBack: statusCode " + result.statusCode );
            // A failed local delete is ignored, so `count` and the saved flag still change after
            // the server has removed the push.
            try {
                XBDatabaseManager.instance().deleteSearchJobPushById(searchJobPush.id);
            } catch (SQLException e) {
            }
            if (searchJobPush.searchParameters.equalsIgnoreCase(_currentSearchParam))
                _isCurrentSearchParamSaved = false;

            notifyListener(result);
        });

        // The server identifies the push to delete by its search parameters, not by the local id.
        setCurrentOperation(XBAPIOperationManager.instance().deleteSearchJobPush(searchJobPush.searchParameters, _apiOperationListener));
    }

    public void removeAllSearchJobPush() {

        _apiOperationListener.setOnFailure(result->{
            notifyListener(result);
        });

        // On success, the counter, the local table and the cached flag are all reset together.
        _apiOperationListener.setOnSuccess(result->{
            count = 0;
            try {
                XBDatabaseManager.instance().deleteAllSearchJobPushes();
            } catch (SQLException e) {
            }
            _isCurrentSearchParamSaved = false;
            notifyListener(result);
        });

        // Passing null parameters here is the request this method uses to remove every push on the
        // server.
        setCurrentOperation(XBAPIOperationManager.instance().deleteSearchJobPush(null, _apiOperationListener));
    }

    public boolean updateSearchJobPushs() {
        _apiOperationListener.setOnFailure(this::notifyListener);
        _apiOperationListener.setOnSuccess(this::notifyListener);
        // Passing this object as the deserializer routes the response body through
        // `deserializeFromStream`.
        setCurrentOperation(XBAPIOperationManager.instance().getSearchJobPushs(this, _apiOperationListener));
        return true;
    }

    public List<XBSearchJobPush> getSearchJobPushs() {
        List<XBSearchJobPush> searchJobPushs;
        try {
            searchJobPushs = XBDatabaseManager.instance().getSearchJobPushs();
        } catch (SQLException e) {
            // A database error yields an empty list, so callers see no pushes and lookups return
            // null.
            searchJobPushs = new ArrayList<>();
        }
        return searchJobPushs;
    }

    public XBSearchJobPush getSearchJobPushByParam(String param) {
        Log.d(TAG, "getSearchJobPushByParam(): looking for " + param);
        for (XBSearchJobPush searchJobPush : getSearchJobPushs()) {
            Log.d(TAG, "getSearchJobPushByParam(): comparing to " + searchJobPush.searchParameters);
            String searchPara = searchJobPush.searchParameters;
            if ( searchPara != null) {
                // Stored parameters are normalised to the caller's form before comparing: "/" and
                // ":" become "%2F" and "%3A", and the three language parameters are dropped. For
                // example, stored "a/b&lng=alle" becomes "a%2Fb", which matches "A%2FB" ignoring
                // case.
                searchPara = searchPara.replace("/", "%2F");
                searchPara = searchPara.replace(":", "%3A");
                searchPara = searchPara.replace( "&lng=alle", "");
                searchPara = searchPara.replace( "&lng=tous", "");
                searchPara = searchPara.replace( "&lng=tutti", "");
                if (searchPara.equalsIgnoreCase(param)) {
                    return searchJobPush;
                }
            }
        }
        return null;
    }

    @Override
    public void deserializeFromStream(InputStream stream, Map<String, List<String>> headers, ResultReceiver progeressReceiver, IAPIOperation operation, int httpStatusCode) throws Exception {
        JsonParser parser = XBJsonUtils.defaultMapper().getFactory().createParser(stream);
        try {
            // Only a 200 response is parsed; any other status leaves the database untouched.
            if(httpStatusCode == HttpURLConnection.HTTP_OK) {

                // Local ids and creation dates are indexed by the exact parameter string; if two
                // local rows share one, the later row's values win.
                Map<String, java.util.Date> map_params_created_date = new ArrayMap<>();
                Map<String, Integer> map_params_id = new ArrayMap<>();
                List<XBSearchJobPush> searchJobPushs = getSearchJobPushs();
                for ( XBSearchJobPush searchJobPush : searchJobPushs) {
                    String params = searchJobPush.searchParameters;
                    java.util.Date date = searchJobPush.created;
                    map_params_created_date.put( params, date);
                    int id = searchJobPush.id;
                    map_params_id.put(params, id);
                }


                // Format [
                if (parser.nextToken() != JsonToken.START_ARRAY)
                    XBJsonUtils.reportIllegal(parser, JsonToken.START_ARRAY);

                ProgressContext progressContext = new ProgressContext(operation, progeressReceiver, 194, 2);
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Checked before each element, so a cancel leaves rows already written in
                    // place and skips the deletion of stale rows below.
                    if (operation.isCanceled())
                        throw new OperationException(195);

                    JsonNode treeNode = parser.readValueAsTree();
                    XBSearchJobPush searchJobPush = new XBSearchJobPush();
                    XBSearchJobPush.deserialize(searchJobPush, treeNode);

                    // A server entry matching a local one by exact parameters keeps the local id
                    // and creation date, so the saved row keeps its identity.
                    Integer id = map_params_id.get(searchJobPush.searchParameters);
                    if ( id != null)
                        searchJobPush.id = id; // recover last id if it exists

                    java.util.Date date = map_params_created_date.get(searchJobPush.searchParameters);
                    if ( date != null)
                        searchJobPush.created = date; // recover last created date if it exists

                    XBDatabaseManager.instance().createOrUpdateSearchJobPush(searchJobPush);

                    Log.v(TAG, " deserializeFromStream:  | params. = " + searchJobPush.searchParameters);

                    //Remove found entries from searchJobPushs list
                    List<XBSearchJobPush> already_parsed_pushs = new ArrayList<>();
                    for (XBSearchJobPush local : searchJobPushs)
                        if (java.util.Objects.equals(local.searchParameters, searchJobPush.searchParameters))
                            already_parsed_pushs.add(local);

                    for ( XBSearchJobPush local : already_parsed_pushs)
                        searchJobPushs.remove(local);

                }

                // Deletes the local pushes the server no longer returns.
                XBDatabaseManager.instance().deleteSearchJobPushByDataList( searchJobPushs);

                // Progress is reported once, after the whole array has been processed.
                progressContext.progress(1);

            }

        } finally {
            // Runs on success, error and cancel alike, so the parser is always closed.
            if (parser != null)
                parser.close();
        }
    }

    /**
     * Returns null without touching the callbacks or starting a request when no device token is
     * available. Unlike the other requests, it does not record the wrapper as the current
     * operation.
     */
    public XBOperationWrapper notifyExtendDuration() {
        XBOperationWrapper wrapper = null;
        String token = XBNotification.getDeviceTokenString();
        if(!TextUtils.isEmpty(token)) {
            _apiOperationListener.setOnFailure(this::notifyListener);
            _apiOperationListener.setOnSuccess(this::notifyListener);
            wrapper = XBAPIOperationManager.instance().postSearchJobPushDurationExtension(_apiOperationListener);
        }
        return wrapper;
    }
}
