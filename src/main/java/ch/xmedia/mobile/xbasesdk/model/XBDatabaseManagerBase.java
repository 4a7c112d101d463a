/*
 * Base for the database manager. It owns a metadata helper and a user-data ORMLite helper that
 * share one LRU object cache of 300 entries. A static gate controls database access. dbAccessLock
 * sets a flag and takes the single semaphore permit. While the flag is set, dbAccessCheck, which
 * runs before each getMetaDataHelper call, waits for that permit and hands it straight back.
 * dbAccessRelease clears the flag and returns the permit, so every dbAccessLock must be followed
 * by one dbAccessRelease.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.content.Context;

import ch.xmedia.mobile.xmkit.common.Log;

import com.j256.ormlite.dao.LruObjectCache;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class XBDatabaseManagerBase {
  private static final String TAG = XBDatabaseManagerBase.class.getSimpleName();

  //<editor-fold desc="Static Variables">
  private static final Semaphore _blockSemaphore = new Semaphore (1, true);
  /**
   * Lets dbAccessCheck skip the semaphore when no lock is held.
   */
  private static final AtomicBoolean _blockCheck = new AtomicBoolean(false);

  //</editor-fold>

  //<editor-fold desc="Instance Variables">
  private final XBUserDataDatabaseHelper _userDataHelper;
  private final XBMetaDataDatabaseHelper _metaDataHelper;
  //</editor-fold>

  //<editor-fold desc="Constructors">
  XBDatabaseManagerBase(Context context) {
    // One cache is handed to both helpers.
    LruObjectCache cache = new LruObjectCache(300);
    this._metaDataHelper = new XBMetaDataDatabaseHelper(context, cache);
    this._userDataHelper = new XBUserDataDatabaseHelper(context, cache);
  }
  XBDatabaseManagerBase(XBUserDataDatabaseHelper cloneUser) {
    // The cache is cleared before reuse, so no cached objects carry over to the new metadata
    // helper.
    cloneUser.getLruObjectCache().clearAll();
    this._userDataHelper = cloneUser;
    this._metaDataHelper = new XBMetaDataDatabaseHelper(this._userDataHelper.getContext(), this._userDataHelper.getLruObjectCache());
  }
  //</editor-fold>

  //<editor-fold desc="Semaphore Methods">
  static void dbAccessCheck() {
    if (_blockCheck.get()) {
      try {
        // Acquiring and then releasing at once waits until any holder lets go, without keeping the
        // permit.
        XBDatabaseManagerBase._blockSemaphore.acquire();
        XBDatabaseManagerBase._blockSemaphore.release();
      }
      catch (InterruptedException ie) {
        Log.e(TAG, "dbAccessCheck()", ie);
        // After an interrupt it still waits, now uninterruptibly, and then sets the thread's
        // interrupt flag again.
        XBDatabaseManagerBase._blockSemaphore.acquireUninterruptibly();
        XBDatabaseManagerBase._blockSemaphore.release();
        Thread.currentThread().interrupt();
      }

    }
  }

  public synchronized static void dbAccessLock() {
    try {
      // The flag is set before acquiring, so dbAccessCheck callers start waiting on the semaphore.
      _blockCheck.set(true);
      XBDatabaseManagerBase._blockSemaphore.acquire();
    }
    catch (InterruptedException ie) {
      Log.e(TAG, "dbAccessLock()", ie);
      // After an interrupt the permit is still taken, so the lock holds, and the thread's
      // interrupt flag is set again.
      XBDatabaseManagerBase._blockSemaphore.acquireUninterruptibly();
      Thread.currentThread().interrupt();
    }
  }

  public synchronized static void dbAccessRelease() {
    // The flag is cleared before the permit is returned.
    _blockCheck.set(false);
    XBDatabaseManagerBase._blockSemaphore.release();
  }
  //</editor-fold>

  //<editor-fold desc="Property Getters/Setters">
  XBMetaDataDatabaseHelper getMetaDataHelper() {
    // Metadata access goes through the gate. getUserDataHelper does not.
    dbAccessCheck();
    return this._metaDataHelper;
  }
  XBUserDataDatabaseHelper getUserDataHelper() {
    return this._userDataHelper;
  }
  //</editor-fold>

  void metaDataHelperClose() {
    this._metaDataHelper.close();
  }
}
