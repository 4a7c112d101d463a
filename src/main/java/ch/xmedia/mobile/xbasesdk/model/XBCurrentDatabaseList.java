/*
 * Keeps the set of current databases behind a ReentrantLock. fetchCurrentDatabases starts the API
 * call with this object as the receiver. deserializeFromStream then reads the response array,
 * replaces the whole set and notifies observers. The same array form comes out of
 * serializeToString and goes back in through deserializeFromString. addOrReplace updates one
 * entry, and getCurrentDatabases hands out copies so callers iterate without the lock.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;
import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class XBCurrentDatabaseList extends XBListenerModelBase implements IStreamDeserializable, ISerializable {
  private final static String TAG = XBCurrentDatabaseList.class.getSimpleName();

  /**
   * addOrReplace keeps at most one entry per name, compared ignoring case. A full deserialize adds
   * every array element as is.
   */
  private final Set<XBCurrentDatabase> _currentDatabases = new HashSet<>();

  private final Lock lock = new ReentrantLock();

  public XBOperationWrapper fetchCurrentDatabases() {
    // This list is passed as the target, so the response goes to deserializeFromStream.
    return XBAPIOperationManager.instance().getCurrentDatabases(this, _apiOperationListener);
  }

  public Set<XBCurrentDatabase> getCurrentDatabases() {
    lock.lock();
    // The copy is taken under the lock, so callers can iterate it while other threads change the
    // set.
    Set<XBCurrentDatabase> results = new HashSet<>(_currentDatabases);
    lock.unlock();
    return results;
  }

  public int size() {
    try {
      lock.lock();
      return _currentDatabases.size();
    }
    finally {
      lock.unlock();
    }
  }

  public void addOrReplace(XBCurrentDatabase db) {
    // Entries that are null or have no name are ignored.
    if (db == null || TextUtils.isEmpty(db.name))
      return;
    try {
      lock.lock();

      XBCurrentDatabase cache = null;
      // A linear scan, because entries match by name ignoring case rather than by set equality.
      for (XBCurrentDatabase incache : _currentDatabases) {
        if (db.name.equalsIgnoreCase(incache.name)) {
          cache = incache;
          break;
        }
      }

      // The old entry is removed before the new one is added, so only one entry per name remains.
      if (cache != null)
        _currentDatabases.remove(cache);

      _currentDatabases.add(db);

    } catch (Exception e) {
      Log.e(TAG, "addOrReplace()", e);
    }
    finally {
      lock.unlock();
    }
  }

  @Override
  public String serializeToString(ResultReceiver resultReceiver, IAPIOperation<?> apiOperation) throws Exception {
    if (apiOperation.isCanceled())
      throw new OperationException(195);

    return serializeToString();
  }

  public String serializeToString() throws Exception {
    try {
      lock.lock();
      // Writes the whole set as a JSON array, the form deserializeFromString accepts.
      return XBJsonUtils.defaultMapper().writeValueAsString(_currentDatabases);
    }
    finally {
      lock.unlock();
    }

  }

  @Override
  public void deserializeFromStream(InputStream inputStream, Map<String, List<String>> responseHeaders, ResultReceiver resultReceiver, IAPIOperation operation, int statusCode) throws IOException, OperationException {
    // Any status other than 200 leaves the set unchanged and returns without error.
    if (statusCode == 200) {
      JsonParser jp = XBJsonUtils.defaultMapper().getFactory().createParser(inputStream);
      deserializeFromParser(jp, operation);
    }
  }

  public boolean deserializeFromString(String rawJson) throws IOException, OperationException {
    // The text must begin with '[' exactly; leading whitespace is rejected. It returns false
    // without touching the set.
    if (TextUtils.isEmpty(rawJson) || !rawJson.startsWith(JsonToken.START_ARRAY.asString()))
      return false;

    JsonParser jp = XBJsonUtils.defaultMapper().getFactory().createParser(rawJson);
    // With no operation, errors are logged and give false instead of being thrown.
    return deserializeFromParser(jp, null);
  }

  /**
   * Clears the set and refills it while holding the lock. Errors are logged; with an operation
   * they are thrown on, including cancellation, else they give false. Entries read before the
   * error stay in the set.
   */
  private boolean deserializeFromParser(JsonParser parser, IAPIOperation operation) throws IOException, OperationException {
    boolean result = false;
    boolean locked = false;

    JsonParser jp = null;
    try {
      jp = parser;

      JsonNode node;
      JsonToken token = jp.nextToken();
      // The first token is checked before the lock is taken and the set cleared.
      if (token != JsonToken.START_ARRAY) {
        XBJsonUtils.reportIllegal(jp, JsonToken.START_ARRAY);
      }

      lock.lock();
      locked = true;
      _currentDatabases.clear();
      // Each array element is read as a tree and becomes one new XBCurrentDatabase. Entries with
      // the same name are not merged here.
      while (jp.nextToken() != JsonToken.END_ARRAY) {
        if (operation != null && operation.isCanceled()) {
          throw new OperationException(195);
        }
        node = jp.readValueAsTree();

        XBCurrentDatabase database = new XBCurrentDatabase();
        XBCurrentDatabase.deserialize(database, node);
        _currentDatabases.add(database);
      }
      result = true;

      // Observers are notified only after the whole array has been read, while the lock is still
      // held.
      this.setChangedAndNotifyObservers(this);
    } catch (Exception e) {
      Log.e(TAG, "deserializeFromParser()", e);
      // A read from the server passes the failure on, so the operation reports it
      if (operation != null)
        throw e;
    }
    finally {
      //  only release the lock if it was acquired
      if (locked)
        lock.unlock();

      // The parser is closed whether or not reading succeeded.
      if (jp != null && !jp.isClosed())
        jp.close();
    }

    return result;
  }
}
